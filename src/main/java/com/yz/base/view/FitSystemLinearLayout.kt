package com.yz.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * A vertical or horizontal layout that keeps its content clear of the system bars: the window's
 * insets are added to its own padding.
 */
class FitSystemLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val basePadding = intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        @Suppress("DEPRECATION")
        setPadding(
            basePadding[0] + insets.systemWindowInsetLeft,
            basePadding[1] + insets.systemWindowInsetTop,
            basePadding[2] + insets.systemWindowInsetRight,
            basePadding[3] + insets.systemWindowInsetBottom,
        )
        return insets
    }
}
