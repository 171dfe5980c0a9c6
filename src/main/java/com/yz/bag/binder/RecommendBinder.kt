/*
 * The row's tab buttons change currentSelectState in the view model and then either start the
 * favourites load or post the state to recommendStateLiveData. convert redraws from that state,
 * showing either the row's recommended goods or the view model's favourites list.
 */
package com.yz.bag.binder

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.bag.BagFragment
import com.yz.bag.BagViewModel
import com.yz.bag.R
import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.GoodsListWrapper

/**
 * The goods under the bag, on two tabs: recommendations, and the user's favourites (loaded when
 * the tab is first opened; the view model then sends the tab again as payload).
 */
class RecommendBinder(private val fragment: BagFragment) : QuickItemBinder<GoodsListWrapper>() {
    /**
     * One GoodsAdapter per binder, created on first use without locking and shared by every holder
     * it creates.
     */
    private val goodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(fragment.lifecycleScope, 0, R.layout.item_recommend_goods_view)
    }

    override fun getLayoutId() = R.layout.bag_layout_recommend_view

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        super.onCreateViewHolder(parent, viewType).apply {
            getView<RecyclerView>(R.id.recommend_recycler_view).adapter = goodsAdapter
            getView<TextView>(R.id.recommend_tab_view).setOnClickListener { select(BagViewModel.TYPE_RECOMMEND) }
            getView<TextView>(R.id.favorites_tab_view).setOnClickListener { select(BagViewModel.TYPE_FAVORITES) }
        }

    private fun select(state: Int) {
        val viewModel = fragment.viewModel
        // Tapping the tab already selected does nothing.
        if (viewModel.currentSelectState == state) return
        viewModel.currentSelectState = state
        // Opening favourites before their list exists starts a load with a loading dialog instead
        // of posting the state. Once the list exists, later switches only post the state.
        if (state == BagViewModel.TYPE_FAVORITES && viewModel.myFavoritesGoodsList == null) {
            viewModel.loadMyFavoritesList(BaseViewModel.LoadingStyle.STYLE_DIALOG)
        } else {
            viewModel.recommendStateLiveData.value = state
        }
    }

    override fun convert(holder: BaseViewHolder, data: GoodsListWrapper) {
        // Tab selection comes from the view model, not from data, so both tabs read the same
        // state.
        val favorites = fragment.viewModel.currentSelectState == BagViewModel.TYPE_FAVORITES
        holder.getView<TextView>(R.id.recommend_tab_view).isSelected = !favorites
        holder.getView<TextView>(R.id.favorites_tab_view).isSelected = favorites
        val list = if (favorites) fragment.viewModel.myFavoritesGoodsList else data.goodsList
        // The empty message shows only on the favourites tab with a null or empty list; an empty
        // recommendation list shows none.
        holder.getView<TextView>(R.id.favorites_empty_view).isVisible = favorites && list.isNullOrEmpty()
        goodsAdapter.setList(list, null)
    }

    /**
     * Payloads are ignored: the whole row is redrawn the same way as a full bind.
     */
    override fun convert(holder: BaseViewHolder, data: GoodsListWrapper, payloads: List<Any>) {
        convert(holder, data)
    }

    /** Shows the goods again, so each counts as seen anew (after the page comes back to front). */
    fun restartTracker() {
        // Rebinds every visible goods view without changing the list.
        goodsAdapter.notifyDataSetChanged()
    }
}
