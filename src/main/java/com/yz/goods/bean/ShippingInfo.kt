package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When the goods ship: the priority line and the standard shipping time.
 */
@JsonClass(generateAdapter = true)
data class ShippingInfo(
    @Json(name = "priority_shipping_time")
    val priorityShippingTime: String? = null,
    @Json(name = "shipping_time")
    val shippingTime: String? = null,
)
