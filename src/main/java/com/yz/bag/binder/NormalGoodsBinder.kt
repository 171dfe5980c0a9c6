/*
 * Binds a single goods row: BagGoodsViewHelper fills the row on each bind, while its actions are
 * wired once per holder.
 */
package com.yz.bag.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.BagFragment
import com.yz.bag.adapter.BagGoodsViewHelper
import com.yz.bag.databinding.BagItemGoodsViewBinding
import com.yz.base.extend.getItemByViewHolder
import com.yz.goods.bean.GoodsInfo

/** A goods row of the bag. */
class NormalGoodsBinder(private val fragment: BagFragment) :
    QuickDataBindingItemBinder<GoodsInfo, BagItemGoodsViewBinding>() {
    /**
     * One helper is shared by every holder of this binder.
     */
    private val viewHelper = BagGoodsViewHelper(fragment)

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        BagItemGoodsViewBinding.inflate(layoutInflater, parent, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        super.onCreateViewHolder(parent, viewType).also { holder ->
            BagGoodsViewHelper.initAction(fragment, holder.dataBinding) { adapter.getItemByViewHolder(holder) as? GoodsInfo }
        }

    override fun convert(holder: BinderDataBindingHolder<BagItemGoodsViewBinding>, data: GoodsInfo) {
        viewHelper.initData(holder.dataBinding, data)
    }
}
