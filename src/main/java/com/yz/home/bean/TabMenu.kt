package com.yz.home.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/** A tab of the goods lists under the home page: its menu (category) id and name. */
@JsonClass(generateAdapter = true)
data class TabMenu(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "name") val name: String? = null,
    @Json(name = "url") val url: DynamicURL? = null,
)
