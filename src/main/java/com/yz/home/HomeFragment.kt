/*
 * Builds the home screen as one grid RecyclerView whose sections are drawn by per-type item
 * binders registered on a shared BaseBinderAdapter, plus a pull-to-refresh layout, a search text
 * banner and a floating activity view. initView wires the views and binders; the view model then
 * pushes the section list through setPageDataStructure, and can insert or remove single sections
 * through addItem and removeItem. Cell widths come from viewModel.spanSizeList, which must stay
 * index-aligned with the adapter's data, so every change to one has to change the other at the
 * same position. Event-bus observers refresh data or show and hide the floating view, and the
 * analytics methods attach the same page parameters to every Firebase event.
 */
package com.yz.home

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.yz.analytics.logClickEvent
import com.yz.analytics.logEvent
import com.yz.analytics.riskified.RiskifiedAnalytics
import com.yz.analytics.view.ExposureCallback
import com.yz.base.binder.QuickStateDataBindingItemBinder
import com.yz.base.binder.QuickStateItemBinder
import com.yz.base.bus.LiveDataBus
import com.yz.base.view.BaseFragment
import com.yz.common.link.DynamicLink
import com.yz.common.view.FloatingActivityView
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.home.bean.HomeAdData
import com.yz.home.binder.AdImageItemBinder
import com.yz.home.binder.BannerItemBinder
import com.yz.home.binder.BottomItemBinder
import com.yz.home.binder.CheckInItemBinder
import com.yz.home.binder.DividerItemBinder
import com.yz.home.binder.FlashSaleItemBinder
import com.yz.home.binder.HomeItemViewType
import com.yz.home.binder.NewInGoodsItemBinder
import com.yz.home.binder.TimerBannerItemBinder
import com.yz.home.binder.TopPolicyItemBinder
import com.yz.home.binder.VideoItemBinder
import com.yz.home.databinding.FragmentHomeBinding
import com.yz.home.view.HomeFooterViewHelper
import com.yz.router.bean.ActivityInfoItem
import com.yz.router.bean.MediaSource
import com.yz.router.bean.UserInfo
import com.yz.router.providers.getCategoryProvider
import com.yz.router.providers.getUserProvider
import kotlin.LazyThreadSafetyMode
import com.google.firebase.analytics.ktx.ParametersBuilder

class HomeFragment : BaseFragment<HomeFragment, FragmentHomeBinding, HomeViewModel>(),
    GoodsAnalyticsInterface, ExposureCallback {
    /**
     * Created on first access without synchronization, which is fine only while it is touched from
     * the main thread; initView is its first use.
     */
    private val footerViewHelper: HomeFooterViewHelper by lazy(LazyThreadSafetyMode.NONE) {
        HomeFooterViewHelper(
            this
        )
    }

    private val binderAdapter = BaseBinderAdapter()
    private val adImageItemBinder = AdImageItemBinder(this)

    /**
     * lateinit fields are assigned in initParentRecyclerView, so they must not be read before
     * initView has run.
     */
    private lateinit var flashSaleItemBinder: FlashSaleItemBinder
    private lateinit var bottomItemBinder: BottomItemBinder
    /**
     * Public to read but set only here: created when activity info arrives and reset to null by
     * dismissFloatingActivityView.
     */
    var floatingActivityView: FloatingActivityView? = null
        private set

    override fun getLayoutId() = R.layout.fragment_home

    override fun initView() {
        footerViewHelper.initView()
        initTopTextBannerView()
        initParentRecyclerView()
        viewDataBinding.wishlistButton.setOnClickListener {
            navigationToWishlist()
        }
        viewDataBinding.livechatButton.setOnClickListener {
            getUserProvider(requireContext()).startChatWindow()
        }
        // The refresh layout is passed to registerLoadService, and a pull on it calls
        // viewModel.refresh(); finishRefresh later stops the indicator.
        registerLoadService(viewDataBinding.refreshLayout)
        viewDataBinding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    private fun initTopTextBannerView() {
        // Opens search with the word the banner is showing at click time, or null if it has no
        // current item.
        viewDataBinding.topBannerTextView.setOnClickListener {
            ARouter.getInstance().build("/search/search")
                .withString(
                    "defaultWord",
                    viewDataBinding.topBannerTextView.currentItem?.toString()
                ).navigation(requireActivity())
            logClickEvent(
                "Home_event",
                "Home",
                "Top::Search"
            )
        }
        // Placeholder text until topBannerTextLiveData delivers the real list in observe.
        viewDataBinding.topBannerTextView.setData(listOf("Search"))
    }

    // 有状态的Item需要监听适配器数据变化
    private fun registerStateObserver(binder: Any) {
        // Binders of neither state type are ignored, so only the binders passed here react to
        // adapter data changes.
        when (binder) {
            is QuickStateItemBinder<*> -> binder.registerAdapterDataObserver()
            is QuickStateDataBindingItemBinder<*, *> -> binder.registerAdapterDataObserver()
        }
    }

    private fun initParentRecyclerView() {
        viewDataBinding.parentRecyclerView.apply {
            initGridLayoutManager(4)
            // Zero durations make inserts, removals and updates from addItem, removeItem and
            // setList show at once, with no animation.
            itemAnimator?.apply {
                addDuration = 0
                removeDuration = 0
                moveDuration = 0
                changeDuration = 0
            }
            this.adapter = binderAdapter
            flashSaleItemBinder = FlashSaleItemBinder(this@HomeFragment, viewDataBinding.parentRecyclerView)
            bottomItemBinder = BottomItemBinder(this@HomeFragment, viewDataBinding.parentRecyclerView)

            val recycledViewPool = viewDataBinding.parentRecyclerView.recycledViewPool
            val topPolicyItemBinder = TopPolicyItemBinder(this@HomeFragment)
            binderAdapter.addItemBinder(HomeItemViewType.TopPolicy::class.java, topPolicyItemBinder)
            registerStateObserver(topPolicyItemBinder)
            // Each setMaxRecycledViews call caps how many detached views of that type number the
            // pool keeps; here type 4 keeps six, type 7 two, and the others one.
            recycledViewPool.setMaxRecycledViews(1, 1)
            val videoItemBinder = VideoItemBinder(this@HomeFragment)
            binderAdapter.addItemBinder(HomeItemViewType.Video::class.java, videoItemBinder)
            registerStateObserver(videoItemBinder)
            recycledViewPool.setMaxRecycledViews(2, 1)
            binderAdapter.addItemBinder(
                HomeItemViewType.Countdown::class.java,
                TimerBannerItemBinder(this@HomeFragment)
            )
            recycledViewPool.setMaxRecycledViews(3, 1)
            binderAdapter.addItemBinder(HomeItemViewType.Ad::class.java, adImageItemBinder)
            recycledViewPool.setMaxRecycledViews(4, 6)
            binderAdapter.addItemBinder(HomeItemViewType.Divider::class.java, DividerItemBinder())
            binderAdapter.addItemBinder(HomeItemViewType.FlashSale::class.java, flashSaleItemBinder)
            registerStateObserver(flashSaleItemBinder)
            recycledViewPool.setMaxRecycledViews(6, 1)
            binderAdapter.addItemBinder(HomeItemViewType.Banner::class.java, BannerItemBinder(this@HomeFragment))
            recycledViewPool.setMaxRecycledViews(7, 2)
            binderAdapter.addItemBinder(HomeItemViewType.Bottom::class.java, bottomItemBinder)
            registerStateObserver(bottomItemBinder)
            recycledViewPool.setMaxRecycledViews(8, 1)
            binderAdapter.addItemBinder(HomeItemViewType.CheckIn::class.java, CheckInItemBinder(this@HomeFragment))
            recycledViewPool.setMaxRecycledViews(9, 1)
            binderAdapter.addItemBinder(HomeItemViewType.NewIn::class.java, NewInGoodsItemBinder(this@HomeFragment))
            recycledViewPool.setMaxRecycledViews(10, 1)
            // 每种Item占用的列
            val gridLayoutManager = layoutManager as GridLayoutManager
            // Width is read by adapter position, so a spanSizeList shorter than the adapter data
            // throws during layout.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = viewModel.spanSizeList[position]
            }

            viewDataBinding.refreshLayout.setParentRecyclerView(viewDataBinding.parentRecyclerView)
        }
    }

    val footerView get() = footerViewHelper.rootView

    /**
     * Runs the base handling first, then stops the pull-to-refresh animation.
     */
    override fun finishRefresh() {
        super.finishRefresh()
        viewDataBinding.refreshLayout.finishRefresh()
    }

    // 点击广告位
    fun onClickMediaSource(source: MediaSource) {
        // The click is logged even when the source has no url; only the navigation is skipped.
        logPromoClickEvent(source)
        val link = source.url ?: return
        DynamicLink.open(link)
    }

    private fun navigationToBag() {
        // Posts "bag" to the shared "navigation" bus key; whoever observes that key performs the
        // switch.
        LiveDataBus.with<String>("navigation").setData("bag")
        logClickEvent(
            "Home_event",
            "Home",
            "Top::MyCart"
        )
    }

    // 跳转到收藏列表
    private fun navigationToWishlist() {
        ARouter.getInstance().build("/goods/wishlist").navigation(requireActivity())
        logClickEvent(
            "Home_event",
            "Home",
            "Top::Wishlist"
        )
    }

    // 点击顶部分类按钮 打开分类页
    private fun navigationToCategory() {
        LiveDataBus.with<String>("navigation").setData("category")
        logClickEvent(
            "Home_event",
            "Home",
            "Top::SHOP"
        )
    }

    override fun observe() {
        // Replaces the banner's words each time the view model publishes a new list.
        viewModel.topBannerTextLiveData.observe(this, {
            viewDataBinding.topBannerTextView.setData(it)
        })
        LiveDataBus.with<Boolean>("currency").observe(this) {
            viewModel.refresh()
        }
        // A closed activity removes the floating view; otherwise an existing view is updated, or,
        // when the field is null and the fragment has an activity, a new one is shown and tied to
        // the list's scroll state.
        LiveDataBus.with<ActivityInfoItem>(ActivityInfoItem::class.java.simpleName).observeStick(this, {
            if (it.isClosed) {
                dismissFloatingActivityView()
            } else {
                floatingActivityView?.setActivityInfo(it) ?: activity?.let { activity ->
                    floatingActivityView =
                        FloatingActivityView.show(activity, it)
                    floatingActivityView?.bindingRecyclerViewScrollState(viewDataBinding.parentRecyclerView)
                }
            }
            // Visible only while resumed, so an update that arrives while paused does not show it;
            // onResume and onPause toggle it afterwards.
            floatingActivityView?.isVisible = lifecycle.currentState == Lifecycle.State.RESUMED
        })
        // A user change reloads both the activity info and the check-in data.
        LiveDataBus.with<UserInfo>("user_info").observeStick(this) {
            viewModel.getActivityInfo()
            viewModel.loadCheckInData()
        }
        LiveDataBus.with<Boolean>("check_in").observe(this) {
            viewModel.loadCheckInData()
        }
    }

    /**
     * The span entry is inserted first at full width; with five items, index 5 appends, while
     * index 7 throws from spanSizeList.add before the adapter changes and is only logged. A
     * negative index is silently ignored.
     */
    fun addItem(index: Int, any: Any) {
        if (index >= 0) {
            try {
                viewModel.spanSizeList.add(index, viewModel.getMaxSpanSize())
                binderAdapter.addData(index, any)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun removeItem(index: Int) {
        if (index >= 0) {
            try {
                // Same order as in addItem: an out-of-range index throws from removeAt here,
                // before the adapter changes, and is only logged.
                viewModel.spanSizeList.removeAt(index)
                binderAdapter.removeAt(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unbinds and dismisses the floating view so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissFloatingActivityView()
    }

    private fun dismissFloatingActivityView() {
        // Detaches the scroll-state binding from the list before dismissing; the field is cleared
        // even when no view existed.
        floatingActivityView?.let {
            it.unbindRecyclerViewScrollState(viewDataBinding.parentRecyclerView)
            it.dismiss()
        }
        this.floatingActivityView = null
    }

    fun setHomeAdData(data: HomeAdData) {
        footerViewHelper.initAdData(data)
    }

    /**
     * Only the column count and the data are set here; spanSizeList must already hold one width
     * per element of dataStructure for the lookup to work.
     */
    fun setPageDataStructure(dataStructure: MutableList<Any>, maxSpanSizeCount: Int) {
        (viewDataBinding.parentRecyclerView.layoutManager as GridLayoutManager)
            .spanCount = maxSpanSizeCount
        //设置页面item的数据
        binderAdapter.setList(dataStructure)
    }

    override fun onResume() {
        // 加载分类列表
        getCategoryProvider(this).loadGaCategoryData()
        super.onResume()
        viewModel.getCartCount()
        // flashSaleItemBinder is lateinit, so calling this before initView throws
        // UninitializedPropertyAccessException, which is caught here; any throw also skips the
        // tracker restarts after it.
        try {
            footerViewHelper.restartTracker()
            adImageItemBinder.restartTracker()
            flashSaleItemBinder.restartTracker()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        floatingActivityView?.isVisible = true
        // 风控
        RiskifiedAnalytics.getInstance().log("home")
    }

    override fun onPause() {
        super.onPause()
        floatingActivityView?.isVisible = false
    }

    /**
     * The base parameters come first; the page category and all three page groups are then set to
     * "Home".
     */
    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        parametersBuilder.param("pageCategory", getPageCategory())
        parametersBuilder.param("page_group1", "Home")
        parametersBuilder.param("page_group2", "Home")
        parametersBuilder.param("page_group3", "Home")
    }

    override fun logActionEvent(label: String, eventAction: String) {
        logEvent(
            "Home_event",
            "Home",
            eventAction,
            label
        )
    }

    // 点击广告位事件上报
    fun logPromoClickEvent(media: MediaSource) {
        // Both promotion events add the page parameters and the ad id as a string, and add the
        // promotion name only when it is non-null; they differ only in event name and
        // event_action.
        Firebase.analytics.logEvent("select_promotion") {
            setPageParameters(this)
            // 根据广告位id和广告标题和事件类型 上报统计
            param(FirebaseAnalytics.Param.PROMOTION_ID, media.adId.toString())
            media.promotionName?.let {
                param(FirebaseAnalytics.Param.PROMOTION_NAME, it)
            }
            param("event_category", "Home")
            param("event_action", "PromotionClick")
        }
    }

    // 广告位滚动到屏幕上事件上报
    fun logPromoViewEvent(media: MediaSource) {
        Firebase.analytics.logEvent("view_promotion") {
            setPageParameters(this)
            // 根据广告位id和广告标题和事件类型 上报统计
            param(FirebaseAnalytics.Param.PROMOTION_ID, media.adId.toString())
            media.promotionName?.let {
                param(FirebaseAnalytics.Param.PROMOTION_NAME, it)
            }
            param("event_category", "Home")
            param("event_action", "PromoView")
        }
    }

    // 广告位暴露埋点
    override fun onExposure(data: Any?): Boolean {
        // Only MediaSource data is logged as a promotion view; any other value, null included, is
        // ignored, and true is returned in every case.
        when (data) {
            is MediaSource -> {
                logPromoViewEvent(data)
            }
        }
        return true
    }

    override fun getEventCategory() = "Home"

    override fun getPageCategory() = "Home"

    override fun getViewModelKClass() = HomeViewModel::class
    override fun getScreenName(): String {
        return "\u9996\u9875"
    }

    fun removeGoodsListItem() {

    }
}
