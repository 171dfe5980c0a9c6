// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): there is no config
// server, so values come from the defaults the app sets (an XML <defaultsMap> resource), and a run
// or a test may set a value with setValue.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import android.app.ActivityThread
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, String>()
    private val values = mutableMapOf<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Task.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        // The real SDK reads the resource through the app context its start-up provider keeps.
        val parser = ActivityThread.currentApplication().resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text.trim() }
                }
            }
        }
        return Task.forResult(null)
    }

    /** No server answers, so nothing new is activated. */
    fun fetchAndActivate(): Task<Boolean> = Task.forResult(false)

    fun getBoolean(key: String): Boolean = (values[key] ?: defaults[key]).toBoolean()

    fun getString(key: String): String = values[key] ?: defaults[key] ?: ""

    /** Sets a value as if the server had sent it (runs and tests only). */
    fun setValue(key: String, value: String) {
        values[key] = value
    }

    companion object {
        val instance = FirebaseRemoteConfig()
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
