/*
 * Binds a plain String item, which is the message itself, into a view-binding layout for one row
 * of a multi-type list.
 */
package com.yz.goods.list.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.yz.goods.databinding.GoodsLayoutSearchEmptyBinding

/** A search found nothing: its message over the goods suggested instead. */
class SearchEmptyItemBinder : QuickViewBindingItemBinder<String, GoodsLayoutSearchEmptyBinding>() {
    /**
     * attachToParent is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        GoodsLayoutSearchEmptyBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<GoodsLayoutSearchEmptyBinding>, data: String) {
        holder.viewBinding.searchResultMessageView.text = data
    }
}
