// Stand-in for TagTextView (com.github.ChinaLike:TagTextView): a text with image tags in front of
// it, each added tag going before the text and after the tags added before it.
package com.view.text.view

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.view.text.config.TagConfig

class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var tagCount = 0

    override fun setText(text: CharSequence?, type: BufferType?) {
        tagCount = 0
        super.setText(text, type)
    }

    fun addImageTag(block: TagConfig.() -> Unit) {
        val config = TagConfig().apply(block)
        val drawable = config.imageDrawable ?: return
        val size = lineHeight
        val width = if (drawable.intrinsicHeight > 0) drawable.intrinsicWidth * size / drawable.intrinsicHeight else size
        val tag = InsetDrawable(drawable, 0, 0, config.marginRight, 0).apply {
            setBounds(0, 0, width + config.marginRight, size)
        }
        val builder = SpannableStringBuilder(text)
        builder.insert(tagCount, "\uFFFC")
        builder.setSpan(ImageSpan(tag), tagCount, tagCount + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val count = tagCount + 1
        setText(builder)
        tagCount = count
    }
}
