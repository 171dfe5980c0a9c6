package com.yz.update

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A newer version of the app: forceUpdate means this version may no longer be used.
 */
@JsonClass(generateAdapter = true)
data class UpdateInfo(
    @Json(name = "force_update") val isForceUpdate: Boolean = false,
)
