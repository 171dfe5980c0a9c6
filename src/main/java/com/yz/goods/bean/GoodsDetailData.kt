package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/**
 * The goods page: the goods with its sizes and colours, gallery, details, links and the suit it
 * belongs to.
 */
@JsonClass(generateAdapter = true)
data class GoodsDetailData(
    @Json(name = "goods")
    val goods: GoodsInfo? = null,
    @Json(name = "group_goods_id")
    val groupGoodsId: Int = 0,
    @Json(name = "size_color_list")
    val sizeColorList: SizeColorList? = null,
    @Json(name = "samestyle_goods")
    val samestyleGoods: List<SameStyle>? = null,
    @Json(name = "is_show_range_price")
    val isShowRangePrice: Boolean = false,
    @Json(name = "gallery")
    val gallery: List<GoodsImage>? = null,
    @Json(name = "properties")
    val properties: List<GoodsProperty>? = null,
    @Json(name = "link_map")
    val linkMap: Map<String, DynamicURL>? = null,
    @Json(name = "return_policy")
    val returnPolicy: String? = null,
    @Json(name = "shipping_info")
    val shippingInfo: ShippingInfo? = null,
    @Json(name = "model_info")
    val modelInfo: ModelInfo? = null,
    @Json(name = "mix_match_suits_infos")
    val mixMatchSuitsInfos: MixMatchSuitsInfos? = null,
    @Json(name = "mix_match_msg")
    var mixMatchMsg: String? = null,
)

/**
 * Goods detail data extensions.
 */

/**
 * Get quantity of size spec.
 */
fun GoodsDetailData?.getSizeSpecCount(): Int =
    this?.sizeColorList?.sizeSpecCount ?: 0

/**
 * Get first of size spec.
 */
fun GoodsDetailData?.getFirstSizeSpec(): SizeColorFilterInfo? =
    this?.sizeColorList?.firstSizeSpec

/**
 * Get price after discount.
 */
val GoodsDetailData?.finalPrice: Double
    get() = this?.goods?.priceInfo?.finalPrice_2 ?: 0.0
