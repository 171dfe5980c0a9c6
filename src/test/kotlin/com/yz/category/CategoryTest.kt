/*
 * Opens the Category tab the way a user would, through ShopRun, and checks what it shows, which
 * activity a tap starts and the Category_List_event label that analytics receives. The remote flag
 * new_category_enabled chooses between CategoryFragment, which has a left menu and one ViewPager2
 * page per root, and NewCategoryFragment, which has two recycler panes kept in step. The last test
 * works CategoryRepository directly, comparing root positions from the cache with those from the
 * server.
 */
package com.yz.category

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.yz.account.ShopRun
import com.yz.base.bus.LiveDataBus
import com.yz.category.bean.CategoryInfo
import com.yz.category.bean.ChildMenuInfo
import com.yz.category.fragment.PageFragment
import com.yz.goods.list.GoodsListActivity
import com.yz.home.search.SearchActivity
import com.yz.main.MainActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Category tab as a user reaches it: the app started against the shop server, then the tab tapped. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own server, and ShopRun's
     * constructor signs out and finishes any activities left open.
     */
    private val run = ShopRun()

    @Before
    fun start() {
        // The analytics event list is shared, so without clearing it lastLabel could return a
        // label from an earlier test.
        FirebaseAnalytics.instance.events.clear()
    }

    @After
    fun stop() {
        // Runs the bus posts still queued, or the static bus would hold them back from later tests.
        shadowOf(Looper.getMainLooper()).idle()
        run.stop()
    }

    /** Starts the app with the remote flag [newDesign], taps the Category tab and waits for [shown]. */
    private fun openCategoryTab(newDesign: Boolean, vararg shown: String): MainActivity {
        // Set before launch, so the tab that opens afterwards reads this test's value.
        FirebaseRemoteConfig.instance.setValue("new_category_enabled", newDesign.toString())
        val activity = run.launch()
        (activity.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_CATEGORY).performClick()
        // "Accessories" is a root in both designs. The assertion after the wait is needed because
        // idle gives up silently after 30 s.
        run.idle { run.texts(activity.window.decorView).containsAll(listOf("Accessories", *shown)) }
        assertTrue(run.texts(activity.window.decorView).containsAll(listOf("Accessories", *shown)))
        return activity
    }

    /**
     * first() throws when no shown TextView has exactly that text.
     */
    private fun View.find(text: String): View = findAll(text).first()

    private fun View.findAll(text: String): List<View> = when {
        this is TextView && this.text.toString() == text && isShown -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findAll(text) }
        else -> emptyList()
    }

    /** A press on a root row, as a finger gives it. */
    private fun MainActivity.pressRoot(name: String) {
        // The pressed state is held around the click, as a touch would leave it.
        window.decorView.find(name).apply { isPressed = true; performClick(); isPressed = false }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the label of the latest Category_List_event, and throws if none has been logged.
     */
    private fun lastLabel() = FirebaseAnalytics.instance.events.last { it.name == "Category_List_event" }.params.getString("event_label")

    @Test
    fun oldDesignShowsTheRootsAndAPagePerRoot() {
        val activity = openCategoryTab(newDesign = false, "Tops", "T-Shirts", "Dresses")
        val fragment = activity.currentFragment as CategoryFragment
        assertEquals(listOf("Women", "Men", "Accessories"), fragment.viewModel.leftMenuLiveData.value!!.map { it.name })
        // The first root starts checked, its page showing.
        assertTrue(fragment.viewModel.leftMenuLiveData.value!![0].isChecked)
        activity.pressRoot("Men")
        // "Men" is the second root, so the pager moves to page 1.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        run.idle { run.texts(activity.window.decorView).contains("Shirts") }
        assertTrue(run.texts(activity.window.decorView).contains("Shirts"))
        // Root presses are logged as "CATEGORY L1::" followed by the root name.
        assertEquals("CATEGORY L1::Men", lastLabel())
    }

    @Test
    fun theBannerAndASubCategoryOfThePageOpenTheirGoodsLists() {
        val activity = openCategoryTab(newDesign = false, "T-Shirts")
        // The page's banner opens its root's list and logs the promotion.
        val page = (activity.currentFragment as CategoryFragment).childFragmentManager.fragments.filterIsInstance<PageFragment>().first { it.isResumed }
        (page.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>).headerLayout!!.getChildAt(0).performClick()
        // peek leaves the started intent in the queue; nextStartedActivity on the next line takes
        // it out.
        run.idle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("Women", shadowOf(activity).nextStartedActivity.getStringExtra("title"))
        assertEquals("1", FirebaseAnalytics.instance.events.last { it.name == "select_promotion" }.params.getString("promotion_id"))
        (activity.window.decorView.find("T-Shirts").parent as View).performClick()
        // next takes the queued intent and builds the activity from it.
        val list = run.next<GoodsListActivity>(activity)
        // The list is the server's goods of that sub-category, under its name.
        val tee = run.server.data.goods.values.first { it.cat == 111 }.name
        run.idle { run.texts(list.window.decorView).containsAll(listOf("T-Shirts", tee)) }
        assertTrue(run.texts(list.window.decorView).containsAll(listOf("T-Shirts", tee)))
        // Sub-category taps are logged as "CATEGORY L2::" followed by the root and then the
        // sub-category.
        assertEquals("CATEGORY L2::Women::T-Shirts", lastLabel())
    }

    @Test
    fun newDesignKeepsBothPanesInStepAndLeadsToSearchAndTheBag() {
        val activity = openCategoryTab(newDesign = true, "jeans", "Tops", "T-Shirts")
        val fragment = activity.currentFragment as NewCategoryFragment
        val right = activity.findViewById<RecyclerView>(R.id.right_recycler_view)
        val grid = right.layoutManager as GridLayoutManager
        LiveDataBus.with<Int>("cart").setData(3)
        // A value posted on the "cart" bus shows at once as the bag button's only text.
        assertEquals(listOf("3"), run.texts(activity.findViewById(R.id.bag_button)))
        // A root pressed on the left brings its block to the top of the right pane.
        activity.pressRoot("Accessories")
        // getMenuPosition("3") is the adapter position of the Accessories block in the right grid;
        // pressing the root must make that block the first one visible.
        assertEquals(fragment.viewModel.getMenuPosition("3"), grid.findFirstVisibleItemPosition())
        assertEquals("CATEGORY L1::Accessories", lastLabel())
        // Scrolling the right pane to another block checks that block's root on the left.
        grid.scrollToPositionWithOffset(fragment.viewModel.getMenuPosition("2")!!, 0)
        // Lets the jump to block "2" be laid out. The 1-pixel scrollBy that follows fires the
        // pane's scroll listener, which must check the second root.
        shadowOf(Looper.getMainLooper()).idle()
        right.scrollBy(0, 1)
        assertTrue(fragment.viewModel.leftMenuLiveData.value!![1].isChecked)
        // The search bar opens the search page on the hot word it shows.
        activity.findViewById<View>(R.id.search_layout).performClick()
        run.idle { shadowOf(activity).peekNextStartedActivity() != null }
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("jeans", search.getStringExtra("defaultWord"))
        activity.findViewById<View>(R.id.bag_button).performClick()
        run.idle()
        // The bag button switches the main screen to the Bag tab rather than starting an activity.
        assertEquals(MainActivity.PAGE_BAG, activity.currentItem)
    }

    @Test
    fun menuComesFromTheCacheWhenTheServerIsDown() {
        // The first open loads the menu from the server. run.stop then closes that activity and
        // stops the server, so the second open can only fill the menu from the cache.
        openCategoryTab(newDesign = false)
        run.stop()
        val fragment = openCategoryTab(newDesign = false).currentFragment as CategoryFragment
        assertTrue(fragment.viewModel.leftMenuLiveData.value!![0].isChecked)
    }

    @Test
    fun rootPositionsComeFromTheLatestMenuOnly() = runBlocking {
        val repository = CategoryRepository()
        // The cache holds a root "9" that the server's menu does not have.
        repository.cacheData("category_menu_list", listOf(CategoryInfo("9", "Gone")))
        repository.cacheData("second_menu_list", listOf(ChildMenuInfo(null, "9", emptyList(), url = null)))
        repository.getAllCacheData().collect()
        // Loaded from the cache, root "9" is the block at position 0.
        assertEquals(0, repository.getMenuPosition("9"))
        repository.getAllData().collect()
        // Once the server's menu is loaded, root "9" has no position, and a position maps back to
        // its own root id.
        assertNull(repository.getMenuPosition("9"))
        assertEquals("2", repository.getRootCategoryId(repository.getMenuPosition("2")!!))
    }
}
