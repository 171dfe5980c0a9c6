package com.yz.goods.repository

import com.yz.base.repository.BaseRepository
import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.DynamicGoodsInfo
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfoWrapper
import com.yz.goods.bean.QuestionResultInfo
import com.yz.goods.bean.SizeColorList
import com.yz.network.ApiService
import com.yz.network.ResponseData
import kotlinx.coroutines.flow.Flow

/**
 * Requests on one goods that lists, the goods page and the bag share: wishlist, colours, sizes,
 * the goods page and adding to the bag.
 */
class GoodsRepository : BaseRepository() {
    private val api get() = ApiService.getInterface(GoodsApiInterface::class)

    /** Adds the goods to the wishlist (isCollect) or takes it out; isSuits for a suit. */
    fun collectGoods(goodsId: Int, isSuits: Boolean, isCollect: Boolean): Flow<ResponseData<Any>> = loadData {
        api.collectGoods(
            mapOf("goods_id" to goodsId, "suits_type" to if (isSuits) 1 else 0, "type" to if (isCollect) 0 else 1)
        )
    }

    /** The goods of the colour goodsId, with its stock by size. */
    fun getGoodsBySameStyle(goodsId: Int, groupGoodsId: Int, pageType: Int): Flow<ResponseData<GoodsInfoWrapper>> =
        loadData { api.getGoodsBySameStyle(goodsId, groupGoodsId, pageType) }

    /** The measures of one size (content_new) and how soon it ships. */
    fun getSizeInfo(goodsId: Int, specId: Int, label: String, type: Int): Flow<ResponseData<Map<String, Any>>> =
        loadData { api.getSizeInfo(goodsId, specId, label, type) }

    /** The goods page data. */
    fun getGoodsDetailInfoCombined(goodsId: Int, groupGoodsId: Int): Flow<ResponseData<GoodsDetailData>> =
        loadData { api.getGoodsDetailInfo(mapOf("goods_id" to goodsId, "group_goods_id" to groupGoodsId)) }

    /** The first question asked about the goods, how many there are and where to ask one. */
    fun getQuestionList(goodsId: Int): Flow<ResponseData<QuestionResultInfo>> = loadData { api.getQuestionList(goodsId) }

    /** The goods' price and stock now. */
    fun getDynamicGoodsInfo(goodsId: Int, groupGoodsId: Int): Flow<ResponseData<DynamicGoodsInfo>> =
        loadData { api.getDynamicGoodsInfo(mapOf("goods_id" to goodsId, "group_goods_id" to groupGoodsId)) }

    /**
     * Adds one of the goods in the size chosen in goodsSpec (a goods of one size needs none; a
     * suit sends the chosen bottom size as extend_spec_id). goodsType tells the bag where the
     * goods comes from, listName the list it was added from.
     */
    fun addToShoppingCart(
        goodsId: Int,
        groupGoodsId: Int,
        goodsSpec: SizeColorList?,
        goodsType: Int,
        listName: String,
    ): Flow<ResponseData<AddToCartResultData>> = loadData {
        val params = mutableMapOf<String, Any>(
            "goods_id" to goodsId, "group_goods_id" to groupGoodsId, "goods_number" to 1,
            "goods_type" to goodsType, "list_name" to listName,
        )
        goodsSpec?.size?.values?.firstOrNull { it.selected }?.let { params["spec_id"] = it.specId }
        goodsSpec?.size?.extend?.values?.firstOrNull { it.selected }?.let {
            params[if (params.containsKey("spec_id")) "extend_spec_id" else "spec_id"] = it.specId
        }
        // Goods type 27 is the points mall's Rewards Catalogue: redeemed with points, not bought.
        if (goodsType == 27) api.redeemGoods(params) else api.addToCart(params)
    }
}
