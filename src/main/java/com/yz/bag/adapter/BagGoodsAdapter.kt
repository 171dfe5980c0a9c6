/*
 * Shows one bag group's GoodsInfo rows. Actions are wired once per holder when it is created,
 * through BagGoodsViewHelper.initAction. convert only fills the data through the shared
 * viewHelper.
 */
package com.yz.bag.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.bag.BagFragment
import com.yz.bag.BagViewModel
import com.yz.bag.R
import com.yz.bag.databinding.BagItemGoodsViewBinding
import com.yz.base.extend.getItemByViewHolder
import com.yz.goods.bean.GoodsInfo

/** The goods rows of one group of the bag (an offer or a combo). */
class BagGoodsAdapter(private val fragment: BagFragment, private val viewModel: BagViewModel) :
    BaseQuickAdapter<GoodsInfo, BaseDataBindingHolder<BagItemGoodsViewBinding>>(R.layout.bag_item_goods_view) {
    private val viewHelper = BagGoodsViewHelper(fragment)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
        super.onCreateDefViewHolder(parent, viewType).also { holder ->
            holder.dataBinding?.let { BagGoodsViewHelper.initAction(fragment, it) { getItemByViewHolder(holder) } }
        }

    override fun convert(holder: BaseDataBindingHolder<BagItemGoodsViewBinding>, item: GoodsInfo) {
        holder.dataBinding?.let { viewHelper.initData(it, item) }
    }
}
