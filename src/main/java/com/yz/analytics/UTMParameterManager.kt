package com.yz.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.yz.base.application.BaseApplication

/**
 * The campaign (UTM) parameters of the link that brought the user in. They are kept on the device
 * and go into the default parameters of every analytics event.
 * Reached as UTMParameterManager.instance or UTMParameterManager.getInstance().
 */
class UTMParameterManager private constructor() {
    private val preferences
        get() = BaseApplication.getInstance().getSharedPreferences("utm_parameters", Context.MODE_PRIVATE)

    fun save(source: String?, medium: String?, campaign: String?) {
        preferences.edit()
            .putString(KEY_SOURCE, source)
            .putString(KEY_MEDIUM, medium)
            .putString(KEY_CAMPAIGN, campaign)
            .apply()
        reloadUTMParameters()
    }

    /** Adds the stored parameters to the analytics default parameters. */
    fun reloadUTMParameters() {
        val parameters = Bundle()
        Firebase.analytics.defaultEventParameters?.let { parameters.putAll(it) }
        listOf(KEY_SOURCE, KEY_MEDIUM, KEY_CAMPAIGN).forEach { key ->
            parameters.putString(key, preferences.getString(key, null))
        }
        Firebase.analytics.setDefaultEventParameters(parameters)
    }

    companion object {
        private const val KEY_SOURCE = "utm_source"
        private const val KEY_MEDIUM = "utm_medium"
        private const val KEY_CAMPAIGN = "utm_campaign"

        @get:JvmName("instance")
        val instance = UTMParameterManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
