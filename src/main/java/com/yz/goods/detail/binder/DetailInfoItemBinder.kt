/*
 * Binds the details row of the goods page to a data-binding layout and leaves most of the work to
 * DetailViewHelper. onCreateDataBinding runs once per new view holder and does the setup that does
 * not depend on the goods. convert runs on every bind and pushes the current goods detail, its
 * model info and its properties into the binding and the helper.
 */
package com.yz.goods.detail.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.goods.databinding.GoodsLayoutDetailInfoBinding
import com.yz.goods.detail.DetailViewHelper
import com.yz.goods.detail.GoodsDetailActivity

/**
 * The goods page's details: model wear, the size fit and questions links, and the product
 * details (a tap shows them all).
 */
class DetailInfoItemBinder(
    private val activity: GoodsDetailActivity,
    private val viewHelper: DetailViewHelper,
) : QuickDataBindingItemBinder<GoodsDetailViewType.DetailInfoViewType, GoodsLayoutDetailInfoBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): GoodsLayoutDetailInfoBinding {
        val binding = GoodsLayoutDetailInfoBinding.inflate(layoutInflater, parent, false)
        // Titles are fixed text, so they are set once here rather than on every bind.
        binding.sizeFitSettingView.titleText = activity.getString(com.yz.goods.R.string.goods_title_size_fit)
        binding.questionSettingView.titleText = activity.getString(com.yz.goods.R.string.goods_title_questions)
        viewHelper.initModelWearLayout(binding.includeModelWearLayout)
        viewHelper.initProductDetailLayout(binding.includeProductDetailLayout)
        return binding
    }

    override fun convert(
        holder: BinderDataBindingHolder<GoodsLayoutDetailInfoBinding>,
        data: GoodsDetailViewType.DetailInfoViewType,
    ) {
        val binding = holder.dataBinding
        binding.viewHelper = viewHelper
        binding.info = data.goodsDetailData
        binding.modelInfo = data.goodsDetailData.modelInfo
        // Called on every bind so that a reused holder shows this goods' model wear and
        // properties, not those of the goods it last held.
        viewHelper.setModelInfo(binding.includeModelWearLayout, data.goodsDetailData.modelInfo)
        viewHelper.setProductDetail(activity.supportFragmentManager, binding.includeProductDetailLayout, data.goodsDetailData.properties)
    }
}
