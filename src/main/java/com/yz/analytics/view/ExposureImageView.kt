package com.yz.analytics.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that reports its data once when at least half of it is on screen.
 */
open class ExposureImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var exposureData: Any? = null
    private var exposureCallback: ExposureCallback? = null
    private var exposed = false
    private val visibleRect = Rect()

    /** New data is reported again when it comes into sight. */
    fun setViewExposureData(data: Any?, callback: ExposureCallback) {
        if (data != exposureData) exposed = false
        exposureData = data
        exposureCallback = callback
    }

    /** Data shown in a list row: reported when it comes into sight; null data stops reporting. */
    fun initExposureDataInRecyclerView(data: Any?, callback: ExposureCallback?) {
        exposureData = data
        exposureCallback = callback
        exposed = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val callback = exposureCallback ?: return
        if (!exposed && exposureData != null && isShown && getGlobalVisibleRect(visibleRect)
            && visibleRect.width() * visibleRect.height() * 2 >= width * height
        ) {
            exposed = callback.onExposure(exposureData)
        }
    }
}
