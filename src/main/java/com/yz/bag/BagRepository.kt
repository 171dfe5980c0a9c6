/*
 * Wraps the shopping bag's network calls as suspend functions for the bag screen. Most calls build
 * a BagApiInterface request inside loadData from BaseRepository. Cart-changing calls also send the
 * lazily computed showType, so one value is reused for the whole repository instance.
 * getLowStockSimilarGoodsList instead builds its own flow that checks a one-day cache before
 * calling GoodsApiInterface.
 */
package com.yz.bag

import com.yz.bag.bean.BagData
import com.yz.base.repository.BaseRepository
import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.GoodsInfo
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.moshi.TypeToken
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BagRepository : BaseRepository() {

    //展示类型
    private val showType by lazy { showTypeDefault() }


    /**
     * 获取购物车数据
     */
    suspend fun getCartData() = loadData(true, KEY_CART_DATA) {
        // Passes true and KEY_CART_DATA to loadData; getCartDataFromCache reads by that same key.
        ApiService.getInterface(BagApiInterface::class).getCartData(mapOf("show_type" to showType))
    }

    /**
     * 获取赠品列表
     */
    suspend fun getFreeGiftList() = loadData { ApiService.getInterface(BagApiInterface::class).getFreeGiftList() }

    /**
     * 获取推荐商品列表
     */
    suspend fun getRecommendGoodsList() =
        loadData { ApiService.getInterface(BagApiInterface::class).getRecommendGoodsList() }

    /**
     * 删除购物车商品
     * @param recordId 要删除的商品记录 ID
     */
    suspend fun deleteCartGoods(recordId: String) =
        loadData { ApiService.getInterface(BagApiInterface::class).deleteCartGoods(recordId) }

    /**
     * 更新购物车商品数量
     */
    suspend fun updateCartGoodsCount(recordId: Int, count: Int) =
        loadData { ApiService.getInterface(BagApiInterface::class).updateCartGoodsCount(recordId, count) }

    /**
     * 修改购物车商品规格
     */
    suspend fun updateCartGoodsSizeSpec(
        recordId: Int,
        goodsId: Int,
        oldSizeId: Int,
        newSizeId: Int,
        groupGoodsId: Int = 0,
        groupRecordId: Int = 0,
        groupOldSizeId: Int = 0,
        groupNewSizeId: Int = 0,
        count: Int
    ) =
        loadData {
            // Group fields default to 0 for goods with no group. g_id gets the new group size and
            // g_old_id gets the old one.
            ApiService.getInterface(BagApiInterface::class).updateCartGoodsSizeSpec(
                mapOf(
                    "rec_id" to recordId,
                    "goods_id" to goodsId,
                    "old_size_id" to oldSizeId,
                    "new_size_id" to newSizeId,
                    "group_goods_id" to groupGoodsId,
                    "g_rec_id" to groupRecordId,
                    "g_id" to groupNewSizeId,
                    "g_old_id" to groupOldSizeId,
                    "goods_number" to count,
                )
            )
        }

    /**
     * 添加/取消收藏商品
     */
    suspend fun collectGoods(goodsId: Int, isSuit: Boolean, isCollected: Boolean) =
        loadData {
            // The flags map to 0/1. For example, isSuit=true and isCollected=true send suits_type
            // 1 and type 0, and type 0 is sent whenever the goods are currently collected.
            ApiService.getInterface(BagApiInterface::class).collectGoods(
                mapOf(
                    "goods_id" to goodsId,
                    "suits_type" to if (isSuit) 1 else 0,
                    "type" to if (isCollected) 0 else 1,
                )
            )
        }

    /**
     * 移入收藏
     */
    suspend fun moveToCollect(recIds: String) =
        loadData { ApiService.getInterface(BagApiInterface::class).moveToCollect(recIds) }

    /**
     * 切换优惠券
     * @param code 优惠券code
     * @param type 类型
     * @param multipleId multiple_id
     * @param useDefaultBalance 是否使用默认余额
     */
    suspend fun changeCartCoupon(
        code: String,
        type: Int = 0,
        multipleId: Int = 0,
        useDefaultBalance: Boolean = true,
    ) =
        loadData {
            // The map is mutable so surplus_num can be added below.
            val data = mutableMapOf(
                "hb_sn" to code,
                "type" to type,
                "multiple_id" to multipleId,
                "show_type" to showType,
            )
            // surplus_num is only put in the request when useDefaultBalance is true; otherwise the
            // key is left out entirely.
            if (useDefaultBalance) {
                data["surplus_num"] = ""
            }
            ApiService.getInterface(BagApiInterface::class).changeCartCoupon(data)
        }

    /**
     * 切换points
     * @param points 积分值
     */
    suspend fun changeCartPoints(points: Int = 0) =
        loadData {
            // Sends the requested points together with the shared showType.
            ApiService.getInterface(BagApiInterface::class).changeCartPoints(points, showType)
        }

    /**
     * 切换使用余额
     * @param balance 余额
     */
    suspend fun changeCartBalance(balance: Double = 0.0) =
        loadData {
            // Sends the balance as a Double, defaulting to 0.0.
            ApiService.getInterface(BagApiInterface::class).changeCartBalance(balance, showType)
        }

    /**
     * 是否选择钻卡
     * @param isChecked 是否选中
     */
    suspend fun selectPaidMember(isChecked: Boolean) =
        loadData {
            // isChecked is sent as a Boolean alongside showType.
            ApiService.getInterface(BagApiInterface::class).selectPaidMember(isChecked, showType)
        }

    /**
     * 支付
     */
    suspend fun pay() = loadData { ApiService.getInterface(BagApiInterface::class).pay() }

    /**
     * 切换选中状态
     * @param recordId 商品记录 ID
     * @param isSelect 是否选中
     */
    suspend fun changeGoodsSelectState(recordId: Int, isSelect: Boolean) =
        loadData {
            // recordId is an Int here, while deleteCartGoods takes a String id.
            ApiService.getInterface(BagApiInterface::class).changeGoodsSelectState(recordId, isSelect, showType)
        }

    /**
     * 获取低库存的单品的相关商品列表，优先读取缓存（缓存一天）
     */
    suspend fun getLowStockSimilarGoodsList(
        goodsId: Int,
        groupGoodsId: Int,
    ) = flow<ResponseData<List<GoodsInfo>>> {
        // Keys the cache by both ids. For example, goodsId 12 and groupGoodsId 0 give "12_0".
        val key = "$goodsId" + "_" + "$groupGoodsId"
        // Starts marked as cache-sourced; it is switched to network only after a successful
        // request.
        val responseData = ResponseData<List<GoodsInfo>>().apply { dataSource = ResponseData.SOURCE_CACHE }
        try {
            // The anonymous TypeToken subclass keeps List<GoodsInfo> in its generic superclass.
            // Its first type argument supplies the full generic type for reading the cache.
            val type = (object : TypeToken<List<GoodsInfo>>() {}.javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments.first()
            // 86400 seconds is one day, matching the cache age stated in the KDoc.
            responseData.data = loadFromCache(key, type, 86400L)
        } catch (e: Exception) {
            // Cache read failures are printed and swallowed, leaving data null so the network path
            // runs.
            e.printStackTrace()
        }
        // Reached when the cache read returned nothing or threw.
        if (responseData.data == null) {
            // This call sits outside the try, so its exceptions propagate to the flow's collector.
            val data =
                ApiService.getInterface(GoodsApiInterface::class)
                    .getLowStockSimilarGoodsList(goodsId, groupGoodsId)
            // On a non-success code nothing is cached, and the emitted response keeps null data
            // with the cache source.
            if (data.code == ResponseData.CODE_SUCCESS) {
                // Stores the fresh list under the same key for later calls.
                cacheData(key, data.info)
                responseData.dataSource = ResponseData.SOURCE_NETWORK
                responseData.data = data.info
            }
        }
        // Emits exactly one response per collection. flowOn moves both the cache read and the
        // network call onto the IO dispatcher.
        emit(responseData)
    }.flowOn(Dispatchers.IO)


    /**
     * Reads the cart data stored under KEY_CART_DATA and parses it as BagData.
     */
    suspend fun getCartDataFromCache() = loadCacheData<BagData>(KEY_CART_DATA)


    companion object {
        // Shared by getCartData and getCartDataFromCache so that both use the same cache entry.
        const val KEY_CART_DATA = "cart_data"
    }

}
