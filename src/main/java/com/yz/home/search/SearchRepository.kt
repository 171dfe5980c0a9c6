/*
 * Serves search-screen data: hot words from a cache with a network fallback, recommended keywords
 * and a dynamic URL from the home API, and search history in the local database. Each history
 * method first resolves the current user ID through the router's account provider, so records are
 * kept per user. The keyword and URL calls go through BaseRepository.loadData, while the hot-word
 * flow builds its own response and runs on the IO dispatcher.
 */
package com.yz.home.search

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.repository.BaseRepository
import com.yz.common.db.AppDatabase
import com.yz.common.db.bean.SearchRecord
import com.yz.home.HomeApiInterface
import com.yz.home.bean.HotWord
import com.yz.home.bean.SearchPageData
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.moshi.TypeToken
import com.yz.router.bean.DynamicURL
import com.yz.router.providers.IUserProvider

import java.lang.reflect.ParameterizedType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchRepository : BaseRepository() {

    private fun getUserID(): Int {
        // When the provider returns no user info, the ID falls back to 0, so all such records
        // share that ID.
        ARouter.getInstance().build("/account/provider").navigation().let { provider ->
            return (provider as IUserProvider).getUserInfo()?.userId ?: 0
        }
    }

    suspend fun requestHotWordList() = flow<ResponseData<SearchPageData>> {
        // The response starts marked as cache-sourced, and only a successful network reply changes
        // that.
        val responseData = ResponseData<SearchPageData>()
            .apply { dataSource = ResponseData.SOURCE_CACHE }
        try {
            // The anonymous TypeToken subclass keeps SearchPageData as its generic superclass
            // argument, which yields the reflected type that the cache reader needs.
            val type = (object : TypeToken<SearchPageData>() {}.javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments.first()
            responseData.data = loadFromCache(cacheID = "hot_keyword", type = type, 3600)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the remote code is not a success, data stays null and dataSource stays SOURCE_CACHE.
        // That response is still emitted.
        if (responseData.data == null) {
            //Refresh
            ApiService.getInterface(HomeApiInterface::class).requestHotWords()
                .let {
                    if (it.code == ResponseData.CODE_SUCCESS) {
                        // The reply is stored under the same key that the cache read above uses.
                        cacheData("hot_keyword", it.info)
                        responseData.dataSource = ResponseData.SOURCE_NETWORK
                        responseData.data = it.info
                    }
                }
        }
        emit(responseData)
    }.flowOn(Dispatchers.IO)

    suspend fun requestRecommendKeywordList(keyword: String): Flow<ResponseData<List<HotWord>>> =
        loadData {
            ApiService.getInterface(HomeApiInterface::class).requestRecommendKeywords(keyword)
        }

    suspend fun getDynamicURL(keyword: String): Flow<ResponseData<DynamicURL>> = loadData {
        ApiService.getInterface(HomeApiInterface::class).getDynamicURL(keyword)
    }

    fun querySearchRecordList(): List<SearchRecord> {
        val userID = getUserID()
        return AppDatabase.getInstance().searchRecordDao().queryList(userID = userID)
    }

    fun saveSearchRecord(keyword: String) {
        val userID = getUserID()
        L.d(
            TAG,
            "save search record: $keyword"
        )
        // A record is saved only when this user has none with the same keyword, so repeating a
        // search adds no duplicate.
        if (null == AppDatabase.getInstance().searchRecordDao()
                .query(userID = userID, keyword = keyword)
        ) {
            AppDatabase.getInstance().searchRecordDao()
                .save(SearchRecord(userID = userID, keyword = keyword))
        }
    }

    fun deleteAllSearchRecord() {
        val userID = getUserID()
        L.i(TAG, "delete all search record !")
        // Only the current user's records are removed.
        AppDatabase.getInstance().searchRecordDao().delete(userID = userID)
    }


}
