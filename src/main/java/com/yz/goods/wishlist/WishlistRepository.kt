package com.yz.goods.wishlist

import com.yz.base.repository.BaseRepository
import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.GetCollectListResult
import com.yz.network.ApiService
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.Flow

/** The signed-in user's wishlist. */
class WishlistRepository : BaseRepository() {
    private val api get() = ApiService.getInterface(GoodsApiInterface::class)

    /** The wishlist and the goods recommended beside it. */
    fun getCollectList(): Flow<ResponseData<GetCollectListResult>> = loadData { api.getCollectList() }

    /** Takes the lines of ids (comma-joined) out of the wishlist. */
    fun removeCollectGoodsList(ids: String): Flow<ResponseData<Any>> =
        loadData { api.removeCollectGoodsList(mapOf("goods_ids" to ids)) }
}
