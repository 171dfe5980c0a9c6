/*
 * Builds a horizontal row in code: a title that takes all spare width and a detail text sized to
 * its content, both centred vertically, with 14dp padding on every side. The title is read from
 * the titleText styleable attribute at inflation, and the titleText property or its setters can
 * change it later. The detail text is set only in code. The end icon is the detail text's end
 * compound drawable, so setEndDrawable and isSettingButtonEnable both go through the same setter
 * to decide whether it shows.
 */
package com.yz.common.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.yz.common.R

/**
 * One row of a settings list: a title (app:titleText) on the left, its current value on the right,
 * then an end icon while the row opens something (isSettingButtonEnable).
 */
class ItemSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val titleView = AppCompatTextView(context)
    private val detailView = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        // 14dp in pixels, cut down by toInt; for example, at density 2.0 this is 28px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
        detailView.setTextColor(ContextCompat.getColor(context, R.color.textColorTertiary))
        // Width 0 with weight 1 gives the title all the space the detail text leaves, which pushes
        // the detail to the end.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(detailView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        context.obtainStyledAttributes(attrs, R.styleable.ItemSettingView).apply {
            titleView.text = getString(R.styleable.ItemSettingView_titleText)
            // getString returns null when the attribute is absent, which leaves the title empty;
            // the TypedArray must be recycled once it has been read.
            recycle()
        }
    }

    fun setTitleText(title: String) {
        titleView.text = title
    }

    fun setTitleText(@StringRes title: Int) {
        titleView.setText(title)
    }

    var titleText: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var titleTextStyle: Typeface?
        get() = titleView.typeface
        /**
         * The JVM name keeps the property's Java setter from clashing with
         * setTitleTextStyle(Typeface?), which has the same signature.
         */
        @JvmName("titleTextStyleValue") set(value) {
            titleView.typeface = value
        }

    fun setTitleTextStyle(typeface: Typeface?) {
        titleTextStyle = typeface
    }

    var detailText: CharSequence?
        get() = detailView.text
        set(value) {
            detailView.text = value
        }

    fun setDetailText(detail: String?) {
        detailText = detail
    }

    private var endDrawable: Drawable? = null

    /** The end icon shown while the row is enabled. */
    fun setEndDrawable(drawable: Drawable?) {
        endDrawable = drawable
        // Assigning the property to itself runs its setter, so a new drawable shows at once, or
        // stays hidden while the row is disabled.
        isSettingButtonEnable = isSettingButtonEnable
    }

    var isSettingButtonEnable: Boolean = true
        set(value) {
            field = value
            // The icon goes after the detail text. A null drawable removes it, and a drawable
            // stored in endDrawable appears only when this setter runs again.
            detailView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (value) endDrawable else null, null)
        }
}
