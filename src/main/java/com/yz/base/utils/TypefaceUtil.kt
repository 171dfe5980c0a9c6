package com.yz.base.utils

import android.graphics.Typeface

/**
 * The text weights the app uses.
 */
object TypefaceUtil {
    val DEFAULT: Typeface = Typeface.DEFAULT
    val DEFAULT_BOLD: Typeface = Typeface.DEFAULT_BOLD
    val MEDIUM: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
}
