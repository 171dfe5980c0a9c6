/*
 * Moshi data classes, with generated adapters, for the bag's and checkout's price summary JSON.
 * BagBaseInfo nests the other classes. Every field has a default, so a missing key decodes to
 * null, 0, 0.0 or false instead of failing. Amounts mostly come as a raw value paired with a
 * server-formatted string, and lines carry their own label and an is_show flag. orderTotal and the
 * first save amount pair are var, so they can be changed after decoding.
 */
package com.yz.bag.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.bean.FeeUpgradeInfo

/** The bag's (and the checkout's) totals, each line with its label, and what may be used on them. */
@JsonClass(generateAdapter = true)
data class BagBaseInfo(
    @Json(name = "surplus_info") val surplusInfo: SurplusInfo? = null,
    @Json(name = "integral_info") val integralInfo: IntegralInfo? = null,
    @Json(name = "valid_coupons") val validCoupons: ValidCoupons? = null,
    @Json(name = "items_total") val itemsTotal: OrderDetailItem? = null,
    @Json(name = "cart_order_total") val cartOrderTotal: OrderTotal? = null,
    @Json(name = "order_total") var orderTotal: OrderTotal? = null,
    @Json(name = "cart_save_amount") var cartSaveAmount: Double = 0.0,
    @Json(name = "cart_save_amount_formated") var cartSaveAmountFormated: String? = null,
    @Json(name = "cart_save_amount2") val cartSaveAmount2: Double = 0.0,
    @Json(name = "cart_save_amount_formated2") val cartSaveAmountFormated2: String? = null,
    @Json(name = "fee_upgrade_info") val feeUpgradeInfo: FeeUpgradeInfo? = null,
    /** Record ids of the pre-order and the normal goods, e.g. "12,34". */
    @Json(name = "pre_rec_ids") val preRecIds: String? = null,
    @Json(name = "nor_rec_ids") val norRecIds: String? = null,
    @Json(name = "is_big_order") val isBigOrder: Int = 0,
    @Json(name = "big_order_message") val bigOrderMessage: String? = null,
    @Json(name = "first_order_price") val firstOrderPrice: OrderDetailItem? = null,
    @Json(name = "vip_save_price") val vipSavePrice: OrderDetailItem? = null,
    @Json(name = "use_coupon") val useCoupon: OrderDetailItem? = null,
    @Json(name = "use_points") val usePoints: OrderDetailItem? = null,
    @Json(name = "app_only_coupon") val appOnlyCoupon: OrderDetailItem? = null,
    @Json(name = "use_balance") val useBalance: OrderDetailItem? = null,
    @Json(name = "shipping_coupon") val shippingCoupon: OrderDetailItem? = null,
    @Json(name = "use_multiple_coupon") val useMultipleCoupon: OrderDetailItem? = null,
    @Json(name = "shipping_cost_total") val shippingCostTotal: OrderDetailItem? = null,
    @Json(name = "use_mix_match") val useMixMatch: OrderDetailItem? = null,
    @Json(name = "shipping_insurance") val shippingInsurance: ShippingInsurance? = null,
    @Json(name = "will_get_integral_info") val willGetIntegralInfo: WillGetIntegralInfo? = null,
    @Json(name = "gst_tax") val gstTax: OrderDetailTaxItem? = null,
    @Json(name = "presale_shipping") val presaleShipping: PresaleShipping? = null,
)

/**
 * A total as a raw value string plus its formatted text; it is used for both cart_order_total and
 * order_total.
 */
@JsonClass(generateAdapter = true)
data class OrderTotal(
    @Json(name = "value") val value: String? = null,
    @Json(name = "value_formated") val valueFormated: String? = null,
)

/** One line of the price summary. */
@JsonClass(generateAdapter = true)
data class OrderDetailItem(
    @Json(name = "label") val label: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "value_formated") val valueFormated: String? = null,
    @Json(name = "is_show") val isShow: Boolean = false,
)

/**
 * The GST line: the label and formatted amount, the before-tax label and amount, a tip, and
 * is_show. JSON keys match exactly, so before_gst_formatted and value_formated keep their
 * differing spellings.
 */
@JsonClass(generateAdapter = true)
data class OrderDetailTaxItem(
    @Json(name = "label") val label: String? = null,
    @Json(name = "value_formated") val valueFormated: String? = null,
    @Json(name = "before_gst_label") val beforeGstLabel: String? = null,
    @Json(name = "before_gst_formatted") val beforeGstFormatted: String? = null,
    @Json(name = "tip") val tip: String? = null,
    @Json(name = "is_show") val isShow: Boolean = false,
)

/**
 * selected is nullable, so a missing key stays null instead of reading as 0. The insurance amount
 * and the messages come only as formatted text.
 */
@JsonClass(generateAdapter = true)
data class ShippingInsurance(
    @Json(name = "label") val label: String? = null,
    @Json(name = "value_formated") val valueFormated: String? = null,
    @Json(name = "selected") val selected: Int? = null,
    @Json(name = "shipping_insurance_message") val shippingInsuranceMessage: String? = null,
    @Json(name = "insure_fee_amount_formated") val insureFeeAmountFormated: String? = null,
    @Json(name = "tips_msg") val tipsMsg: String? = null,
)

/**
 * The points this order will earn: the value text, a tip, and the count, which is null when the
 * key is absent.
 */
@JsonClass(generateAdapter = true)
data class WillGetIntegralInfo(
    @Json(name = "value") val value: String? = null,
    @Json(name = "tips_msg") val tipsMsg: String? = null,
    @Json(name = "get_point_number") val getPointNumber: Int? = null,
)

/** The store balance: what the account holds and what this order uses. */
@JsonClass(generateAdapter = true)
data class SurplusInfo(
    @Json(name = "used_surplus_number") val usedSurplusNumber: String? = null,
    @Json(name = "account_balance_number") val accountBalanceNumber: Double? = null,
    @Json(name = "allow_use") val allowUse: Int = 0,
    @Json(name = "account_balance_formated") val accountBalanceFormated: String? = null,
    @Json(name = "message") val message: String? = null,
)

/** The points: what the account holds, the most this order may use and what it uses. */
@JsonClass(generateAdapter = true)
data class IntegralInfo(
    @Json(name = "used_integral_number") val usedIntegralNumber: Int? = null,
    @Json(name = "allow_use") val allowUse: Int = 0,
    @Json(name = "max_num") val maxNum: Int? = null,
    @Json(name = "account_points_number") val accountPointsNumber: Int? = null,
    @Json(name = "message") val message: String? = null,
)

/**
 * Holds only the pre-sale shipping message; it is null when absent.
 */
@JsonClass(generateAdapter = true)
data class PresaleShipping(
    @Json(name = "presale_shipping_message") val presaleShippingMessage: String? = null,
)
