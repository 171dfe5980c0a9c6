/*
 * Binds a nested goods list, where each row holds its own RecyclerView. That RecyclerView gets a
 * BagGoodsAdapter, created once per holder from the fragment and its view model. convert shows or
 * hides a header based on data.info and passes data.list to that same inner adapter, which is
 * reused across rebinds.
 */
package com.yz.bag.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.BagFragment
import com.yz.bag.R
import com.yz.bag.adapter.BagGoodsAdapter
import com.yz.bag.bean.MultipleList
import com.yz.bag.databinding.BagLayoutMultipleRecyclerViewBinding
import com.yz.common.link.DynamicLink
import com.yz.common.view.LineDividerItemDecoration

class MultipleGoodsListBinder(private val fragment: BagFragment) :
    QuickDataBindingItemBinder<MultipleList, BagLayoutMultipleRecyclerViewBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BinderDataBindingHolder<BagLayoutMultipleRecyclerViewBinding> {
        return super.onCreateViewHolder(parent, viewType).also { holder ->
            holder.dataBinding.multipleRecyclerView.apply {
                // The adapter is created once per holder, and convert casts it back to
                // BagGoodsAdapter.
                adapter = BagGoodsAdapter(fragment,fragment.viewModel)
                // The divider uses the binder's context and is inset by the dp_12 dimension.
                addItemDecoration(LineDividerItemDecoration(this@MultipleGoodsListBinder.context, padding = this@MultipleGoodsListBinder.context.resources.getDimensionPixelSize(R.dimen.dp_12)))
            }
        }
    }


    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BagLayoutMultipleRecyclerViewBinding {
        return BagLayoutMultipleRecyclerViewBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderDataBindingHolder<BagLayoutMultipleRecyclerViewBinding>,
        data: MultipleList,
    ) {
        val dataBinding = holder.dataBinding
        // The header is hidden only when isShowMultiple returns 0. A null info compares as null,
        // not 0, so the header shows with a null name.
        if (data.info?.isShowMultiple() == 0) {
            dataBinding.multipleTopLayout.visibility = View.GONE
        } else {
            dataBinding.multipleTopLayout.visibility = View.VISIBLE
            dataBinding.multipleLabelView.text = data.info?.name

            // The listener is replaced on each bind, so a reused holder opens the url of the
            // current row.
            dataBinding.addButton.setOnClickListener {
                DynamicLink.open(data.info?.url)
            }
        }
        (dataBinding.multipleRecyclerView.adapter as BagGoodsAdapter).setList(data.list)
    }
}
