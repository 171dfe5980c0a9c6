/*
 * Loads the category screen's data from a local cache or the network and turns it into lists for a
 * two-pane menu. getAllCacheData and getAllData combine the left category list with the
 * second-level menu list. Both then pass the second-level list through handleRightData, which
 * flattens it into typed view items. While doing so it rebuilds pageDataIndexMap, which
 * getRootCategoryId and getMenuPosition read afterwards. oldLeftData and oldRightData hold the
 * last lists either combine emitted, and getAllData uses them to suppress unchanged results. The
 * remaining methods fetch single resources through loadData or read one cache key directly.
 */
package com.yz.category

import com.yz.base.repository.BaseRepository
import com.yz.category.binder.ViewItemType
import com.yz.category.bean.CategoryInfo
import com.yz.category.bean.ChildMenuInfo
import com.yz.common.view.isDiff
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.moshi.TypeToken
import com.yz.router.bean.GlobalCategoryList
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CategoryRepository : BaseRepository() {

    companion object {
        private const val KEY_MENU_LIST = "category_menu_list"
        private const val KEY_SECOND_MENU_LIST = "second_menu_list"
        private const val KEY_GLOBAL_GA_CATEGORY = "global_ga_category"
    }

    /**
     * Maps each parentId to the index of its Header in the list handleRightData builds. Insertion
     * order follows that list, so values ascend, which getRootCategoryId relies on.
     */
    private val pageDataIndexMap = LinkedHashMap<String, Int>()

    /**
     * Walks the ascending start indices and keeps the last key whose start is at or below
     * position. For example, with {a:0, b:7, c:15} and position 9, it picks a, then b, then stops
     * at c and returns b. It returns null when the map is empty or position is below the first
     * start.
     */
    fun getRootCategoryId(position: Int): String? {
        var rootCategoryId: String? = null
        for ((key, value) in pageDataIndexMap) {
            if (position >= value) {
                rootCategoryId = key
            }
            if (position < value) {
                break
            }
        }
        return rootCategoryId
    }

    /**
     * Gives the flattened-list index of the Header for mid, or null if handleRightData has not yet
     * recorded that parentId.
     */
    fun getMenuPosition(mid: String): Int? {
        return pageDataIndexMap[mid]
    }

    /**
     * Last lists emitted by getAllCacheData or getAllData. getAllData compares new results against
     * them.
     */
    private var oldLeftData: List<CategoryInfo>? = null
    private var oldRightData: List<ChildMenuInfo>? = null

    /**
     * Emits a result only when both cache reads succeed with data. It marks the first left item
     * checked and stores both lists. A failed read yields an empty ResponseData, and any exception
     * is printed and replaced by an empty ResponseData.
     */
    suspend fun getAllCacheData() = getMenuListCache().combine(getAllSecondMenuListCache()) { t1, t2 ->
        if (t1.isSuccess && t1.data != null && t2.isSuccess && t2.data != null) {
            if (!t1.data.isNullOrEmpty()) {
                t1.data!![0].apply {
                    isChecked = true
                }
            }
            oldLeftData = t1.data
            oldRightData = t2.data
            ResponseData(Pair(t1.data!!, handleRightData(t2.data!!)))
        } else {
            ResponseData()
        }
    }.catch {
        it.printStackTrace()
        emit(ResponseData())
    }

    /**
     * Same combination as getAllCacheData but through loadData. Data is accepted only when isDiff
     * reports a change in either list compared with the stored lists. Otherwise, including when
     * data matches what the cache path already showed, an empty ResponseData is emitted.
     */
    suspend fun getAllData() = getMenuList().combine(getAllSecondMenuList()) { t1, t2 ->
        if (t1.isSuccess && t1.data != null && t2.isSuccess && t2.data != null
            && (isDiff(oldLeftData, t1.data!!) || isDiff(oldRightData, t2.data!!))
        ) {
            if (!t1.data.isNullOrEmpty()) {
                t1.data!![0].apply {
                    isChecked = true
                }
            }
            oldLeftData = t1.data
            oldRightData = t2.data
            ResponseData(Pair(t1.data!!, handleRightData(t2.data!!)))
        } else {
            ResponseData()
        }
    }.catch {
        it.printStackTrace()
        this@catch.emit(ResponseData<Pair<List<CategoryInfo>, List<Any>>>().apply {
            code = 10000 // 给type 一个默认的异常值，UI层发现是这个异常值，就知道是获取数据失败
            message = it.message ?: ""
        })
    }

    /**
     * For each second-level entry it emits a Header, an optional banner Image, titled sections of
     * third-level items, and a Footer. Each section's items are padded with empty ThirdMenu cells
     * to a multiple of three columns. It clears and refills pageDataIndexMap as a side effect.
     */
    private fun handleRightData(rightData: List<ChildMenuInfo>): List<Any> {

        val items = mutableListOf<Any>()
        val columns = 3
        pageDataIndexMap.clear()
        rightData.forEach { secondMenuInfo ->
            pageDataIndexMap[secondMenuInfo.parentId] = items.size

            items.add(ViewItemType.Header())

            if (!secondMenuInfo.bannerImg.isNullOrEmpty()) {
                items.add(ViewItemType.Image(secondMenuInfo.bannerImg, secondMenuInfo.url))
            }

            // Counts third-level items since the last SecondMenu title. Children without a title
            // keep adding to the current section's count.
            var index = 0

            secondMenuInfo.childMenuList?.forEach { child ->
                if (!child.topName.isNullOrBlank() && !child.childMenuInfo.isNullOrEmpty()) {
                    // pad the previous group to a full row before starting a new one
                    val remainder = index % columns
                    // For example, five items leave remainder 2, so one empty cell is added to
                    // reach six.
                    if (remainder != 0) {
                        repeat(columns - remainder) {
                            items.add(ViewItemType.ThirdMenu(null, null, null))
                        }
                    }
                    items.add(ViewItemType.SecondMenu(child.topName, child.url))
                    index = 0
                }
                index += child.childMenuInfo?.size ?: 0
                child.childMenuInfo?.forEach {
                    items.add(
                        ViewItemType.ThirdMenu(it.name, it.categoryImg, it.url)
                    )
                }
            }

            // Pads the last section of this entry before its Footer, so the Footer starts on a new
            // row.
            val remainder = index % columns
            if (remainder != 0) {
                repeat(columns - remainder) {
                    items.add(ViewItemType.ThirdMenu(null, null, null))
                }
            }

            items.add(ViewItemType.Footer())
        }

        return items
    }


    /**
     * 获取商品分类列表
     */
    suspend fun getMenuList(id: Int? = null) =
        loadData(
            useCacheFirst = true,
            key = KEY_MENU_LIST,
            timeOut = TimeUnit.DAYS.toSeconds(1) // 缓存一天
        ) {
            val menuApi = ApiService.getInterface<CategoryApiInterface>()
            menuApi.getMenuList(id)
        }

    /**
     * Reads a per-id cache entry with a one-day timeout and calls the network only on a miss. The
     * result is written to cache only on CODE_SUCCESS. On any other code it emits null data still
     * marked as cache-sourced. Cache exceptions are printed; network exceptions are not caught
     * here.
     */
    suspend fun getChildMenuList(id: String) = flow {
        val data = ResponseData<ChildMenuInfo>()
        data.dataSource = ResponseData.SOURCE_CACHE
        val strKey = KEY_MENU_LIST + "_" + id
        try {
            // The anonymous TypeToken subclass keeps the generic argument at runtime so
            // loadFromCache can deserialize ChildMenuInfo.
            data.data = loadFromCache<ChildMenuInfo>(strKey, (object : TypeToken<ChildMenuInfo>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first(), TimeUnit.DAYS.toSeconds(1))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (data.data == null) {
            val menuApi = ApiService.getInterface<CategoryApiInterface>()
            val result = menuApi.getChildMenuList(id)
            if (result.code == ResponseData.CODE_SUCCESS) {
                cacheData(strKey, result.info)
                data.dataSource = ResponseData.SOURCE_NETWORK
                data.data = result.info
            }
        }

        emit(data)
    }.flowOn(Dispatchers.IO)

    private suspend fun getAllSecondMenuList() = loadData(useCacheFirst = true, key = KEY_SECOND_MENU_LIST, timeOut = TimeUnit.DAYS.toSeconds(1)) {
        val menuApi = ApiService.getInterface<CategoryApiInterface>()
        menuApi.getAllSecondMenuList()
    }

    /**
     * Omits timeOut, so the cached entry uses loadData's default expiry, unlike the one-day menu
     * lists.
     */
    suspend fun getGaCategoryList(): Flow<ResponseData<GlobalCategoryList>> = loadData(useCacheFirst = true, key = KEY_GLOBAL_GA_CATEGORY) {
        val menuApi = ApiService.getInterface<CategoryApiInterface>()
        menuApi.getGaCategoryList()
    }

    /**
     * 最近浏览商品
     */
    suspend fun getRecentlyViewedGoodsList() = loadData {
        val menuApi = ApiService.getInterface<CategoryApiInterface>()
        menuApi.getRecentlyViewedGoodsList()
    }

    suspend fun clearRecentlyViewedGoodsList() = loadData {
        val menuApi = ApiService.getInterface<CategoryApiInterface>()
        menuApi.clearRecentlyViewedGoodsList()
    }

    /**
     * 商品分类缓存
     */

    suspend fun getMenuListCache() = flow {
        val data = ResponseData<List<CategoryInfo>>()
        data.dataSource = ResponseData.SOURCE_CACHE
        try {
            data.data = loadFromCache<List<CategoryInfo>>(KEY_MENU_LIST, (object : TypeToken<List<CategoryInfo>>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first(), -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        emit(data)
    }.flowOn(Dispatchers.IO)

    /**
     * Cache-only counterpart of getAllSecondMenuList for the same key, feeding getAllCacheData.
     */
    private suspend fun getAllSecondMenuListCache() = flow {
        val data = ResponseData<List<ChildMenuInfo>>()
        data.dataSource = ResponseData.SOURCE_CACHE
        try {
            data.data = loadFromCache<List<ChildMenuInfo>>(KEY_SECOND_MENU_LIST, (object : TypeToken<List<ChildMenuInfo>>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first(), -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        emit(data)
    }.flowOn(Dispatchers.IO)

    /**
     * Cache-only read of the key that getGaCategoryList fills. It emits a ResponseData with null
     * data when nothing is stored or the read throws.
     */
    suspend fun getGaCategoryListFromCache(): Flow<ResponseData<GlobalCategoryList>> = flow {
        val data = ResponseData<GlobalCategoryList>()
        data.dataSource = ResponseData.SOURCE_CACHE
        try {
            data.data = loadFromCache<GlobalCategoryList>(KEY_GLOBAL_GA_CATEGORY, (object : TypeToken<GlobalCategoryList>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first(), -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        emit(data)
    }.flowOn(Dispatchers.IO)

}
