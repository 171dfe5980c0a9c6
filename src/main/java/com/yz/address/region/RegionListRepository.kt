/*
 * Fetches the region list with a cache under KEY_REGION_LIST. Two methods delegate to the base
 * repository's cache-only and cache-aware loaders. getRegionListPriority builds its own flow: it
 * reads the cache first and calls the network only when the cache yields nothing, writing a
 * successful remote result back to the cache. All three reads use the same timeout value, so a
 * change to it must be made in every call.
 */
package com.yz.address.region

import com.yz.address.AddressInterface
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.moshi.TypeToken
import com.yz.router.bean.Region
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 省市区接口封装
 *
 */
class RegionListRepository : BaseRepository() {

    companion object {
        const val KEY_REGION_LIST = "region_list"
    }

    /**
     * 加载省市区的缓存
     */
    suspend fun loadCachedRegionList(): Flow<ResponseData<List<Region>>> =
        loadCacheData(KEY_REGION_LIST, 259200L)

    /**
     * 获取省市区
     */
    suspend fun getRegionList(): Flow<ResponseData<List<Region>>> =
        loadData(key = KEY_REGION_LIST, timeOut = 259200L) { ApiService.getInterface(AddressInterface::class).getRegionList() }

    /**
     * 获取省市区：从缓存中加载
     */
    suspend fun getRegionListPriority(): Flow<ResponseData<List<Region>>> = flow {
        ResponseData<List<Region>>().also { responseData ->
            responseData.dataSource = ResponseData.SOURCE_CACHE

            try {
                // Reads the type argument from an anonymous TypeToken subclass to get the full
                // List<Region> type, which erasure would otherwise lose, for deserializing the
                // cache.
                val typeOfT = (object : TypeToken<List<Region>>() {}.javaClass.genericSuperclass as ParameterizedType)
                    .actualTypeArguments.first()
                responseData.data = loadFromCache<List<Region>>(KEY_REGION_LIST, typeOfT, 259200L)
            } catch (e: Exception) {
                // Cache read errors are only logged, so a failed read falls through to the network
                // as if the cache were empty.
                e.printStackTrace()
            }

            if (responseData.data == null) {
                val apiService = ApiService.getInterface(AddressInterface::class)
                val responseDataRemote = apiService.getRegionList()
                // On a failure code the emitted response keeps SOURCE_CACHE and null data, with no
                // remote code or message copied. Exceptions from the remote call are not caught
                // and reach the collector.
                if (responseDataRemote.code == ResponseData.CODE_SUCCESS) {
                    // 保存缓存
                    cacheData(KEY_REGION_LIST, responseDataRemote.info)
                    // 返回数据
                    responseData.dataSource = ResponseData.SOURCE_NETWORK
                    responseData.data = responseDataRemote.info
                }
            }

            // Exactly one item is emitted, and flowOn runs both the cache read and the network
            // call on the IO dispatcher.
            emit(responseData)
        }
    }.flowOn(Dispatchers.IO)
}
