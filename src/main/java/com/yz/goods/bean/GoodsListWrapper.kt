package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsListWrapper(
    @Json(name = "goods_list")
    val goodsList: List<GoodsInfo>? = null,
)

/** The goods recommended on a goods page. */
@JsonClass(generateAdapter = true)
data class GoodsDetailRecommend(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "goods_list")
    val goodsList: List<GoodsInfo>? = null,
)

/** Goods as they are now (price, stock, wishlist). */
@JsonClass(generateAdapter = true)
data class RealGoodsList(
    @Json(name = "list")
    val list: List<GoodsInfo>? = null,
)

/** The wishlist and goods recommended beside it. */
@JsonClass(generateAdapter = true)
data class GetCollectListResult(
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "goods_list")
    val list: List<GoodsInfo>? = null,
    @Json(name = "recommend_list")
    val recommendList: List<GoodsInfo>? = null,
)

/** The goods of another colour, with its stock by size. */
@JsonClass(generateAdapter = true)
data class GoodsInfoWrapper(
    @Json(name = "goods_id")
    val goodsId: Int = 0,
    @Json(name = "size_ratio_map")
    val sizeRatioMap: Map<String, Int> = emptyMap(),
    @Json(name = "goods")
    val goods: GoodsInfo? = null,
)

/** What changes on a goods page while it is open. */
@JsonClass(generateAdapter = true)
data class DynamicGoodsInfo(
    @Json(name = "goods_id")
    val goodsId: Int = 0,
    @Json(name = "collect")
    val collect: Int = 0,
    @Json(name = "out_of_stock")
    val outOfStock: Int = 0,
    @Json(name = "price_info")
    val priceInfo: PriceInfo? = null,
    @Json(name = "is_flash_sale")
    val isFlashSale: Boolean = false,
    @Json(name = "flash_sale_end_time")
    val flashSaleEndTime: Long = 0L,
    @Json(name = "size_color_list")
    val sizeColorList: SizeColorList? = null,
    @Json(name = "cart_count")
    val cartCount: Int = 0,
)
