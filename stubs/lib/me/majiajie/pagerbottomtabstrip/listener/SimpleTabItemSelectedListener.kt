// Stand-in for PagerBottomTabStrip (me.majiajie:pager-bottom-tab-strip): tab selection listener.
package me.majiajie.pagerbottomtabstrip.listener

fun interface SimpleTabItemSelectedListener {
    fun onSelected(index: Int, old: Int)
}
