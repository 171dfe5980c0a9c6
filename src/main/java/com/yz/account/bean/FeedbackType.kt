/*
 * Holds one feedback category decoded from JSON; child_list nests subcategories of the same shape
 * and defaults to null.
 */
package com.yz.account.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackType(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "parent_id") val parentId: Int = 0,
    @Json(name = "name") val name: String,
    @Json(name = "child_list") val childList: List<FeedbackType>? = null
)
