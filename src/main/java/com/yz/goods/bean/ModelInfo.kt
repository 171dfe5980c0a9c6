package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The model in the pictures: the size she wears and her measurements in cm.
 */
@JsonClass(generateAdapter = true)
data class ModelInfo(
    @Json(name = "size")
    val size: String? = null,
    @Json(name = "height")
    val height: Int = 0,
    @Json(name = "bust")
    val bust: Int = 0,
    @Json(name = "waist")
    val waist: Int = 0,
    @Json(name = "hips")
    val hips: Int = 0,
)
