package com.yz.base.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * An item binder that keeps its state: initData runs when a holder is to show another item, not
 * each time the list binds it again. After registerAdapterDataObserver, a change the adapter
 * announces for an item of getDataType's type binds that item's holder again.
 */
abstract class QuickStateItemBinder<T> : QuickItemBinder<T>() {
    val TAG: String = javaClass.simpleName

    private val state = BinderState()

    /** The item class this binder shows. */
    abstract fun getDataType(): Class<out T>

    abstract fun initData(holder: BaseViewHolder, data: T)

    override fun convert(holder: BaseViewHolder, data: T) {
        if (state.needsBind(holder, data)) initData(holder, data)
    }

    /** Listens to the adapter's changes; call after the binder is added to the adapter. */
    fun registerAdapterDataObserver() = state.observe(adapter, getDataType())
}
