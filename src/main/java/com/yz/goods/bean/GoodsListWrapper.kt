package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A list of goods. (Minimal form written by the account area; the goods area owns this bean.)
 */
@JsonClass(generateAdapter = true)
data class GoodsListWrapper(
    @Json(name = "goods_list") val goodsList: List<GoodsInfo>? = null,
)
