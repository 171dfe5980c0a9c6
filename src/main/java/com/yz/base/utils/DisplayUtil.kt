/*
 * Screen sizes come from the application's display metrics; the dp conversion uses the density of
 * the context passed in.
 */
package com.yz.base.utils

import android.content.Context
import androidx.annotation.DimenRes
import com.yz.base.application.BaseApplication

/**
 * Screen sizes and unit conversion.
 */
object DisplayUtil {
    /** The screen's width in pixels. */
    val screenWidth: Int
        get() = BaseApplication.getInstance().resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int = BaseApplication.getInstance().resources.displayMetrics.heightPixels

    /**
     * Adds 0.5 before truncating so the result rounds: 10 dp at density 2.75 is 27.5, giving 28.
     */
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getDimen(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)
}
