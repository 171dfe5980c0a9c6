/*
 * Drives the home screen. loadData first shows any cached page structure from HomeRepository, then
 * fetches the combined home data and, after that, the recently viewed goods; hot words and
 * activity info are started at the same time. Results reach HomeFragment either directly through
 * getPageView or through LiveData fields the page observes. Check-in data comes from
 * PointsMallRepository, and new-in goods come from GoodsListRepository.
 */
package com.yz.home

import androidx.lifecycle.MutableLiveData
import com.yz.base.application.BaseApplication
import com.yz.base.viewmodel.BaseViewModel
import com.yz.config.Flavor
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.list.GoodsListRepository
import com.yz.home.bean.FlashSaleInfo
import com.yz.points.PointsMallRepository
import com.yz.points.bean.PointsCheckInData
import com.yz.points.dialog.CheckInSuccessDialog
import com.yz.home.bean.TabMenu
import kotlinx.coroutines.Job

class HomeViewModel : BaseViewModel<HomeFragment, HomeRepository>() {
    val flashSaleLiveData = MutableLiveData<FlashSaleInfo>()
    val topBannerTextLiveData = MutableLiveData<List<String>>()
    val recentlyViewedLiveData = MutableLiveData<List<GoodsInfo>>()
    val checkInDataLiveData = MutableLiveData<PointsCheckInData>()
    val newInLiveData = MutableLiveData<List<GoodsInfo>>()
    /**
     * Refilled by show from each convertor, so it always mirrors the span sizes of the structure
     * shown last.
     */
    val spanSizeList: MutableList<Int> = ArrayList()

    private val pointsRepository = PointsMallRepository()
    /**
     * Must stay declared above goodsListRepository, because Kotlin runs property initializers in
     * order and the repository receives this same map when it is constructed.
     */
    val newInGoodsListParams: MutableMap<String, Any> = mutableMapOf(
        "page_type" to 3,
        "size" to 30.0,
        "page" to 1.0,
        "sort" to "goods_id",
        "order" to "DESC",
        "label" to "NEW IN",
        "model" to "index_new_in"
    )
    private val goodsListRepository = GoodsListRepository(newInGoodsListParams)

    override fun initRepository() {
        setRepository(HomeRepository())
    }

    override fun loadData() {
        launch({
            getRepository().getDataFromCache()
        }, {
            // With no cache the loading view covers the page. With a cache, the cached page is
            // shown at once and the network load runs with no loading indicator.
            if (it == null) {
                // 如果没有缓存数据，就展示loading view
                loadHomeData(LoadingStyle.STYLE_VIEW)
            } else {
                show(it)
                // 如果有了缓存数据，就先展示缓存数据，不展示loading
                loadHomeData(LoadingStyle.STYLE_NONE)
            }
        })

        // These start right after the cache load is launched and do not wait for it to finish.
        getHotWordList()
        getActivityInfo()
    }

    fun getMenuList(): List<TabMenu>? {
        return getRepository().lastHomeData?.tabMenuList
    }

    fun getMaxSpanSize(): Int = getRepository().maxSpanSize
    val defaultFlashSalePosition: Int get() = getRepository().defaultFlashSalePosition
    fun getDefaultCheckInPosition(): Int = getRepository().defaultCheckInPosition

    private fun show(convertor: PageDataConvertor) {
        // Clearing first keeps span sizes from an earlier structure from piling up ahead of the
        // new ones.
        spanSizeList.clear()
        spanSizeList.addAll(convertor.spanSizeList)
        getPageView()?.setPageDataStructure(convertor.dataStructure, convertor.maxSpanSizeCount)
        // The new structure has no check-in row; check-in data already loaded puts it back.
        checkInDataLiveData.value?.let { checkInDataLiveData.value = it }
        getRepository().lastHomeData?.let { datas ->
            getPageView()?.setHomeAdData(datas)
        }
    }

    fun refresh() {
        loadHomeData(LoadingStyle.STYLE_REFRESH)
    }

    private fun loadHomeData(style: LoadingStyle = LoadingStyle.STYLE_NONE) {
        launch({
            getRepository().getDataCombined()
        }, {
            if (it == null) {
                loadRecentlyViewedAndMore()
            } else {
                // The finally block makes sure recently viewed goods still load even if show
                // throws. A null result takes the other branch and loads them as well.
                try {
                    show(it)
                } finally {
                    // 获取最近浏览
                    loadRecentlyViewedAndMore()
                }
            }
        }, loadingStyle = style)
    }

    fun loadFlashSaleList() {
        launch({
            getRepository().getFlashSaleList()
        }, {
            flashSaleLiveData.value = it
        }, strategy = STRATEGY_REFUSE)
    }

    private fun loadRecentlyViewedAndMore() {
        // Only the Modlily flavor requests recently viewed goods. Other flavors leave
        // recentlyViewedLiveData untouched.
        if (!Flavor.isModlily(BaseApplication.getInstance())) {
            return
        }
        launch({
            getRepository().getRecentlyViewedAndMore()
        }, {
            // A null response becomes an empty list, so observers still get a value to clear the
            // row.
            recentlyViewedLiveData.value = it?.goodsList ?: emptyList()
        }, strategy = STRATEGY_REFUSE)
    }


    fun getCartCount() {
        launch({
            getRepository().getCartCount()
        }, { }, strategy = STRATEGY_REFUSE)
    }

    private fun getHotWordList() {
        launch({
            getRepository().getSearchPageData()
        }, {
            // Null keywords become empty strings, so the banner list keeps one entry per
            // suggestion. If the popular list is null, the LiveData is left unchanged.
            it?.autoSuggestPopularList?.let { datas ->
                topBannerTextLiveData.value = datas.map { item ->
                    item.keywords ?: ""
                }
            }
        })
    }

    private var loadActivityInfoJob: Job? = null
    fun getActivityInfo() {
        if (Flavor.isRosewe(BaseApplication.getInstance().applicationContext)) {
            return
        }
        // Skips the call while an earlier request is still running, so repeated calls do not stack
        // up requests.
        if (loadActivityInfoJob?.isActive == true) {
            return
        }
        loadActivityInfoJob =
            launch({
                getRepository().getActivityInfo()
            }, { })
    }


    fun loadCheckInData(autoCheckIn: Boolean = false) {
        if (Flavor.isRosewe(BaseApplication.getInstance().applicationContext)) {
            return
        }
        launch({
            pointsRepository.getCheckInData()
        }, {
            checkInDataLiveData.value = it
            // For example, loadCheckInData(true) with checkInToday false calls checkIn. checkIn
            // then calls loadCheckInData() with the default false, so it does not check in again.
            if (it != null && !it.checkInToday && autoCheckIn) {
                checkIn()
            }
        }, strategy = STRATEGY_CANCEL)
    }

    fun loadNewInGoodsList() {
        launch({
            goodsListRepository.getCategoryPageData()
        }, {
            val data = it?.pageData?.pageData
            // Both null and empty page data post an empty list rather than leaving the old value.
            if (data.isNullOrEmpty()) {
                newInLiveData.value = emptyList()
            } else {
                newInLiveData.value = data
            }
        }, strategy = STRATEGY_REFUSE)
    }

    fun checkIn() {
        launch({
            pointsRepository.checkIn()
        }, {
            // Check-in status is reloaded whatever the result. The dialog appears only when the
            // result is non-null and the page view is still available.
            loadCheckInData()
            if (it != null) {
                getPageView()?.let { pageView ->
                    CheckInSuccessDialog().apply {
                        checkInResult = it
                    }.show(pageView.childFragmentManager, "check_in_result")
                }
            }
        })
    }
}
