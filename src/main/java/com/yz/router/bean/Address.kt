package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A shipping address with its contact email (address/get_list, address/add_or_update). In
 * countries without a province list, mobile holds the typed state or province. addressId 0 is an
 * address not saved yet.
 */
@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "address_id") var addressId: Int = 0,
    @Json(name = "email") var email: String? = null,
    @Json(name = "first_name") var firstName: String? = null,
    @Json(name = "last_name") var lastName: String? = null,
    @Json(name = "address_line1") var addressLine1: String? = null,
    @Json(name = "address_line2") var addressLine2: String? = null,
    @Json(name = "city") var cityName: String? = null,
    @Json(name = "province") var provinceName: String? = null,
    @Json(name = "province_id") var provinceID: Int = 0,
    @Json(name = "country_id") var countryID: Int = 0,
    @Json(name = "country_code") var countryCode: String? = null,
    @Json(name = "country") var countryName: String? = null,
    @Json(name = "mobile") var mobile: String? = null,
    @Json(name = "zipcode") var zipcode: String? = null,
    @Json(name = "tel") var tel: String? = null,
    @Json(name = "card_id") var cardId: String? = null,
    @Json(name = "tax_id") var taxId: String? = null,
    @Json(name = "buyer_accepts_marketing") var buyerAcceptsMarketing: Int = 0,
    @Json(name = "is_default") var isDefault: Int = 0,
) {
    /** The line under the street: city, state, zip and country. */
    val countryInfo: String
        get() = listOf(cityName, provinceName ?: mobile, zipcode, countryName).filterNot { it.isNullOrBlank() }.joinToString(", ")

    /** One line for lists: name, street, city, state, zip and country. */
    override fun toString(): String = listOf(
        listOfNotNull(firstName, lastName).joinToString(" "),
        addressLine1, addressLine2, cityName, provinceName ?: mobile, zipcode, countryName,
    ).filterNot { it.isNullOrBlank() }.joinToString(", ")
}
