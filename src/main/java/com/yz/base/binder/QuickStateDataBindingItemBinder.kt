package com.yz.base.binder

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder

/**
 * The data-binding form of QuickStateItemBinder: initData runs when a holder is to show another
 * item, or after the adapter announced a change of an item of getDataType's type.
 */
abstract class QuickStateDataBindingItemBinder<T, DB : ViewDataBinding> : QuickDataBindingItemBinder<T, DB>() {
    val TAG: String = javaClass.simpleName

    private val state = BinderState()

    /** The item class this binder shows. */
    abstract fun getDataType(): Class<out T>

    abstract fun initData(holder: BinderDataBindingHolder<DB>, data: T)

    override fun convert(holder: BinderDataBindingHolder<DB>, data: T) {
        if (state.needsBind(holder, data)) initData(holder, data)
    }

    /** Listens to the adapter's changes; call after the binder is added to the adapter. */
    fun registerAdapterDataObserver() = state.observe(adapter, getDataType())
}
