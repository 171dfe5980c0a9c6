package com.yz.common.link

import android.os.Environment
import com.yz.network.download.DownloadManager
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** A title word with its first letter upper case, e.g. "dresses" gives "Dresses". */
fun String.formatTitleSegment(): String = replaceFirstChar { it.uppercaseChar() }

/**
 * Downloads the PDF at url into the device's Downloads folder as fileName (the last part of url
 * when null); gives the file, or null when the download failed.
 */
suspend fun downloadPdfDocumentTask(url: String, fileName: String?): File? {
    val name = fileName ?: url.substringAfterLast('/').substringBefore('?')
    @Suppress("DEPRECATION")
    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name)
    return suspendCancellableCoroutine { continuation ->
        DownloadManager.instance.download(url, file.absolutePath) { continuation.resume(it) }
    }
}
