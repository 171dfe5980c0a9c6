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

    /** Copies what uri points to into the file at path; false when it could not be read or written. */
    fun copy(context: Context, uri: Uri, path: String): Boolean = try {
        context.contentResolver.openInputStream(uri)?.use { input ->
            File(path).outputStream().use { input.copyTo(it) }
        } != null
    } catch (e: Exception) {
        false
    }

    /** Deletes file, or a folder with everything in it. */
    fun delete(file: File): Boolean = file.deleteRecursively()
}
