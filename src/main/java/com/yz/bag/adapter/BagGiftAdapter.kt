/*
 * Binds GoodsInfo rows for the gift list. A row's add-to-cart button either adds the goods
 * directly or, when the goods carry size specs, opens a size popup anchored over the button. Every
 * add goes through the base class's directAddToCart with goodsType. The base reports success
 * through onAddToShoppingCartSuccess, which is forwarded to the registered
 * OnAddToShoppingCartCallback. The popup is an inner class that is created once per adapter and
 * reused; its content is re-measured for each new size list so that the drop-down offset can be
 * computed.
 */
package com.yz.bag.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.bag.R
import com.yz.bag.databinding.BagItemGiftViewBinding
import com.yz.common.view.LineDividerItemDecoration
import com.yz.goods.adapter.BaseGoodsDataBindingAdapter
import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.SizeColorFilterInfo

/**
 * goodsType is passed to every directAddToCart call. The value 1 also switches convert to the
 * layout rules where the final price is hidden for unusable items.
 */
class BagGiftAdapter constructor(lifecycleScope: LifecycleCoroutineScope, private val goodsType : Int = 0) : BaseGoodsDataBindingAdapter<BagItemGiftViewBinding>(lifecycleScope,R.layout.bag_item_gift_view) {
    private var remainQuantity = 0
    private var sizeSelectorPopupWindow: SizeSelectorPopupWindow? = null
    private var addCallback: OnAddToShoppingCartCallback? = null
    /**
     * Stays null until setButtonText is called. convert writes it onto every row's button.
     */
    private var buttonText: String? = null

    init {
        // Turns off the base class's result dialog. The host learns of success only through
        // addCallback.
        setShowAddCartResultDialog(false)
        // 添加子view点击事件
        addChildClickViewIds(R.id.add_cart_button)
        // 设置子item点击监听
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.add_cart_button) {
                addCart(view, getItem(position))
            }
        }
    }

    /**
     * 剩余件数
     */
    fun setRemainQuantity(remainQuantity : Int) {
        this.remainQuantity = remainQuantity
    }

    /**
     * Gathers the size values, then the size extend values, into one list; for example, 3 sizes
     * plus 2 extended sizes give five popup rows. With no goodsSpec, or both sources null or
     * empty, the goods are added at once without a popup.
     */
    fun addCart(button: View, goodsInfo: GoodsInfo) {
        val sizeSpecList: MutableList<SizeColorFilterInfo> = ArrayList()
        if (goodsInfo.goodsSpec != null) {
            goodsInfo.goodsSpec?.size?.values?.let { sizeSpecList.addAll(it) }
            goodsInfo.goodsSpec?.size?.extend?.values?.let { sizeSpecList.addAll(it) }
        }
        if (sizeSpecList.isEmpty()) {
            directAddToCart(goodsInfo.goodsId, goodsInfo.groupGoodsId, goodsInfo.goodsSpec, goodsType)
        } else {
            showSizeSelectorPopupWindow(button, goodsInfo, sizeSpecList)
        }
    }

    /**
     * The popup is built on the first call using that button's measured width and is then reused
     * for later buttons. The x offset of -button.left moves it to the parent's left edge. The y
     * offset lifts it from below the button to directly above it by subtracting the content height
     * measured in setSizeSpecList and the button height, which is why setSizeSpecList runs first.
     */
    private fun showSizeSelectorPopupWindow(button: View, goodsInfo: GoodsInfo, sizeSpecList: MutableList<SizeColorFilterInfo>) {
        if (sizeSelectorPopupWindow == null) {
            sizeSelectorPopupWindow = SizeSelectorPopupWindow(context, button.measuredWidth)
        }
        sizeSelectorPopupWindow?.setGoodsInfo(goodsInfo)
        sizeSelectorPopupWindow?.setSizeSpecList(sizeSpecList)
        PopupWindowCompat.showAsDropDown(
            sizeSelectorPopupWindow!!,
            button,
            -button.left,
            -sizeSelectorPopupWindow!!.contentView.measuredHeight - button.measuredHeight,
            Gravity.START)
    }

    override fun convert(holder: BaseDataBindingHolder<BagItemGiftViewBinding>, item: GoodsInfo) {
        holder.itemView.tag = item
        holder.dataBinding?.let {
            it.item = item
            it.executePendingBindings()
            it.addCartButton.text = buttonText
            // Already exposed items get null arguments; unexposed ones pass the item and this
            // adapter.
            if (item.isExposed()) {
                it.imageView.initExposureDataInRecyclerView(null, null)
            } else {
                it.imageView.initExposureDataInRecyclerView(item, this)
            }
            // Assigning flags replaces every other paint flag on the market price view with
            // strike-through alone.
            it.marketPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // When isUse() is 0 or less, the add button and market price are hidden and tips are
            // shown. With type 1 the final price is hidden as well, while other types always show
            // it.
            if (goodsType == 1) {
                if (item.isUse() > 0) {
                    it.addCartButton.visibility = View.VISIBLE
                    it.finalPriceView.visibility = View.VISIBLE
                    it.marketPriceView.visibility = View.VISIBLE
                    it.tipsView.visibility = View.GONE
                } else {
                    it.addCartButton.visibility = View.GONE
                    it.finalPriceView.visibility = View.GONE
                    it.marketPriceView.visibility = View.GONE
                    it.tipsView.visibility = View.VISIBLE
                }
            } else {
                it.finalPriceView.visibility = View.VISIBLE
                if (item.isUse() > 0) {
                    it.addCartButton.visibility = View.VISIBLE
                    it.marketPriceView.visibility = View.VISIBLE
                    it.tipsView.visibility = View.GONE
                } else {
                    it.addCartButton.visibility = View.GONE
                    it.marketPriceView.visibility = View.GONE
                    it.tipsView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Lets the base class finish its handling before notifying the host.
     */
    override fun onAddToShoppingCartSuccess(addToCartResultData: AddToCartResultData) {
        super.onAddToShoppingCartSuccess(addToCartResultData)
        addCallback?.onAddSuccess()
    }

    fun setOnAddToShoppingCartCallback(callback: OnAddToShoppingCartCallback?) {
        addCallback = callback
    }

    fun setButtonText(text: String) {
        buttonText = text
    }

    interface OnAddToShoppingCartCallback {
        fun onAddSuccess()
    }

    /**
     * Declared inner so it can call the adapter's directAddToCart and read goodsType.
     */
    inner class SizeSelectorPopupWindow constructor(private val context: Context, windowWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT) : PopupWindow(context) {
        private val sizeSpecAdapter by lazy(LazyThreadSafetyMode.NONE) { SizeSpecAdapter() }
        private var goodsInfo: GoodsInfo? = null
        fun setSizeSpecList(sizeSpecList: MutableList<SizeColorFilterInfo>) {
            sizeSpecAdapter.setList(sizeSpecList)
            // Measuring here gives contentView a measured height before the popup is shown, which
            // the drop-down offset needs.
            contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(height))
        }

        fun setGoodsInfo(goodsInfo: GoodsInfo) {
            this.goodsInfo = goodsInfo
        }

        /**
         * WRAP_CONTENT becomes UNSPECIFIED; any other value, such as a pixel width of 300, becomes
         * EXACTLY with that size.
         */
        private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
            val mode: Int
            mode = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
                View.MeasureSpec.UNSPECIFIED
            } else {
                View.MeasureSpec.EXACTLY
            }
            return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
        }

        private fun initRecyclerView(recyclerView: RecyclerView) {
            recyclerView.adapter = sizeSpecAdapter
            recyclerView.addItemDecoration(LineDividerItemDecoration(context))
            // addAll copied references, so marking the tapped spec selected and clearing all the
            // others changes the spec objects inside goodsInfo.goodsSpec that are then sent. If
            // goodsInfo is null, both ids fall back to 0.
            sizeSpecAdapter.setOnItemClickListener { _, _, position ->
                dismiss()
                sizeSpecAdapter.data.forEachIndexed { index, spec ->
                    spec.selected = index == position
                }
                directAddToCart(goodsInfo?.goodsId ?: 0, goodsInfo?.groupGoodsId ?: 0, goodsInfo?.goodsSpec, goodsType)
            }
        }

        init {
            width = windowWidth
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Outside touches with a set background dismiss the popup, and focus lets it take key
            // events such as back.
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            val recyclerView = LayoutInflater.from(context).inflate(R.layout.bag_layout_gift_size, null) as RecyclerView
            initRecyclerView(recyclerView)
            contentView = recyclerView
        }
    }
}
