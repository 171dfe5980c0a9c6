/*
 * Shows recommended goods in a nested grid list inside one row of the points mall list, revealing
 * them in two batches. The init observer and getFullRowsCount decide whether the goods filling
 * complete rows exceed defaultShowCount, which is spanCount times lineCount. If they do, initData
 * shows the first batch and a load-more footer. Tapping the footer notifies the outer adapter with
 * a payload, and the payload convert removes the footer, clears isShowLoadMore and appends the
 * rest up to the last complete row.
 */
package com.yz.points.binder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.binder.QuickStateItemBinder
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.recyclerview.ChildRecyclerView
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.GoodsInfo
import com.yz.points.PointsMallActivity
import com.yz.points.R
import kotlin.LazyThreadSafetyMode

class RecommendBinder(private val activity: PointsMallActivity) :
    QuickStateItemBinder<ViewItemType.Recommend>() {

    /**
     * One goods adapter is shared by every holder this binder creates; it is built on first use,
     * without locking.
     */
    private val goodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(activity.lifecycleScope, 0, R.layout.item_recommend_goods_view)
    }
    /**
     * Inflated once, using the outer list as parent only for layout params, and not attached here.
     */
    private val loadMoreLayout by lazy(LazyThreadSafetyMode.NONE) {
        activity.layoutInflater.inflate(
            R.layout.goods_layout_recommend_load_more,
            adapter.recyclerViewOrNull as? ViewGroup, false
        )
    }
    /**
     * Starts true and is set from each non-empty recommend list. Only removeLoadMoreLayout sets it
     * back to false.
     */
    private var isShowLoadMore = true
    /**
     * Holds 2 until onCreateViewHolder reads the grid's real span count.
     */
    private var spanCount: Int = 2
    private val lineCount = 5
    private var defaultShowCount: Int = 10
    override fun getLayoutId() = R.layout.goods_binder_recommend_recycler_view

    init {
        activity.viewModel.recommendLiveData.observe(activity) {
            if (it.isNotEmpty()) {
                // Example: span 2 and 23 goods give 22 full-row goods, and 22 > 10, so load-more
                // is shown.
                isShowLoadMore = getFullRowsCount(it) > defaultShowCount
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val childRecyclerView = holder.getView<RecyclerView>(R.id.recommend_recycler_view)
        initRecyclerView(childRecyclerView)
        // This assumes the layout's list uses a GridLayoutManager; any other manager makes this
        // cast throw.
        spanCount =
            (childRecyclerView.layoutManager as GridLayoutManager).spanCount
        defaultShowCount = spanCount * lineCount
        return holder
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        val dimen = DisplayUtil.getDimen(context, com.yz.goods.R.dimen.dp_6)
        val itemDecoration = CommonItemDecoration(
            0,
            dimen,
            dimen,
            firstItemTopOffset = false,
            lastItemBottomOffset = true
        )

        recyclerView.addItemDecoration(itemDecoration)

        goodsAdapter.setShowAddCartResultDialog(false)
        // The adapter starts empty, and initData fills it.
        goodsAdapter.setList(null)
        recyclerView.adapter = goodsAdapter
    }

    /**
     * Example: span 2 and 23 goods return the first 10. With 9 goods, 8 < 10, so all 9 are
     * returned, including the partial row.
     */
    private fun getDefaultGoodsList(): List<GoodsInfo>? {
        val list = activity.viewModel.recommendLiveData.value
        if (list.isNullOrEmpty()) return null
        val count = getFullRowsCount(list)
        return if (count > defaultShowCount) {
            list.subList(0, defaultShowCount)
        } else list
    }

    /**
     * Example: span 2 and 23 goods return indices 10 to 21, dropping the 23rd. Below the
     * threshold, it returns the whole list.
     */
    private fun getRemainingGoodsList(): List<GoodsInfo>? {
        val list = activity.viewModel.recommendLiveData.value
        if (list.isNullOrEmpty()) return null
        val count = getFullRowsCount(list)
        return if (count > defaultShowCount) {
            list.subList(defaultShowCount, count)
        } else list
    }

    // Number of goods that fill complete rows
    private fun getFullRowsCount(list: List<GoodsInfo>): Int {
        val count = list.size
        val mod = count % spanCount
        return count - mod
    }

    override fun convert(holder: BaseViewHolder, data: ViewItemType.Recommend) {
        val recommendRecyclerView =
            holder.getView<ChildRecyclerView>(R.id.recommend_recycler_view)
        // The inner list's max height is kept equal to the outer list's measured height; it is
        // marked fixed-size only once they already match.
        if (recommendRecyclerView.maxHeight != adapter.recyclerView.measuredHeight) {
            recommendRecyclerView.maxHeight = adapter.recyclerView.measuredHeight
        } else {
            recommendRecyclerView.setHasFixedSize(true)
        }
        super.convert(holder, data)
    }

    override fun initData(holder: BaseViewHolder, data: ViewItemType.Recommend) {
        if (isShowLoadMore) {
            goodsAdapter.setList(getDefaultGoodsList(), null)
            // The position is captured now and reused by the footer click.
            addLoadMoreLayout(holder.bindingAdapterPosition)
        } else getRemainingGoodsList()?.let {
            goodsAdapter.addData(it, null)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        data: ViewItemType.Recommend,
        payloads: List<Any>
    ) {
        super.convert(holder, data, payloads)
        removeLoadMoreLayout()
        getRemainingGoodsList()?.let {
            goodsAdapter.addData(it, null)
        }
    }

    private fun addLoadMoreLayout(position: Int) {
        // The footer is added and its listener set only while it has no parent, so a repeat call
        // does not add it twice.
        loadMoreLayout.takeIf {
            it.parent == null
        }?.run {
            goodsAdapter.addFooterView(loadMoreLayout)
            loadMoreLayout.findViewById<AppCompatButton>(R.id.load_more_button).setOnClickListener {
                // The payload 0 makes this a partial update, which routes to the payload convert.
                adapter.notifyItemChanged(position, 0)
            }
        }
    }

    private fun removeLoadMoreLayout() {
        isShowLoadMore = false
        goodsAdapter.removeFooterView(loadMoreLayout)
    }

    fun restartTracker() {
        // The adapter's tracker restarts only once the outer adapter is attached to a list.
        if(adapter.recyclerViewOrNull != null) {
            goodsAdapter.restartTracker()
        }
    }

    override fun getDataType(): Class<ViewItemType.Recommend> {
        return ViewItemType.Recommend::class.java
    }
}
