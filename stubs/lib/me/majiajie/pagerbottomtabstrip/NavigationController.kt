// Stand-in for PagerBottomTabStrip (me.majiajie:pager-bottom-tab-strip): controls the tabs a
// PageNavigationView builder made: selection, badges, titles and selection listeners.
package me.majiajie.pagerbottomtabstrip

import android.content.res.ColorStateList
import android.view.View
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener

class NavigationController internal constructor(private val builder: PageNavigationView.MaterialBuilder) {
    private val listeners = mutableListOf<SimpleTabItemSelectedListener>()

    var selected: Int = -1
        private set

    val itemCount: Int get() = builder.items.size

    fun setSelect(index: Int) = setSelect(index, true)

    /** listener false changes the tab without telling the listeners. */
    fun setSelect(index: Int, listener: Boolean) {
        val old = selected
        if (index == old) return
        selected = index
        builder.items.forEachIndexed { i, item ->
            val checked = i == index
            item.icon.setImageResource(if (checked) item.checkedDrawable else item.drawable)
            val color = if (checked) item.checkedColor else builder.defaultColor
            item.title.setTextColor(color)
            item.icon.imageTintList = if (builder.tintIcon) ColorStateList.valueOf(color) else null
            item.view.isSelected = checked
        }
        if (listener) listeners.forEach { it.onSelected(index, old) }
    }

    /** A number of 0 or less hides the badge; over 99 shows "99+". */
    fun setMessageNumber(index: Int, number: Int) {
        val badge = builder.items[index].badge
        badge.visibility = if (number > 0) View.VISIBLE else View.GONE
        badge.text = if (number > 99) "99+" else number.toString()
    }

    fun addSimpleTabItemSelectedListener(listener: SimpleTabItemSelectedListener) {
        listeners.add(listener)
    }

    fun getItemTitle(index: Int): String = builder.items[index].titleText
}
