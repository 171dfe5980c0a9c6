package com.yz.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gaps between the items of a list or grid, the first headerCount items left as they are.
 * verticalSpace is the gap between items along a list (between rows in a grid), horizontalSpace
 * the gap between the columns of a grid, edgeSpace the margin at a grid's left and right edges.
 * firstItemTopOffset also puts the gap before the first row, lastItemBottomOffset after the last.
 */
class CommonItemDecoration(
    private val headerCount: Int = 0,
    private val verticalSpace: Int = 0,
    private val horizontalSpace: Int = 0,
    private val edgeSpace: Int = 0,
    private val firstItemTopOffset: Boolean = false,
    private val lastItemBottomOffset: Boolean = false,
    private val fullSpan: Boolean = true,
) : RecyclerView.ItemDecoration() {

    /** Rows verticalSpacing apart; firstItemTopDecoration puts the gap above the first row too. */
    constructor(verticalSpacing: Int, firstItemTopDecoration: Boolean) :
        this(0, verticalSpacing, 0, 0, firstItemTopDecoration)

    /**
     * A grid with itemOffsetTop between rows and itemOffsetLeft between columns; includeEdge also
     * at the outer edges; fullSpan false leaves items across the whole width (footers) alone.
     */
    constructor(headerCount: Int, itemOffsetTop: Int, itemOffsetLeft: Int, fullSpan: Boolean, includeEdge: Boolean) :
        this(headerCount, itemOffsetTop, itemOffsetLeft, if (includeEdge) itemOffsetLeft else 0, includeEdge, false, fullSpan)

    /** A grid after one header item when hasFirstHead, each item spaced by spaceTop+spaceBottom and spaceEnd. */
    constructor(spaceTop: Int, spaceBottom: Int, spaceEnd: Int, hasFirstHead: Boolean) :
        this(if (hasFirstHead) 1 else 0, spaceTop + spaceBottom, spaceEnd, 0, spaceTop > 0, spaceBottom > 0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) - headerCount
        val count = (parent.adapter?.itemCount ?: 0) - headerCount
        if (position < 0 || position >= count) return
        val (spanCount, spanIndex, isFullSpan) = spanOf(view, parent, position)
        if (isFullSpan && !fullSpan) return
        val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        val firstRow = position < spanCount && spanIndex == position
        val lastRow = position >= count - spanCount
        if (!vertical) {
            outRect.left = if (position > 0 || firstItemTopOffset) verticalSpace else 0
            outRect.right = if (position == count - 1 && lastItemBottomOffset) verticalSpace else 0
            return
        }
        outRect.top = if (!firstRow || firstItemTopOffset) verticalSpace else 0
        outRect.bottom = if (lastRow && lastItemBottomOffset) verticalSpace else 0
        if (spanCount > 1 && !isFullSpan) {
            // Each column gives up the same width: the edges take edgeSpace, the inner gaps horizontalSpace.
            val total = edgeSpace * 2 + horizontalSpace * (spanCount - 1)
            val each = total / spanCount
            outRect.left = edgeSpace + spanIndex * (horizontalSpace - each)
            outRect.right = each - outRect.left
        } else {
            outRect.left = edgeSpace
            outRect.right = edgeSpace
        }
    }

    private fun spanOf(view: View, parent: RecyclerView, position: Int): Triple<Int, Int, Boolean> =
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val lookup = manager.spanSizeLookup
                val size = lookup.getSpanSize(position + headerCount)
                Triple(manager.spanCount, lookup.getSpanIndex(position + headerCount, manager.spanCount), size == manager.spanCount)
            }
            is StaggeredGridLayoutManager -> {
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                Triple(manager.spanCount, params.spanIndex, params.isFullSpan)
            }
            else -> Triple(1, 0, false)
        }
}
