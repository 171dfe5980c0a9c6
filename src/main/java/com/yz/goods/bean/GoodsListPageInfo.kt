package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.network.page.PageData
import com.yz.router.bean.DynamicURL

/**
 * One page of a goods list with what the list shows above its goods: banner, sub-categories,
 * pre-order notice, flash-sale times, the top filters and the analytics names of the list.
 */
@JsonClass(generateAdapter = true)
data class GoodsListPageInfo(
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "total_count")
    val totalCount: Int = 0,
    @Json(name = "page_data")
    val pageData: PageData<GoodsInfo>? = null,
    @Json(name = "top_banner")
    val topBanner: TopBanner? = null,
    @Json(name = "category_list")
    val categoryList: List<DynamicImageURL>? = null,
    @Json(name = "pre_order_introduction")
    val preOrderIntroduction: BaseInfo? = null,
    /** Shown above the goods when a search found nothing and the goods are suggestions. */
    @Json(name = "search_empty_message")
    val searchEmptyMessage: String? = null,
    @Json(name = "flash_sale_time_list")
    val flashSaleTimeList: List<FlashSaleTime>? = null,
    @Json(name = "filter")
    val filter: List<FilterGroupInfo>? = null,
    @Json(name = "g_tag_category")
    val gTagCategory: GTagCategory? = null,
)

/** An image that opens a goods list of params. */
@JsonClass(generateAdapter = true)
data class DynamicImageURL(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "params")
    val params: Map<String, Any>? = null,
)

@JsonClass(generateAdapter = true)
data class TopBanner(
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "url")
    val url: DynamicURL? = null,
)

/** A titled text. */
@JsonClass(generateAdapter = true)
data class BaseInfo(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "content")
    val content: String? = null,
)

/** A flash-sale round: its name and end, epoch seconds. */
@JsonClass(generateAdapter = true)
data class FlashSaleTime(
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "end_time")
    val endTime: Long = 0L,
)

/** Where a goods list sits in the shop, for analytics. */
@JsonClass(generateAdapter = true)
data class GTagCategory(
    @Json(name = "page_group1")
    val pageGroup1: String? = null,
    @Json(name = "page_group2")
    val pageGroup2: String? = null,
    @Json(name = "page_group3")
    val pageGroup3: String? = null,
    @Json(name = "page_category")
    val pageCategory: String? = null,
    @Json(name = "label")
    val label: String? = null,
)
