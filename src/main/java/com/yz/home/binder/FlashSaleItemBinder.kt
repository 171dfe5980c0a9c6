/*
 * Binds the home list's flash sale row to the view model's flash sale data. The binder observes
 * flashSaleLiveData, keeps the latest info, and asks the home list to redraw the first FlashSale
 * row. Binding that row starts a load while no info has arrived. Once goods have arrived, the row
 * fills its horizontal goods adapter and starts the countdown to the sale's end. When the
 * countdown finishes, the list loads again, and the observer redraws the row with the new goods.
 */
package com.yz.home.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.yz.analytics.logClickEvent
import com.yz.base.binder.QuickStateDataBindingItemBinder
import com.yz.base.extend.notifyItemChangedSafety
import com.yz.base.utils.DisplayUtil
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.adapter.GoodsAdapter
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.home.bean.FlashSaleInfo
import com.yz.home.databinding.HomeLayoutFlashSaleBinding
import com.yz.network.moshi.toJson

/**
 * The flash sale row: its goods in a horizontal list under the time left. The goods load when the
 * row is first shown; a row with no goods stays empty. Tapping the title opens the flash sale list.
 * When the sale ends, its goods load again.
 */
class FlashSaleItemBinder(
    private val fragment: HomeFragment,
    private val recyclerView: RecyclerView
) : QuickStateDataBindingItemBinder<HomeItemViewType.FlashSale, HomeLayoutFlashSaleBinding>() {

    /**
     * The last value from flashSaleLiveData; null until the first load answers.
     */
    private var flashSaleInfo: FlashSaleInfo? = null
    /**
     * Holds the adapter of the most recently created holder, which both initData and
     * restartTracker use.
     */
    private var goodsAdapter: GoodsAdapter? = null

    init {
        // The fragment is the lifecycle owner, so updates stop when its lifecycle ends. Each
        // update redraws only the first FlashSale row of the home list.
        fragment.viewModel.flashSaleLiveData.observe(fragment) { info ->
            flashSaleInfo = info
            adapter.notifyItemChangedSafety(adapter.data.indexOfFirst { it is HomeItemViewType.FlashSale })
        }
    }

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): HomeLayoutFlashSaleBinding =
        HomeLayoutFlashSaleBinding.inflate(layoutInflater, parent, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderDataBindingHolder<HomeLayoutFlashSaleBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val goodsAdapter = GoodsAdapter(fragment.lifecycleScope, 0, R.layout.item_recommend_goods_horizontal_view)
        goodsAdapter.setAnalyticsInterface(fragment, "Home_Flash Sale")
        this.goodsAdapter = goodsAdapter
        holder.dataBinding.flashSaleRecyclerView.apply {
            adapter = goodsAdapter
            addItemDecoration(CommonItemDecoration(0, verticalSpace = DisplayUtil.getDimen(context, R.dimen.dp_12)))
        }
        // When the time runs out, the goods load again, and the observer above rebinds the row
        // with the new sale.
        holder.dataBinding.counterView.onFinish = { fragment.viewModel.loadFlashSaleList() }
        holder.dataBinding.flashSaleTimeLayout.setOnClickListener {
            ARouter.getInstance().build("/goods/activity_list")
                .withString("params", FLASH_SALE_LIST_PARAMS.toJson())
                .navigation()
            fragment.logClickEvent("Home_event", "Home", "Flash Sale::More")
        }
        return holder
    }

    override fun getDataType(): Class<HomeItemViewType.FlashSale> = HomeItemViewType.FlashSale::class.java

    override fun initData(holder: BinderDataBindingHolder<HomeLayoutFlashSaleBinding>, data: HomeItemViewType.FlashSale) {
        val info = flashSaleInfo
        // The row is still drawn, and hidden, while the load is pending; the observer rebinds it
        // when the info arrives.
        if (info == null) fragment.viewModel.loadFlashSaleList()
        val goods = info?.goodsList.orEmpty()
        holder.dataBinding.itemRootView.visibility = if (goods.isEmpty()) View.GONE else View.VISIBLE
        if (goods.isEmpty()) return
        goodsAdapter?.setList(goods, null)
        // info is non-null here, because an empty goods list, which a null info gives, has already
        // returned.
        holder.dataBinding.counterView.startTo(info!!.endTime)
    }

    /** The goods on screen report their views again, while the home list shows the row. */
    fun restartTracker() {
        val adapter = goodsAdapter ?: return
        // Skipped while the home list is off the window or the row has no goods, so hidden goods
        // don't report views.
        if (recyclerView.isAttachedToWindow && adapter.itemCount > 0) adapter.restartTracker()
    }

    private companion object {
        /** The goods list of the flash sale (page type 4). */
        val FLASH_SALE_LIST_PARAMS = mapOf("page_type" to 4, "label" to "FLASH SALE")
    }
}
