package com.yz.base.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import java.util.WeakHashMap

/**
 * An item whose content loads after it is shown. While isLoading(), the loading layout
 * (getLoadingLayoutId) covers the item's root, a ViewGroup, and loadData is asked once for each
 * item; once the data is there, the loading layout goes and initData binds the item.
 */
abstract class AsyncStateItemBinder<T, DB : ViewDataBinding> : QuickDataBindingItemBinder<T, DB>() {
    val TAG: String = javaClass.simpleName

    /** The item loadData was last asked for, so a rebind while loading asks no second time. */
    private var requestedItem: Any? = null

    private val loadingViews = WeakHashMap<BinderDataBindingHolder<DB>, View>()

    abstract fun getLoadingLayoutId(): Int

    abstract fun isLoading(): Boolean

    abstract fun loadData(holder: BinderDataBindingHolder<DB>, data: T)

    abstract fun initData(holder: BinderDataBindingHolder<DB>, data: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderDataBindingHolder<DB> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val root = holder.dataBinding.root as ViewGroup
        val loadingView = LayoutInflater.from(root.context).inflate(getLoadingLayoutId(), root, false)
        loadingView.isClickable = true
        root.addView(loadingView)
        loadingViews[holder] = loadingView
        return holder
    }

    override fun convert(holder: BinderDataBindingHolder<DB>, data: T) {
        val loading = isLoading()
        loadingViews[holder]?.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            if (requestedItem !== data) {
                requestedItem = data
                loadData(holder, data)
            }
        } else {
            initData(holder, data)
        }
    }
}
