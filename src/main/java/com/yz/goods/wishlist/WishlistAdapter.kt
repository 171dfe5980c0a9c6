/*
 * Binds wishlist goods rows whose checkboxes are shown only in edit mode, and keeps the selection
 * state in each GoodsInfo.selected flag. Tapping a row toggles its checkbox in edit mode and opens
 * goods detail otherwise, while the add-cart child view adds the item to the cart. Every checkbox
 * change writes selected back and recomputes whether all rows are selected, then reports the
 * result to a single listener. The activity drives edit mode and select-all through setEditMode
 * and setAllCheckedState, and both rebind every row.
 */
package com.yz.goods.wishlist

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.goods.R
import com.yz.goods.adapter.BaseGoodsDataBindingAdapter
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.databinding.GoodsItemWishlistViewBinding

class WishlistAdapter(
    lifecycleScope: LifecycleCoroutineScope? = null
) : BaseGoodsDataBindingAdapter<GoodsItemWishlistViewBinding>(
    lifecycleScope, R.layout.goods_item_wishlist_view
) {

    private var isEditMode: Boolean = false
    private var checkedAllChangeListener: OnAllCheckedChangeListener? = null

    init {
        setOnItemClickListener { _, view, position ->
            val goodsInfo = getItem(position)
            // Toggling the row's checkbox fires the listener set in convert, which updates
            // item.selected and the select-all state.
            if (isEditMode) {
                val checkbox: AppCompatCheckBox = view.findViewById(R.id.checkbox)
                checkbox.isChecked = !checkbox.isChecked //触发监听
            } else {
                enterGoodsDetailActivity(goodsInfo)
            }
        }

        addChildClickViewIds(R.id.add_cart_button)
        setOnItemChildClickListener { _, _, position ->
            // 添加到购物车
            addCart(getItem(position))
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<GoodsItemWishlistViewBinding>,
        item: GoodsInfo,
        payloads: List<Any>
    ) {
        holder.dataBinding?.apply {
            // The image is set only on a full bind, so payload updates leave it as it is.
            if (payloads.isEmpty()) {
                setImageUrl(item.goodsImg ?: item.adImageUrl)
            }
            setItem(item)
            executePendingBindings()
            // Already-exposed items are registered with null data, so only unexposed items pass
            // item and adapter into exposure tracking.
            if (item.isExposed)
                imageView.initExposureDataInRecyclerView(null, null)
            else
                imageView.initExposureDataInRecyclerView(item, this@WishlistAdapter)

            // The listener is removed before setting isChecked, so a recycled holder's old
            // listener does not write this state into the previous item or fire onCheckedChange.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = item.selected
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                item.selected = isChecked
                onCheckedChange()
            }

            if (isEditMode) {
                checkbox.visibility = View.VISIBLE
            } else {
                checkbox.visibility = View.GONE
            }
        }
    }

    override fun indexOf(goodsInfo: GoodsInfo, startIndex: Int, count: Int): Int {
        (startIndex until startIndex + count).forEach {
            // Matches by goodsId within startIndex until startIndex plus count; startIndex 2 with
            // count 3 checks 2, 3 and 4, and the method returns -1 when nothing matches.
            if (goodsInfo.goodsId == getItem(it).goodsId) {
                return it
            }
        }
        return -1
    }

    private fun onCheckedChange() {
        // 判断是否全部选中
        val find = data.find { !it.selected }
        checkedAllChangeListener?.onAllCheckedChange(find == null)
    }

    fun setEditMode(editMode: Boolean) {
        this.isEditMode = editMode
        // 当状态值改变时，全部更新
        // 而不是只更新相关状态 payload
        notifyDataSetChanged()
    }

    fun setAllCheckedState(checked: Boolean) {
        // 选中全部
        data.forEach {
            // No per-row listener runs here; the rebind then sets each checkbox while its listener
            // is detached.
            it.selected = checked
        }
        // 选中状态改变时，全部更新
        notifyDataSetChanged()
    }

    fun setOnAllCheckedChangeListener(listener: OnAllCheckedChangeListener?) {
        this.checkedAllChangeListener = listener
    }

    interface OnAllCheckedChangeListener {
        fun onAllCheckedChange(isCheckedAll: Boolean)
    }
}
