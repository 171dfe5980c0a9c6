/*
 * Binds the shipping row of the goods page. convert hands the layout the helper and the goods
 * detail, then asks DetailViewHelper to fill the shipping part and the card message based on the
 * goods' final price.
 */
package com.yz.goods.detail.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.goods.databinding.GoodsLayoutShippingInfoBinding
import com.yz.goods.detail.DetailViewHelper

/**
 * Shipping, returns, the price guarantee and the intellectual property notice, each opening its
 * page; with the card instalments the price allows.
 */
class ShippingInfoItemBinder(
    private val viewHelper: DetailViewHelper,
) : QuickDataBindingItemBinder<GoodsDetailViewType.ShippingInfoViewType, GoodsLayoutShippingInfoBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): GoodsLayoutShippingInfoBinding =
        GoodsLayoutShippingInfoBinding.inflate(layoutInflater, parent, false)

    override fun convert(
        holder: BinderDataBindingHolder<GoodsLayoutShippingInfoBinding>,
        data: GoodsDetailViewType.ShippingInfoViewType,
    ) {
        val binding = holder.dataBinding
        val detail = data.goodsDetailData
        binding.viewHelper = viewHelper
        binding.info = detail
        // The shipping time is passed on its own and is null whenever shippingInfo is null.
        viewHelper.setShippingInfo(binding, detail.shippingInfo, detail.shippingInfo?.shippingTime)
        // Missing goods or price info gives 0.0 as the price.
        viewHelper.showCreditCardMessageView(binding.creditCardMessageView, detail.goods?.priceInfo?.finalPrice_2 ?: 0.0)
    }
}
