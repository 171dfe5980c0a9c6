/*
 * Shows a combo's goods as a nested list inside one bag row, using a BagGoodsAdapter tied to the
 * fragment and its view model.
 */
package com.yz.bag.binder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.bag.BagFragment
import com.yz.bag.R
import com.yz.bag.adapter.BagGoodsAdapter
import com.yz.bag.bean.ComboGoodsInfo

/** The goods of one combo, as one row of the bag. */
class CombineGoodsListBinder(private val fragment: BagFragment) : QuickItemBinder<ComboGoodsInfo>() {
    override fun getLayoutId() = R.layout.bag_layout_combine_recycler_view

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        super.onCreateViewHolder(parent, viewType).apply {
            // Each holder gets its own adapter once, so later binds only replace its list.
            getView<RecyclerView>(R.id.combine_recycler_view).adapter = BagGoodsAdapter(fragment, fragment.viewModel)
        }

    /**
     * The cast holds because onCreateViewHolder always installs a BagGoodsAdapter here.
     */
    override fun convert(holder: BaseViewHolder, data: ComboGoodsInfo) {
        (holder.getView<RecyclerView>(R.id.combine_recycler_view).adapter as BagGoodsAdapter).setList(data.list)
    }
}
