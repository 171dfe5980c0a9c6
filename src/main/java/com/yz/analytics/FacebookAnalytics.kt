package com.yz.analytics

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

/**
 * Shop events of the ads platform, sent as analytics events of the same name.
 */
object FacebookAnalytics {
    /** A goods (its analytics id) went into the wishlist at price in currency. */
    fun logAddedToWishlistEvent(contentId: String, currency: String, price: Double) {
        Firebase.analytics.logEvent("add_to_wishlist") {
            param("item_id", contentId)
            param("currency", currency)
            param("value", price)
        }
    }
}
