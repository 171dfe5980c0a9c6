package com.yz.goods.list

import com.yz.base.repository.BaseRepository
import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.FilterGroupInfoWrapper
import com.yz.goods.bean.GoodsListPageInfo
import com.yz.network.ApiService
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.Flow

/**
 * The pages and filters of one goods list; params holds what the list asks the server for (the
 * list's id or kind, its sort and filters, the page and its size), and changes with them.
 */
class GoodsListRepository(val params: MutableMap<String, Any>) : BaseRepository() {
    private val api get() = ApiService.getInterface(GoodsApiInterface::class)

    /** The page of params["page"], with what the list shows above its goods. */
    fun getCategoryPageData(): Flow<ResponseData<GoodsListPageInfo>> = loadData { api.getCategoryPageData(params.toMap()) }

    /** The goods of the page of params["page"]. */
    fun getNextPageData(): Flow<ResponseData<GoodsListPageInfo>> = loadData { api.getNextPageData(params.toMap()) }

    /** The side filters with their goods counts. */
    fun getAllFilters(): Flow<ResponseData<FilterGroupInfoWrapper>> = loadData { api.getAllFilters(params.toMap()) }
}
