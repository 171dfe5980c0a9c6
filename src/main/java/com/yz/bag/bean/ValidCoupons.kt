package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The coupon used on the bag (value: its code) and the shipping coupon. */
@JsonClass(generateAdapter = true)
data class ValidCoupons(
    @Json(name = "hb_sn") val hbSn: String? = null,
    @Json(name = "multiple_id") val multipleId: Int? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "shipping_coupon_info") val shippingCouponInfo: ShippingCouponInfo? = null,
    /** The user's coupons, each with whether it can be used on the bag. */
    @Json(name = "list") val list: List<CouponInfo>? = null,
) {
    /** The bag holds pre-order goods only, which no coupon applies to. */
    var isOnlyPreOrderGoods: Boolean = false
}

@JsonClass(generateAdapter = true)
data class CouponInfo(
    @Json(name = "coupon_code") val couponCode: String? = null,
    @Json(name = "hb_sn") val hbSn: String? = null,
    @Json(name = "can_use") val canUse: Int = 0,
    @Json(name = "error_message") val errorMessage: String? = null,
    @Json(name = "selected") val selected: Int = 0,
    @Json(name = "you_hui_price_format") val youHuiPriceFormat: String? = null,
    @Json(name = "coupon_name") val couponName: String? = null,
    @Json(name = "coupon_desc") val couponDesc: String? = null,
)

@JsonClass(generateAdapter = true)
data class ShippingCouponInfo(
    @Json(name = "choose_shipping_info") val chooseShippingInfo: CouponInfo? = null,
)
