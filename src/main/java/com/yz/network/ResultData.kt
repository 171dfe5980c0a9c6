package com.yz.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body of every API response: {"code": 0, "message": "...", "info": <payload>}. Code 0 is
 * success.
 */
@JsonClass(generateAdapter = true)
data class ResultData<T>(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "message") val message: String? = null,
    @Json(name = "info") val info: T? = null,
)
