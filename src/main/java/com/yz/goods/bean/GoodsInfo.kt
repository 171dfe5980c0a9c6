package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One goods as lists show it. (Minimal form written by the account area for its recommendation
 * lists; the goods area owns this bean.)
 */
@JsonClass(generateAdapter = true)
data class GoodsInfo(
    @Json(name = "goods_id") val goodsId: Int = 0,
    @Json(name = "goods_name") val goodsName: String? = null,
    @Json(name = "goods_img") val goodsImg: String? = null,
    @Json(name = "shop_price_formated") val shopPriceFormated: String? = null,
    @Json(name = "market_price_formated") val marketPriceFormated: String? = null,
)
