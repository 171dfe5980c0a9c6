/*
 * Shows a home-page row of new goods as a horizontal list inside the home adapter. The observer
 * registered at construction takes each list from the view model, stores it in goodsList and then
 * adds, refreshes or removes the row. isLoading reports a null list as still loading, and loadData
 * asks the view model to fetch one. When the row binds, initData hands goodsList to the inner
 * GoodsAdapter built in onCreateViewHolder and adds a "more" footer once. The header and the
 * footer both log a click and open the full list, and every fragment resume restarts the inner
 * adapter's tracker.
 */
package com.yz.home.binder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.analytics.logClickEvent
import com.yz.base.binder.AsyncStateItemBinder
import com.yz.base.extend.notifyItemChangedSafety
import com.yz.base.utils.DisplayUtil
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.GoodsInfo
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.home.databinding.HomeLayoutNewInBinding
import com.yz.network.moshi.toJson

/**
 * new in
 *
 */
class NewInGoodsItemBinder(private val fragment: HomeFragment) :
    AsyncStateItemBinder<HomeItemViewType.NewIn, HomeLayoutNewInBinding>() {

    /**
     * Null means no list has arrived yet, so isLoading returns true; an empty list is not loading,
     * and the observer removes the row for it instead.
     */
    private var goodsList: List<GoodsInfo>? = null

    /**
     * Built in onCreateViewHolder, and a later holder replaces it, so restartTracker only reaches
     * the latest one. It stays null until the first holder exists.
     */
    private var newInAdapter: GoodsAdapter? = null

    /**
     * Each emission looks for the NewIn entry in the home adapter. An existing entry is removed
     * when the list is null or empty and refreshed otherwise. A missing entry is inserted after the
     * flash sale when the list has goods.
     */
    init {
        fragment.viewModel.newInLiveData.observe(fragment) { goodsList ->
            val empty = goodsList.isNullOrEmpty()

            var position = 0

            var hasNewInItem = false

            // position counts the entries before the first NewIn. With NewIn at index 2 the loop
            // breaks while position is 2.
            for (item in adapter.data) {
                if (item is HomeItemViewType.NewIn) {
                    hasNewInItem = true
                    break
                }
                position++
            }
            if (!hasNewInItem) {
                position = -1
            }

            // Stored before any insert or change notice, so the initData that rebinds the row
            // reads the new list rather than the old one.
            this.goodsList = goodsList

            if (position >= 0) {
                if (empty) {
                    fragment.removeItem(position)
                } else {
                    adapter.notifyItemChangedSafety(position)
                }
            } else if (!empty) {
                val defaultInsertPosition = fragment.viewModel.defaultFlashSalePosition

                var insertPosition = defaultInsertPosition
                // When a FlashSale entry sits at the default index, insertPosition moves one past
                // it (3 becomes 4), so New In goes after the flash sale.
                adapter.getItemOrNull(insertPosition)?.let { item ->
                    if (item is HomeItemViewType.FlashSale) {
                        insertPosition++
                    }
                }
                // Inserts only when the index is not past the end. With 3 items and insertPosition
                // 4, addItem is skipped.
                if (adapter.itemCount >= insertPosition) {
                    fragment.addItem(
                        insertPosition,
                        HomeItemViewType.NewIn()
                    )
                }
                // This change notice is sent whether or not the insert above took place.
                adapter.notifyItemChangedSafety(insertPosition)
            }
        }

        // Registered once per binder and never removed here. Each ON_RESUME restarts the inner
        // list's tracker.
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    restartTracker()
                }
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderDataBindingHolder<HomeLayoutNewInBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)

        // A fresh inner adapter is built for every holder, so newInAdapter always points at the
        // holder created most recently.
        newInAdapter =
            GoodsAdapter(
                fragment.lifecycleScope,
                0,
                layoutResId = R.layout.item_recommend_goods_horizontal_view
            )

        holder.dataBinding.newInRecyclerView.let { recyclerView ->
            recyclerView.adapter = newInAdapter
            recyclerView.addItemDecoration(
                CommonItemDecoration(
                    0,
                    verticalSpace = DisplayUtil.getDimen(recyclerView.context, R.dimen.dp_12)
                )
            )
        }
        // Tags the inner list's analytics with this row's name, using the fragment as the source.
        newInAdapter!!.setAnalyticsInterface(
            fragment,
            "Home_The New New"
        )

        // The header and the footer both open the full list, but they log different item names.
        holder.dataBinding.topLayout.setOnClickListener {
            viewMore()
            fragment.logClickEvent(
                analyticsName = "Home_event",
                itemCategory = "Home",
                itemName = "The New New::More"
            )
        }
        return holder
    }

    override fun loadData(
        holder: BinderDataBindingHolder<HomeLayoutNewInBinding>,
        data: HomeItemViewType.NewIn
    ) {
        // The fetched list comes back through newInLiveData, and the observer in init then
        // refreshes this row.
        fragment.viewModel.loadNewInGoodsList()
    }

    override fun isLoading(): Boolean {
        return this.goodsList == null
    }

    override fun initData(
        holder: BinderDataBindingHolder<HomeLayoutNewInBinding>,
        data: HomeItemViewType.NewIn
    ) {
        val adapter = holder.dataBinding.newInRecyclerView.adapter
        // Runs only when the inner adapter from onCreateViewHolder is attached; otherwise the list
        // is not shown.
        if (adapter != null && adapter is GoodsAdapter) {
            adapter.setList(this.goodsList, null)
            // The footer is added only when none exists, so rebinding the same holder does not
            // stack footers.
            if (!adapter.hasFooterLayout()) {
                adapter.removeAllFooterView()
                fragment.layoutInflater.inflate(R.layout.common_footer_view, null).also { footer ->
                    adapter.addFooterView(footer, 0, 0)
                    footer.setOnClickListener {
                        viewMore()
                        fragment.logClickEvent(
                            analyticsName = "Home_event",
                            itemCategory = "Home",
                            itemName = "The New New::MORE"
                        )
                    }
                    // Pins the footer content to the top of its layout.
                    adapter.footerLayout?.gravity = Gravity.TOP
                }
            }
        }
    }

    private fun viewMore() {
        // Serializes the view model's list parameters to JSON and passes them as the "params"
        // string to the full-list screen.
        ARouter.getInstance().build("/goods/activity_list")
            .withString("params", fragment.viewModel.newInGoodsListParams.toJson())
            .navigation()
    }

    override fun getLoadingLayoutId(): Int {
        return R.layout.home_layout_new_in_loading
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): HomeLayoutNewInBinding {
        return HomeLayoutNewInBinding
            .inflate(layoutInflater, parent, false)
    }

    fun restartTracker() {
        // Does nothing when no inner adapter exists yet, when the home adapter has no recycler
        // view, or when the inner list is empty.
        val adapter = newInAdapter ?: return
        if (this.adapter.recyclerViewOrNull != null && adapter.itemCount > 0) {
            adapter.restartTracker()
        }
    }

}
