/*
 * Shows a fixed notice text from resources under a titled toolbar, padded by the dp_16 dimension
 * on every side.
 */
package com.yz.goods.copyright

import android.os.Bundle
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import com.yz.base.view.BaseActivity
import com.yz.goods.R

/**
 * The shop's intellectual property notice.
 */
class CopyrightActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.goods_text_property_notice)
        val padding = resources.getDimensionPixelSize(R.dimen.dp_16)
        val textView = AppCompatTextView(this).apply {
            setPadding(padding, padding, padding, padding)
            setText(R.string.goods_text_property_notice_content)
        }
        // The ScrollView lets a notice longer than the screen scroll, holding the text view as its
        // single child.
        setContentViewWithToolbar(ScrollView(this).apply { addView(textView) })
    }
}
