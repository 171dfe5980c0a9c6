/*
 * Validates typed e-mail addresses with one precompiled pattern, after trimming surrounding
 * spaces.
 */
package com.yz.common.utils

import java.util.regex.Pattern

/** Checks of what users type. */
object PatternUtil {
    private val EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    fun isEmail(text: String): Boolean = EMAIL.matcher(text.trim()).matches()
}
