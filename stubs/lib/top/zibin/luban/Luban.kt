// Stand-in for Luban (top.zibin:Luban), the image compressor: each image (a file path, a File or a
// content Uri) is scaled to at most 1280 px on its longer side and written as a JPEG into the
// target folder; what cannot be read as an image is copied there as it is.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.InputStream

class Luban private constructor(private val context: Context) {
    private var targetDir: String? = null
    private var sources: List<Any?> = emptyList()

    fun setTargetDir(dir: String): Luban = apply { targetDir = dir }

    fun <T> load(list: List<T>): Luban = apply { sources = list }

    /** Compresses every image now (call it off the main thread) and gives the files written. */
    fun get(): List<File> {
        val dir = File(targetDir ?: context.cacheDir.absolutePath).apply { mkdirs() }
        return sources.mapIndexedNotNull { index, source ->
            val bytes = open(source)?.use { it.readBytes() } ?: return@mapIndexedNotNull null
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val name = "luban_${System.currentTimeMillis()}_$index"
            if (bitmap == null) {
                File(dir, name).apply { writeBytes(bytes) }
            } else {
                val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
                val scaled = if (scale < 1f) {
                    Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
                } else bitmap
                File(dir, "$name.jpg").apply { outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) } }
            }
        }
    }

    private fun open(source: Any?): InputStream? = when (source) {
        is String -> File(source).takeIf { it.exists() }?.inputStream()
        is File -> source.takeIf { it.exists() }?.inputStream()
        is Uri -> context.contentResolver.openInputStream(source)
        else -> null
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 60

        fun with(context: Context): Luban = Luban(context)
    }
}
