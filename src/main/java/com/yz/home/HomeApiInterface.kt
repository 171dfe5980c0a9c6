package com.yz.home

import com.yz.home.bean.HotWord
import com.yz.home.bean.SearchPageData
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.router.bean.DynamicURL
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApiInterface : ApiInterface {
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
