package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A group of list filters. attrType is the request field that takes the chosen values of the
 * group, comma-joined.
 */
@JsonClass(generateAdapter = true)
data class FilterGroupInfo(
    /** sort_method, category, color, size, price, or filter (the button that opens the side filters). */
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "attr_type")
    val attrType: String? = null,
    @Json(name = "filter_name")
    val filterName: String? = null,
    @Json(name = "filter_list")
    val filterList: List<FilterInfo>? = null,
    @Json(name = "list")
    val list: List<FilterInfo>? = null,
) {
    /** The values chosen now. */
    val selectedFilterList: List<FilterInfo>
        get() = filterList?.filter { it.isSelected } ?: emptyList()
}

/**
 * A filter value. A price value sends its minPrice and maxPrice, a sort value its sort and order,
 * any other its value.
 */
@JsonClass(generateAdapter = true)
data class FilterInfo(
    @Json(name = "filter_id")
    val filterId: Any? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "filter_label")
    val filterLabel: String? = null,
    @Json(name = "goods_num")
    val goodsNum: Int = 0,
    @Json(name = "is_selected")
    var isSelected: Boolean = false,
    @Json(name = "rgb")
    val rgb: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "min_price")
    val minPrice: Double? = null,
    @Json(name = "max_price")
    val maxPrice: Double? = null,
    @Json(name = "min_price_label")
    val minPriceLabel: String? = null,
    @Json(name = "max_price_label")
    val maxPriceLabel: String? = null,
    @Json(name = "sort")
    val sort: String? = null,
    @Json(name = "order")
    val order: String? = null,
) {
    /** The choice as a number, 1 chosen. */
    var selected: Int
        get() = if (isSelected) 1 else 0
        set(value) {
            isSelected = value > 0
        }
}

/** The side filters of a list and how many goods they leave. */
@JsonClass(generateAdapter = true)
data class FilterGroupInfoWrapper(
    @Json(name = "filter")
    val filter: List<FilterGroupInfo>? = null,
    @Json(name = "count")
    val count: Int = 0,
)
