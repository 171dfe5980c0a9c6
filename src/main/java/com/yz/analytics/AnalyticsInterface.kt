package com.yz.analytics

import androidx.fragment.app.Fragment
import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * A page that reports to analytics: its names, the parameters every event of it carries, and its
 * click events.
 */
interface AnalyticsInterface {
    fun getScreenName(): String = javaClass.simpleName

    fun getEventCategory(): String = getScreenName()

    fun getPageCategory(): String = getEventCategory()

    /** Adds the parameters every event of this page carries. */
    fun setPageParameters(parametersBuilder: ParametersBuilder) {
        parametersBuilder.param("screen_name", getScreenName())
    }

    fun logActionEvent(label: String, eventAction: String = "Click") {
        logEvent("${getEventCategory()}_event", getEventCategory(), eventAction, label)
    }

    /** A tap on the bottom tab titled title, sent by the page being left. */
    fun trackTabClick(fragment: Fragment, title: String) {
        logClickEvent("${getEventCategory()}_event", getEventCategory(), "Tab::$title")
    }
}
