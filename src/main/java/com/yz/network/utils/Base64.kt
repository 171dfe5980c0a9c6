package com.yz.network.utils

/**
 * Base64 text to bytes.
 */
object Base64 {
    fun decode(text: String): ByteArray = android.util.Base64.decode(text, android.util.Base64.DEFAULT)
}
