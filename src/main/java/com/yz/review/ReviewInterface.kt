package com.yz.review

import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.review.bean.ReviewUserBehavior
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app-rating endpoints: whether the prompts are switched on, the in-app feedback, and what the
 * user did with the prompt.
 */
interface ReviewInterface : ApiInterface {
    @POST("review/is_open")
    suspend fun isOpen(): ResultData<Map<String, Boolean>>

    @POST("review/send_feedback")
    suspend fun sendAppFeedback(@Body params: Map<String, @JvmSuppressWildcards Any?>): ResultData<Any>

    @POST("review/feedback_analytics")
    suspend fun feedbackAnalytics(@Body behavior: ReviewUserBehavior): ResultData<Any>
}
