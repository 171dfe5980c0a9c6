package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The shop's running activity, shown as a floating badge over the lists: its image and the page it
 * opens. isClosed means no activity runs, and the badge goes.
 */
@JsonClass(generateAdapter = true)
data class ActivityInfoItem(
    @Json(name = "is_closed") val isClosed: Boolean = false,
    @Json(name = "image") val image: String? = null,
    @Json(name = "url") val url: DynamicURL? = null,
)
