// Stand-in for AndroidVideoCache (com.danikula:videocache): names a cached file by the MD5 of its
// URL, keeping the URL's file extension.
package com.danikula.videocache.file

import java.security.MessageDigest

class Md5FileNameGenerator {
    fun generate(url: String?): String {
        val text = url ?: ""
        val md5 = MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
        val extension = text.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        return if (extension.isEmpty() || extension.length > 4) md5 else "$md5.$extension"
    }
}
