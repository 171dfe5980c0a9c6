/*
 * Each text set here is rewritten. Every URL span becomes a click span that reports its covered
 * text with MODE_URL. A text with no URL spans gets one span over all of it that reports the whole
 * text with MODE_TEXT. The link movement method set at creation sends taps to these spans. The
 * listener may be set or cleared at any time, because a span reads it only when clicked.
 */
package com.yz.base.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose links report to an AutoLinkOnClickListener instead of opening a browser: each
 * link marked in its text, or, where it marks none, the whole text.
 */
open class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface AutoLinkOnClickListener {
        fun onAutoLinkTextClick(autoLinkMode: Int?, matchedText: String?)
    }

    private var autoLinkOnClickListener: AutoLinkOnClickListener? = null

    init {
        movementMethod = LinkMovementMethod.getInstance()
        // A highlight color of 0 is transparent, so a tapped link draws no pressed background.
        highlightColor = 0
    }

    fun setAutoLinkOnClickListener(listener: AutoLinkOnClickListener?) {
        autoLinkOnClickListener = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Null or empty text passes through unchanged, so no span is ever set over a zero-length
        // range.
        if (text.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableString(text)
        val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        if (urlSpans.isEmpty()) {
            spannable.setSpan(LinkSpan(AutoLinkMode.MODE_TEXT, text.toString()), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            urlSpans.forEach {
                val start = spannable.getSpanStart(it)
                val end = spannable.getSpanEnd(it)
                // The URL span is removed so that its own click, which opens the link, does not
                // fire along with the report.
                spannable.removeSpan(it)
                spannable.setSpan(LinkSpan(AutoLinkMode.MODE_URL, spannable.substring(start, end)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        super.setText(spannable, BufferType.SPANNABLE)
    }

    private inner class LinkSpan(private val mode: Int, private val matchedText: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            autoLinkOnClickListener?.onAutoLinkTextClick(mode, matchedText)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The link keeps the underline that the base class draws, but takes the view's current
            // text color instead of the link color.
            ds.color = currentTextColor
        }
    }
}
