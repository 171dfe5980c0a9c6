package com.yz.home.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** What the search page shows before anything is typed: the popular search words. */
@JsonClass(generateAdapter = true)
data class SearchPageData(
    @Json(name = "auto_suggest_popular_list") val autoSuggestPopularList: List<HotWord>? = null,
)
