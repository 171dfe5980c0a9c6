package com.yz.network.download

import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Downloads files in the background. A file is written under a temporary name and renamed when
 * complete, so a path holds either nothing or the whole file.
 */
class DownloadManager private constructor() {
    private val client = OkHttpClient()

    /** Fetches url into path; listener (on a background thread) gets the file, or null on failure. */
    fun download(url: String, path: String, listener: ((File?) -> Unit)?) {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            listener?.invoke(null)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener?.invoke(null)
            }

            override fun onResponse(call: Call, response: Response) {
                val file = File(path)
                val result = try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        file.parentFile?.mkdirs()
                        val part = File(path + ".part")
                        part.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                        if (!part.renameTo(file)) throw IOException("rename failed")
                        file
                    }
                } catch (e: IOException) {
                    null
                }
                listener?.invoke(result)
            }
        })
    }

    companion object {
        @get:JvmName("instance")
        val instance = DownloadManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
