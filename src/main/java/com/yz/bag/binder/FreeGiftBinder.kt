/*
 * Binds the gift row of the bag list, which holds a free-gift entry and a surprise-price entry.
 * Click handlers are attached once per holder and forward to BagFragment. convert sets each
 * entry's visibility from GiftStatus and builds both titles. It adds the category name only when
 * catName and url are both present, and fills in the exchanged and maximum exchange counts read
 * from the fragment's view model.
 */
package com.yz.bag.binder

import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.bag.BagFragment
import com.yz.bag.R
import com.yz.bag.bean.GiftStatus
import com.yz.common.view.ItemSettingView

class FreeGiftBinder(private val fragment: BagFragment) : QuickItemBinder<GiftStatus>() {

    override fun getLayoutId() = R.layout.bag_layout_free_gift_view

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            // Clicks are handled by the fragment, and convert never touches these listeners.
            getView<ItemSettingView>(R.id.free_gift_setting_view).setOnClickListener {
                fragment.onClickFreeGift()
            }
            getView<ItemSettingView>(R.id.surprise_price_setting_view).setOnClickListener {
                fragment.onClickSurpriseGift()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, data: GiftStatus) {
        val freeGiftSettingView = holder.getView<ItemSettingView>(R.id.free_gift_setting_view)
        val surpriseGiftSettingView =
            holder.getView<ItemSettingView>(R.id.surprise_price_setting_view)

        // These values go straight into View.visibility, so GiftStatus must supply View.VISIBLE,
        // INVISIBLE or GONE.
        freeGiftSettingView.visibility = data.freeGiftVisibility
        surpriseGiftSettingView.visibility = data.surpriseGiftVisibility

        // Both counts are read at bind time, so they show the view model's current values, for
        // example 1 of 3, and change only on a rebind.
        val maxExchangeGoodsNumber = fragment.viewModel.maxExchangeGoodsNumber
        val exchangedGoodsNumber = fragment.viewModel.exchangedGoodsNumber

        // A blank category name falls back to the generic titles, and so does a present name with
        // a null url.
        if (data.catName.isNullOrBlank() || data.url == null) {
            freeGiftSettingView.setTitleText(R.string.bag_text_enjoy_free_gift)
            surpriseGiftSettingView.setTitleText(
                context.resources.getString(
                    R.string.bag_text_enjoy_surprise_price,
                    exchangedGoodsNumber, maxExchangeGoodsNumber
                )
            )
        } else {
            freeGiftSettingView.setTitleText(
                context.resources.getString(
                    R.string.bag_text_enjoy_free_gift_format,
                    data.catName
                )
            )
            surpriseGiftSettingView.setTitleText(
                context.resources.getString(
                    R.string.bag_text_enjoy_surprise_price_format,
                    data.catName,
                    exchangedGoodsNumber,
                    maxExchangeGoodsNumber
                )
            )
        }
    }

    /**
     * Payloads are ignored, so any partial update rebuilds both titles and visibilities.
     */
    override fun convert(holder: BaseViewHolder, data: GiftStatus, payloads: List<Any>) {
        convert(holder, data)
    }

}
