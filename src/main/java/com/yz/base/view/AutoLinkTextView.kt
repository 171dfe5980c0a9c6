package com.yz.base.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose web addresses, emails and phone numbers can be tapped: a tap tells the
 * listener which kind of link and its text.
 */
class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface AutoLinkOnClickListener {
        fun onAutoLinkTextClick(autoLinkMode: AutoLinkMode, matchedText: String) {}

        /** The same tap, with the kind as its ordinal. */
        fun onAutoLinkTextClick(autoLinkMode: Int?, matchedText: String?) {}
    }

    private var listener: AutoLinkOnClickListener? = null

    fun setAutoLinkOnClickListener(listener: AutoLinkOnClickListener?) {
        this.listener = listener
        text = text
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (text.isNullOrEmpty()) return super.setText(text, type)
        val spannable = SpannableString(text)
        var found = false
        PATTERNS.forEach { (mode, pattern) ->
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                if (spannable.getSpans(matcher.start(), matcher.end(), LinkSpan::class.java).isNotEmpty()) continue
                spannable.setSpan(LinkSpan(mode, matcher.group()), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                found = true
            }
        }
        if (found) movementMethod = LinkMovementMethod.getInstance()
        super.setText(spannable, BufferType.SPANNABLE)
    }

    private inner class LinkSpan(val mode: AutoLinkMode, val matched: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.onAutoLinkTextClick(mode, matched)
            listener?.onAutoLinkTextClick(mode.ordinal, matched)
        }
    }

    companion object {
        private val PATTERNS = listOf(
            AutoLinkMode.MODE_EMAIL to Patterns.EMAIL_ADDRESS,
            AutoLinkMode.MODE_URL to Patterns.WEB_URL,
            AutoLinkMode.MODE_PHONE to Patterns.PHONE,
        )
    }
}
