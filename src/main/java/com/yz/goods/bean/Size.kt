package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The sizes of a goods. extendType 1 adds the extend sizes to the same row (plus sizes), 2 puts
 * them in a second row (the bottom of a suit).
 */
@JsonClass(generateAdapter = true)
data class Size(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "extend_type")
    val extendType: Int = 0,
    @Json(name = "values")
    val values: List<SizeColorFilterInfo>? = null,
    @Json(name = "extend")
    val extend: Size? = null,
)
