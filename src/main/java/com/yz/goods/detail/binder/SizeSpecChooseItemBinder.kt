/*
 * Renders the size, color and mix-and-match section of a goods detail row and sends the user's
 * picks back to the activity and view model. onCreateViewHolder inflates the binding, keeps it in
 * viewDataBinding and wires the listeners; initData then fills in the comment, size lists, color
 * list and match goods from each SizeSpecChooseViewType. Both size selectors share one listener,
 * which records the pick, may refresh the shown price, asks the view model to load data for that
 * size, and then updates the total price and the bottom button. resetSelector, the size getters
 * and checkSelectedState read the stored binding, so before any holder exists they do nothing,
 * return null or return false.
 */
package com.yz.goods.detail.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.base.binder.QuickStateDataBindingItemBinder
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.common.link.DynamicLink
import com.yz.common.view.LineDividerItemDecoration
import com.yz.goods.R
import com.yz.goods.bean.Comment
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.MixMatchSuitsInfos
import com.yz.goods.bean.SameStyle
import com.yz.goods.bean.Size
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.databinding.GoodsLayoutSizeSpecChooseBinding
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.GoodsDetailViewModel
import com.yz.goods.detail.GoodsMatchAdapter
import com.yz.goods.view.ColorSelectorLayout
import com.yz.goods.view.SizeSelectorLayout

class SizeSpecChooseItemBinder(
    private val activity: GoodsDetailActivity,
    private val viewModel: GoodsDetailViewModel
) :
    QuickStateDataBindingItemBinder<GoodsDetailViewType.SizeSpecChooseViewType,
            GoodsLayoutSizeSpecChooseBinding>(), GoodsSpecChooseInterface
{
    // Only the most recently created holder's binding is kept, and the public queries and
    // setMatchInfo all read this one reference.
    private var viewDataBinding: GoodsLayoutSizeSpecChooseBinding? = null
    // Built on first use with no synchronization, so it is only safe to touch from one thread; the
    // match RecyclerView and resetSelector share this same instance.
    private val matchAdapter: GoodsMatchAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsMatchAdapter(activity, activity.lifecycleScope)
    }
    // Shared by both size selectors; deselecting a size here only refreshes the shown price and
    // does not touch the total price or the bottom button.
    private val sizeUnselectedListener = object : CheckableFlowLayout.OnItemUnselectedListener {
        override fun onItemUnselected(view: View, position: Int) {
            activity.updateCurrentShowPrice()
        }
    }
    private val sizeSelectedListener: SizeSelectorLayout.OnSizeSelectedListener =
        object : SizeSelectorLayout.OnSizeSelectedListener {

            override fun onSizeSelected(
                layout: SizeSelectorLayout, info: SizeColorFilterInfo,
                isSelected: Boolean
            ) {
                // On a pick, the event is saved and size data is loaded; on a deselect, only the
                // total price is updated and the bottom button action receives null.
                if (isSelected) {
                    activity.saveSelectSizeEvent(layout.titleText + "::" + info.formatLabel)
                    // One listener instance serves both selectors, so the extend selector is told
                    // apart by comparing identity with the stored binding.
                    val isExtendSize = layout == viewDataBinding?.extendSizeSelectorLayout
                    // The view model decides whether this size changes the displayed price, and
                    // that refresh runs before loadDataBySize is called.
                    if (viewModel.isNeedUpdateCurrentShowPrice(info, isExtendSize)) {
                        activity.updateCurrentShowPrice()
                    }
                    viewModel.loadDataBySize(info, isExtendSize)
                }
                //更新总价
                activity.updateTotalPrice()
                //更新按钮状态
                activity.confirmBottomButtonAction(
                    if (isSelected) viewModel.goodsLiveData.value else null
                )
            }
        }
    private val sizeLogEventListener = object : SizeSelectorLayout.OnLogEventListener {
        override fun onOpenSizeGuide() {
            activity.logActionEvent("Size Guide")
        }

        override fun onClickTrueToSize() {
            activity.logActionEvent("True to size")
        }
    }

    // Clears both size selectors and the match list selections, but leaves the color selection as
    // it is.
    override fun resetSelector() {
        viewDataBinding?.let {
            it.sizeSelectorLayout.resetSelector()
            it.extendSizeSelectorLayout.resetSelector()
            matchAdapter.resetSelector()
        }
    }

    /**
     * 获取尺码
     */
    fun getSelectedSpecSize(): SizeColorFilterInfo? {
        return viewDataBinding?.sizeSelectorLayout?.currentSelected
    }

    fun getExtendSelectedSpecSize(): SizeColorFilterInfo? {
        return viewDataBinding?.extendSizeSelectorLayout?.currentSelected
    }

    // Only visible selectors are checked, so a hidden extend selector never blocks; with neither
    // visible the result is true, and with no binding yet it is false.
    override fun checkSelectedState(): Boolean {
        viewDataBinding?.apply {
            if (sizeSelectorLayout.visibility == View.VISIBLE) {
                if (!sizeSelectorLayout.checkSelectedState(false)) {
                    return false
                }
            }
            if (extendSizeSelectorLayout.visibility == View.VISIBLE) {
                if (!extendSizeSelectorLayout.checkSelectedState(false)) {
                    return false
                }
            }
        } ?: return false
        return true
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuickDataBindingItemBinder.BinderDataBindingHolder<GoodsLayoutSizeSpecChooseBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        viewDataBinding = holder.dataBinding
        // Listeners are attached here, once per created holder, instead of in initData, so binding
        // the same holder again does not add more listeners.
        holder.dataBinding.colorSelectorLayout.initColorFlowLayout()
        holder.dataBinding.matchRecyclerView.initMatchRecyclerView()
        holder.dataBinding.initSizeFlowLayout()
        return holder
    }

    private fun ColorSelectorLayout.initColorFlowLayout() {
        setOnColorSelectedListener(object : ColorSelectorLayout.OnColorSelectedListener {
            override fun onSelectColor(color: SameStyle) {
                activity.saveSelectColorEvent(color.color)
                viewModel.switchColor(color)
            }
        })
    }

    private fun RecyclerView.initMatchRecyclerView() {
        adapter = matchAdapter
        addItemDecoration(LineDividerItemDecoration(activity))
        // Selecting or deselecting a match item updates the total price and passes that goods
        // item, or null on deselect, to the bottom button action.
        matchAdapter.setOnSelectGoodsChangedListener(object :
            GoodsMatchAdapter.OnSelectGoodsChangedListener {
            override fun onSelectChanged(info: GoodsDetailData, isSelected: Boolean) {
                //更新总价
                activity.updateTotalPrice()
                activity.confirmBottomButtonAction(if (isSelected) info else null)
            }
        })
        matchAdapter.addChildClickViewIds(
            R.id.goods_image_view, R.id.goods_name_view,
            R.id.ratingbar, R.id.review_count_view,
        )
        // Taps on the image or name load that product's information; taps on the rating or review
        // count open its "reviews" link, which may be absent from linkMap.
        matchAdapter.setOnItemChildClickListener { _, view, i ->
            val data: GoodsDetailData = matchAdapter.getItem(i)
            when (view.id) {
                R.id.goods_image_view, R.id.goods_name_view -> {
                    viewModel.loadProductInformation(data)
                }
                R.id.ratingbar, R.id.review_count_view -> {
                    DynamicLink.open(data.linkMap?.get("reviews"))
                }
            }
        }
    }

    // Both size selectors get the same setup and the same listener objects, with the activity as
    // lifecycle owner.
    private fun GoodsLayoutSizeSpecChooseBinding.initSizeFlowLayout() {
        sizeSelectorLayout.setCancelable(true)
        sizeSelectorLayout.setOnSizeSelectedListener(sizeSelectedListener)
        sizeSelectorLayout.setOnItemUnselectedListener(sizeUnselectedListener)
        sizeSelectorLayout.setOnLogEventListener(sizeLogEventListener)
        sizeSelectorLayout.setLifecycleOwner(activity)
        extendSizeSelectorLayout.setCancelable(true)
        extendSizeSelectorLayout.setOnSizeSelectedListener(sizeSelectedListener)
        extendSizeSelectorLayout.setOnItemUnselectedListener(sizeUnselectedListener)
        extendSizeSelectorLayout.setOnLogEventListener(sizeLogEventListener)
        extendSizeSelectorLayout.setLifecycleOwner(activity)
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodsLayoutSizeSpecChooseBinding {
        return GoodsLayoutSizeSpecChooseBinding.inflate(layoutInflater, parent, false)
    }

    override fun initData(
        holder: QuickDataBindingItemBinder.BinderDataBindingHolder<GoodsLayoutSizeSpecChooseBinding>,
        data: GoodsDetailViewType.SizeSpecChooseViewType
    ) {
        val binding = holder.dataBinding
        val comment: Comment? = data.goodsDetailData.goods?.comment
        val matchSuits = data.goodsDetailData.mixMatchSuitsInfos
        val goodsSuitsList = matchSuits?.goodsSuitsList
        // A missing or zero positionType shows the mix-and-match message in this row's binding;
        // any other value copies it onto the first match item instead, for example positionType 1
        // with three items puts the message on item 0.
        if ((goodsSuitsList?.positionType ?: 0) == 0) {
            binding.mixMatchMessage = goodsSuitsList?.mixMatchMsg
        } else if (goodsSuitsList?.values?.isNotEmpty() == true) {
            goodsSuitsList.values!![0].mixMatchMsg = goodsSuitsList.mixMatchMsg
        }
        //Mix & Match
        setMatchInfo(data.goodsDetailData.mixMatchSuitsInfos)
        //评论
        binding.sizeSelectorLayout.setComment(comment)
        //商品尺码
        data.goodsDetailData.sizeColorList?.let { sizeColorList ->
            binding.sizeSelectorLayout.setSizeReferenceURL(data.goodsDetailData.linkMap?.get("size_chart"))
            // goods is force-unwrapped here, so a size/color list that arrives without goods
            // throws.
            setSizeList(binding, sizeColorList.size, data.goodsDetailData.goods!!.goodsId)
        }
        //同款颜色
        setColorList(
            binding,
            data.goodsDetailData.samestyleGoods,
            data.goodsDetailData.sizeColorList?.color?.label
        )
    }

    // With no same-style list, a color label alone shows the selector with just that label; with
    // neither, the color row hides and goodsStyleLayout copies sizeSelectorLinearLayout's
    // visibility, which is why initData calls setSizeList first.
    private fun setColorList(
        viewDataBinding: GoodsLayoutSizeSpecChooseBinding,
        list: List<SameStyle>?,
        defaultColorLabel: String? = null
    ) {
        if (list.isNullOrEmpty()) {
            if (defaultColorLabel.isNullOrEmpty()) {
                viewDataBinding.colorSelectorLayout.visibility = View.GONE
                viewDataBinding.goodsStyleLayout.visibility =
                    viewDataBinding.sizeSelectorLinearLayout.visibility
            } else {
                viewDataBinding.colorSelectorLayout.visibility = View.VISIBLE
                viewDataBinding.colorSelectorLayout.setColorList(null, defaultColorLabel)
            }
            return
        }
        //只支持单次加载
        if (viewDataBinding.colorSelectorLayout.colorList.isNotEmpty()) {
            viewDataBinding.colorSelectorLayout.visibility = View.VISIBLE
            return
        }
        viewDataBinding.colorSelectorLayout.visibility = View.VISIBLE
        viewDataBinding.goodsStyleLayout.visibility = View.VISIBLE
        viewDataBinding.colorSelectorLayout.setColorList(list)
    }

    private fun setSizeList(viewDataBinding: GoodsLayoutSizeSpecChooseBinding, size: Size?,
            goodsId: Int?) {
        val sizeList: List<SizeColorFilterInfo>? = size?.values
        val goodsInfo = viewModel.goodsInfo
        // Mix-match goods force extendType 3; otherwise the size's own extendType is used, and a
        // null size or null type gives 0.
        val extendType = if (viewModel.isMixMatchGoods()) 3 else size?.extendType ?: 0
        viewDataBinding.sizeSelectorLayout.apply {
            if (sizeList.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                bindGoods(goodsInfo?.goodsId ?: 0, goodsInfo?.groupGoodsId, goodsId, extendType)
                setSizeVarietyList(activity.supportFragmentManager, goodsInfo?.sizeVarietyList)
                //添加extend的尺寸
                if (size?.extendType == 1) {
                    if (!size.extend?.values.isNullOrEmpty()) {
                        val list: MutableList<SizeColorFilterInfo> = ArrayList()
                        list.addAll(sizeList)
                        list.addAll(size.extend!!.values!!)
                        setSizeList(list, size.extendType)
                    } else {
                        setSizeList(sizeList)
                    }
                } else {
                    setSizeList(sizeList)
                }
                visibility = View.VISIBLE
            }
        }
        // Type 2 shows extend sizes in a second selector and retitles the two selectors as top and
        // bottom; any other type restores the plain "Size" title and hides the second selector.
        if (size?.extendType == 2) {
            val extendSizeList: List<SizeColorFilterInfo>? = size.extend?.values
            viewDataBinding.extendSizeSelectorLayout.apply {
                if (extendSizeList.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    viewDataBinding.sizeSelectorLayout.titleText = "Top Size"
                    titleText = "Bottom Size"
                    bindGoods(goodsInfo?.goodsId ?: 0, goodsInfo?.groupGoodsId, goodsId,
                        extendType)
                    setSizeVarietyList(activity.supportFragmentManager, goodsInfo?.sizeVarietyList)
                    setSizeList(extendSizeList, size.extendType)
                    visibility = View.VISIBLE
                }
            }
        } else {
            viewDataBinding.sizeSelectorLayout.titleText = "Size"
            viewDataBinding.extendSizeSelectorLayout.visibility = View.GONE
        }
        // The wrapping row is shown when either selector is visible, and setColorList later reads
        // this value.
        viewDataBinding.sizeSelectorLinearLayout.visibility =
            if (viewDataBinding.sizeSelectorLayout.visibility == View.VISIBLE ||
                viewDataBinding.extendSizeSelectorLayout.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    // The match list hides when there are no values, and the adapter is given the list even when
    // it is empty or null. The visibility change is skipped if no binding has been stored yet.
    private fun setMatchInfo(mixMatchSuitsInfos: MixMatchSuitsInfos?) {
        val list = mixMatchSuitsInfos?.goodsSuitsList?.values
        viewDataBinding?.matchRecyclerView?.visibility =
            if (list.isNullOrEmpty()) { View.GONE } else { View.VISIBLE }
        matchAdapter.setList(list)
    }

    // Lets the multi-type adapter send SizeSpecChooseViewType items to this binder.
    override fun getDataType(): Class<GoodsDetailViewType.SizeSpecChooseViewType> {
        return GoodsDetailViewType.SizeSpecChooseViewType::class.java
    }
}
