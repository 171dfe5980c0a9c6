package com.yz.base.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An outer list whose last item may hold a ChildRecyclerView. Scrolling up, this list scrolls until
 * its end, then the child list takes the scroll; scrolling down, the child scrolls back to its top
 * before this list moves.
 */
open class ParentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    fun initLayoutManager() {
        layoutManager = LinearLayoutManager(context)
    }

    fun initGridLayoutManager(spanCount: Int) {
        layoutManager = GridLayoutManager(context, spanCount)
    }

    /** True once this list is scrolled to its end, where a child list fills what is shown. */
    fun isScrollEnd() = !canScrollVertically(1)

    /** While the child list is scrolled away from its top, touches go to it. */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (isScrollEnd() && findChildRecyclerView(this)?.canScrollVertically(-1) == true) return false
        return super.onInterceptTouchEvent(e)
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean =
        target is ChildRecyclerView && nestedScrollAxes and View.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // Up: this list first, until its end. Down: only once the child list is at its top.
        val parentFirst = (dy > 0 && !isScrollEnd()) || (dy < 0 && !target.canScrollVertically(-1))
        if (parentFirst) {
            scrollBy(0, dy)
            consumed[1] = dy
        }
    }

    private fun findChildRecyclerView(group: View): ChildRecyclerView? {
        if (group is ChildRecyclerView) return group
        if (group is android.view.ViewGroup) {
            for (i in group.childCount - 1 downTo 0) {
                findChildRecyclerView(group.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
