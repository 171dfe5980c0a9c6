package com.yz.base.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Files shared with other apps through the app's FileProvider, and copies of shared content.
 */
object FileUtil {
    /** A content:// uri another app may open for file (under the paths res/xml/base_file_paths gives). */
    fun getUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    /** Copies what uri points to into file. */
    fun copy(context: Context, uri: Uri, file: File) {
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
    }

    /** Deletes file, or a folder with everything in it. */
    fun delete(file: File): Boolean = file.deleteRecursively()
}
