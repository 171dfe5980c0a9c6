/*
 * A bottom sheet for picking a colour and size for one goods and adding it to the bag. The caller
 * sets the goods detail and options through the setters. initView wires the selectors and draws
 * any data already set, and setGoodsDetailInfo redraws at once when the view exists. Picking
 * another colour loads that goods' detail and redraws the sheet. addToCart checks the visible size
 * selectors and sends the request with the goods type and list name; on success it hands the
 * result to the caller's callback or posts it on LiveDataBus, then closes.
 */
package com.yz.goods.dialog

import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.bus.LiveDataBus
import com.yz.base.dialog.BaseBottomDialogFragment
import com.yz.base.utils.ToastUtil
import com.yz.goods.R
import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.SameStyle
import com.yz.goods.databinding.GoodsLayoutBottomGoodsChooseDialogBinding
import com.yz.goods.detail.GoodsImageAdapter
import com.yz.goods.repository.GoodsRepository
import com.yz.goods.view.ColorSelectorLayout
import com.yz.network.exception.BusinessException
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Choosing the colour and size of goods without leaving the list ("/goods/choose_dialog"): the
 * goods' pictures and price over its colours and sizes; the button puts the chosen spec into the
 * bag (for the goods type and list given), "View details" opens the goods page.
 */
open class BottomGoodsChooseDialog : BaseBottomDialogFragment<GoodsLayoutBottomGoodsChooseDialogBinding>() {
    private val goodsRepository = GoodsRepository()
    private val imageAdapter = GoodsImageAdapter()

    /**
     * Protected so subclasses can read the goods being shown; null until setGoodsDetailInfo is
     * called.
     */
    protected var goodsDetailData: GoodsDetailData? = null
    @StringRes
    private var buttonTextId = R.string.goods_text_add_to_bag
    /**
     * When set, this replaces the default bus posts and toast after a successful add.
     */
    private var successCallback: ((AddToCartResultData?) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null
    private var goodsIndex = -1
    private var listName = ""
    private var goodsType = 0

    override fun getLayoutId(): Int = R.layout.goods_layout_bottom_goods_choose_dialog

    /**
     * May run before the view exists; then only the data is kept, and initView draws it later.
     */
    fun setGoodsDetailInfo(data: GoodsDetailData) {
        goodsDetailData = data
        if (view != null) showGoods(data)
    }

    fun setButtonText(@StringRes textId: Int) {
        buttonTextId = textId
    }

    fun setAddToShoppingCartSuccessCallback(callback: (AddToCartResultData?) -> Unit) {
        successCallback = callback
    }

    /** The goods' place in the list it was chosen from (-1: none). */
    fun setGoodsIndex(index: Int) {
        goodsIndex = index
    }

    fun setListName(name: String) {
        listName = name
    }

    fun setGoodsType(type: Int) {
        goodsType = type
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun initView() {
        binding.clickHandler = this
        binding.imageRecyclerView.adapter = imageAdapter
        binding.addCartButton.setText(buttonTextId)
        binding.sizeSelectorLayout.setCancelable(true)
        binding.sizeSelectorLayout.setLifecycleOwner(this)
        binding.extendSizeSelectorLayout.setCancelable(true)
        binding.extendSizeSelectorLayout.setLifecycleOwner(this)
        binding.colorSelectorLayout.setOnColorSelectedListener(object : ColorSelectorLayout.OnColorSelectedListener {
            override fun onSelectColor(color: SameStyle) {
                loadGoods(color)
            }
        })
        goodsDetailData?.let { showGoods(it) }
    }

    private fun showGoods(data: GoodsDetailData) {
        val goods = data.goods
        binding.goods = goods
        binding.priceInfo = goods?.priceInfo
        binding.finalPriceView.text = goods?.showFinalPrice
        // Without a gallery, the single goods image fills both fields of one GoodsImage; with
        // neither, the list is empty.
        imageAdapter.setList(data.gallery ?: listOfNotNull(goods?.goodsImg?.let { com.yz.goods.bean.GoodsImage(it, it) }))
        binding.colorSelectorLayout.setColorList(data.samestyleGoods, data.sizeColorList?.color?.label)
        val size = data.sizeColorList?.size
        binding.sizeSelectorLayout.setComment(goods?.comment)
        binding.sizeSelectorLayout.bindGoods(goods?.goodsId ?: 0, goods?.groupGoodsId, goods?.goodsId, size?.extendType ?: 0)
        binding.sizeSelectorLayout.setSizeVarietyList(childFragmentManager, goods?.sizeVarietyList)
        // extendType 2 puts the extended sizes in a second selector; any other type merges them
        // into one. For example, with values S and M and extend XL, type 2 gives S and M here and
        // XL below, while type 1 gives S, M and XL in one list.
        val sizes = if (size?.extendType == 2) size.values else size?.values.orEmpty() + size?.extend?.values.orEmpty()
        val extendSizes = if (size?.extendType == 2) size.extend?.values else null
        // Both selectors start gone. A selector with no sizes is never given a list, so it stays
        // gone and the check in addToCart skips it.
        binding.sizeSelectorLayout.visibility = View.GONE
        binding.extendSizeSelectorLayout.visibility = View.GONE
        if (!sizes.isNullOrEmpty()) binding.sizeSelectorLayout.setSizeList(sizes, size?.extendType ?: 0)
        if (!extendSizes.isNullOrEmpty()) binding.extendSizeSelectorLayout.setSizeList(extendSizes, size?.extendType ?: 0)
        // Applies the new binding values right away instead of on the next frame.
        binding.executePendingBindings()
    }

    private fun loadGoods(color: SameStyle) {
        lifecycleScope.launch {
            // Collected in the dialog's lifecycleScope, so the load stops if the dialog is
            // destroyed; on failure the current goods stay on screen.
            goodsRepository.getGoodsDetailInfoCombined(color.goodsId, color.groupGoodsId).collect {
                val data = it.data
                if (it.isSuccess && data != null) setGoodsDetailInfo(data) else ToastUtil.show(it.message)
            }
        }
    }

    fun enterDetailActivity(goods: GoodsInfo?) {
        goods ?: return
        ARouter.getInstance().build("/goods/detail")
            .withInt("goodsId", goods.goodsId)
            .withInt("groupGoodsId", goods.groupGoodsId)
            .navigation(requireContext())
        dismissAllowingStateLoss()
    }

    fun close() {
        dismissAllowingStateLoss()
    }

    open fun addToCart() {
        val data = goodsDetailData ?: return
        val goods = data.goods ?: return
        // A selector on screen without a valid choice stops the add here, before any request.
        if (binding.sizeSelectorLayout.visibility == View.VISIBLE && !binding.sizeSelectorLayout.checkSelectedState()) return
        if (binding.extendSizeSelectorLayout.visibility == View.VISIBLE && !binding.extendSizeSelectorLayout.checkSelectedState()) return
        lifecycleScope.launch {
            // The button stays disabled from the start of the request until the flow completes, so
            // tapping it again cannot send a second add in the meantime.
            goodsRepository.addToShoppingCart(goods.goodsId, data.groupGoodsId, data.sizeColorList, goodsType, listName)
                .onStart { binding.addCartButton.isEnabled = false }
                .onCompletion { binding.addCartButton.isEnabled = true }
                .collect {
                    // A BusinessException opens the fail dialog with the server's message; any
                    // other failure only shows a toast.
                    if (it.isSuccess) {
                        onAddToCartSuccess(it.data)
                    } else if (it.throwable is BusinessException) {
                        AddToCartFailDialog.newInstance(it.message).show()
                    } else {
                        ToastUtil.show(it.message)
                    }
                }
        }
    }

    /**
     * With no callback and a null result, nothing is posted or shown, but the dialog is still
     * dismissed.
     */
    private fun onAddToCartSuccess(result: AddToCartResultData?) {
        val callback = successCallback
        if (callback != null) {
            callback(result)
        } else if (result != null) {
            LiveDataBus.with("add_cart").setData(result)
            LiveDataBus.with<Int>("cart").setData(result.cartCount)
            ToastUtil.show(R.string.goods_text_added_to_bag)
        }
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismiss for every way the sheet closes, including after a successful
        // add.
        dismissListener?.invoke()
    }

    companion object {
        fun newInstance(): BottomGoodsChooseDialog = BottomGoodsChooseDialog()
    }
}
