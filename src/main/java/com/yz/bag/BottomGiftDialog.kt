/*
 * Shows a bottom sheet that lists gift goods through BagGiftAdapter, each row with an add-to-cart
 * button. Callers build it with newInstance, which puts the free-gift flag in the arguments, and
 * onCreate reads it back. setRemainQuantity, setButtonText and setGoodsList must be called before
 * initView runs, because initView copies those fields into the adapter only once. The dialog
 * registers itself as the adapter's success callback. On a successful add it posts true to the
 * "add_surprise_price_goods" bus key, unless it is a free-gift dialog, and then it dismisses
 * itself.
 */
package com.yz.bag

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.yz.bag.adapter.BagGiftAdapter
import com.yz.bag.adapter.BagGiftAdapter.OnAddToShoppingCartCallback
import com.yz.bag.databinding.BagDialogGiftBinding
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.DisplayUtil
import com.yz.common.view.CommonItemDecoration
import com.yz.common.view.dialog.CommonBottomDialogFragment
import com.yz.goods.bean.GoodsInfo

/**
 * 加价购提示弹窗
 */
class BottomGiftDialog : CommonBottomDialogFragment<BagDialogGiftBinding>(), OnAddToShoppingCartCallback {

    private var goodsList: List<GoodsInfo>? = null
    private var isFreeGift : Boolean = false
    private var remainQuantity = 0
    /**
     * Built lazily on first use in initView, so isFreeGift must already hold the argument value by
     * then. The goods type is 1 for free gifts and 24 otherwise, and the adapter passes it to
     * every cart call.
     */
    private val goodsAdapter by lazy(LazyThreadSafetyMode.NONE) { BagGiftAdapter(lifecycleScope, if (isFreeGift) 1 else 24) }

    private var buttonText : String = ""

    companion object {
        fun newInstance(isFreeGift: Boolean = false): BottomGiftDialog {
            val args = Bundle()
            args.putBoolean("isFreeGift",isFreeGift)
            val fragment = BottomGiftDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            isFreeGift = getBoolean("isFreeGift")
        }
    }

    /**
     * Asks for a 580dp height converted to pixels. If that is not below the screen height, no
     * custom height is set and the base class default applies.
     */
    override fun setCustomHeight() {
        val height = 580
        val screenHeight = DisplayUtil.getScreenHeight()
        val heightPx = DisplayUtil.dip2px(requireContext(), height.toFloat())
        if (heightPx < screenHeight) {
            setCustomHeight(heightPx)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bag_dialog_gift
    }

    override fun initView() {
        binding.recyclerView.let {
            it.adapter = goodsAdapter
            goodsAdapter.setButtonText(buttonText)
            val dimen = DisplayUtil.getDimen(it.context, R.dimen.dp_6)
            it.addItemDecoration(CommonItemDecoration(0, dimen, dimen, 0, false, true))
            goodsAdapter.setRemainQuantity(remainQuantity)
            goodsAdapter.setOnAddToShoppingCartCallback(this)
            goodsAdapter.addChildClickViewIds(R.id.add_cart_button)
            // Replaces the child-click listener that the adapter installs in its own init. Both
            // listeners make the same addCart call for the add-cart button.
            goodsAdapter.setOnItemChildClickListener { _, view, position ->
                val findItem = goodsAdapter.getItem(position)
                if (view.id == R.id.add_cart_button) {
                    goodsAdapter.addCart(view, findItem)
                }
            }
            // Only the first item decides which setList overload is used. A null or empty list, or
            // a first item without priceInfo, takes the two-argument call.
            if (null != goodsList?.firstOrNull()?.priceInfo) {
                goodsAdapter.setList(goodsList)
            } else {
                goodsAdapter.setList(goodsList, null)
            }
        }
    }

    /**
     * 剩余件数
     */
    fun setRemainQuantity(remainQuantity : Int) {
        this.remainQuantity = remainQuantity
    }

    fun setButtonText(buttonText : String) {
        this.buttonText = buttonText
    }

    fun setGoodsList(goodsList : List<GoodsInfo>?) {
        this.goodsList = goodsList
    }

    /**
     * Invoked by the adapter after its base success handling. dismissAllowingStateLoss lets the
     * dismissal go through even after the state has been saved.
     */
    override fun onAddSuccess() {
        if (!isFreeGift) {
            LiveDataBus.with("add_surprise_price_goods").setData(true)
        }
        dismissAllowingStateLoss()
    }
}
