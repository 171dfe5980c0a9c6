package com.yz.goods.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.yz.common.utils.RuleUtil
import kotlinx.coroutines.delay

/** Counts seconds down to 0 in the text, once a second; ends at 0 or when cancelled. */
suspend fun AppCompatTextView.countdownCounterJob(seconds: Long) {
    var left = seconds.coerceAtLeast(0)
    while (true) {
        text = RuleUtil.formatCountdownTime(left)
        if (left <= 0) return
        delay(1000L)
        left--
    }
}
