/*
 * Shows free-shipping progress at the top of the bag from a FeeUpgradeInfo. convert turns the
 * fractional processNum into a percentage. It then switches between the earned-shipping group and
 * the not-yet group, which has an animated progress circle. The add button is wired once per view
 * holder and scrolls the parent RecyclerView near the end of the list.
 */
package com.yz.bag.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.R
import com.yz.bag.databinding.BagLayoutTopFreeFeeViewBinding
import com.yz.base.extend.toSpanned
import com.yz.goods.bean.FeeUpgradeInfo

class FreeFeeBinder : QuickDataBindingItemBinder<FeeUpgradeInfo, BagLayoutTopFreeFeeViewBinding>() {


    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BagLayoutTopFreeFeeViewBinding {
        return BagLayoutTopFreeFeeViewBinding.inflate(layoutInflater, parent, false)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BinderDataBindingHolder<BagLayoutTopFreeFeeViewBinding> {
        return super.onCreateViewHolder(parent, viewType).also {
            // The listener is attached at holder creation, so convert never has to reassign it.
            it.dataBinding.addButton.setOnClickListener {
                scrollToBottomRecommend()
            }
        }
    }

    private fun scrollToBottomRecommend() {
        // Nothing happens if the adapter is not attached to a RecyclerView. Scrolling to itemCount
        // - 2 with offset 0 puts that item at the top, so with 10 items it shows position 8.
        adapter.recyclerViewOrNull?.apply {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                adapter!!.itemCount - 2,
                0
            )
        }

    }


    override fun convert(
        holder: BinderDataBindingHolder<BagLayoutTopFreeFeeViewBinding>,
        data: FeeUpgradeInfo,
    ) {
        // A processNum of 0.37 gives 37. toInt truncates, so 0.999 gives 99 and stays in the
        // not-free branch.
        val progress = (data.processNum * 100).toInt()
        holder.dataBinding.apply {
            if (progress >= 100) {
                notFreeShippingGroup.visibility = View.INVISIBLE
                addButton.visibility = View.GONE
                freeShippingGroup.visibility = View.VISIBLE
                // Holders are reused, so each branch clears the text that belongs to the other
                // branch.
                buyMoreTextView.text = ""

                // When message is null, the earned-shipping string resource is used instead.
                freeShippingTextView2.text = (data.message ?: context.getString(R.string.bag_text_earned_free_shipping)).toSpanned()

            } else {
                notFreeShippingGroup.visibility = View.VISIBLE
                addButton.visibility = View.VISIBLE
                freeShippingGroup.visibility = View.GONE
                // The circle animates to the new percentage over 1000 ms.
                circleProgressView.setProgress(progress, 1000L)
                freeShippingTextView2.text = ""

                buyMoreTextView.text = data.message.toSpanned()

            }
        }
    }
}
