/*
 * Declares two suspending, form-encoded Retrofit POSTs to absolute URLs, which take the place of
 * any base URL: a page-view event with its page URL and an action event with a device id.
 */
package com.yz.analytics.smart

import com.yz.network.ApiInterface
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SmartApiInterface : ApiInterface {

    /**
     * 页面浏览事件
     */
    @FormUrlEncoded
    @POST("https://msg.shop.example/mtc/event")
    suspend fun sendViewEvent(@Field("page_url") page: String,
                              @Field("RecommenderEvent") content: String): SmartResponse

    /**
     * 动作事件
     */
    @FormUrlEncoded
    @POST("https://msg.shop.example/recommender/event/send")
    suspend fun sendActionEvent(@Field("mautic_device_id") deviceId: String,
                                @Field("eventDetail") content: String): SmartResponse

}
