// Stand-in for PagerBottomTabStrip (me.majiajie:pager-bottom-tab-strip): a bottom tab bar. Each tab
// shows its icon (normal or checked drawable) over its title (default or checked colour) and a
// number badge; tapping a tab selects it and tells the listeners.
package me.majiajie.pagerbottomtabstrip

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class PageNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    fun material(): MaterialBuilder = MaterialBuilder()

    inner class MaterialBuilder internal constructor() {
        internal val items = mutableListOf<TabItem>()
        internal var defaultColor = Color.GRAY
        internal var messageBackgroundColor = Color.RED
        internal var animateLayoutChanges = false
        internal var tintIcon = true

        fun addItem(drawable: Int, checkedDrawable: Int, title: String, checkedColor: Int): MaterialBuilder = also {
            items.add(TabItem(drawable, checkedDrawable, title, checkedColor))
        }

        fun setDefaultColor(color: Int): MaterialBuilder = also { defaultColor = color }

        fun setMessageBackgroundColor(color: Int): MaterialBuilder = also { messageBackgroundColor = color }

        fun enableAnimateLayoutChanges(): MaterialBuilder = also { animateLayoutChanges = true }

        fun dontTintIcon(): MaterialBuilder = also { tintIcon = false }

        fun build(): NavigationController {
            removeAllViews()
            val bar = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            if (animateLayoutChanges) bar.layoutTransition = LayoutTransition()
            addView(bar, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val controller = NavigationController(this)
            items.forEachIndexed { index, item ->
                item.view = createItemView(item)
                item.view.setOnClickListener { controller.setSelect(index, true) }
                bar.addView(item.view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            controller.setSelect(0, false)
            return controller
        }

        private fun createItemView(item: TabItem): FrameLayout {
            val dp = resources.displayMetrics.density
            val frame = FrameLayout(context)
            val column = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(0, (6 * dp).toInt(), 0, (6 * dp).toInt())
            }
            item.icon = ImageView(context)
            column.addView(item.icon, LinearLayout.LayoutParams((24 * dp).toInt(), (24 * dp).toInt()))
            item.title = TextView(context).apply {
                text = item.titleText
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                gravity = Gravity.CENTER
            }
            column.addView(item.title)
            frame.addView(column, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            item.badge = TextView(context).apply {
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                gravity = Gravity.CENTER
                minWidth = (16 * dp).toInt()
                setPadding((4 * dp).toInt(), 0, (4 * dp).toInt(), 0)
                background = GradientDrawable().apply {
                    cornerRadius = 8 * dp
                    setColor(messageBackgroundColor)
                }
                visibility = GONE
            }
            frame.addView(item.badge, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (16 * dp).toInt(),
                Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply { leftMargin = (20 * dp).toInt(); topMargin = (2 * dp).toInt() })
            return frame
        }
    }

    internal class TabItem(val drawable: Int, val checkedDrawable: Int, val titleText: String, val checkedColor: Int) {
        lateinit var view: FrameLayout
        lateinit var icon: ImageView
        lateinit var title: TextView
        lateinit var badge: TextView
    }
}
