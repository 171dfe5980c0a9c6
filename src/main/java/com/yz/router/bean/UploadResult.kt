/*
 * Holds an upload's JSON reply: an error code defaulting to 0, plus an optional message and URL.
 */
package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadResult(
    @Json(name = "error") val error: Int = 0,
    @Json(name = "message") val message: String? = null,
    @Json(name = "url") val url: String? = null
)
