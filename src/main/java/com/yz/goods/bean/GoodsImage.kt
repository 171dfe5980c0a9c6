package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One picture of the goods gallery, with its full-size original.
 */
@JsonClass(generateAdapter = true)
data class GoodsImage(
    @Json(name = "img_url")
    val imgUrl: String? = null,
    @Json(name = "img_original")
    val imgOriginal: String? = null,
)
