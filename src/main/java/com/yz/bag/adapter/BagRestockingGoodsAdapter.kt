/*
 * RecyclerView adapter that fills goods rows with tags, a size/color text and a price color, and
 * records radio-button selection on the GoodsInfo itself. convert runs for each bound row,
 * setSizeSpecView builds either a multi-line or a single-line spec text, and remove deletes by
 * object identity.
 */
package com.yz.bag.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.bag.R
import com.yz.bag.databinding.BagItemRestockingGoodsViewBinding
import com.yz.goods.bean.GoodsInfo

/**
 *<pre>
 *     desc   : 精选/清仓 商品
 * </pre>
 */
class BagRestockingGoodsAdapter :
    BaseQuickAdapter<GoodsInfo, BaseDataBindingHolder<BagItemRestockingGoodsViewBinding>>(R.layout.bag_item_restocking_goods_view) {
    override fun convert(
        holder: BaseDataBindingHolder<BagItemRestockingGoodsViewBinding>,
        item: GoodsInfo
    ) {
        holder.dataBinding?.run {
            this.item = item
            // Runs the pending binding before the manual view changes below.
            executePendingBindings()
            with(secondTagView) {
                // The text is set every time; a null label clears it.
                text = item.appOnlyDiscount?.label
            }
            //尺寸规格
            setSizeSpecView(this, item)
            //价格颜色
            with(finalPriceView) {
                // A positive marketPriceVisible selects the bag final-price color; zero or
                // negative uses the primary text color.
                if (item.marketPriceVisible > 0) {
                    setTextColor(
                        ContextCompat.getColor(this@BagRestockingGoodsAdapter.context, R.color.bag_goods_final_price_color)
                    )
                } else {
                    setTextColor(
                        ContextCompat.getColor(
                            this@BagRestockingGoodsAdapter.context,
                            R.color.textColorPrimary
                        )
                    )
                }
            }
            //选择
            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) {
                    // Only touch-driven changes are kept; a change made in code while the view is
                    // not pressed leaves item.selected as it is.
                    return@setOnCheckedChangeListener
                }
                // Writes straight to the item, with no adapter notification.
                item.selected = isChecked
            }
        }
    }

    private fun setSizeSpecView(binding: BagItemRestockingGoodsViewBinding, item: GoodsInfo) {
        val topSize = item.sizeColorList?.size?.values?.firstOrNull { it.selected }
        val bottomSize = item.sizeColorList?.size?.extend?.values?.firstOrNull { it.selected }
        val sizeInfo = topSize ?: bottomSize
        val color = item.colorInfo?.value.orEmpty()
        with(binding) {
            // With no selected top or extend value, only the color shows, and the view is hidden
            // when the color is empty.
            if (sizeInfo == null) {
                //只有颜色
                with(specTextView) {
                    isVisible = color.isNotEmpty()
                    text = color
                }
                return
            }
            specTextView.isVisible = true
            val sizeSpec = formatSizeSpecLabel(sizeInfo.formatLabel)
            // When extendType is 2, the text has up to three lines: the color when present, then
            // the top-size and bottom-size strings, joined with newlines.
            if (item.sizeColorList?.size?.extendType == 2) {
                val strList = mutableListOf<String>()
                if (color.isNotEmpty()) {
                    strList.add(color)
                }
                strList.add(
                    context.resources.getString(
                        R.string.bag_text_top_size,
                        formatSizeSpecLabel(topSize?.formatLabel).orEmpty()
                    )
                )
                val extendSize =
                    item.sizeColorList?.size?.extend?.values?.firstOrNull { it.selected }
                strList.add(
                    context.resources.getString(
                        R.string.bag_text_bottom_size,
                        formatSizeSpecLabel(extendSize?.formatLabel)
                    )
                )
                specTextView.text = strList.joinToString(separator ="\n" )
            } else {
                // Otherwise it is one line, e.g. color "Red" with label "M | L" gives "Red | M/L".
                val sb = StringBuilder()
                if (color.isEmpty()) {
                    sb.append(sizeSpec ?: "")
                } else {
                    sb.append("$color | $sizeSpec")
                }
                specTextView.text = sb.toString()
            }
        }
    }

    /**
     * 接口格式有空格 例:XXS / S/ M/ 无三码
     * @param size String?
     * @return String?
     */
    private fun formatSizeSpecLabel(size: String?): String? {
        // Same cleanup as in the goods helper: bars become slashes and spaces are removed, so "S |
        // M" becomes "S/M".
        return size?.replace("|", "/")?.replace(" ", "")
    }

    override fun remove(data: GoodsInfo) {
        // Matches by reference, so only this exact object is removed even if another entry is
        // equal; an object not in the list is ignored.
        val index = this.data.indexOfFirst { it === data }
        if (index == -1) {
            return
        }
        removeAt(index)
    }
}
