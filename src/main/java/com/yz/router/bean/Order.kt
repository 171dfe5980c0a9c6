package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user's orders in one state (users/get_user_order_info): how many, and the page that lists them.
 */
@JsonClass(generateAdapter = true)
data class Order(
    @Json(name = "count") val count: Int = 0,
    @Json(name = "url") val url: DynamicURL? = null,
)
