package com.yz.update

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The newest version of the app: forceUpdate means older versions may no longer be used.
 */
@JsonClass(generateAdapter = true)
data class UpdateInfo(
    @Json(name = "version_code") val versionCode: Int = 0,
    @Json(name = "force_update") val isForceUpdate: Boolean = false,
) : Serializable
