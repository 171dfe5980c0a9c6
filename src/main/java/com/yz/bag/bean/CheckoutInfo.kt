package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.GoodsInfo
import com.yz.pay.bean.PaymentMethod
import com.yz.router.bean.Address

/** The order as the checkout will place it: addresses to ship to, totals, shipping and payment choices. */
@JsonClass(generateAdapter = true)
data class CheckoutInfo(
    @Json(name = "address_list") val addressList: List<Address>? = null,
    @Json(name = "base_info") val baseInfo: BagBaseInfo? = null,
    @Json(name = "shipping_list") val shippingList: List<ShippingMethod>? = null,
    @Json(name = "payment_list") val paymentList: List<PaymentMethod>? = null,
    @Json(name = "limited_offer_goods") val limitedOfferGoods: LimitedOfferGoods? = null,
)

/** A goods the checkout offers at a special price with this order only. */
@JsonClass(generateAdapter = true)
data class LimitedOfferGoods(
    @Json(name = "product_info") val productInfo: GoodsInfo? = null,
    @Json(name = "selected") val selected: Int = 0,
    @Json(name = "tips") val tips: String? = null,
)
