/*
 * setPrice builds the text, resets the size to the one read at construction, and shrinks it a
 * pixel at a time until it fits the padded width. A change of width runs the fit again. Because
 * the starting size is captured only once, each new price undoes any size set elsewhere.
 */
package com.yz.base.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A price on one line: the price, optionally followed by the market price struck through and
 * smaller; the text shrinks (down to half its size) until it fits the view's width.
 */
class AutoSizePriceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val fullTextSize = textSize

    init {
        maxLines = 1
    }

    fun setPrice(price: String) = setPrice(price, null)

    fun setPrice(price: String, marketPrice: String?) {
        val text = SpannableStringBuilder(price)
        if (!marketPrice.isNullOrEmpty()) {
            // The smaller, struck-through part starts after the space: for "¥99" and "¥129" it
            // covers indices 4 to 8.
            val start = text.length + 1
            text.append(' ').append(marketPrice)
            text.setSpan(StrikethroughSpan(), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(RelativeSizeSpan(0.75f), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(
                ForegroundColorSpan(Color.GRAY),
                start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fullTextSize)
        setText(text)
        fitWidth()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) fitWidth()
    }

    private fun fitWidth() {
        val available = width - paddingLeft - paddingRight
        // Before layout the width is 0, so fitting waits for onSizeChanged.
        if (available <= 0) return
        var size = fullTextSize
        val measurePaint = TextPaint(paint)
        // Stops at the first size that fits. From 40 px it tries 40 down to 21, and settles on 20
        // without measuring if none of those fits.
        while (size > fullTextSize / 2) {
            measurePaint.textSize = size
            if (measurePaint.measureText(text, 0, text.length) <= available) break
            size -= 1f
        }
        if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
