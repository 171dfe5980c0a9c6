package com.yz.base.view.countdown

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Counts down to an end time, showing the time left as "HH : MM : SS" (with days in front from a
 * day up), ticking each second while on screen; at the end it shows zeros and calls onFinish.
 */
open class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** SystemClock.elapsedRealtime() at which the count reaches zero; 0 before start and after finish. */
    private var endRealtime = 0L

    var onFinish: (() -> Unit)? = null

    private val tick = object : Runnable {
        override fun run() {
            val left = remainMillis()
            text = format(left)
            if (left > 0) postDelayed(this, (left % 1000).takeIf { it > 0 } ?: 1000)
            else {
                endRealtime = 0
                onFinish?.invoke()
            }
        }
    }

    /** Starts counting down remainMillis from now. */
    fun start(remainMillis: Long) {
        endRealtime = SystemClock.elapsedRealtime() + remainMillis.coerceAtLeast(0)
        removeCallbacks(tick)
        tick.run()
    }

    /** Starts counting down to endTimeSeconds, epoch seconds. */
    fun startTo(endTimeSeconds: Long) = start(endTimeSeconds * 1000 - System.currentTimeMillis())

    fun remainMillis(): Long = (endRealtime - SystemClock.elapsedRealtime()).coerceAtLeast(0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (endRealtime > 0) {
            removeCallbacks(tick)
            tick.run()
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    companion object {
        fun format(millis: Long): String {
            val seconds = (millis + 999) / 1000
            val days = seconds / 86400
            val time = String.format(Locale.US, "%02d : %02d : %02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60)
            return if (days > 0) "${days}D $time" else time
        }
    }
}
