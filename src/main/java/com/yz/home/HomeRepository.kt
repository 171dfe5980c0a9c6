package com.yz.home

import com.yz.base.bus.LiveDataBus
import com.yz.base.repository.BaseRepository
import com.yz.home.bean.HomeAdData
import com.yz.home.search.SearchRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.router.bean.ActivityInfoItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The home page's data: its blocks (cached on the device and laid out by one PageDataConvertor,
 * which keeps its span count and last video across loads), the flash sale, the bag count and the
 * running activity, which go out on the bus ("cart", "ActivityInfoItem").
 */
class HomeRepository : BaseRepository() {
    private val api get() = ApiService.getInterface(HomeApiInterface::class)
    private val convertor = PageDataConvertor()

    /** The home data last laid out. */
    var lastHomeData: HomeAdData? = null
        private set

    val maxSpanSize: Int get() = convertor.maxSpanSizeCount
    val defaultFlashSalePosition: Int get() = convertor.flashSalePosition
    val defaultCheckInPosition: Int get() = convertor.checkInPosition

    /** The cached home page laid out, or data null when nothing is cached. */
    suspend fun getDataFromCache(): Flow<ResponseData<PageDataConvertor>> =
        loadCacheData<HomeAdData>(KEY_HOME_DATA).map { convert(it) }

    /** The home page from the server laid out (and cached). */
    suspend fun getDataCombined(): Flow<ResponseData<PageDataConvertor>> =
        loadData(key = KEY_HOME_DATA) { api.getHomeData() }.map { convert(it) }

    private fun convert(response: ResponseData<HomeAdData>): ResponseData<PageDataConvertor> {
        val result = ResponseData<PageDataConvertor>().apply {
            code = response.code
            message = response.message
            throwable = response.throwable
            dataSource = response.dataSource
        }
        response.data?.let {
            convertor.convert(it)
            lastHomeData = it
            result.data = convertor
        }
        return result
    }

    suspend fun getFlashSaleList() = loadData { api.getFlashSaleList() }

    suspend fun getRecentlyViewedAndMore() = loadData { api.getRecentlyViewedAndMore() }

    suspend fun getCartCount(): Flow<ResponseData<Int>> = loadData { api.getCartCount() }.onEach {
        if (it.isSuccess) LiveDataBus.with<Int>("cart").postData(it.data ?: 0)
    }

    suspend fun getSearchPageData() = SearchRepository().requestHotWordList()

    suspend fun getActivityInfo(): Flow<ResponseData<ActivityInfoItem>> = loadData { api.getActivityInfo() }.onEach {
        val info = it.data
        if (it.isSuccess && info != null) {
            LiveDataBus.with<ActivityInfoItem>(ActivityInfoItem::class.java.simpleName).postData(info)
        }
    }

    private companion object {
        const val KEY_HOME_DATA = "home_data"
    }
}
