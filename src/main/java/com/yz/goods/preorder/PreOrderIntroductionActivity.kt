/*
 * Builds its screen in code: one padded text view with the pre-order explanation, inside a
 * ScrollView so long text scrolls, placed under the base activity's toolbar.
 */
package com.yz.goods.preorder

import android.os.Bundle
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import com.yz.base.view.BaseActivity
import com.yz.goods.R

/**
 * How pre-orders work: the goods are made once enough are ordered, then shipped.
 */
class PreOrderIntroductionActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.goods_title_pre_order)
        // 16 dp converted to pixels for this screen's density, used on all four sides.
        val padding = resources.getDimensionPixelSize(R.dimen.dp_16)
        val textView = AppCompatTextView(this).apply {
            setPadding(padding, padding, padding, padding)
            setText(R.string.goods_text_pre_order_introduction)
        }
        setContentViewWithToolbar(ScrollView(this).apply { addView(textView) })
    }
}
