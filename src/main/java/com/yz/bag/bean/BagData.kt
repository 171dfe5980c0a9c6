package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.GoodsInfo
import com.yz.router.bean.DynamicURL

/**
 * The shopping bag as the server computes it: the goods by group, the totals and what may be
 * taken off them, and whether checkout is allowed.
 */
@JsonClass(generateAdapter = true)
data class BagData(
    @Json(name = "base_info") val baseInfo: BagBaseInfo? = null,
    @Json(name = "out_of_stock_list") val outOfStockList: List<GoodsInfo>? = null,
    @Json(name = "normal_goods_list") val normalGoodsList: List<GoodsInfo>? = null,
    @Json(name = "multiple_list") val multipleList: List<MultipleList>? = null,
    @Json(name = "combo_goods_list") val comboGoodsList: List<ComboGoodsInfo>? = null,
    @Json(name = "checkout_enable") val checkoutEnable: Boolean = true,
    @Json(name = "checkout_not_enable_msg") val checkoutNotEnableMsg: String? = null,
    /** Opens the gift page instead of the gift dialogs when set. */
    @Json(name = "url") val url: DynamicURL? = null,
    @Json(name = "is_open_free_gift") val isOpenFreeGift: Int = 0,
    @Json(name = "is_open_surprise_price") val isOpenSurprisePrice: Int = 0,
    @Json(name = "cat_name") val catName: String? = null,
)

/** Goods bought together under one offer (e.g. "2 for $20"), with the offer's header. */
@JsonClass(generateAdapter = true)
data class MultipleList(
    @Json(name = "info") val info: MultipleInfo? = null,
    @Json(name = "list") val list: List<GoodsInfo>? = null,
)

@JsonClass(generateAdapter = true)
data class MultipleInfo(
    @Json(name = "is_show_multiple") val showMultiple: Int = 0,
    @Json(name = "name") val name: String? = null,
    @Json(name = "url") val url: DynamicURL? = null,
) {
    fun isShowMultiple() = showMultiple
}

/** Goods of one combo (set). */
@JsonClass(generateAdapter = true)
data class ComboGoodsInfo(
    @Json(name = "list") val list: List<GoodsInfo>? = null,
)

/** The bag's out-of-stock goods, shown as one group. */
class RestockingList(val list: List<GoodsInfo>)

/** The coupon, points and balance row, over the bag's totals. */
data class DeductInfo(val baseInfo: BagBaseInfo)
