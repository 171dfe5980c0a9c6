// Stand-in for IndicatorView (com.github.zhpanvip:viewpagerindicator): a row of dots, one per
// page, the current page's dot filled.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Dot size and grey colours are fixed here, unlike the real view, which sets them through
     * setSliderWidth and setSliderColor.
     */
    private val radius = 3 * resources.displayMetrics.density
    private var pageSize = 0
    private var current = 0

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (pageSize * radius * 4).toInt() + paddingLeft + paddingRight
        val height = (radius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val start = (width - pageSize * radius * 4) / 2 + radius * 2
        for (i in 0 until pageSize) {
            paint.color = if (i == current) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + i * radius * 4, height / 2f, radius, paint)
        }
    }
}
