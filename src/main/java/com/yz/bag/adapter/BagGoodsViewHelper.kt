/*
 * Binds one bag goods row from a GoodsInfo and sends its user actions back to BagFragment.
 * initData fills the tags, the counter and the size/color text each time a row is shown. The
 * companion initAction attaches listeners once per binding and calls getItem on every event, so
 * each event acts on the item bound at that moment. User actions are only forwarded to BagFragment
 * methods; no item state is changed here.
 */
package com.yz.bag.adapter

import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.bag.BagFragment
import com.yz.bag.R
import com.yz.bag.databinding.BagItemGoodsViewBinding
import com.yz.common.view.CounterView
import com.yz.common.view.setTextWithDrawable
import com.yz.goods.bean.GoodsInfo

/**
 *<pre>
 *     desc   : 购物车商品项处理
 * </pre>
 */
class BagGoodsViewHelper(private val fragment: BagFragment) {
    /**
     * The NONE lazy mode is not synchronized, so this is meant for main-thread access;
     * requireContext throws if the fragment is detached when this is first read.
     */
    private val context by lazy(LazyThreadSafetyMode.NONE) {
        fragment.requireContext()
    }

    fun initData(binding: BagItemGoodsViewBinding, item: GoodsInfo) {
        binding.item = item
        // Runs the pending binding now, so it happens before the manual view changes that follow
        // rather than after them.
        binding.executePendingBindings()

        with(binding) {
            //标签 仅app用户降价 购物车新人价
            secondTagView.isVisible = true
            // The app-only discount takes precedence over the price guarantee; with neither, the
            // tag is hidden again although it was just made visible.
            when {
                item.isAppOnlyPrice -> {
                    secondTagView.text = item.appOnlyDiscount?.label
                }
                //价格保价
                item.showPriceGuarantee == 1 -> {
                    secondTagView.setText(R.string.goods_text_price_guarantee)
                }

                else -> {
                    secondTagView.isVisible = false
                }
            }
            // The VIP tag is used only when the new-user tag is null; an empty new-user tag is
            // still chosen and hides the view.
            val tag = item.newUserPriceTag ?: item.vipUserPriceTag
            with(thirdTagView) {
                isVisible = !tag.isNullOrEmpty()
                if (!tag.isNullOrEmpty()) {
                    text = tag
                }
            }

            //计数器
            setCounterView(item, counterView)
            //尺寸信息
            setSizeSpecView(binding, item)
            //赠品信息
            if (listOf(1, 21, 24, 27).contains(item.isGift)) {
                // This runs after setCounterView, so for these isGift values it replaces the
                // stock-based maximum with 1.
                counterView.setMaxCount(1)
            }
        }
    }

    /**
     * 设置商品尺寸颜色规格
     * @param binding BagItemGoodsViewBinding
     * @param item GoodsInfo
     */
    private fun setSizeSpecView(binding: BagItemGoodsViewBinding, item: GoodsInfo) {
        // Takes the first selected top value, otherwise the first selected extend value; if
        // neither list has a selection, only the color is shown.
        val topSize = item.sizeColorList?.size?.values?.firstOrNull { it.selected }
        val bottomSize = item.sizeColorList?.size?.extend?.values?.firstOrNull { it.selected }
        val sizeInfo = topSize ?: bottomSize
        val color = item.colorInfo?.value.orEmpty()
        with(binding) {
            if (sizeInfo == null) {
                //只有颜色
                with(colorTextView) {
                    isVisible = color.isNotEmpty()
                    text = color
                }
                binding.sizeTextView.isVisible = false
                extendSizeTextView.isVisible = false
                return
            }
            val sizeSpec = formatSizeSpecLabel(sizeInfo.formatLabel)
            // When extendType is 2, top and bottom sizes go in separate views: the top text uses
            // the selected top value (empty if none), and the bottom text, with the edit icon,
            // uses the selected extend value.
            if (item.sizeColorList?.size?.extendType == 2) {
                with(colorTextView) {
                    isVisible = color.isNotEmpty()
                    text = color
                }
                with(this@with.sizeTextView) {
                    isVisible = true
                    text = this@BagGoodsViewHelper.context.resources.getString(
                        R.string.bag_text_top_size,
                        formatSizeSpecLabel(topSize?.formatLabel).orEmpty()
                    )
                }

                val extendSize =
                    item.sizeColorList?.size?.extend?.values?.firstOrNull { it.selected }
                with(extendSizeTextView) {
                    isVisible = true
                    setTextWithDrawable(
                        this@BagGoodsViewHelper.context.resources.getString(
                            R.string.bag_text_bottom_size,
                            formatSizeSpecLabel(extendSize?.formatLabel)
                        ), R.mipmap.review_icon_edit,
                        R.dimen.dp_8
                    )
                }
                return
            }
            with(colorTextView) {
                isVisible = false
            }
            with(extendSizeTextView) {
                isVisible = false
            }
            // Otherwise one line is shown with the edit icon, e.g. color "Red" and label "S | M"
            // give "Red | S/M"; with no color it is just "S/M".
            with(this@with.sizeTextView) {
                isVisible = true
                val sb = StringBuilder()
                if (color.isEmpty()) {
                    sb.append(sizeSpec ?: "")
                } else {
                    sb.append("$color | $sizeSpec")
                }
                setTextWithDrawable(sb.toString(), R.mipmap.review_icon_edit, R.dimen.dp_8)
            }
        }
    }

    /**
     * 接口格式有空格 例:XXS / S/ M/ 无三码
     * @param size String?
     * @return String?
     */
    private fun formatSizeSpecLabel(size: String?): String? {
        // Turns each bar into a slash and then drops every space, e.g. "XXS / S| M" becomes
        // "XXS/S/M"; null stays null.
        return size?.replace("|", "/")?.replace(" ", "")
    }

    /**
     * 数量
     * @param item GoodsInfo
     * @param counterView CounterView
     */
    private fun setCounterView(item: GoodsInfo, counterView: CounterView) {
        // A positive outOfStock hides the counter; otherwise the count is set to the goods number
        // before the maximum is set to the stock number.
        if (item.outOfStock > 0) {
            //清仓商品
            counterView.isVisible = false
        } else {
            counterView.isVisible = true
            counterView.setCount(item.goodsNumber)
            counterView.setMaxCount(item.stockNumber)
        }
    }

    companion object {
        /**
         * Listeners here are set once and read the item through getItem at event time; a null item
         * makes each handler return without doing anything.
         */
        fun initAction(
            fragment: BagFragment,
            binding: BagItemGoodsViewBinding,
            getItem: () -> GoodsInfo?
        ) {
            with(binding) {
                //商品详情
                imageView.setOnClickListener {
                    val item = getItem() ?: return@setOnClickListener
                    // Goods with a positive outOfStock do not open the detail route.
                    if (item.outOfStock > 0) {
                        return@setOnClickListener
                    }
                    ARouter.getInstance()
                        .build("/goods/detail")
                        .withInt("goodsId", item.goodsId)
                        .withInt("groupGoodsId", item.groupGoodsId)
                        .navigation()
                }
                //收藏
                collectCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (!buttonView.isPressed) {
                        // Reached when the view is not pressed, which filters out checked-state
                        // changes made in code rather than by touch.
                        return@setOnCheckedChangeListener
                    }
                    getItem()?.let {
                        fragment.onCheckedChanged(buttonView, it, isChecked)
                    }
                }
                //数量改变
                counterView.setOnCountChangedListener(
                    object : CounterView.OnCountChangedListener {
                        override fun onCountChanged(count: Int) {
                            val item = getItem() ?: return
                            fragment.onCountChanged(item, count)
                        }

                        // Delete from the counter goes through the same confirm dialog as the
                        // remove button.
                        override fun onDelete() {
                            getItem()?.let { fragment.showDeleteConfirmDialog(it) }
                        }
                    }
                )
                //尺寸颜色信息
                val onClickEditListener = object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val item = getItem() ?: return
                        fragment.showEditSizeDialog(item)
                    }
                }
                // Both size views share one listener that opens the size edit dialog for the
                // current item.
                sizeTextView.setOnClickListener(onClickEditListener)
                extendSizeTextView.setOnClickListener(onClickEditListener)
                //删除
                removeButton.setOnClickListener {
                    getItem()?.let {
                        fragment.showDeleteConfirmDialog(it)
                    }
                }
            }
        }
    }
}
