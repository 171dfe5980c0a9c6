package com.yz.common

import com.yz.base.application.BaseApplication
import java.io.File

/**
 * The app's own files: rootFile (downloads such as the home page's videos) and named folders under
 * it, all in the app's cache, which getCacheSize measures and clearCache empties.
 */
object FileManager {
    val rootFile: File
        get() = File(BaseApplication.getInstance().cacheDir, "files").apply { mkdirs() }

    /** The path of the folder name under rootFile, made when missing. */
    fun getPath(name: String): String = File(rootFile, name).apply { mkdirs() }.absolutePath

    /** Bytes held in the app's cache. */
    fun getCacheSize(): Long = BaseApplication.getInstance().cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }

    /** Deletes everything in the app's cache. */
    fun clearCache() {
        BaseApplication.getInstance().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
