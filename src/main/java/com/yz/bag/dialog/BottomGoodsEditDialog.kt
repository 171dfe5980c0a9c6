/*
 * Uses the goods chooser to change the size of a goods already in the bag. addToCart finds the
 * selected size spec in the new and old goods data and logs the edit. It then asks BagRepository
 * to swap the spec on the same cart record at the old quantity, telling the listener of start,
 * success or failure. Without the old goods or loaded goods data, a press does nothing.
 */
package com.yz.bag.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.yz.bag.BagRepository
import com.yz.bag.R
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.dialog.BottomGoodsChooseDialog
import kotlinx.coroutines.launch

/**
 * The goods chooser over a bag row: the colour and size picked replace the row's, in the same
 * quantity.
 */
class BottomGoodsEditDialog : BottomGoodsChooseDialog() {
    private var oldGoodsInfo: GoodsInfo? = null
    private var analyticsInterface: GoodsAnalyticsInterface? = null
    private var listener: OnUpdateListener? = null

    fun setOldGoodsInfo(goodsInfo: GoodsInfo) {
        oldGoodsInfo = goodsInfo
    }

    fun setAnalyticsInterface(analyticsInterface: GoodsAnalyticsInterface) {
        this.analyticsInterface = analyticsInterface
    }

    fun setOnUpdateListener(listener: OnUpdateListener) {
        this.listener = listener
    }

    override fun addToCart() {
        val old = oldGoodsInfo ?: return
        val data = goodsDetailData ?: return
        // While the size selector shows, nothing is sent until it reports a selection.
        if (binding.sizeSelectorLayout.visibility == View.VISIBLE && !binding.sizeSelectorLayout.checkSelectedState()) return
        val size = data.sizeColorList?.size
        // The main values are searched before the extended ones, and the first selected one wins.
        val newSize = (size?.values.orEmpty() + size?.extend?.values.orEmpty()).firstOrNull { it.selected }
        val oldSize = old.sizeColorList?.size?.let { it.values.orEmpty() + it.extend?.values.orEmpty() }?.firstOrNull { it.selected }
        analyticsInterface?.logActionEvent("Edit Size::${old.goodsId}")
        listener?.onStart()
        lifecycleScope.launch {
            // With no new selection the old spec id is sent as the new one, and 0 where neither
            // exists. For example, with old spec 12 and nothing picked, 12 is sent for both.
            BagRepository().updateCartGoodsSizeSpec(
                recordId = old.cartRecordId, goodsId = data.goods?.goodsId ?: old.goodsId,
                oldSizeId = oldSize?.specId ?: 0, newSizeId = newSize?.specId ?: oldSize?.specId ?: 0,
                count = old.goodsNumber,
            ).collect {
                if (it.isSuccess) listener?.onSuccess() else listener?.onFailed(it.message)
            }
        }
    }

    interface OnUpdateListener {
        fun onStart()
        fun onSuccess()
        fun onFailed(message: String?)
    }

    companion object {
        fun newInstance() = BottomGoodsEditDialog().apply { setButtonText(R.string.bag_text_update) }
    }
}
