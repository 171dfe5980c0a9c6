package com.yz.main

import android.content.Context
import androidx.fragment.app.Fragment
import com.yz.base.application.AppManager
import com.yz.router.providers.IMainProvider

/**
 * The main screen's state at "/main/provider", read from the MainActivity in front.
 */
class MainProvider : IMainProvider {
    private val mainActivity get() = AppManager.topActivity as? MainActivity

    override fun init(context: Context) {}

    override val currentPage: Pair<Int, Fragment?>
        get() = mainActivity?.let { it.currentItem to it.currentFragment } ?: (MainActivity.PAGE_HOME to null)

    /** The rating prompt may show over a goods list, which on the main screen is the New tab. */
    override fun canShowReviewDialog() = mainActivity?.currentItem == MainActivity.PAGE_NEW
}
