package com.yz.goods

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.analytics.AnalyticsInterface
import com.yz.analytics.logClickEvent

/**
 * A page that shows goods and reports on them: the event name its goods events go under, its
 * filter taps, and whether it reports its own screen views.
 */
interface GoodsAnalyticsInterface : AnalyticsInterface {
    fun getEventName(): String = "${getEventCategory()}_event"

    /** The page's own (its activity or fragment base adds the screen's parameters). */
    override fun setPageParameters(parametersBuilder: ParametersBuilder)

    /** A tap in the list filters. */
    fun saveFilterClickEvent(label: String) {
        logClickEvent(getEventName(), getEventCategory(), label)
    }

    /** False when the page logs its screen views itself. */
    fun logScreenViewEventEnabled(): Boolean = true
}
