package com.yz.home.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.GoodsInfo

/** The running flash sale: when it ends (epoch seconds) and its goods. */
@JsonClass(generateAdapter = true)
data class FlashSaleInfo(
    @Json(name = "end_time") val endTime: Long = 0,
    @Json(name = "goods_list") val goodsList: List<GoodsInfo>? = null,
)
