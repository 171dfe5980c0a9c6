package com.yz.network.page

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Paging state of a list: the page number (from 1), the page size, and the totals.
 */
@JsonClass(generateAdapter = true)
class Page(
    @Json(name = "page") val page: Int = 1,
    @Json(name = "size") val pageSize: Int = 20,
    @Json(name = "total_count") val totalCount: Int = 0,
    @Json(name = "total_page") val totalPage: Int = 0,
)
