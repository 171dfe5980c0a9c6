/*
 * Runs a product list screen with a parent RecyclerView of typed sections, a nested goods list
 * handled by ChildRecyclerViewItemBinder, and a right-side filter drawer. In observe(), LiveData
 * from GoodsListViewModel fills the section adapter, the goods pages and the filter groups. The
 * drawer's buttons and the price "Go" action send the chosen filters back to the view model's load
 * methods. A floating activity view is built from a bus event and attached as a scroll listener to
 * both lists. It is hidden while the drawer is open or the screen is paused, and screen-view
 * analytics is gated by logScreenViewEnable.
 */
package com.yz.goods.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.kingja.loadsir.core.LoadSir
import com.squareup.moshi.Types
import com.yz.analytics.logClickEvent
import com.yz.analytics.logEvent
import com.yz.analytics.logScreenViewEvent
import com.yz.analytics.riskified.RiskifiedAnalytics
import com.yz.analytics.smart.SmartAnalytics
import com.yz.base.bus.LiveDataBus
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.BaseFragment
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.activity.ImageDialogFragmentManager
import com.yz.common.view.CommonItemDecoration
import com.yz.common.view.FloatingActivityView
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.R
import com.yz.goods.bean.FilterGroupInfo
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.TopBanner
import com.yz.goods.databinding.FragmentGoodsListBinding
import com.yz.goods.list.binder.CategoryItemBinder
import com.yz.goods.list.binder.ChildRecyclerViewItemBinder
import com.yz.goods.list.binder.FlashSaleTimeItemBinder
import com.yz.goods.list.binder.GoodsListViewItemType
import com.yz.goods.list.binder.ImageItemBinder
import com.yz.goods.list.binder.PreOrderIntroductionItemBinder
import com.yz.goods.list.binder.SearchEmptyItemBinder
import com.yz.network.moshi.MoshiUtil
import com.yz.router.bean.ActivityInfoItem
import com.yz.router.providers.getUserProvider
import com.yz.log.L
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

@Suppress("UNCHECKED_CAST")
open class GoodsListFragment : BaseFragment<GoodsListFragment, FragmentGoodsListBinding, GoodsListViewModel>(),
    GoodsAnalyticsInterface {

    /**
     * One adapter holds every section of the parent list and picks a binder by the exact class of
     * each item.
     */
    private val binderAdapter = BaseBinderAdapter()
    /**
     * Stays null until a non-closed ActivityInfoItem arrives while an activity is attached, and
     * goes back to null in dismissFloatingActivityView.
     */
    private var floatingActivityView: FloatingActivityView? = null

    /**
     * Raw JSON of the route parameters, which onCreate parses into paramMap.
     */
    @JvmField
    var params: String? = null
    /**
     * Null when params is absent, and an empty map when params is present but fromJson returns
     * null, so a parse failure reads like "no keys" rather than "no params".
     */
    var paramMap: Map<String, Any>? = null

    /** 是否隐藏 Toolbar BACK 按钮 */
    @JvmField
    var hideBack: Boolean = false

    @JvmField
    var link: String? = null

    /**
     * When null, initToolbar fills it from the "label" entry of paramMap, or an empty string if
     * there is none.
     */
    @JvmField
    var title: String? = null

    /**
     * The one instance is registered with binderAdapter and also used for paging, collect-state
     * updates and the child list's scroll listener, so it must not be recreated; NONE is used
     * because it is only touched on the main thread.
     */
    private val childRecyclerViewItemBinder: ChildRecyclerViewItemBinder by lazy(LazyThreadSafetyMode.NONE) {
        ChildRecyclerViewItemBinder(this, viewModel)
    }
    private val filterGroupAdapter: FilterGroupAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FilterGroupAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that any fields ARouter fills, params included, are set before
        // params is parsed below.
        ARouter.getInstance().inject(this)

        L.i(TAG, "params = $params")
        paramMap = if (params != null) {

            // Builds the generic type Map<String, Any> so Moshi can decode into a parameterized
            // map, which a plain class literal cannot describe.
            val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            MoshiUtil.fromJson<Map<String, Any>>(params!!, type) ?: mutableMapOf()
        } else {
            null
        }
        // Called only after paramMap is set, so anything the base class runs during creation
        // already sees the parsed parameters.
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.fragment_goods_list

    /**
     * Registers the empty, error and shimmer states; showLoading selects the shimmer state instead
     * of a spinner.
     */
    override fun createLoadSir(): LoadSir {
        return LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(GoodsListShimmerCallback())
            .build()
    }

    protected override fun getViewModelKClass(): KClass<GoodsListViewModel> = GoodsListViewModel::class

    override fun initView() {
        initToolbar()
        initSlideToolbar()
        initParentRecyclerView()
        initFilterListView()

        val fixedRefreshLayout = viewDataBinding.refreshLayout
        // Wraps the refresh layout so the LoadSir states cover the list area and leave the toolbar
        // visible.
        registerLoadService(fixedRefreshLayout)
        // Pull-to-refresh asks for STYLE_REFRESH, and finishRefresh later stops the indicator.
        viewDataBinding.refreshLayout.setOnRefreshListener {
            viewModel.refresh(BaseViewModel.LoadingStyle.STYLE_REFRESH)
        }
    }

    override fun showLoading() {
        mLoadService?.showCallback(GoodsListShimmerCallback::class.java)
    }

    private fun initParentRecyclerView() {
        viewDataBinding.parentRecyclerView.run {
            initLayoutManager()
            // Puts 12dp between sections and also above the first one.
            addItemDecoration(
                CommonItemDecoration(
                    verticalSpacing = DisplayUtil.getDimen(requireContext(), R.dimen.dp_12),
                    firstItemTopDecoration = true
                )
            )
            adapter = binderAdapter
        }
        // Binders are keyed by exact runtime class, so every String item becomes a search-empty
        // row and every ArrayList item becomes a flash-sale timer row.
        binderAdapter.run {
            addItemBinder(TopBanner::class.java, ImageItemBinder())
            addItemBinder(GoodsListViewItemType.CategoryList::class.java, CategoryItemBinder())
            addItemBinder(
                GoodsListViewItemType.PreOrderIntroduction::class.java,
                PreOrderIntroductionItemBinder()
            )
            addItemBinder(String::class.java, SearchEmptyItemBinder())
            addItemBinder(ArrayList::class.java, FlashSaleTimeItemBinder(this@GoodsListFragment, viewModel))
            addItemBinder(GoodsListViewItemType.GoodsList::class.java, childRecyclerViewItemBinder)
        }
    }

    private fun initFilterListView() {
        // Locked closed, so a swipe cannot open the drawer and only switchSlideDrawerLayout opens
        // or closes it.
        viewDataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        viewDataBinding.filterRecyclerView.adapter = filterGroupAdapter

        viewDataBinding.includeBottomLayout.buttonDown.setOnClickListener {
            saveFilterClickEvent("Filters::${viewDataBinding.includeBottomLayout.buttonDown.text}")
            switchSlideDrawerLayout()
            // Reloads with the filter list held in slideFilterLiveData, which is null if that
            // LiveData has not emitted yet.
            viewModel.loadDataBySlideFilter(viewModel.slideFilterLiveData.value?.filter)
        }
        viewDataBinding.includeBottomLayout.buttonReset.setOnClickListener {
            saveFilterClickEvent("Filters::${viewDataBinding.includeBottomLayout.buttonReset.text}")
            resetSlideFilters()
        }

        // The price "Go" action closes the drawer and reloads by price range instead of by the
        // group selections.
        filterGroupAdapter.setOnClickGoListener(object : FilterGroupAdapter.OnClickGoListener {
            override fun onClickGo(minPrice: Int, maxPrice: Int) {
                switchSlideDrawerLayout()
                viewModel.loadDataByPrice(minPrice, maxPrice)
            }
        })
    }

    private fun resetSlideFilters() {
        switchSlideDrawerLayout()
        filterGroupAdapter.reset()
        // Sends the adapter's data after reset() so the reload uses the cleared selections.
        viewModel.loadDataBySlideFilter(filterGroupAdapter.data)
    }

    /**
     * Passes the outcome of a page load to the nested goods list's load-more footer.
     */
    fun onLoadMoreFinished(isSuccess: Boolean) {
        childRecyclerViewItemBinder.loadMoreComplete(isSuccess)
    }

    fun setNoMoreData(isShowBackToTop: Boolean) {
        childRecyclerViewItemBinder.loadMoreEnd(isShowBackToTop)
    }

    override fun finishRefresh() {
        viewDataBinding.refreshLayout.finishRefresh()
    }

    override fun observe() {
        viewModel.dataStructureLiveData.observe(this) { items ->
            binderAdapter.setList(items)
            // Logs the screen view at most once per enable: only when the category is known and
            // onResume or onPause left logScreenViewEnable true, and then it clears the flag.
            if (viewModel.gTagCategory != null && logScreenViewEnable) {
                logScreenViewEvent(this)
                SmartAnalytics.getInstance().sendViewListEvent(getScreenName(), viewModel.selectedCategoryId)
                logScreenViewEnable = false
            }
        }

        viewModel.selectedFilterListLiveData.observe(this) { selectedFilterList ->
            childRecyclerViewItemBinder.setFilterSpecList(selectedFilterList)
        }
        viewModel.firstPageLiveData.observe(this) {
            childRecyclerViewItemBinder.setFirstPageData(it)
        }
        viewModel.nextPageLiveData.observe(this) {
            childRecyclerViewItemBinder.addNextPageData(it)
        }
        viewModel.slideFilterLiveData.observe(this) {
            filterGroupAdapter.setList(it.filter)
            viewDataBinding.includeBottomLayout.productCountView.text =
                getString(R.string.goods_text_product_count, it.count)
        }

        LiveDataBus.with(EVENT_KEY_COLLECT).observe(this) {
            // The bus payload is cast to GoodsInfo, so any other type posted on this key throws
            // ClassCastException.
            childRecyclerViewItemBinder.updateGoodsCollectState(it as GoodsInfo)
        }
        LiveDataBus.with(EVENT_KEY_CURRENCY).observe(this) {
            // A currency change reloads the whole list so prices are fetched again.
            viewModel.refresh()
        }

        // With no floating view yet, setActivityInfo waits 1500 ms in lifecycleScope, so it is
        // cancelled if the lifecycle is destroyed first.
        LiveDataBus.with(EVENT_KEY_ACTIVITY_INFO_ITEM).observeStick(this, Observer<ActivityInfoItem> {
            if (floatingActivityView != null) {
                setActivityInfo(it)
            } else {
                // 延迟 1500 ms 后再设置活动信息
                lifecycleScope.launch {
                    delay(1500)
                    setActivityInfo(it)
                }
            }
            // This does nothing on the delayed path because floatingActivityView is still null at
            // this point.
            floatingActivityView?.visibility = if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })
    }

    /**
     * A closed item removes the view; otherwise it updates the existing view or, if an activity is
     * attached, creates one.
     */
    fun setActivityInfo(activityInfo: ActivityInfoItem) {
        if (activityInfo.isClosed) {
            dismissFloatingActivityView()
        } else {
            if (floatingActivityView != null) {
                floatingActivityView?.setActivityInfo(activityInfo)
            } else {
                activity?.let { activity ->
                    floatingActivityView = FloatingActivityView.show(activity, activityInfo).apply {
                        viewDataBinding.parentRecyclerView.addOnScrollListener(scrollListener)
                        (childRecyclerViewItemBinder.goodsAdapter.recyclerViewOrNull)?.addOnScrollListener(scrollListener)
                    }
                }
            }
            // A view created while the screen is not resumed starts hidden, and onResume shows it
            // again.
            floatingActivityView?.visibility = if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the scroll listeners and the view so neither list keeps a reference to a
        // dismissed view.
        dismissFloatingActivityView()
    }

    /** Takes the floating activity view off both lists' scroll listeners and off the screen. */
    private fun dismissFloatingActivityView() {
        floatingActivityView?.let { floatingActivityView ->
            viewDataBinding.parentRecyclerView.removeOnScrollListener(floatingActivityView.scrollListener)
            childRecyclerViewItemBinder.goodsAdapter.recyclerViewOrNull?.removeOnScrollListener(floatingActivityView.scrollListener)
            floatingActivityView.dismiss()
        }
        // Reset even when no view exists, so the next open item always builds a fresh view.
        floatingActivityView = null
    }

    fun syncSelectAttrState(groupInfo: FilterGroupInfo) {
        // Only groups with the same attrType are rebound, using FILTER_PAYLOAD for a partial
        // update.
        filterGroupAdapter.data.forEachIndexed { index, group ->
            if (group.attrType == groupInfo.attrType) {
                filterGroupAdapter.notifyItemChanged(index, FILTER_PAYLOAD)
            }
        }
    }

    /**
     * Rebinds every filter group with the partial payload, for example after a change that touches
     * more than one attrType.
     */
    fun syncSelectAttrState() {
        filterGroupAdapter.notifyItemRangeChanged(0, filterGroupAdapter.itemCount, FILTER_PAYLOAD)
    }

    private fun isSlideDrawerOpen(): Boolean = viewDataBinding.drawerLayout.isDrawerOpen(GravityCompat.END)

    override fun onResume() {
        // Cleared before super.onResume; if the category is still unknown it is turned on again so
        // the first data arrival in observe logs the view, otherwise the view is logged here right
        // away.
        logScreenViewEnable = false
        super.onResume()
        val isLogScreenViewEvent = viewModel.gTagCategory == null
        if (isLogScreenViewEvent) {
            logScreenViewEnable = true
        } else {
            logScreenViewEvent(this)
            logScreenViewEnable = false
        }
        childRecyclerViewItemBinder.restartTracker()
        // onPause hides the floating view and this call shows it again unless the filter drawer is open.
        floatingActivityView?.visibility = if (isSlideDrawerOpen()) View.GONE else View.VISIBLE

        RiskifiedAnalytics.getInstance().log("goods_list")

        // The dialog manager holds page_type, id and selected_cid only while this screen is
        // resumed, because onPause sets all three to null.
        val params = viewModel.getCurrentParams()
        ImageDialogFragmentManager.getInstance()
            .setGoodsListParams(params["page_type"], params["id"], params["selected_cid"])
    }

    override fun onPause() {
        super.onPause()
        logScreenViewEnable = true
        floatingActivityView?.visibility = View.GONE
        ImageDialogFragmentManager.getInstance().setGoodsListParams(null, null, null)
    }

    /**
     * Returns true only when back was used to close the filter drawer; otherwise back passes on to
     * the host.
     */
    override fun onBackPressed(): Boolean {
        return if (isSlideDrawerOpen()) {
            switchSlideDrawerLayout()
            true
        } else {
            false
        }
    }

    private fun initToolbar() {
        if (title == null) {
            // For example, params {"label":"Shoes"} gives the title "Shoes", and no label gives an
            // empty title.
            title = (paramMap?.get("label") ?: "").toString()
        }
        viewDataBinding.toolbarTitle.text = title
        (viewDataBinding.toolbarTitle.layoutParams as Toolbar.LayoutParams).marginStart =
            resources.getDimensionPixelSize(R.dimen.dp_36)
        viewDataBinding.toolbarTitle.requestLayout()

        if (hideBack) {
            viewDataBinding.toolbar.navigationIcon = null
        }

        viewDataBinding.toolbar.setNavigationOnClickListener {
            logActionEvent("Top::Return")
            requireActivity().onBackPressed()
        }

        viewDataBinding.livechatButton.setOnClickListener {
            requireContext().getUserProvider().startChatWindow()
        }

        // Keeps the floating view hidden for as long as the drawer is open, including the time
        // while it is opening.
        viewDataBinding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                floatingActivityView?.visibility = View.GONE
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                floatingActivityView?.visibility = View.VISIBLE
            }
        })
    }

    private fun initSlideToolbar() {
        viewDataBinding.includeSlideToolbar.run {
            toolbarTitle.text = "Filters"
            // The slide drawer's close icon closes the drawer the same way the Apply button does.
            toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
            toolbar.setNavigationOnClickListener {
                saveFilterClickEvent("Filters::Close")
                switchSlideDrawerLayout()
            }
        }
    }

    fun setSlideToolbarTitle(title: String?) {
        viewDataBinding.includeSlideToolbar.toolbarTitle.text = title
    }

    /**
     * Sets the floating view's visibility at once, ahead of the drawer-listener callbacks, so it
     * does not show above the opening drawer.
     */
    fun switchSlideDrawerLayout() {
        if (viewDataBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            floatingActivityView?.visibility = View.VISIBLE
            viewDataBinding.drawerLayout.closeDrawer(GravityCompat.END)
        } else {
            floatingActivityView?.visibility = View.GONE
            viewDataBinding.drawerLayout.openDrawer(GravityCompat.END)
        }
    }

    override fun getPageCategory(): String {
        // Uses pageGroup2 when the category has one, and otherwise falls back to "Category".
        viewModel.gTagCategory?.pageGroup2?.let {
            return it
        }
        return getEventCategory()
    }

    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        // Adds the four page-group parameters only when a category is known, with empty strings in
        // place of nulls.
        viewModel.gTagCategory?.run {
            parametersBuilder.param("pageCategory", pageCategory ?: "")
            parametersBuilder.param("page_group1", pageGroup1 ?: "")
            parametersBuilder.param("page_group2", pageGroup2 ?: "")
            parametersBuilder.param("page_group3", pageGroup3 ?: "")
        }
    }

    override fun getScreenName(): String {
        return viewModel.gTagCategory?.label ?: ""
    }

    /**
     * The event name and category are fixed, so only the action and label vary from call to call.
     */
    override fun logActionEvent(label: String, eventAction: String) {
        logEvent(this, "Category_event", "Category", eventAction, label)
    }

    override fun saveFilterClickEvent(label: String) {
        // Filter clicks use pageGroup2 as the category when there is one, so they group with that
        // page.
        logClickEvent(this, "Category_event", viewModel.gTagCategory?.pageGroup2 ?: "Category", label)
    }

    override fun getEventCategory() = "Category"

    override fun getEventName() = "Category_event"

    /**
     * Returns false; screen views here come from this class's own logScreenViewEvent calls in
     * onResume and observe.
     */
    override fun logScreenViewEventEnabled(): Boolean {
        return false
    }

    companion object {
        const val EVENT_KEY_COLLECT = "collect"
        const val EVENT_KEY_CURRENCY = "currency"
        const val EVENT_KEY_ACTIVITY_INFO_ITEM = "ActivityInfoItem"
        /**
         * Passed as the payload to notifyItemChanged and notifyItemRangeChanged so the filter
         * adapter can rebind only the selection state.
         */
        const val FILTER_PAYLOAD = 0
    }
}
