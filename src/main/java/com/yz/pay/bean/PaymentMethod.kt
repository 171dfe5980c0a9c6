package com.yz.pay.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A way to pay (card, PayPal, ...) and the amount it would take. */
@JsonClass(generateAdapter = true)
data class PaymentMethod(
    @Json(name = "pay_code") val payCode: String? = null,
    @Json(name = "pay_name") val payName: String? = null,
    @Json(name = "sum_amount_formatted") val sumAmountFormatted: String? = null,
    @Json(name = "selected") val selected: Int = 0,
)
