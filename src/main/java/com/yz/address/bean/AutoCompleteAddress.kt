package com.yz.address.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One suggestion for a typed address (address/autocomplete): the place it names and its text.
 */
@JsonClass(generateAdapter = true)
data class AutoCompleteAddress(
    @Json(name = "place_id") val placeId: String? = null,
    @Json(name = "description") val description: String? = null,
)
