package com.yz.home.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A search word: a popular one, or a suggestion for what is being typed. */
@JsonClass(generateAdapter = true)
data class HotWord(
    @Json(name = "keywords") val keywords: String? = null,
)
