package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One review: stars, the size and colour bought, who wrote it and when, its text and pictures.
 */
@JsonClass(generateAdapter = true)
data class CommentItemInfo(
    @Json(name = "rank")
    val rank: Int = 0,
    @Json(name = "goods_attr")
    val goodsAttr: String = "",
    @Json(name = "username")
    val username: String = "",
    @Json(name = "add_time")
    val addTime: String = "",
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "images")
    val images: List<String>? = null,
)
