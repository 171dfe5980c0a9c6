package com.yz.base.repository

import com.yz.base.application.BaseApplication
import com.yz.network.ResponseData
import com.yz.network.ResultData
import com.yz.network.exception.BusinessException
import com.yz.network.moshi.MoshiUtil
import com.yz.network.moshi.TypeToken
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URLEncoder
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loads data from the network and keeps what it loaded on the device: a value cached under a key
 * is the JSON of the payload and the time it was saved, in the app's files.
 */
open class BaseRepository {
    val TAG: String = javaClass.simpleName

    /**
     * One request as a Flow of ResponseData: with useCacheFirst, the payload cached under key
     * (no older than timeOut seconds; timeOut <= 0 never expires) comes first, marked as from the
     * cache; then the network's answer, which is cached under key when it succeeds. A failed
     * request gives the server's code and message, or -1 and the exception when there was no
     * answer.
     */
    inline fun <reified T> loadData(
        useCacheFirst: Boolean = false,
        key: String? = null,
        timeOut: Long = -1L,
        noinline loader: suspend () -> ResultData<T>,
    ): Flow<ResponseData<T>> = loadDataOfType(useCacheFirst, key, timeOut, typeOf(object : TypeToken<T>() {}), loader)

    @PublishedApi
    internal fun typeOf(token: TypeToken<*>): Type =
        (token.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()

    @PublishedApi
    internal fun <T> loadDataOfType(
        useCacheFirst: Boolean,
        key: String?,
        timeOut: Long,
        type: Type,
        block: suspend () -> ResultData<T>,
    ): Flow<ResponseData<T>> = flow<ResponseData<T>> {
        if (useCacheFirst && key != null) {
            loadFromCache<T>(key, type, timeOut)?.let {
                emit(ResponseData<T>(it).apply { dataSource = ResponseData.SOURCE_CACHE })
            }
        }
        emit(request(key, block))
    }.flowOn(Dispatchers.IO)

    private suspend fun <T> request(key: String?, block: suspend () -> ResultData<T>): ResponseData<T> {
        val response = ResponseData<T>()
        try {
            val result = block()
            response.code = result.code
            response.message = result.message
            response.data = result.info
            if (result.code == ResponseData.CODE_SUCCESS) {
                if (key != null) cacheData(key, result.info)
            } else {
                response.throwable = BusinessException(result.code, result.message)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            response.code = ResponseData.CODE_NETWORK_ERROR
            response.message = e.message
            response.throwable = e
        }
        return response
    }

    /** The payload cached under key as a Flow of one ResponseData from the cache (data null when none). */
    inline fun <reified T> loadCacheData(key: String, timeOut: Long = -1L): Flow<ResponseData<T>> {
        val type = typeOf(object : TypeToken<T>() {})
        return flow<ResponseData<T>> {
            emit(ResponseData(loadFromCache<T>(key, type, timeOut)).apply { dataSource = ResponseData.SOURCE_CACHE })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The payload cached under cacheID, read as type, or null when there is none or it is older
     * than timeOut seconds (timeOut <= 0 never expires).
     */
    fun <T> loadFromCache(cacheID: String, type: Type, timeOut: Long): T? {
        val file = cacheFile(cacheID)
        if (!file.exists()) return null
        val text = file.readText()
        val savedAt = text.substringBefore('\n').toLongOrNull() ?: return null
        if (timeOut > 0 && System.currentTimeMillis() - savedAt > timeOut * 1000) return null
        return MoshiUtil.fromJson<T>(text.substringAfter('\n'), type)
    }

    /** Caches data under key; null data removes what was cached. */
    fun cacheData(key: String, data: Any?) {
        val file = cacheFile(key)
        if (data == null) {
            file.delete()
            return
        }
        file.parentFile?.mkdirs()
        file.writeText(System.currentTimeMillis().toString() + "\n" + MoshiUtil.toJson(data))
    }

    private fun cacheFile(key: String) =
        File(BaseApplication.getInstance().filesDir, "data_cache/" + URLEncoder.encode(key, "UTF-8"))
}
