/*
 * Shows the goods of a suit as data-bound rows. Listeners are attached once per view holder in
 * onItemViewHolderCreated. They look up their goods by the holder's current position minus the
 * header count, so they follow a recycled or moved row; convert then fills the binding for
 * whichever goods the row holds. A size tap reports the goods and its new selected state to the
 * single registered listener. A colour tap loads that colour's goods and puts it in the row's
 * place.
 */
package com.yz.goods.detail

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.base.utils.ToastUtil
import com.yz.goods.R
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.SameStyle
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.databinding.ItemGoodsMatchViewBinding
import com.yz.goods.repository.GoodsRepository
import com.yz.goods.view.ColorSelectorLayout
import com.yz.goods.view.SizeSelectorLayout
import kotlinx.coroutines.launch

/**
 * The goods of a mix-and-match suit: each with its picture, price, colours and sizes; choosing a
 * size chooses the goods (with the page's goods), another colour shows that goods in its place.
 */
class GoodsMatchAdapter(
    private val activity: GoodsDetailActivity,
    private val lifecycleScope: LifecycleCoroutineScope,
) : BaseQuickAdapter<GoodsDetailData, BaseDataBindingHolder<ItemGoodsMatchViewBinding>>(R.layout.item_goods_match_view) {

    private val goodsRepository by lazy(LazyThreadSafetyMode.NONE) { GoodsRepository() }
    private var listener: OnSelectGoodsChangedListener? = null

    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<ItemGoodsMatchViewBinding>, viewType: Int) {
        val binding = viewHolder.dataBinding ?: return
        binding.sizeSelectorLayout.setCancelable(true)
        binding.sizeSelectorLayout.setLifecycleOwner(activity)
        binding.sizeSelectorLayout.setOnSizeSelectedListener(object : SizeSelectorLayout.OnSizeSelectedListener {
            override fun onSizeSelected(sizeLayout: SizeSelectorLayout, size: SizeColorFilterInfo, isSelected: Boolean) {
                // bindingAdapterPosition is -1 while a row is being removed; the index is then
                // negative, getItemOrNull gives null, and the tap is ignored.
                val item = getItemOrNull(viewHolder.bindingAdapterPosition - headerLayoutCount) ?: return
                listener?.onSelectChanged(item, isSelected)
            }
        })
        binding.colorSelectorLayout.setOnColorSelectedListener(object : ColorSelectorLayout.OnColorSelectedListener {
            override fun onSelectColor(color: SameStyle) {
                switchColor(viewHolder.bindingAdapterPosition - headerLayoutCount, color)
            }
        })
    }

    override fun convert(holder: BaseDataBindingHolder<ItemGoodsMatchViewBinding>, item: GoodsDetailData) {
        val binding = holder.dataBinding ?: return
        binding.item = item
        binding.goods = item.goods
        binding.colorSelectorLayout.setColorList(item.samestyleGoods, item.sizeColorList?.color?.label)
        val sizes = item.sizeColorList?.size?.values
        if (sizes.isNullOrEmpty()) binding.sizeSelectorLayout.visibility = View.GONE else binding.sizeSelectorLayout.setSizeList(sizes)
        // Applies item and goods at once, so a recycled row never shows the previous goods for a
        // frame.
        binding.executePendingBindings()
    }

    private fun switchColor(position: Int, color: SameStyle) {
        if (getItemOrNull(position) == null) return
        // The load runs in the activity's lifecycle scope and is cancelled when the activity is
        // destroyed. Each result the flow emits either replaces the row at the tapped index or
        // shows its message.
        lifecycleScope.launch {
            goodsRepository.getGoodsDetailInfoCombined(color.goodsId, color.groupGoodsId).collect {
                val data = it.data
                if (it.isSuccess && data != null) setData(position, data) else ToastUtil.show(it.message)
            }
        }
    }

    /** Clears the sizes chosen in every goods of the suit. */
    fun resetSelector() {
        val recyclerView = recyclerViewOrNull ?: return
        // Only rows attached as child views are visited; holders of another type are skipped by
        // the safe cast.
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            @Suppress("UNCHECKED_CAST")
            (holder as? BaseDataBindingHolder<ItemGoodsMatchViewBinding>)?.dataBinding?.sizeSelectorLayout?.resetSelector()
        }
    }

    fun setOnSelectGoodsChangedListener(listener: OnSelectGoodsChangedListener) {
        // Only one listener is kept; a new call replaces the old one.
        this.listener = listener
    }

    interface OnSelectGoodsChangedListener {
        fun onSelectChanged(info: GoodsDetailData, isSelected: Boolean)
    }
}
