package com.yz.analytics

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

/**
 * An event of the page: analyticsName is the event's name, the rest go in as event_category,
 * event_action and event_label, with the page's own parameters.
 */
fun AnalyticsInterface.logEvent(analyticsName: String, category: String, action: String, label: String) {
    val page = this
    Firebase.analytics.logEvent(analyticsName) {
        param("event_category", category)
        param("event_action", action)
        param("event_label", label)
        page.setPageParameters(this)
    }
}

@JvmName("logEventOf")
fun logEvent(owner: AnalyticsInterface, analyticsName: String, category: String, action: String, label: String) =
    owner.logEvent(analyticsName, category, action, label)

/** A tap on itemName. */
fun AnalyticsInterface.logClickEvent(analyticsName: String, itemCategory: String, itemName: String) =
    logEvent(analyticsName, itemCategory, "Click", itemName)

@JvmName("logClickEventOf")
fun logClickEvent(owner: AnalyticsInterface, analyticsName: String, itemCategory: String, itemName: String) =
    owner.logClickEvent(analyticsName, itemCategory, itemName)

/** Adding (checked) or removing an item from the wishlist. */
fun AnalyticsInterface.logCollectEvent(eventName: String, category: String, label: String, checked: Boolean) =
    logEvent(eventName, category, if (checked) "Collect" else "Cancel Collect", label)

/** The page was shown. */
fun logScreenViewEvent(owner: AnalyticsInterface) {
    Firebase.analytics.logEvent("screen_view") {
        param("screen_class", owner.javaClass.simpleName)
        owner.setPageParameters(this)
    }
}
