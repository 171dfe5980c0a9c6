package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One ad of a home block: an image (or, with mediaType 1, a video at mediaSource with its preview
 * image and button) and the page it opens; a countdown ad ends at endTime (epoch seconds).
 */
@JsonClass(generateAdapter = true)
data class MediaSource(
    @Json(name = "ad_id") val adId: Int = 0,
    @Json(name = "sort_order") val sortOrder: Int = 0,
    @Json(name = "media_type") val mediaType: Int = 0,
    @Json(name = "media_source") val mediaSource: String? = null,
    @Json(name = "media_name") val mediaName: String? = null,
    @Json(name = "promotion_name") var promotionName: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "image_width") val imageWidth: Int = 0,
    @Json(name = "image_height") val imageHeight: Int = 0,
    @Json(name = "preview_image_url") val previewImageURL: String? = null,
    @Json(name = "button_text") val buttonText: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "content") val content: String? = null,
    @Json(name = "end_time") val endTime: Long = 0,
    @Json(name = "url") val url: DynamicURL? = null,
)
