// Stand-in for the payment services the checkout hands a payment to (card processor, PayPal,
// Klarna, Afterpay, pay later): another maker's billing, which cannot be had here. It takes no
// money and answers every payment as not paid, so an order stays unpaid.
package com.yz.stubs.billing

import android.app.Activity

object PaymentClient {
    /** The payments handed over so far, by way of paying ("card", "paypal", ...) and amount. */
    val requests = mutableListOf<Pair<String, String?>>()

    /** Asks the service for a payment of amount by payCode; onResult(paid) answers false. */
    fun pay(activity: Activity, payCode: String, amount: String?, onResult: (paid: Boolean) -> Unit) {
        requests += payCode to amount
        activity.runOnUiThread { onResult(false) }
    }
}
