package com.yz.network

import android.content.Context
import com.yz.base.application.BaseApplication
import com.yz.network.moshi.MoshiUtil
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the API interfaces on the server URL, a setting kept on the device (BuildConfig.SERVER_URL
 * until set). The session lives in cookies the server sets, held in memory for the process.
 */
class ApiService private constructor() {
    private val cookieJar = MemoryCookieJar()
    private val client by lazy { OkHttpClient.Builder().cookieJar(cookieJar).build() }
    private val interfaces = ConcurrentHashMap<Class<*>, Any>()

    @Volatile
    private var retrofit: Retrofit? = null

    private val preferences
        get() = BaseApplication.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    val serverURL: String
        @JvmName("serverURLValue") get() = getServerURL()

    fun getServerURL(): String = preferences.getString(KEY_SERVER_URL, null) ?: BuildConfig.SERVER_URL

    /** The interfaces built so far are dropped, so the next ones use the new URL. */
    @Synchronized
    fun setServerURL(url: String) {
        preferences.edit().putString(KEY_SERVER_URL, url).commit()
        retrofit = null
        interfaces.clear()
    }

    /** Keeps whether the server set is the shop's live one (the developer settings set both). */
    fun setOnline(online: Boolean) {
        preferences.edit().putBoolean(KEY_ONLINE, online).apply()
    }
    /** The session is the server's cookie, so there is no temporary token to drop. */
    fun tryRemoveTempToken() {}

    /** An id for this installation, made once and kept on the device. */
    fun getClientId(context: Context): String {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        return preferences.getString(KEY_CLIENT_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_CLIENT_ID, it).apply() }
    }

    @Synchronized
    private fun retrofit(): Retrofit = retrofit ?: Retrofit.Builder()
        .baseUrl(getServerURL())
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(MoshiUtil.moshi))
        .build()
        .also { retrofit = it }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> create(service: Class<T>): T =
        interfaces.getOrPut(service) { retrofit().create(service) } as T

    private class MemoryCookieJar : CookieJar {
        private val cookies = mutableListOf<Cookie>()

        @Synchronized
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            cookies.forEach { cookie ->
                this.cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
                if (cookie.expiresAt > System.currentTimeMillis()) this.cookies.add(cookie)
            }
        }

        @Synchronized
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            cookies.removeAll { it.expiresAt <= System.currentTimeMillis() }
            return cookies.filter { it.matches(url) }
        }
    }

    companion object {
        private const val PREFERENCES = "api_service"
        private const val KEY_SERVER_URL = "server_url"
        private const val KEY_CLIENT_ID = "client_id"
        private const val KEY_ONLINE = "online"

        @get:JvmName("instance")
        val instance = ApiService()

        @JvmStatic
        fun getInstance() = instance

        fun <T : Any> getInterface(service: KClass<T>): T = instance.create(service.java)

        inline fun <reified T : Any> getInterface(): T = getInterface(T::class)
    }
}
