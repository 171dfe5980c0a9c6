package com.yz.common.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A section whose first child is its title: toggle shows or hides the rest.
 */
class ExpandableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    var isOpen = true
        private set

    fun toggle() {
        isOpen = !isOpen
        for (i in 1 until childCount) getChildAt(i).visibility = if (isOpen) VISIBLE else GONE
    }
}
