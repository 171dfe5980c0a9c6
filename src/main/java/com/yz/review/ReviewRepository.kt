/*
 * Wraps the review endpoints of ReviewInterface in BaseRepository.loadData; each method returns
 * the Flow that loadData builds around one API call.
 */
package com.yz.review

import com.yz.base.application.BaseApplication
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.review.bean.ReviewUserBehavior
import com.yz.router.providers.getUserProvider
import kotlinx.coroutines.flow.Flow

class ReviewRepository : BaseRepository() {

    suspend fun isOpen(): Flow<ResponseData<Map<String, Boolean>>> {
        return loadData(
            loader = {
                ApiService.getInterface(ReviewInterface::class).isOpen()
            }
        )
    }

    suspend fun sendAppFeedback(
        star: Float,
        email: String? = null,
        feedbackContent: String? = null
    ): Flow<ResponseData<Any>> {
        // A null email or content goes into the map as null. user_id comes from the user
        // provider's singleID at call time.
        val params = mapOf(
            "star" to star,
            "user_id" to getUserProvider(BaseApplication.getInstance()).singleID,
            "email" to email,
            "content" to feedbackContent
        )
        return loadData(
            loader = {
                ApiService.getInterface(ReviewInterface::class).sendAppFeedback(params)
            }
        )
    }

    /**
     * Sends the behavior object itself as the request body; recordUserBehavior collects the
     * returned flow.
     */
    suspend fun feedbackAnalytics(behavior: ReviewUserBehavior): Flow<ResponseData<Any>> {
        return loadData(
            loader = {
                ApiService.getInterface(ReviewInterface::class).feedbackAnalytics(behavior)
            }
        )
    }
}
