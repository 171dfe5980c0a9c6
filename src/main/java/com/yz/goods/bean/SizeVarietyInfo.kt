package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A way of labelling sizes (standard, US, EU).
 */
@JsonClass(generateAdapter = true)
data class SizeVarietyInfo(
    @Json(name = "size_id")
    val sizeId: Int = 0,
    @Json(name = "val")
    val valX: String? = null,
)
