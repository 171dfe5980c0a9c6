/*
 * setProgress animates the progress field from its current value, redrawing on every frame, and
 * onDraw reads it to size the arc over a grey full track. A new call cancels the running
 * animation, so the ring starts from wherever it stopped. Detaching cancels the animation too.
 */
package com.yz.base.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise from the top to its progress (0-100), moving there over a duration. */
open class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The stroke is 3 dp wide, so on a density-2 screen it is 6 px.
     */
    private val strokeWidth = resources.displayMetrics.density * 3
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        color = Color.parseColor("#E5E5E5")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        // Round caps extend each end of the arc by a half circle beyond its sweep.
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#E5413B")
    }
    private val oval = RectF()
    private var animator: ValueAnimator? = null

    /** The progress drawn now, 0-100. */
    var progress = 0f
        private set

    /** Moves the ring from where it is to progress (clamped to 0-100) over duration ms. */
    fun setProgress(progress: Int, duration: Long) {
        animator?.cancel()
        val target = progress.coerceIn(0, 100).toFloat()
        animator = ValueAnimator.ofFloat(this.progress, target).apply {
            this.duration = duration
            addUpdateListener {
                this@CircleProgressView.progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The oval is inset by half the stroke so the stroke, which is centred on the path, stays
        // inside the padding.
        val half = strokeWidth / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // The arc starts at -90 degrees, the top; a progress of 25 sweeps 90 degrees, a quarter of
        // the ring.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, progressPaint)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
