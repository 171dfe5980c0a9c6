/*
 * Round image view with two paints: one fills a circle behind the image and one strokes a ring
 * over it. Both start transparent, so onDraw skips each circle until its colour setter runs. A
 * loaded picture is circle-cropped by Glide and drawn between the two.
 */
package com.yz.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * A round swatch: a filled circle of a colour with an optional ring, or a picture cut round.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // One dp wide: density converts a 1 dp stroke into pixels.
        strokeWidth = resources.displayMetrics.density
    }

    fun setCircleBackgroundColor(color: Int) {
        fillPaint.color = color
        // Redraws so the new colour appears.
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    fun setImageURL(url: String?) {
        // Glide circle-crops the picture before showing it; a null url leaves loading to Glide.
        Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this)
    }

    override fun onDraw(canvas: Canvas) {
        // The circle fits the smaller side; for 40x30 the radius is 15, centred at (20, 15).
        val radius = minOf(width, height) / 2f
        // The fill goes under the image, so a picture covers it.
        if (fillPaint.color != Color.TRANSPARENT) canvas.drawCircle(width / 2f, height / 2f, radius, fillPaint)
        super.onDraw(canvas)
        if (borderPaint.color != Color.TRANSPARENT) {
            // Pulls the ring in by half the stroke so it is not cut at the view's edge; with a 3
            // px stroke and radius 15, the ring is centred at 13.5.
            canvas.drawCircle(width / 2f, height / 2f, radius - borderPaint.strokeWidth / 2, borderPaint)
        }
    }

    init {
        // Transparent means "not set", which onDraw uses to skip a circle.
        fillPaint.color = Color.TRANSPARENT
        borderPaint.color = Color.TRANSPARENT
    }
}
