/*
 * Lists out-of-stock goods in one row through a BagRestockingGoodsAdapter owned by the binder. The
 * remove, wishlist and find-similar actions go to the view model. Selection is read from the
 * adapter's items at click time.
 */
package com.yz.bag.binder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.bag.BagFragment
import com.yz.bag.BagViewModel
import com.yz.bag.R
import com.yz.bag.adapter.BagRestockingGoodsAdapter
import com.yz.bag.bean.RestockingList
import com.yz.base.utils.ToastUtil
import com.yz.goods.bean.GoodsInfo
import com.yz.router.providers.isLogin
import com.yz.router.providers.login

/**
 * The bag's out-of-stock goods: each can be selected, and the selected ones removed or moved to
 * the wishlist; each finds similar goods.
 */
class RestockingGoodsListBinder(private val fragment: BagFragment, private val viewModel: BagViewModel) :
    QuickItemBinder<RestockingList>() {
    /**
     * A single adapter per binder, shared by every holder, so selection and delete() act on the
     * same list.
     */
    private val goodsAdapter = BagRestockingGoodsAdapter().apply {
        addChildClickViewIds(R.id.find_similar_button)
        setOnItemChildClickListener { _, _, position ->
            val item = getItem(position)
            // Passes the tapped item's goodsId and groupGoodsId.
            viewModel.loadSimilarGoodsList(item.goodsId, item.groupGoodsId)
        }
    }

    override fun getLayoutId() = R.layout.bag_layout_restocking_recycler_view

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        super.onCreateViewHolder(parent, viewType).apply {
            getView<RecyclerView>(R.id.restocking_recycler_view).adapter = goodsAdapter
            getView<android.view.View>(R.id.remove_button).setOnClickListener {
                // A null result means nothing was selected; the toast has already been shown.
                selectedGoods()?.let { viewModel.deleteCartGoods(it) }
            }
            getView<android.view.View>(R.id.move_to_wishlist_button).setOnClickListener {
                // A logged-out user is sent to log in first, then the same captured list is moved.
                val list = selectedGoods() ?: return@setOnClickListener
                if (context.isLogin()) viewModel.moveToFavorite(list)
                else context.login(fragment) { viewModel.moveToFavorite(list) }
            }
        }

    /**
     * Returns null instead of an empty list and shows a toast, so callers need only a null check.
     */
    private fun selectedGoods(): List<GoodsInfo>? = goodsAdapter.data.filter { it.selected }.ifEmpty {
        ToastUtil.show(R.string.bag_message_select_goods)
        null
    }

    override fun convert(holder: BaseViewHolder, data: RestockingList) {
        goodsAdapter.setList(data.list)
    }

    /**
     * Removes the matching items from the adapter only; the row's RestockingList data is left as
     * it was.
     */
    fun delete(list: List<GoodsInfo>) {
        list.forEach { goodsAdapter.remove(it) }
    }
}
