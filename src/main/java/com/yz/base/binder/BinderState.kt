package com.yz.base.binder

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import java.util.WeakHashMap

/**
 * What a state binder remembers: the item each of its holders shows. A holder bound again to the
 * item it already shows (scrolled back in, a layout pass) is left as it is; a new item, or a change
 * the adapter announces for an item of the binder's type, binds it again.
 */
internal class BinderState {
    private val boundItems = WeakHashMap<RecyclerView.ViewHolder, Any?>()

    /** True when holder must be bound to data, which it then counts as showing. */
    fun needsBind(holder: RecyclerView.ViewHolder, data: Any?): Boolean {
        if (boundItems.containsKey(holder) && boundItems[holder] === data) return false
        boundItems[holder] = data
        return true
    }

    fun clear() = boundItems.clear()

    /** Forgets what the holders show whenever adapter announces a change of an item of dataType. */
    fun observe(adapter: BaseBinderAdapter, dataType: Class<*>) {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = clear()

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                val end = minOf(positionStart + itemCount, adapter.data.size)
                for (position in maxOf(positionStart - adapter.headerLayoutCount, 0) until end) {
                    if (dataType.isInstance(adapter.data[position])) {
                        clear()
                        return
                    }
                }
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                onItemRangeChanged(positionStart, itemCount)
        })
    }
}
