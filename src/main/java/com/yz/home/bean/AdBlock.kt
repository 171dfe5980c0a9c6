package com.yz.home.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.MediaSource

/** One block of the home page: its ads in order. */
@JsonClass(generateAdapter = true)
data class AdBlock(
    @Json(name = "block_id") val blockId: Int = 0,
    @Json(name = "block_name") val blockName: String? = null,
    @Json(name = "list") val list: List<MediaSource>? = null,
)
