package com.yz.base.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider

/**
 * A pull-to-refresh layout over a ParentRecyclerView: a pull refreshes only while that outer list
 * is at its top, not when a nested child list is pulled back to its own top.
 */
open class FixedSmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    fun setParentRecyclerView(recyclerView: RecyclerView) {
        setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            override fun canRefresh(content: View): Boolean = !recyclerView.canScrollVertically(-1)

            override fun canLoadMore(content: View): Boolean = !recyclerView.canScrollVertically(1)
        })
    }
}
