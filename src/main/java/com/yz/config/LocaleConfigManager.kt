/*
 * Wraps one private SharedPreferences file with typed getters and writers that apply in the
 * background; the file is opened through the application instance on first use. A single instance
 * lives in the companion, and Java reaches it both through a getter and through a static method.
 */
package com.yz.config

import android.content.Context
import com.yz.base.application.BaseApplication

/**
 * Values the app keeps on the device between runs (SharedPreferences "locale_config").
 * Reached as LocaleConfigManager.instance or LocaleConfigManager.getInstance().
 */
class LocaleConfigManager private constructor() {
    /**
     * Opening waits until the first read or write, so BaseApplication must already have its
     * instance by then.
     */
    private val preferences by lazy(LazyThreadSafetyMode.NONE) {
        BaseApplication.getInstance().getSharedPreferences("locale_config", Context.MODE_PRIVATE)
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long = preferences.getLong(key, defaultValue)

    fun getInt(key: String, defaultValue: Int = 0): Int = preferences.getInt(key, defaultValue)

    /**
     * The platform getter's return is nullable; the elvis gives callers a non-null String.
     */
    fun getString(key: String, defaultValue: String = ""): String = preferences.getString(key, defaultValue) ?: defaultValue

    /**
     * apply updates memory at once and writes to disk in the background, so a read right after it
     * sees the new value.
     */
    fun put(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun put(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /**
     * Putting null removes the key, so later reads return the default.
     */
    fun put(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    companion object {
        // Java sees this getter as instance(), which keeps it from clashing with the static
        // getInstance below.
        @get:JvmName("instance")
        val instance = LocaleConfigManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
