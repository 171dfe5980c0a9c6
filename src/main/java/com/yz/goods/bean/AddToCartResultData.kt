package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The bag line a goods went into and the bag's new totals. */
@JsonClass(generateAdapter = true)
data class AddToCartResultData(
    @Json(name = "rec_id")
    val recId: Int = 0,
    @Json(name = "goods_number")
    val goodsNumber: Int = 0,
    @Json(name = "cart_count")
    val cartCount: Int = 0,
    @Json(name = "subtotal")
    val subtotal: Double = 0.0,
    @Json(name = "subtotal_formated")
    val subtotalFormated: String? = null,
    @Json(name = "smart_goods")
    val smartGoods: List<SmartGoods>? = null,
)

/** A goods added to the bag, as the recommender is told of it. */
@JsonClass(generateAdapter = true)
data class SmartGoods(
    @Json(name = "goods_sn")
    val goodsSn: String? = null,
    @Json(name = "goods_name")
    val goodsName: String? = null,
    @Json(name = "cat_id")
    val catId: Int = 0,
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "quantity")
    val quantity: Int = 0,
)
