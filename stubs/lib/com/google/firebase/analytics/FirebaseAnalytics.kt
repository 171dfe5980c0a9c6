// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): nothing leaves the
// device; logged events, the consent and the default parameters are kept in memory so that a run
// or a test can read what the app reported.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics private constructor() {
    class LoggedEvent(val name: String, val params: Bundle)

    val events = mutableListOf<LoggedEvent>()
    val consent = mutableMapOf<ConsentType, ConsentStatus>()
    var defaultEventParameters: Bundle? = null
        private set

    fun logEvent(name: String, params: Bundle?) {
        val all = Bundle()
        defaultEventParameters?.let { all.putAll(it) }
        params?.let { all.putAll(it) }
        events.add(LoggedEvent(name, all))
    }

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
        consent.putAll(consentSettings)
    }

    /** null clears the default parameters. */
    fun setDefaultEventParameters(parameters: Bundle?) {
        defaultEventParameters = parameters
    }

    enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    enum class ConsentStatus { GRANTED, DENIED }

    object Event {
        const val BEGIN_CHECKOUT = "begin_checkout"
    }

    object Param {
        const val COUPON = "coupon"
        const val CURRENCY = "currency"
        const val ITEMS = "items"
        const val PROMOTION_ID = "promotion_id"
        const val PROMOTION_NAME = "promotion_name"
        const val VALUE = "value"
    }

    companion object {
        val instance = FirebaseAnalytics()
    }
}
