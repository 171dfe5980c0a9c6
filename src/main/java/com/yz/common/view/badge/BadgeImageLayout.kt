/*
 * Stacks an image that fills the layout with a small pill-shaped count label pinned to the top end
 * corner, all built in code. The image is read once from the src attribute at inflation. The badge
 * starts hidden, and only setMessageNumber changes its visibility and text.
 */
package com.yz.common.view.badge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.yz.common.R

/**
 * An icon (android:src) with a number badge at its top end corner.
 */
class BadgeImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = AppCompatImageView(context)

    private val badgeView = AppCompatTextView(context)

    init {
        // Index 0 of the TypedArray is android.R.attr.src, the only attribute requested;
        // getDrawable gives null when src is absent.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src))
        imageView.setImageDrawable(a.getDrawable(0))
        a.recycle()
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        val density = resources.displayMetrics.density
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        badgeView.setTextColor(Color.WHITE)
        badgeView.gravity = Gravity.CENTER
        // A minimum width equal to the 14dp height, with a 7dp corner radius, keeps a single digit
        // round and stretches longer text into a pill.
        badgeView.minWidth = (14 * density).toInt()
        badgeView.setPadding((3 * density).toInt(), 0, (3 * density).toInt(), 0)
        badgeView.background = GradientDrawable().apply {
            cornerRadius = 7 * density
            setColor(ContextCompat.getColor(context, R.color.main_message_background_color))
        }
        badgeView.visibility = View.GONE
        addView(badgeView, LayoutParams(LayoutParams.WRAP_CONTENT, (14 * density).toInt(), Gravity.TOP or Gravity.END))
    }

    /** A number of 0 or less hides the badge; over 99 shows "99+". */
    fun setMessageNumber(number: Int) {
        badgeView.visibility = if (number > 0) View.VISIBLE else View.GONE
        // The text is set even while the badge is hidden: 150 gives "99+", and 0 gives "0" but
        // stays GONE.
        badgeView.text = if (number > 99) "99+" else number.toString()
    }
}
