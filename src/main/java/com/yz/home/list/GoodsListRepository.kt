package com.yz.home.list

import com.yz.base.repository.BaseRepository
import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.GoodsInfo
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.ResultData
import com.yz.network.page.PageData
import kotlinx.coroutines.flow.Flow

/**
 * The goods of one home menu (a category id; 0 for all goods), pageSize at a time. nextPage loads
 * the next pageCoefficient pages together.
 */
class GoodsListRepository(private val menuId: Int) : BaseRepository() {
    var pageSize = 20
    var pageCoefficient = 1

    /** The pages loaded so far. */
    private var loadedPages = 0

    /** The first page, starting the list over. */
    suspend fun refresh(): Flow<ResponseData<PageData<GoodsInfo>>> {
        loadedPages = 0
        return loadPages(1)
    }

    /** The pageCoefficient pages after those loaded, as one page of data. */
    suspend fun nextPage(): Flow<ResponseData<PageData<GoodsInfo>>> = loadPages(pageCoefficient)

    private fun loadPages(count: Int): Flow<ResponseData<PageData<GoodsInfo>>> = loadData {
        val goods = ArrayList<GoodsInfo>()
        val ids = ArrayList<String>()
        // A failed page ends the load; it fails the load only when nothing came before it.
        var failure: ResultData<*>? = null
        for (page in loadedPages + 1..loadedPages + count) {
            val params = mapOf<String, Any>("id" to menuId, "page" to page, "size" to pageSize)
            val answer = ApiService.getInterface(GoodsApiInterface::class).getNextPageData(params)
            if (answer.code != ResponseData.CODE_SUCCESS) {
                if (goods.isEmpty()) failure = answer
                break
            }
            val list = answer.info?.pageData?.pageData.orEmpty()
            goods += list
            answer.info?.pageData?.goodsIds?.takeIf { it.isNotEmpty() }?.let { ids += it }
            loadedPages = page
            // A short page is the list's last.
            if (list.size < pageSize) break
        }
        ResultData(failure?.code ?: ResponseData.CODE_SUCCESS, failure?.message, PageData(null, goods, ids.joinToString(",")))
    }
}
