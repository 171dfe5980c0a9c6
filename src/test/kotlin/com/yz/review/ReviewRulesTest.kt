package com.yz.review

import android.view.ViewGroup
import com.yz.account.ShopRun
import com.yz.config.LocaleConfigManager
import com.yz.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Whether the prompt is due over the New tab, on an install first run days ago that has prompted count times. */
internal fun dueOnNewTab(days: Int, count: Int): Boolean {
    LocaleConfigManager.instance.put("first_run_timestamp", System.currentTimeMillis() - days * 86_400_000L)
    LocaleConfigManager.instance.put("review_count", count)
    val run = ShopRun()
    try {
        val main = run.launch()
        ((main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_NEW)).performClick()
        run.idle()
        ReviewManager.check()
        return ReviewManager.isShowDialogAvailability(ReviewManager.TYPE_VIEW)
    } finally {
        run.stop()
    }
}

/** ReviewManager reads its counters once per install, so each rule has its own class (and process). */
@RunWith(RobolectricTestRunner::class)
class ReviewCountRuleTest {
    @Test
    fun noPromptAfterThree() = assertFalse(dueOnNewTab(days = 4, count = 3))
}

@RunWith(RobolectricTestRunner::class)
class ReviewDaysRuleTest {
    @Test
    fun noPromptInTheFirstThreeDays() = assertFalse(dueOnNewTab(days = 1, count = 0))
}
