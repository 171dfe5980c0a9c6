package com.yz.analytics.smart

import com.yz.base.application.BaseApplication
import com.yz.network.ApiService

/**
 * Events for the shop's recommender: lists viewed, goods collected and added to the bag. The
 * recommender's address is outside the shop's server, so the events are kept here, in order.
 */
class SmartAnalytics private constructor() {
    /** The events told so far: name, then their values. */
    val events = mutableListOf<List<Any?>>()

    private val deviceId get() = ApiService.getInstance().getClientId(BaseApplication.getInstance())

    fun sendViewListEvent(screenName: String, categoryId: Any?) {
        events += listOf("view_list", deviceId, screenName, categoryId)
    }

    fun sendCollectEvent(screenName: String, goodsId: Int) {
        events += listOf("collect", deviceId, screenName, goodsId)
    }

    fun sendAddToCartEvent(listName: String, vararg goods: Any) {
        events += listOf("add_to_cart", deviceId, listName) + goods
    }

    companion object {
        private val instance = SmartAnalytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
