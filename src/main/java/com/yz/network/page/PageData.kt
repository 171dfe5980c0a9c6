package com.yz.network.page

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of a paged list: the items of the page, the ids of the goods on it, and the paging
 * state.
 */
@JsonClass(generateAdapter = true)
class PageData<T>(
    @Json(name = "page") val page: Page? = null,
    @Json(name = "page_data") val pageData: List<T>? = null,
    @Json(name = "goods_ids") val goodsIds: String? = null,
)
