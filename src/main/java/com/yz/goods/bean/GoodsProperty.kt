package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One line of the product details, e.g. "Material: Cotton".
 */
@JsonClass(generateAdapter = true)
data class GoodsProperty(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "value")
    val value: String? = null,
)
