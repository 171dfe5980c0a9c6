package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.GoodsInfo

/** The free gifts and the surprise-price goods the bag may take, and how many of the latter it took. */
@JsonClass(generateAdapter = true)
data class FreeGiftData(
    @Json(name = "free_gifts") val freeGifts: List<GoodsInfo>? = null,
    @Json(name = "surprise_gifts") val surpriseGifts: List<GoodsInfo>? = null,
    @Json(name = "exchanged_goods_number") var exchangedGoodsNumber: Int = 0,
    @Json(name = "max_exchange_goods_number") val maxExchangeGoodsNumber: Int = 0,
) {
    var isGetFree: Boolean = false
}
