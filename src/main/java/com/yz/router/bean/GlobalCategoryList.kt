package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every category of the shop, flat, as analytics events name them (index/get_ga_goods_cats).
 */
@JsonClass(generateAdapter = true)
data class GlobalCategoryList(
    @Json(name = "list") val list: List<GlobalCategory>? = null,
)

@JsonClass(generateAdapter = true)
data class GlobalCategory(
    @Json(name = "cat_id") val catId: Int = 0,
    @Json(name = "cat_name") val catName: String? = null,
    @Json(name = "parent_id") val parentId: Int = 0,
    @Json(name = "level") val level: Int = 0,
)
