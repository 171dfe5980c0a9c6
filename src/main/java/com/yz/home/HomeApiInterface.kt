package com.yz.home

import com.yz.goods.bean.GoodsListWrapper
import com.yz.home.bean.FlashSaleInfo
import com.yz.home.bean.HomeAdData
import com.yz.home.bean.HotWord
import com.yz.home.bean.SearchPageData
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.router.bean.ActivityInfoItem
import com.yz.router.bean.DynamicURL
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApiInterface : ApiInterface {
    @POST("index/get_index_data")
    suspend fun getHomeData(): ResultData<HomeAdData>

    @POST("index/get_flash_sale_list")
    suspend fun getFlashSaleList(): ResultData<FlashSaleInfo>

    /** The goods the user viewed lately, then more like them. */
    @POST("index/get_view_goods")
    suspend fun getRecentlyViewedAndMore(): ResultData<GoodsListWrapper>

    @POST("index/get_activity_info")
    suspend fun getActivityInfo(): ResultData<ActivityInfoItem>

    /** The number of goods in the bag. */
    @POST("cart/get_cart_count")
    suspend fun getCartCount(): ResultData<Int>

    /** The popular search words. */
    @POST("search/get_hot_words")
    suspend fun requestHotWords(): ResultData<SearchPageData>

    /** Search words that go on from what has been typed. */
    @POST("search/get_recommend_keywords")
    suspend fun requestRecommendKeywords(@Query("keyword") keyword: String): ResultData<List<HotWord>>

    /** The page a search for keyword opens. */
    @POST("search/get_dynamic_url")
    suspend fun getDynamicURL(@Query("keyword") keyword: String): ResultData<DynamicURL>
}
