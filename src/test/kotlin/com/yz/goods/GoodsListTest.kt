/*
 * Robolectric tests that drive the goods list screens from a cold start and check what they show
 * against the fake shop's data. Each test reaches a list in one of two ways. It taps the New tab
 * in MainActivity, or it opens a link and builds the GoodsListActivity whose start intent the app
 * recorded. It then waits on `run.idle` until goods appear and compares the adapter's goods ids
 * with `run.server.data`. Filters, paging, refresh and failure cases are driven by clicking real
 * views, popups and the side drawer. Each test gets its own `ShopRun`, which is stopped after it.
 */
package com.yz.goods

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.yz.account.ShopRun
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yz.base.bus.LiveDataBus
import com.yz.common.link.DynamicLink
import com.yz.common.view.FloatingActivityView
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.list.FilterGroupAdapter
import com.yz.goods.list.GoodsListActivity
import com.yz.goods.list.GoodsListFragment
import com.yz.main.MainActivity
import com.yz.router.bean.ActivityInfoItem
import com.yz.router.bean.DynamicURL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The goods lists' jobs, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class GoodsListTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own app run and fake
     * server.
     */
    private val run = ShopRun()
    /**
     * This is a getter, not a stored value, so it reads the server's data at each use and sees
     * changes a test makes, such as removing goods 3106.
     */
    private val data get() = run.server.data

    /**
     * Stops the run after every test, including failed ones.
     */
    @After
    fun stop() = run.stop()

    /** Taps the New tab and waits for its first page. */
    private fun newTab(): GoodsListFragment {
        // The bottom navigation's first child is the ViewGroup that holds the tabs, and `PAGE_NEW`
        // indexes the New tab inside it.
        val main = run.launch()
        ((main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_NEW)).performClick()
        // The safe calls keep the condition false rather than throwing while the current fragment
        // is not yet a GoodsListFragment or has no goods.
        run.idle { (main.currentFragment as? GoodsListFragment)?.goods()?.isNotEmpty() == true }
        return main.currentFragment as GoodsListFragment
    }

    /** Opens a category's list as a link in the app does, and waits for its first page. */
    private fun categoryList(id: Int, label: String) = openList { DynamicLink.open(DynamicURL(label, pageGroup = "list", params = mapOf("id" to id, "label" to label))) }

    /**
     * Opens a list from inside the running app, then builds the activity that the app asked to
     * start.
     */
    private fun openList(open: () -> Unit): GoodsListFragment {
        run.launch()
        open()
        // `peekNextStartedActivity` leaves the intent in place, so the following
        // `nextStartedActivity` still consumes it.
        run.idle { shadowOf(run.app).peekNextStartedActivity() != null }
        val intent = shadowOf(run.app).nextStartedActivity
        // Robolectric does not start activities from intents by itself, so the recorded intent is
        // handed to `buildActivity`, and `setup` runs it through create, start and resume.
        val activity = Robolectric.buildActivity(GoodsListActivity::class.java, intent).setup().get()
        // `single` fails the test unless exactly one GoodsListFragment is attached.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<GoodsListFragment>().single()
        run.idle { list.goods().isNotEmpty() }
        return list
    }

    /**
     * `requireView` throws if the fragment has no view yet, so this is for use after the list has
     * loaded.
     */
    private fun GoodsListFragment.view(id: Int): View = requireView().findViewById(id)

    private fun GoodsListFragment.adapter() = (view(R.id.goods_recycler_view) as RecyclerView).adapter as GoodsAdapter

    /**
     * Returns an empty list, never throws, while the view, recycler or GoodsAdapter is missing, so
     * wait conditions can poll it before loading ends.
     */
    private fun GoodsListFragment.goods() = view?.findViewById<RecyclerView>(R.id.goods_recycler_view)
        ?.let { (it.adapter as? GoodsAdapter)?.data?.map { g -> g.goodsId } }.orEmpty()

    /**
     * Ids of category 1 in the server's order, which the tests compare with the Women list.
     */
    private fun women() = data.goodsIn(1).map { it.id }

    @Test
    fun newTabShowsTheNewGoods() {
        val list = newTab()
        // The first page is expected to be the 20 highest New ids in descending order. If `newIn`
        // held 25 ids, only the top 20 would be listed.
        assertEquals(data.newIn.sortedDescending().take(20), list.goods())
        assertEquals("NEW IN", (list.view(R.id.toolbar_title) as TextView).text)
    }

    @Test
    fun pullToRefreshShowsTheShopAsItIsNow() {
        val list = newTab()
        // The goods are removed on the server before the refresh, so only a fresh load can drop
        // 3106 from the list.
        data.goods.remove(3106)
        (list.view(R.id.refresh_layout) as RefreshLayout).autoRefresh()
        run.idle { 3106 !in list.goods() }
        assertEquals(data.newIn.filter { it != 3106 }.sortedDescending(), list.goods())
        // Waits for the refresh header to settle back to `None` after the data arrives.
        run.idle { (list.view(R.id.refresh_layout) as RefreshLayout).state == RefreshState.None }
        assertEquals(RefreshState.None, (list.view(R.id.refresh_layout) as RefreshLayout).state)
    }

    @Test
    fun aShopAddressOpensTheListItNames() {
        // The address names category 12 in its path, and the list and its title are expected to
        // match that category.
        val list = openList { DynamicLink.open("", "https://m.storefront.example/summer-dresses-c12.html") }
        assertEquals(data.goodsIn(12).map { it.id }, list.goods())
        assertEquals("Summer Dresses", (list.view(R.id.toolbar_title) as TextView).text)
    }

    @Test
    fun listLoadsTheNextPageNearItsEnd() {
        val list = categoryList(1, "Women")
        // Before scrolling, only the first page of 20 is loaded.
        assertEquals(20, list.goods().size)
        (list.view(R.id.goods_recycler_view) as RecyclerView).scrollToPosition(19)
        run.idle { list.goods().size > 20 }
        // Both sides are sorted, so this checks the set of goods and not the order in which the
        // pages arrived.
        assertEquals(women().sorted(), list.goods().sorted())
        // The footer's load-end view shows once no pages remain.
        assertEquals(View.VISIBLE, list.adapter().footerLayout!!.findViewById<View>(R.id.load_more_load_end_view).visibility)
        list.adapter().footerLayout!!.findViewById<View>(R.id.back_to_top_button).performClick()
        run.idle()
        val goods = list.view(R.id.goods_recycler_view) as RecyclerView
        // After back-to-top, the grid's first visible item is position 0.
        assertEquals(0, (goods.layoutManager as GridLayoutManager).findFirstVisibleItemPosition())
    }

    /**
     * Clicks a view in the list and lets the app process what the click started.
     */
    private fun GoodsListFragment.click(id: Int) {
        view(id).performClick()
        run.idle()
    }

    /** The chips of a flow layout, by their text. */
    private fun chip(flow: View, text: String): View = (flow as ViewGroup).let { group ->
        (0 until group.childCount).map { group.getChildAt(it) }.first { run.texts(it).first().startsWith(text) }
    }

    @Test
    fun topFilterNarrowsTheList() {
        val list = categoryList(1, "Women")
        // `filter_button3` is the Color filter, which opens a popup window.
        assertEquals("Color", (list.view(R.id.filter_button3) as TextView).text)
        list.click(R.id.filter_button3)
        // The popup is taken from the last PopupWindow Robolectric recorded for the app.
        val popup = shadowOf(run.app).latestPopupWindow.contentView
        chip(popup.findViewById(R.id.flow_layout), "Black").performClick()
        popup.findViewById<View>(R.id.button_down).performClick()
        // A count below a full page of 20 shows that the filtered page has replaced the first one.
        run.idle { list.goods().size < 20 }
        assertEquals(data.goodsIn(1).filter { it.color == "Black" }.map { it.id }, list.goods())
    }

    /** Runs the drawer's slide to its end (the drawer moves as it is drawn). */
    private fun settle(drawer: DrawerLayout) = repeat(40) {
        // Tests do not draw, so the drawer's slide is stepped here by hand: 40 steps of 20 ms each
        // run 800 ms of main-looper time.
        drawer.computeScroll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** Opens the side filter drawer of list: the row of its group of type. */
    private fun drawerGroup(list: GoodsListFragment, type: String): View {
        // `filter_button` opens the side drawer, which only counts as open after it has settled.
        list.click(R.id.filter_button)
        settle(list.view(R.id.drawer_layout) as DrawerLayout)
        assertTrue((list.view(R.id.drawer_layout) as DrawerLayout).isDrawerOpen(GravityCompat.END))
        val groups = list.view(R.id.filter_recycler_view) as RecyclerView
        // If no group has this type, the index is -1 and the later `!!` fails the test.
        val index = (groups.adapter as FilterGroupAdapter).data.indexOfFirst { it.type == type }
        // A view holder exists only for rows that are laid out, so the row is scrolled into view
        // and laid out before it is looked up.
        groups.scrollToPosition(index)
        run.idle()
        return groups.findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun sideFilterDrawerAppliesTheChosenSize() {
        val list = categoryList(1, "Women")
        val drawer = list.view(R.id.drawer_layout) as DrawerLayout
        val size = drawerGroup(list, "size")
        // `button_down` confirms the choice and closes the drawer. `settle` then finishes the
        // closing slide.
        chip(size.findViewById(R.id.flow_layout), "XL").performClick()
        list.click(R.id.button_down)
        settle(drawer)
        run.idle { list.goods().size < 20 }
        assertFalse(drawer.isDrawerOpen(GravityCompat.END))
        // A size missing from a goods' stock map counts as 0, so those goods are expected to drop
        // out.
        assertEquals(data.goodsIn(1).filter { (it.stock["XL"] ?: 0) > 0 }.map { it.id }, list.goods())
    }

    @Test
    fun priceRangeTypedInTheDrawer() {
        val list = categoryList(1, "Women")
        val price = drawerGroup(list, "price")
        price.findViewById<EditText>(R.id.min_price_view).setText("20")
        price.findViewById<EditText>(R.id.max_price_view).setText("30")
        price.findViewById<View>(R.id.go_button).performClick()
        settle(list.view(R.id.drawer_layout) as DrawerLayout)
        run.idle { list.goods().size < 20 }
        // The lower bound is inclusive and the upper one exclusive: with 20 and 30, a final price
        // of 20.00 stays and 30.00 goes.
        assertEquals(data.goodsIn(1).filter { data.finalPrice(it) >= 20 && data.finalPrice(it) < 30 }.map { it.id }, list.goods())
    }

    @Test
    fun anEmptyPriceFieldSetsNoLimit() {
        val list = categoryList(1, "Women")
        val price = drawerGroup(list, "price")
        price.findViewById<EditText>(R.id.min_price_view).setText("20")
        price.findViewById<View>(R.id.go_button).performClick()
        // The wait ends once goods 1001 is no longer listed.
        run.idle { 1001 !in list.goods() }
        // With the max field empty, only the lower bound applies, and the first page holds the
        // first 20 matches.
        assertEquals(data.goodsIn(1).filter { data.finalPrice(it) >= 20 }.map { it.id }.take(20), list.goods())
    }

    @Test
    fun filterChipsTakeTheFiltersOff() {
        val list = categoryList(1, "Women")
        list.click(R.id.filter_button3)
        val popup = shadowOf(run.app).latestPopupWindow.contentView
        chip(popup.findViewById(R.id.flow_layout), "Black").performClick()
        popup.findViewById<View>(R.id.button_down).performClick()
        run.idle { list.goods().size < 20 }
        val chips = list.view(R.id.selected_recycler_view) as RecyclerView
        // The chip row fills after the list does, so the test waits for both chips to appear.
        run.idle { run.texts(chips).size == 2 }
        // Child 0 is "Clear all" and child 1 is the Black filter, which is clicked next.
        assertEquals(listOf("Clear all", "Black"), run.texts(chips))
        chips.getChildAt(1).performClick()
        // Taking off the last filter should restore a full first page and hide the chip row.
        run.idle { list.goods().size == 20 && !chips.isShown }
        assertEquals(women().take(20), list.goods())
        assertFalse(chips.isShown)
    }

    @Test
    fun categoryRowOpensTheSubCategoryList() {
        val list = categoryList(1, "Women")
        // The first child of the parent recycler is itself a RecyclerView holding the sub-category
        // chips.
        val row = list.view(R.id.parent_recycler_view).let { (it as RecyclerView).getChildAt(0) as RecyclerView }
        assertEquals(listOf("Tops", "Dresses", "Bottoms"), run.texts(row))
        row.getChildAt(0).performClick()
        run.idle { shadowOf(run.app).peekNextStartedActivity() != null }
        val tops = Robolectric.buildActivity(GoodsListActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<GoodsListFragment>().single()
        run.idle { tops.goods().isNotEmpty() }
        // Tapping Tops opens a new list for category 11.
        assertEquals(data.goodsIn(11).map { it.id }, tops.goods())
        assertEquals("Tops", (tops.view(R.id.toolbar_title) as TextView).text)
    }

    @Test
    fun activityBadgeFloatsOverTheListWhileItIsInFront() {
        // The activity item is posted on the bus before the app launches, with an image served by
        // the fake server.
        LiveDataBus.with<ActivityInfoItem>("ActivityInfoItem").setData(ActivityInfoItem(image = run.server.url + "img/a.png"))
        val list = newTab()
        // Home shows a badge of its own on the same screen, hidden while the New tab is in front.
        val badges = { list.requireActivity().findViewById<ViewGroup>(android.R.id.content).children.filter { it is FloatingActivityView && it.isShown } }
        run.idle { badges().any() }
        val badge = badges().single()
        assertTrue(badge.isShown)
        // Opening the filter drawer should hide the badge while the list stays on screen.
        list.click(R.id.filter_button)
        assertFalse(badge.isShown)
    }

    @Test
    fun topFilterResetBringsTheListBackAndReportsWhatItCleared() {
        val list = categoryList(1, "Women")
        list.click(R.id.filter_button3)
        // `var`, because reopening the filter builds a new popup whose content is read again
        // below.
        var popup = shadowOf(run.app).latestPopupWindow.contentView
        chip(popup.findViewById(R.id.flow_layout), "Black").performClick()
        popup.findViewById<View>(R.id.button_down).performClick()
        run.idle { list.goods().size < 20 }
        list.click(R.id.filter_button3)
        popup = shadowOf(run.app).latestPopupWindow.contentView
        // The reopened popup should still show Black as selected.
        assertTrue(chip(popup.findViewById(R.id.flow_layout), "Black").isSelected)
        popup.findViewById<View>(R.id.button_reset).performClick()
        run.idle { list.goods().size == 20 }
        assertEquals(women().take(20), list.goods())
        // Collects the `event_label` parameter of each analytics event that was logged.
        val labels = FirebaseAnalytics.instance.events.map { it.params.getString("event_label") }
        assertTrue(labels.contains("Color::Black::Reset"))
    }

    @Test
    fun aFailedNextPageShowsTheFailureAndStopsPaging() {
        val list = categoryList(1, "Women")
        // The server stops before the scroll, so the request for the next page fails.
        run.server.stop()
        val goods = list.view(R.id.goods_recycler_view) as RecyclerView
        goods.scrollToPosition(19)
        val footer = list.adapter().footerLayout!!
        run.idle { footer.findViewById<View>(R.id.load_more_load_fail_view).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, footer.findViewById<View>(R.id.load_more_load_fail_view).visibility)
        // A failed page adds nothing, so the list keeps its first 20 goods.
        assertEquals(20, list.goods().size)
    }
}
