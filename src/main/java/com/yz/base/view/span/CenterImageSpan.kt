package com.yz.base.view.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image in a line of text, centred on the line, optionally resized and with space on its left
 * and right.
 */
class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    private var marginLeft = 0
    private var marginRight = 0

    /** Sets the image's size in pixels; a null side keeps the drawable's own. */
    fun setDrawableSize(width: Int?, height: Int?) {
        val d = drawable
        d.setBounds(0, 0, width ?: d.intrinsicWidth, height ?: d.intrinsicHeight)
    }

    fun setMarginHorizontal(left: Int, right: Int) {
        marginLeft = left
        marginRight = right
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val font = paint.fontMetricsInt
            val center = (font.descent + font.ascent) / 2
            fm.ascent = minOf(font.ascent, center - bounds.height() / 2)
            fm.descent = maxOf(font.descent, center + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return marginLeft + bounds.width() + marginRight
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        val font = paint.fontMetricsInt
        val transY = y + (font.descent + font.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x + marginLeft, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
