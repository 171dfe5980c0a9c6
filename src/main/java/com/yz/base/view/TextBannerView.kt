package com.yz.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextSwitcher
import android.widget.TextView

/**
 * A one-line banner that shows its texts in turn, switching every intervalMillis while it is on
 * screen. currentItem is the text shown.
 */
open class TextBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextSwitcher(context, attrs) {

    var intervalMillis = 3000L

    private var items: List<String> = emptyList()
    private var index = 0

    /** The text shown now, or null with no texts. */
    val currentItem: Any?
        get() = items.getOrNull(index)

    private val next = object : Runnable {
        override fun run() {
            if (items.size > 1) {
                index = (index + 1) % items.size
                setText(items[index])
                postDelayed(this, intervalMillis)
            }
        }
    }

    init {
        setFactory {
            TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
            }
        }
        setInAnimation(context, android.R.anim.fade_in)
        setOutAnimation(context, android.R.anim.fade_out)
    }

    /** Shows data from its first text; an empty list clears the banner. */
    fun setData(data: List<String>?) {
        removeCallbacks(next)
        items = data.orEmpty()
        index = 0
        setCurrentText(items.firstOrNull() ?: "")
        if (isAttachedToWindow) startRotation()
    }

    private fun startRotation() {
        removeCallbacks(next)
        if (items.size > 1) postDelayed(next, intervalMillis)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRotation()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }
}
