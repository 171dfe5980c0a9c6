package com.yz.common.utils

/**
 * Texts the shop's rules are shown in.
 */
object RuleUtil {
    /** Seconds left as "1D 02:03:04", or "02:03:04" under a day; 0 or less is "00:00:00". */
    fun formatCountdownTime(seconds: Long): String {
        val left = seconds.coerceAtLeast(0)
        val days = left / 86400
        val time = String.format("%02d:%02d:%02d", left % 86400 / 3600, left % 3600 / 60, left % 60)
        return if (days > 0) "${days}D $time" else time
    }
}
