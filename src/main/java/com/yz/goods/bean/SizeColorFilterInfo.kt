package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One size (or the colour) of a goods, with its stock. Two entries are the same spec when goods
 * and spec ids match, whatever their labels and state.
 */
@JsonClass(generateAdapter = true)
class SizeColorFilterInfo(
    @Json(name = "goods_id")
    val goodsId: Int? = null,
    @Json(name = "spec_id")
    val specId: Int = 0,
    @Json(name = "label")
    var label: String? = null,
    @Json(name = "format_label")
    var formatLabel: String? = null,
    @Json(name = "full_label")
    var fullLabel: String? = null,
    /**
     * Units in stock.
     */
    @Json(name = "number")
    var number: Int = 0,
    @Json(name = "us_number")
    var usNumber: String? = null,
    @Json(name = "stock_show")
    var stockShow: Int = 0,
    @Json(name = "stock_number_label")
    var stockNumberLabel: String? = null,
    @Json(name = "is_disabled")
    var isDisabled: Int = 0,
    @Json(name = "selected")
    var selected: Boolean = false,
    @Json(name = "rgb")
    val rgb: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    /** The price of this size, formatted (a size may cost more than the goods' price). */
    @Json(name = "final_price_formated")
    val finalPriceFormated: String? = null,
) {
    override fun equals(other: Any?): Boolean =
        other is SizeColorFilterInfo && other.goodsId == goodsId && other.specId == specId

    override fun hashCode(): Int = 31 * (goodsId ?: 0) + specId

    override fun toString(): String = "SizeColorFilterInfo(goodsId=$goodsId, specId=$specId, label=$label, selected=$selected)"
}
