/*
 * Measuring and layout walk the children with the same wrap rule, so both passes break rows at the
 * same children when layout gets the width that was measured. Each pass keeps a cursor x along the
 * row, a row top y and the tallest height in the current row, and GONE children take no space.
 * Children must carry MarginLayoutParams, which the layout-params overrides below ensure.
 */
package com.yz.base.view.flow

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.yz.base.utils.DisplayUtil

/**
 * Lays its children out in rows, left to right, starting a new row when the next child does not
 * fit; children are itemSpacing apart in a row and rows lineSpacing apart.
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {
    var itemSpacing = DisplayUtil.dip2px(context, 8f)
    var lineSpacing = DisplayUtil.dip2px(context, 8f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With no width limit every child goes on one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // With no width used, each child is sized against the full width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The x > 0 test puts a child wider than the row on a row of its own instead of
            // leaving an empty row before it.
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + lineSpacing
                x = 0
                rowHeight = 0
            }
            x += w + itemSpacing
            // x includes the spacing after the last child, so it is taken off; with a 100 px
            // limit, 8 px spacing and three 40 px children, x goes 48 then 96, the third child
            // wraps, and widest ends at 88.
            widest = maxOf(widest, x - itemSpacing)
            rowHeight = maxOf(rowHeight, h)
        }
        val width = resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec)
        // y is the top of the last row, so that row's height is added.
        val height = resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Here the limit comes from the given bounds rather than a measure spec.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + lineSpacing
                x = 0
                rowHeight = 0
            }
            val left = paddingLeft + x + lp.leftMargin
            val top = paddingTop + y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w + itemSpacing
            rowHeight = maxOf(rowHeight, h)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Returning false for other params makes addView convert them through generateLayoutParams(p),
     * so the casts to MarginLayoutParams hold.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
