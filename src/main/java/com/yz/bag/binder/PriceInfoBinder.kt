/*
 * Binds BagBaseInfo and the shared BagViewHelper into the price summary layout through data
 * binding.
 */
package com.yz.bag.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.BagViewHelper
import com.yz.bag.bean.BagBaseInfo
import com.yz.bag.databinding.BagLayoutBaseInfoBinding

/** The bag's price summary. */
class PriceInfoBinder(private val viewHelper: BagViewHelper) :
    QuickDataBindingItemBinder<BagBaseInfo, BagLayoutBaseInfoBinding>() {
    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        BagLayoutBaseInfoBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderDataBindingHolder<BagLayoutBaseInfoBinding>, data: BagBaseInfo) {
        holder.dataBinding.viewHelper = viewHelper
        holder.dataBinding.baseInfo = data
        // Runs the bindings now rather than on the next frame, so a recycled row doesn't show the
        // previous values.
        holder.dataBinding.executePendingBindings()
    }
}
