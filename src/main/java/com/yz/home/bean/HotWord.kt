package com.yz.home.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A search keyword the shop suggests. */
@JsonClass(generateAdapter = true)
data class HotWord(
    @Json(name = "keywords") val keywords: String? = null,
)
