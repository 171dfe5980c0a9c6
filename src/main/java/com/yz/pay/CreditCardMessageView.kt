package com.yz.pay

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Tells that the purchase can be paid by card in four interest-free parts, and how much each is.
 */
class CreditCardMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setPurchaseAmount(amount: Double) {
        text = context.getString(R.string.goods_text_pay_in_four, String.format("%.2f", amount / 4))
        visibility = VISIBLE
    }
}
