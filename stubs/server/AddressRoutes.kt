// Stand-in for the shop's HTTP API: the address endpoints (AddressInterface): countries and their
// provinces, each user's address book, and, in place of another maker's map service, address
// autocomplete and place details answered from the places in the data file.
package com.yz.stubs.server

import kotlin.math.hypot

fun ShopServer.addressRoutes() {
    route("address/get_region_list") {
        data.regions.map { r ->
            val phone = r.raw["phone"].asMap()
            mapOf(
                "region_id" to r.id, "region_name" to r.name, "region_abbr" to r.abbr,
                "provinces" to r.raw["provinces"].asMaps().map {
                    mapOf("region_id" to it["id"].int, "region_name" to it["name"].text, "region_abbr" to it["abbr"].text)
                },
                "phone_setting" to mapOf(
                    "country_code" to phone["area_code"]?.text,
                    "phone_regexp" to phone["regexp"]?.text,
                    "phone_error_text" to phone["error"]?.text,
                ),
            )
        }
    }
    route("address/get_list") { requireUser().addresses.sortedByDescending { it["is_default"].int } }
    route("address/add_or_update") {
        val u = requireUser()
        val id = int("address_id")
        val old = if (id > 0) u.addresses.firstOrNull { it["address_id"].int == id } ?: fail("Address not found") else null
        val address = checkAddress()
        address["address_id"] = old?.get("address_id") ?: data.nextId("address")
        address["is_default"] = old?.get("is_default") ?: if (u.addresses.isEmpty()) 1 else 0
        if (old != null) u.addresses[u.addresses.indexOf(old)] = address else u.addresses += address
        message = "Address saved"
        address
    }
    route("address/delete") {
        val u = requireUser()
        val address = findAddress(u)
        u.addresses -= address
        if (address["is_default"].int == 1) u.addresses.firstOrNull()?.set("is_default", 1)
        null
    }
    route("address/set_default") {
        val u = requireUser()
        val address = findAddress(u)
        u.addresses.forEach { it["is_default"] = if (it === address) 1 else 0 }
        null
    }
    route("address/autocomplete") {
        val input = str("input")?.lowercase() ?: fail("Please enter an address")
        val country = intOrNull("country_id")?.takeIf { it > 0 }
            ?: data.regions.firstOrNull { it.abbr.equals(str("country_code"), true) }?.id
        val near = str("location")?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }
        data.places.filter { p ->
            (country == null || p["country"].int == country) &&
                input.split(' ').filter { it.isNotBlank() }.all { placeText(p).lowercase().contains(it) }
        }.sortedBy { p -> near?.let { hypot(p["lat"].dbl - it[0], p["lng"].dbl - it[1]) } ?: 0.0 }
            .map { mapOf("place_id" to it["id"].text, "description" to placeText(it)) }
    }
    route("address/place_details") {
        val p = data.places.firstOrNull { it["id"].text == str("place_id") } ?: fail("Place not found")
        val region = data.region(p["country"].int)
        val province = region?.raw?.get("provinces").asMaps().firstOrNull { it["id"].int == p["province"].int }
        mapOf(
            "address_line1" to p["line1"].text, "city" to p["city"].text, "zipcode" to p["zip"].text,
            "province_id" to (province?.get("id")?.int ?: 0), "province" to province?.get("name")?.text,
            "country_id" to region?.id, "country_code" to region?.abbr, "country" to region?.name,
        )
    }
}

private fun Call.placeText(p: Map<String, Any?>): String {
    val region = data.region(p["country"].int)
    val province = region?.raw?.get("provinces").asMaps().firstOrNull { it["id"].int == p["province"].int }
    return listOfNotNull(p["line1"].text, p["city"].text, province?.get("abbr")?.text, region?.name).joinToString(", ")
}

private fun Call.findAddress(u: User): MutableMap<String, Any?> =
    u.addresses.firstOrNull { it["address_id"].int == int("address_id") } ?: fail("Address not found")

/** The address sent, checked: the fields every address needs, a known country and its province. */
private fun Call.checkAddress(): MutableMap<String, Any?> {
    val required = linkedMapOf(
        "first_name" to "Enter first name", "last_name" to "Enter last name", "address_line1" to "Enter address",
        "city" to "Enter city", "zipcode" to "Enter zip code", "tel" to "Enter a phone number",
    )
    required.forEach { (key, error) -> if (str(key) == null) fail(error) }
    val region = data.region(int("country_id")) ?: fail("Please select a country")
    val provinces = region.raw["provinces"].asMaps()
    val province = provinces.firstOrNull { it["id"].int == int("province_id") }
    if (provinces.isNotEmpty() && province == null) fail("Please select state/province")
    val phone = region.raw["phone"].asMap()["regexp"]?.text
    if (phone != null && !Regex(phone).matches(str("tel")!!.replace("-", ""))) fail(region.raw["phone"].asMap()["error"].text)
    return linkedMapOf<String, Any?>().apply {
        listOf("email", "first_name", "last_name", "address_line1", "address_line2", "city", "zipcode", "tel", "card_id", "tax_id")
            .forEach { key -> str(key)?.let { put(key, it) } }
        put("country_id", region.id)
        put("country_code", region.abbr)
        put("country", region.name)
        put("province_id", province?.get("id")?.int ?: 0)
        put("province", province?.get("name")?.text)
        if (province == null) str("mobile")?.let { put("mobile", it) }
        put("buyer_accepts_marketing", int("buyer_accepts_marketing"))
    }
}
