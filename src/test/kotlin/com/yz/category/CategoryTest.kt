package com.yz.category

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.yz.base.bus.LiveDataBus
import com.yz.main.MainActivity
import com.yz.network.ApiService
import com.yz.stubs.server.ShopServer
import java.time.Duration
import org.junit.After
import com.yz.category.bean.CategoryInfo
import com.yz.category.bean.ChildMenuInfo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Category tab as a user reaches it: the app started against the shop server, then the tab tapped. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = ShopServer()

    @Before
    fun start() {
        server.start()
        ApiService.getInstance().setServerURL(server.url)
        FirebaseAnalytics.instance.events.clear()
        // ARouter starts once per process and keeps the first test's application for navigation().
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    @After
    fun stop() = server.stop()

    /** Starts the app with the remote flag [newDesign] and taps the Category tab. */
    private fun openCategoryTab(newDesign: Boolean): MainActivity {
        FirebaseRemoteConfig.instance.setValue("new_category_enabled", newDesign.toString())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_CATEGORY).performClick()
        waitFor { texts(activity.window.decorView).contains("Accessories") }
        return activity
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** A press on a root row, as a finger gives it. */
    private fun MainActivity.pressRoot(name: String) {
        window.decorView.find(name)!!.apply { isPressed = true; performClick(); isPressed = false }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun lastLabel() = FirebaseAnalytics.instance.events.last { it.name == "Category_List_event" }.params.getString("event_label")

    @Test
    fun c1_oldDesignShowsTheRootsAndAPagePerRoot() {
        val activity = openCategoryTab(newDesign = false)
        val fragment = activity.currentFragment as CategoryFragment
        assertEquals(listOf("Women", "Men", "Accessories"), fragment.viewModel.leftMenuLiveData.value!!.map { it.name })
        // The first root starts checked, and its page shows its groups and sub-categories.
        assertTrue(fragment.viewModel.leftMenuLiveData.value!![0].isChecked)
        waitFor { texts(activity.window.decorView).containsAll(listOf("Tops", "T-Shirts", "Dresses", "Mini Dresses")) }
        activity.pressRoot("Men")
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(1, pager.currentItem)
        waitFor { texts(activity.window.decorView).contains("Shirts") }
        assertEquals("CATEGORY L1::Men", lastLabel())
    }

    @Test
    fun c3_newDesignKeepsBothPanesInStepAndLeadsToTheBag() {
        val activity = openCategoryTab(newDesign = true)
        val fragment = activity.currentFragment as NewCategoryFragment
        val right = activity.findViewById<RecyclerView>(R.id.right_recycler_view)
        val grid = right.layoutManager as GridLayoutManager
        waitFor { texts(activity.window.decorView).containsAll(listOf("jeans", "Tops", "T-Shirts")) }
        LiveDataBus.with<Int>("cart").setData(3)
        assertEquals(listOf("3"), texts(activity.findViewById(R.id.bag_button)))
        // A root pressed on the left brings its block to the top of the right pane.
        activity.pressRoot("Accessories")
        assertEquals(fragment.viewModel.getMenuPosition("3"), grid.findFirstVisibleItemPosition())
        assertEquals("CATEGORY L1::Accessories", lastLabel())
        // Scrolling the right pane to another block checks that block's root on the left.
        grid.scrollToPositionWithOffset(fragment.viewModel.getMenuPosition("2")!!, 0)
        shadowOf(Looper.getMainLooper()).idle()
        right.scrollBy(0, 1)
        assertTrue(fragment.viewModel.leftMenuLiveData.value!![1].isChecked)
        activity.findViewById<View>(R.id.bag_button).performClick()
        assertEquals(MainActivity.PAGE_BAG, activity.currentItem)
    }

    @Test
    fun menuComesFromTheCacheWhenTheServerIsDown() {
        openCategoryTab(newDesign = false)
        server.stop()
        val fragment = openCategoryTab(newDesign = false).currentFragment as CategoryFragment
        assertTrue(fragment.viewModel.leftMenuLiveData.value!![0].isChecked)
    }

    @Test
    fun rootPositionsComeFromTheLatestMenuOnly() = runBlocking {
        val repository = CategoryRepository()
        repository.cacheData("category_menu_list", listOf(CategoryInfo("9", "Gone")))
        repository.cacheData("second_menu_list", listOf(ChildMenuInfo(null, "9", emptyList(), url = null)))
        repository.getAllCacheData().collect()
        assertEquals(0, repository.getMenuPosition("9"))
        repository.getAllData().collect()
        assertNull(repository.getMenuPosition("9"))
        assertEquals("2", repository.getRootCategoryId(repository.getMenuPosition("2")!!))
    }
}
