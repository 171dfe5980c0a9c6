/*
 * Draws a horizontal line under each list row and reserves the same space as a bottom offset, so
 * the line sits in a gap and not over the next row. getItemOffsets and onDraw both ask hasDivider,
 * so for each row the space reserved and the line drawn agree. The line's thickness is the
 * drawable's intrinsic height, or a density-based height when the drawable has none.
 */
package com.yz.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line under each row of a vertical list, padding in from both sides; under the last row only
 * when isShowLastDivider.
 */
class LineDividerItemDecoration(context: Context, private val padding: Int = 0) : RecyclerView.ItemDecoration() {
    private var divider: Drawable = ColorDrawable(0xFFE5E5E5.toInt())
    /**
     * At least 1px: density 2.75 truncates to 2, and density 0.75 truncates to 0, which is raised
     * to 1.
     */
    private val height = maxOf(1, context.resources.displayMetrics.density.toInt())
    var isShowLastDivider = false

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    /**
     * A ColorDrawable has no intrinsic height (it reports -1), so the default divider uses height.
     */
    private val lineHeight get() = if (divider.intrinsicHeight > 0) divider.intrinsicHeight else height

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // A view with no adapter position (-1) gets no line. With count 5, positions 0 to 3
        // qualify, and 4 qualifies only when isShowLastDivider is true.
        return position >= 0 && (isShowLastDivider || position < count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) lineHeight else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            // Starts below the child's bottom margin, inside the offset that getItemOffsets added.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft + padding, top, parent.width - parent.paddingRight - padding, top + lineHeight)
            divider.draw(c)
        }
    }
}
