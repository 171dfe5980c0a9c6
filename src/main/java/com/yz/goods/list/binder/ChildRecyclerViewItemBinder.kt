/*
 * Binds one outer list item that holds a nested goods grid, a row of top filter buttons with
 * drop-down popups, and a strip of selected-spec chips. convert sets up the nested RecyclerViews
 * with adapters owned by this binder, only when they are not already attached, and rebuilds the
 * filter row on every bind. Paging is manual: a scroll listener, added on attach and removed on
 * detach, calls onLoadMore, which marks the state Loading and asks the view model for more. The
 * caller then must call loadMoreComplete or loadMoreEnd to change the state again, and feeds rows
 * in through setFirstPageData and addNextPageData.
 */
package com.yz.goods.list.binder

import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.yz.analytics.logCollectEvent
import com.yz.analytics.smart.SmartAnalytics
import com.yz.base.utils.DisplayUtil
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.R
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.FilterGroupInfo
import com.yz.goods.bean.FilterInfo
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.SameStyle
import com.yz.goods.databinding.GoodsItemChildRecyclerViewBinding
import com.yz.goods.databinding.GoodsLayoutFilterViewBinding
import com.yz.goods.databinding.GoodsLayoutListFooterViewBinding
import com.yz.goods.list.FilterPopupWindow
import com.yz.goods.list.GoodsListFragment
import com.yz.goods.list.GoodsListViewModel
import com.yz.network.page.PageData

class ChildRecyclerViewItemBinder(
    private val fragment: GoodsListFragment,
    private val viewModel: GoodsListViewModel
) :
    QuickDataBindingItemBinder<GoodsListViewItemType.GoodsList, GoodsItemChildRecyclerViewBinding>() {
    /**
     * One adapter per binder instance, shared by every holder this binder binds; the
     * unsynchronized lazy relies on all access happening on one thread.
     */
    val goodsAdapter: GoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(fragment.lifecycleScope, 1)
    }
    private val selectedSpecAdapter: SelectedSpecAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SelectedSpecAdapter()
    }
    /**
     * Caches one popup per filter button; setTopFilterInfo clears it on each bind, so popups are
     * rebuilt with the newest group info.
     */
    private var filterPopupWindowMap = mutableMapOf<View, FilterPopupWindow>()
    private val loadingFooterViewBinding: GoodsLayoutListFooterViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        GoodsLayoutListFooterViewBinding.inflate(fragment.layoutInflater)
    }
    /**
     * Starts as Complete so the first scroll near the end can load; only Complete lets the scroll
     * listener request another page.
     */
    private var loadMoreStatus: LoadMoreStatus = LoadMoreStatus.Complete
    // Requests the next page once the last visible item is within four items of the end
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Blocks repeat requests while Loading, after End, and after Fail.
                if (loadMoreStatus != LoadMoreStatus.Complete) {
                    return
                }
                val lastVisibleItemPosition =
                    (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                // With an itemCount of 20 the threshold is 16, so a last visible position of 16 or
                // more triggers a load; onLoadMore switches the state, so later scroll events in
                // the same approach do nothing.
                if (lastVisibleItemPosition >= (goodsAdapter.itemCount - 4)) {
                    onLoadMore()
                }
            }
        }

    override fun convert(
        holder: BinderDataBindingHolder<GoodsItemChildRecyclerViewBinding>,
        data: GoodsListViewItemType.GoodsList
    ) {
        // The analytics hook is set only when gTagCategory exists; a null pageGroup2 falls back to
        // "goods_list".
        viewModel.gTagCategory?.let {
            goodsAdapter.setAnalyticsInterface(
                fragment,
                it.pageGroup2 ?: "goods_list"
            )
        }
        // Setup runs once per RecyclerView; repeating it would stack extra item decorations and
        // header views on every rebind.
        if (holder.dataBinding.goodsRecyclerView.adapter != this.goodsAdapter) {
            initGoodsRecyclerView(holder.dataBinding.goodsRecyclerView)
            initSelectedSpecAdapter(holder.dataBinding.selectedRecyclerView)
        }
        setTopFilterInfo(holder.dataBinding.includeFilterView, data.filterList)
    }

    private fun initSelectedSpecAdapter(recyclerView: RecyclerView) {
        val gridItemDecoration = CommonItemDecoration(
            0,
            DisplayUtil.getDimen(recyclerView.context, R.dimen.dp_12)
        )
        recyclerView.addItemDecoration(gridItemDecoration)
        recyclerView.adapter = selectedSpecAdapter
        val clearAllView = LayoutInflater.from(recyclerView.context).inflate(
            R.layout.goods_item_clear_all_view, selectedSpecAdapter.headerLayout, false
        ) as AppCompatTextView
        // Underlined, anti-aliased "clear all" text
        clearAllView.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // Horizontal orientation keeps the clear-all header in the same row as the chips.
        selectedSpecAdapter.addHeaderView(clearAllView, orientation = LinearLayout.HORIZONTAL)
        // The height is forced to 24dp after the header is added, and requestLayout makes the
        // change take effect.
        clearAllView.layoutParams.height = DisplayUtil.getDimen(recyclerView.context, R.dimen.dp_24)
        clearAllView.requestLayout()
        clearAllView.setOnClickListener {
            // Deselects every chip, lets the fragment sync its attribute state, then reloads with
            // a null slide filter; the sync comes before the reload.
            selectedSpecAdapter.data.forEach { it.selected = 0 }
            fragment.syncSelectAttrState()
            viewModel.loadDataBySlideFilter(null)
        }
        // Removing one chip follows the same deselect, sync, reload order as clear-all, but for
        // that item only.
        selectedSpecAdapter.setOnItemClickListener { _, _, position ->
            selectedSpecAdapter.getItem(position).selected = 0
            fragment.syncSelectAttrState()
            viewModel.loadDataBySlideFilter(null)
        }
    }

    /**
     * Before initSelectedSpecAdapter has attached the adapter, recyclerViewOrNull is null, so only
     * the list is stored and visibility is left alone.
     */
    fun setFilterSpecList(specList: List<FilterInfo>) {
        selectedSpecAdapter.setList(specList)
        if (specList.isEmpty()) {
            selectedSpecAdapter.recyclerViewOrNull?.isVisible = false
        } else {
            selectedSpecAdapter.recyclerViewOrNull?.isVisible = true
        }
    }

    private fun setTopFilterInfo(
        filterViewBinding: GoodsLayoutFilterViewBinding,
        list: List<FilterGroupInfo>?
    ) {
        filterPopupWindowMap.clear()
        val filterView = arrayOf(
            filterViewBinding.filterButton1,
            filterViewBinding.filterButton2,
            filterViewBinding.filterButton3,
            filterViewBinding.filterButton4,
            filterViewBinding.filterButton
        ).toList()
        // All five buttons are hidden first, so buttons from an earlier bind do not stay visible.
        filterView.forEach { it.isVisible = false }
        var lastView: TextView? = null
        // Each group takes the button at its own index, and groups past the fifth are ignored. For
        // [size, color, filter], button1 and button2 show size and color, the "filter" group uses
        // filterButton, button3 stays hidden, and lastView ends as button2.
        list?.forEachIndexed { index, filterGroupInfo ->
            if (index >= filterView.size) {
                return@forEachIndexed
            }
            // A slide-filter group always uses the dedicated filterButton, whatever its index, and
            // opens the drawer instead of a popup.
            if ("filter" == filterGroupInfo.type) {
                filterViewBinding.filterButton.setOnClickListener {
                    fragment.logActionEvent(filterViewBinding.filterButton.text.toString())
                    fragment.switchSlideDrawerLayout()
                }
                fragment.setSlideToolbarTitle(filterGroupInfo.filterName)
                filterViewBinding.filterButton.text = filterGroupInfo.filterName
                filterViewBinding.filterButton.isVisible = true
                return@forEachIndexed
            }
            // Groups with no options get no button, so their slot stays hidden.
            if (filterGroupInfo.list.isNullOrEmpty()) {
                return@forEachIndexed
            }
            val view = filterView[index]
            lastView = view
            view.setOnClickListener {
                (it as? TextView)?.let { fragment.logActionEvent(it.text.toString()) }
                showFilterPopupWindow(filterViewBinding, it as TextView, filterGroupInfo)
            }
            view.text = filterGroupInfo.filterName
            view.isVisible = true
        }
        // The divider appears only when the slide-filter button does.
        filterViewBinding.divider.isVisible = filterViewBinding.filterButton.isVisible
        filterViewBinding.filterLayout.apply layout@{
            ConstraintSet().apply {
                clone(this@layout)
                // The divider's start is tied to the end of the last popup button; when none is
                // shown, the id falls back to 0, which is ConstraintSet.PARENT_ID, so the divider
                // is tied to the parent.
                connect(
                    filterViewBinding.divider.id,
                    ConstraintSet.START,
                    lastView?.id ?: 0,
                    ConstraintSet.END
                )
                applyTo(this@layout)
            }
        }
    }

    private fun initGoodsRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = goodsAdapter
        val gridItemDecoration = CommonItemDecoration(
            0,
            DisplayUtil.getDimen(context, R.dimen.dp_6),
            DisplayUtil.getDimen(context, R.dimen.dp_6),
            DisplayUtil.getDimen(context, R.dimen.dp_8),
            false
        )
        recyclerView.addItemDecoration(gridItemDecoration)
        initLoadingFooterLayout()
        // The library's own load-more is switched off; paging comes only from scrollListener and
        // the custom footer.
        goodsAdapter.loadMoreModule.isAutoLoadMore = false
        goodsAdapter.loadMoreModule.isEnableLoadMore = false
        goodsAdapter.setOnClickEventListener(object :
            GoodsAdapter.OnClickEventListener {
            override fun onCollect(
                checkBox: AppCompatCheckBox,
                item: GoodsInfo,
                checked: Boolean
            ) {
                // Both collect and uncollect are logged here, but SmartAnalytics receives only
                // collect events.
                fragment.logCollectEvent(
                    fragment.getEventName(),
                    fragment.getEventCategory(),
                    item.goodsName + "::" + item.gaGoodsSn,
                    checked
                )
                if (checked) {
                    SmartAnalytics.getInstance().sendCollectEvent(
                        fragment.getScreenName(),
                        item.goodsId
                    )
                }
            }

            override fun onSelectColorStyle(goodsInfo: GoodsInfo, color: SameStyle) {
                fragment.logActionEvent(color.color + "::" + goodsInfo.goodsName + "::" + goodsInfo.gaGoodsSn)
            }
        })
    }

    private fun showFilterPopupWindow(
        filterViewBinding: GoodsLayoutFilterViewBinding,
        view: TextView,
        groupInfo: FilterGroupInfo
    ) {
        // Reuses the popup cached for this button; otherwise createFilterPopupWindow builds one
        // and caches it.
        val filterPopupWindow = if (filterPopupWindowMap.containsKey(view)) {
            filterPopupWindowMap[view]!!
        } else {
            createFilterPopupWindow(filterViewBinding, groupInfo, view)
        }
        // The arrow points up while the popup is open; the dismiss listener turns it back down.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.goods_layer_arrow_up,
            0
        )
        // The negative left offset moves the popup to the parent's left edge, which matches the
        // popup width taken from the parent.
        PopupWindowCompat.showAsDropDown(
            filterPopupWindow,
            filterViewBinding.root,
            -filterViewBinding.root.left,
            0,
            Gravity.START
        )
    }

    private fun createFilterPopupWindow(
        filterViewBinding: GoodsLayoutFilterViewBinding,
        groupInfo: FilterGroupInfo,
        view: TextView
    ): FilterPopupWindow {
        // Width comes from the parent's measuredWidth, so it needs a laid-out view, which a click
        // on a visible button implies.
        val popupWindow = FilterPopupWindow(
            fragment.requireContext(),
            (filterViewBinding.root.parent as ViewGroup).measuredWidth,
            groupInfo
        )
        // The total count is read once, at creation; a cached popup keeps that value until the map
        // is cleared on the next bind.
        popupWindow.setTotalCount(viewModel.totalCount)

        popupWindow.setOnClickDownListener(object :
            FilterPopupWindow.OnClickDownListener {
            // Dismisses, reloads with this group, then logs labels joined with "&", for example
            // "Size::S&M::Done"; a null selection list gives the text "null".
            override fun onClickDown(window: FilterPopupWindow, groupInfo: FilterGroupInfo) {
                window.dismiss()
                viewModel.loadDataByTopFilter(groupInfo)
                val selectedString =
                    groupInfo.selectedFilterList?.joinToString("&") { it.filterLabel.toString() }
                fragment.saveFilterClickEvent(groupInfo.filterName + "::" + selectedString + "::Done")
            }

            // Reset logs the selectedFilterList passed in, not the group's own list.
            override fun onClickReset(
                window: FilterPopupWindow,
                groupInfo: FilterGroupInfo,
                selectedFilterList: List<FilterInfo>
            ) {
                window.dismiss()
                viewModel.loadDataByTopFilter(groupInfo)
                val selectedString = selectedFilterList?.joinToString("&") { it.filterLabel.toString() }
                fragment.saveFilterClickEvent(groupInfo.filterName + "::" + selectedString + "::Reset")
            }
        })
        popupWindow.setOnItemStateChangedListener(object :
            FilterPopupWindow.OnItemStateChangedListener {
            override fun onChanged(filterGroupInfo: FilterGroupInfo, item: FilterInfo, isSelected: Boolean) {
                // Only new selections are logged; deselections are not.
                if (isSelected) {
                    fragment.saveFilterClickEvent(filterGroupInfo.filterName + "::" + item.filterLabel)
                }
            }
        })
        popupWindow.setOnDismissListener {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.base_arrow_down,
                0
            )
            // After dismissal the fragment syncs its selection state for this group.
            fragment.syncSelectAttrState(groupInfo)
        }
        filterPopupWindowMap[view] = popupWindow
        return popupWindow
    }

    fun updateGoodsCollectState(goodsInfo: GoodsInfo) {
        // Matches the first row with the same goodsId; when no row matches, nothing changes.
        goodsAdapter.data.find { it.goodsId == goodsInfo.goodsId }?.let {
            it.setCollect(goodsInfo.isCollect)
            goodsAdapter.notifyItemChanged(goodsAdapter.getItemPosition(it))
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodsItemChildRecyclerViewBinding {
        return GoodsItemChildRecyclerViewBinding.inflate(layoutInflater, parent, false)
    }

    fun restartTracker() {
        goodsAdapter.restartTracker()
    }

    val loadMoreModule: BaseLoadMoreModule
        get() = goodsAdapter.loadMoreModule

    /**
     * pageData.pageData must not be null here, or the !! throws; setFirstPageData, by contrast,
     * passes nulls through.
     */
    fun addNextPageData(pageData: PageData<GoodsInfo>) {
        goodsAdapter.addData(
            pageData.pageData!!,
            pageData.goodsIds,
            viewModel.pageType
        )
    }

    fun setFirstPageData(pageData: PageData<GoodsInfo>?) {
        goodsAdapter.setList(
            pageData?.pageData,
            pageData?.goodsIds,
            viewModel.pageType
        )
    }

    private fun initLoadingFooterLayout() {
        Glide.with(loadingFooterViewBinding.loadingProgressView)
            .asGif()
            .load("file:///android_asset/load_more.gif")
            .into(loadingFooterViewBinding.loadingProgressView)
        // Scrolls both the inner grid and the outer list back to the top.
        loadingFooterViewBinding.backToTopButton.setOnClickListener {
            goodsAdapter.recyclerView.scrollToPosition(0)
            adapter.recyclerView.scrollToPosition(0)
        }
        // Add the footer only once
        if (((goodsAdapter.footerLayout as? ViewGroup)?.indexOfChild(
                loadingFooterViewBinding.root
            ) ?: -1) != -1
        ) {
            return
        }
        goodsAdapter.addFooterView(loadingFooterViewBinding.root, 0)
    }

    override fun onViewAttachedToWindow(holder: BinderDataBindingHolder<GoodsItemChildRecyclerViewBinding>) {
        super.onViewAttachedToWindow(holder)
        // The listener is added on attach and removed on detach, so a reattached holder never gets
        // it twice and fires each load request once.
        holder.dataBinding.goodsRecyclerView.addOnScrollListener(scrollListener)
    }

    override fun onViewDetachedFromWindow(holder: BinderDataBindingHolder<GoodsItemChildRecyclerViewBinding>) {
        super.onViewDetachedFromWindow(holder)
        holder.dataBinding.goodsRecyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * Success goes back to Complete so scrolling can load again; failure sets Fail, shows the
     * failure view, and stops scroll-triggered loads until a later successful completion.
     */
    fun loadMoreComplete(isSuccess: Boolean) {
        loadMoreStatus = if (isSuccess) LoadMoreStatus.Complete else LoadMoreStatus.Fail
        loadingFooterViewBinding.loadMoreLoadingView.isVisible = false
        loadingFooterViewBinding.loadMoreLoadFailView.isVisible = !isSuccess
        loadingFooterViewBinding.loadMoreLoadEndView.isVisible = false
    }

    /**
     * End stops further scroll-triggered loads, and only loadMoreComplete changes the state again;
     * the end view appears only when isShowBackToTop is true.
     */
    fun loadMoreEnd(isShowBackToTop: Boolean) {
        loadMoreStatus = LoadMoreStatus.End
        loadingFooterViewBinding.loadMoreLoadingView.isVisible = false
        loadingFooterViewBinding.loadMoreLoadFailView.isVisible = false
        loadingFooterViewBinding.loadMoreLoadEndView.isVisible = isShowBackToTop
    }

    private fun onLoadMore() {
        // Loading is set before the request so scroll events arriving meanwhile return early.
        loadMoreStatus = LoadMoreStatus.Loading
        loadingFooterViewBinding.loadMoreLoadingView.isVisible = true
        loadingFooterViewBinding.loadMoreLoadFailView.isVisible = false
        loadingFooterViewBinding.loadMoreLoadEndView.isVisible = false
        viewModel.loadMoreData()
    }
}
