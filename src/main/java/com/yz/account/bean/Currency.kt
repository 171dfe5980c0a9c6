package com.yz.account.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One currency the shop sells in (users/get_currency); selected marks the user's.
 */
@JsonClass(generateAdapter = true)
data class Currency(
    @Json(name = "title") val title: String? = null,
    @Json(name = "symbol_left") val symbolLeft: String? = null,
    @Json(name = "selected") val selected: Boolean = false,
)
