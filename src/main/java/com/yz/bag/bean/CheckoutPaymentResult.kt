/*
 * Defines the JSON models for an order's payment result, together with the nested order,
 * shipping-date and shipping-method types. Every constructor property has a default, so a missing
 * JSON key gives null, or 0 for the Int fields.
 */
package com.yz.bag.bean

import android.view.View
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.pay.bean.PaymentMethod
import com.yz.router.bean.Address

/** A placed order as the payment-result page shows it. */
@JsonClass(generateAdapter = true)
data class CheckoutPaymentResult(
    @Json(name = "order_info") val orderInfo: OrderInfo? = null,
    @Json(name = "pre_order_info") val preOrderInfo: OrderInfo? = null,
    @Json(name = "payment_method") val paymentMethod: PaymentMethod? = null,
    @Json(name = "shipping_method") val shippingMethod: ShippingMethod? = null,
    @Json(name = "shipping_date") val shippingDate: ShippingDateInfo? = null,
    @Json(name = "order_shipping_date") val orderShippingDate: String? = null,
    @Json(name = "order_delivery_date") val orderDeliveryDate: String? = null,
    @Json(name = "pre_order_shipping_date") val preOrderShippingDate: String? = null,
    @Json(name = "pre_order_delivery_date") val preOrderDeliveryDate: String? = null,
    @Json(name = "coupon_tips") val couponTips: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "address") val address: Address? = null,
) {
    /**
     * Computed on each read and not a constructor property, so it never appears in JSON. A null or
     * empty string gives View.GONE, but a string of spaces still gives View.VISIBLE.
     */
    val couponTipsVisibility: Int get() = if (couponTips.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** An order: its number, payment state and its page. */
@JsonClass(generateAdapter = true)
data class OrderInfo(
    @Json(name = "order_id") val orderId: Int = 0,
    @Json(name = "order_sn") val orderSn: String? = null,
    @Json(name = "pay_status") val payStatus: String? = null,
    @Json(name = "url") val url: String? = null,
)

/**
 * Holds processing_date as the raw string from JSON, or null when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class ShippingDateInfo(
    @Json(name = "processing_date") val processingDate: String? = null,
)

/**
 * shippingId and selected are plain ints that default to 0 when their keys are missing, while the
 * four strings default to null.
 */
@JsonClass(generateAdapter = true)
data class ShippingMethod(
    @Json(name = "shipping_id") val shippingId: Int = 0,
    @Json(name = "shipping_name") val shippingName: String? = null,
    @Json(name = "pre_shipping_name") val preShippingName: String? = null,
    @Json(name = "shipping_fee_formated") val shippingFeeFormated: String? = null,
    @Json(name = "shipping_desc") val shippingDesc: String? = null,
    @Json(name = "selected") val selected: Int = 0,
)
