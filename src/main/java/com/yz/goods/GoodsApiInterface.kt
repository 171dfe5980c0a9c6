/*
 * Declares the goods endpoints for the network layer: price formatting, listing pages and filters,
 * goods detail with recommendations, questions and size data, cart and redeem calls, wishlist
 * changes and low-stock notices. Calls send either a map body built by the caller or typed query
 * parameters. Every reply comes wrapped in ResultData with a payload type specific to the
 * endpoint.
 */
package com.yz.goods

import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.DynamicGoodsInfo
import com.yz.goods.bean.FilterGroupInfoWrapper
import com.yz.goods.bean.GetCollectListResult
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsDetailRecommend
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsInfoWrapper
import com.yz.goods.bean.GoodsListPageInfo
import com.yz.goods.bean.GoodsListWrapper
import com.yz.goods.bean.QuestionResultInfo
import com.yz.goods.bean.RealGoodsList
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every endpoint is POST, even those that send only query parameters. Each call must run inside a
 * coroutine. Map parameters keep their exact types (no wildcards), as Retrofit requires.
 */
@JvmSuppressWildcards
interface GoodsApiInterface : ApiInterface {
    /**
     * Both price calls take a string map. formatPrice returns a list of untyped maps, and
     * formatPriceMap returns one flat string map.
     */
    @POST("Price/format_price")
    suspend fun formatPrice(@Body body:Map<String,String>): ResultData<List<Map<String,Any>>>

    @POST("Price/get_format_price")
    suspend fun formatPriceMap(@Body body:Map<String,String>): ResultData<Map<String, String>>

    @POST("products/get_dynamic")
    suspend fun getRealGoodsList(@Body body:Map<String, Any>):ResultData<RealGoodsList>

    @POST("products/get_list_recommend")
    suspend fun getBottomRecommendGoodsList(@Body params:Map<String, Any>):ResultData<GoodsListWrapper>

    @POST("products/get_basic_dynamic")
    suspend fun getBasicRealGoodsList(@Body goodsData: Map<String,Any>):ResultData<RealGoodsList>

    /**
     * First-page and next-page loads hit different paths but share the GoodsListPageInfo reply, so
     * one parser serves both.
     */
    @POST("products/get")
    suspend fun getCategoryPageData(@Body params: Map<String, Any>) :ResultData<GoodsListPageInfo>

    @POST("products/get_list")
    suspend fun getNextPageData(@Body params: Map<String, Any>) : ResultData<GoodsListPageInfo>

    @POST("products/get_filter")
    suspend fun getAllFilters(@Body params: Map<String, Any>) : ResultData<FilterGroupInfoWrapper>

    @POST("goods/get_dynamic")
    suspend fun getDynamicGoodsInfo(@Body params: Map<String, Any>): ResultData<DynamicGoodsInfo>

    @POST("goods/get_info")
    suspend fun getGoodsDetailInfo(@Body params: Map<String, Any>): ResultData<GoodsDetailData>

    /**
     * The body defaults to an empty map, so a caller supplies only the goods id in the query.
     */
    @POST("goods/recommend")
    suspend fun getGoodsDetailRecommendList(
        @Query("goods_id") goodsId: Int,
        @Body body: Map<String, Int> = emptyMap()
    ): ResultData<GoodsDetailRecommend>

    /**
     * With the defaults the call asks for page 1 holding a single question.
     */
    @POST("goods/assign_question")
    suspend fun getQuestionList(
        @Query("goods_id") goodsId: Int,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 1
    ): ResultData<QuestionResultInfo>

    /**
     * All four query values are required, and the reply is an untyped map.
     */
    @POST("goods/us_info")
    suspend fun getSizeInfo(
        @Query("goods_id") goodsId: Int,
        @Query("value_id") sizeId: Int,
        @Query("value_label") sizeLabel: String,
        @Query("goods_type") goodsType: Int
    ): ResultData<Map<String, Any>>

    @POST("goods/add_to_booklist")
    suspend fun lowStockNotify(@Body params: Map<String, Any>): ResultData<Any>

    @POST("cart/add_to_cart")
    suspend fun addToCart(@Body param: Map<String, Any>): ResultData<AddToCartResultData>

    /**
     * Posts to a different controller than addToCart but returns the same AddToCartResultData.
     */
    @POST("signindex/add_to_cart")
    suspend fun redeemGoods(@Body params: Map<String, Any>): ResultData<AddToCartResultData>

    /**
     * Query names differ from the parameter names: extendGoodsId goes out as extend_id and specId
     * as size_display.
     */
    @POST("goods/set_size")
    suspend fun setSizeInfo(
        @Query("goods_id") goodsId: Int,
        @Query("group_goods_id") groupGoodsId: Int,
        @Query("extend_id") extendGoodsId: Int,
        @Query("size_display") specId: Int
    ): ResultData<List<SizeColorFilterInfo>>

    /**
     * A null additionalGoodsIds is left out of the query, because Retrofit skips null query
     * values.
     */
    @POST("goods/get_book_recommend_list")
    suspend fun getLowStockSimilarGoodsList(
        @Query("goods_id") goodsId: Int,
        @Query("group_goods_id") groupGoodsId: Int,
        @Query("additional_goods_ids") additionalGoodsIds: String? = null
    ): ResultData<List<GoodsInfo>>

    @POST("collect/collect_goods")
    suspend fun collectGoods(@Body params: Map<String, Int>): ResultData<Any>

    /**
     * Body values are strings here, while collectGoods takes ints.
     */
    @POST("collect/remove_collect")
    suspend fun removeCollectGoodsList(@Body params: Map<String, String>): ResultData<Any>

    @POST("collect/get_collect_list")
    suspend fun getCollectList(): ResultData<GetCollectListResult>

    /**
     * The goods id is sent as id, not goods_id. GoodsAdapter passes its own pageType here.
     */
    @POST("products/get_selected_goods")
    suspend fun getGoodsBySameStyle(
        @Query("id") goodsId: Int,
        @Query("group_goods_id") groupGoodsId: Int,
        @Query("page_type") pageType: Int = 0
    ): ResultData<GoodsInfoWrapper>

    /**
     * The defaults ask for the first 60 goods, and the reply maps each key to its own goods list.
     */
    @POST("index/get_view_goods")
    suspend fun getRecentlyViewedAndMore(
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 60
    ): ResultData<Map<String, List<GoodsInfo>>>
}
