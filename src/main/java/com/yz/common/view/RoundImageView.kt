/*
 * An ImageView that clips its drawing to a rounded rectangle or circle. Corner radii are read at
 * construction, default to a dimension resource and can be overridden per corner from XML
 * attributes. onMeasure turns them into a path inside the padding, and onDraw clips to that path
 * before the image is drawn.
 */
package com.yz.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import com.yz.analytics.view.ExposureImageView
import com.yz.common.R

/**
 * 圆角/圆形的ImageView
 */
class RoundImageView : ExposureImageView {

    private var mRadius = 0f
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f
    private var isCircle = false

    private var mRoundedRectPath: Path? = null
    private var mRectF: RectF? = null

    constructor(context: Context): super(context) {
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        this.init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        this.init(context, attrs)
    }

    /**
     * Every constructor runs this, so the path and rect exist before the first measure; the
     * general radius attribute overrides the default, and each corner falls back to it when unset.
     */
    private fun init(context: Context, attrs: AttributeSet? = null) {
        mRadius = context.resources.getDimension(R.dimen.dp_6)
        topLeftRadius = mRadius
        topRightRadius = mRadius
        bottomLeftRadius = mRadius
        bottomRightRadius = mRadius
        if (null != attrs) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
            mRadius = ta.getDimension(R.styleable.RoundImageView_radius, mRadius)
            topLeftRadius = ta.getDimension(R.styleable.RoundImageView_topLeftRadius, mRadius)
            topRightRadius = ta.getDimension(R.styleable.RoundImageView_topRightRadius, mRadius)
            bottomLeftRadius = ta.getDimension(R.styleable.RoundImageView_bottomLeftRadius, mRadius)
            bottomRightRadius = ta.getDimension(R.styleable.RoundImageView_bottomRightRadius, mRadius)
            isCircle = ta.getBoolean(R.styleable.RoundImageView_isCircle, false)
            ta.recycle()
        }
        mRoundedRectPath = Path()
        mRectF = RectF()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isCircle) {
            //获取控件大小，使宽和高取最小值，宽和高可能并不相同
            val radius = (measuredWidth / 2f).coerceAtMost(measuredHeight / 2f)
            mRadius = radius
            topLeftRadius = radius
            topRightRadius = radius
            bottomLeftRadius = radius
            bottomRightRadius = radius
        }
        //padding空出内边距区域
        mRectF!!.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (measuredWidth - paddingRight).toFloat(),
            (measuredHeight - paddingBottom).toFloat()
        )
        //Path类封装复合(多条线段)几何路径
        mRoundedRectPath!!.reset()
        // Rebuilt on each measure; the array holds an x and y radius per corner, clockwise from
        // top-left.
        mRoundedRectPath!!.addRoundRect(
            mRectF!!,
            floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius),
            Path.Direction.CW
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping before super draws the image only inside the rounded path.
        canvas.clipPath(mRoundedRectPath!!)
        super.onDraw(canvas)
    }

}
