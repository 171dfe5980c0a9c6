package com.yz.goods.stock

import com.yz.base.repository.BaseRepository
import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.GoodsInfo
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.exception.BusinessException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LowStockRepository : BaseRepository() {
    private val api get() = ApiService.getInterface(GoodsApiInterface::class)

    /** Goods like the sold-out one, in stock. */
    fun getLowStockSimilarGoodsList(goodsId: Int, groupGoodsId: Int): Flow<ResponseData<List<GoodsInfo>>> =
        loadData { api.getLowStockSimilarGoodsList(goodsId, groupGoodsId) }

    /**
     * Asks to be emailed when the goods are back (subscribe: also to the newsletter); the flow
     * fails with the server's message when it refuses.
     */
    fun lowStockNotify(subscribe: Boolean, email: String, goodsId: Int, groupGoodsId: Int): Flow<String?> = flow {
        val params = mapOf<String, Any>(
            "goods_id" to goodsId,
            "group_goods_id" to groupGoodsId,
            "email" to email,
            "subscribe" to if (subscribe) 1 else 0,
        )
        val result = api.lowStockNotify(params)
        if (result.code != ResponseData.CODE_SUCCESS) throw BusinessException(result.code, result.message)
        emit(result.message)
    }.flowOn(Dispatchers.IO)
}
