package com.yz.account.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The country and currency the shop prices in for this user (users/set_user_currency,
 * users/update_user_country). A field the server leaves out stays null.
 */
@JsonClass(generateAdapter = true)
data class CookieCurrency(
    @Json(name = "country") var country: String? = null,
    @Json(name = "country_code") var countryCode: String? = null,
    @Json(name = "country_id") var countryId: String? = null,
    @Json(name = "currency") var currency: String? = null,
    @Json(name = "currency_id") var currencyId: String? = null,
    @Json(name = "currency_key") var currencyKey: String? = null,
    @Json(name = "ecomm_currency") var ecommCurrency: String? = null,
    @Json(name = "free_amount") var freeAmount: Double? = null,
    @Json(name = "rate") var rate: Double? = null,
    @Json(name = "symbol_left") var symbolLeft: String? = null,
)
