package com.yz.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.yz.account.ShopRun
import com.yz.base.bus.LiveDataBus
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.list.GoodsListActivity
import com.yz.home.binder.HomeItemViewType
import com.yz.home.list.GoodsListFragment
import com.yz.home.search.SearchActivity
import com.yz.home.search.SearchRepository
import com.yz.main.MainActivity
import com.yz.points.PointsMallActivity
import com.yz.router.bean.ActivityInfoItem
import java.time.Clock
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Home tab's jobs, each from the app's start against the shop server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val run = ShopRun()

    @Before
    fun routerOnThisApp() {
        // ARouter starts once per process and keeps the first test's application for navigation().
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = run.stop()

    private lateinit var main: MainActivity

    /** Starts the app and waits for the home page's rows. */
    private fun home(): HomeFragment {
        main = run.launch()
        run.idle { main.home()?.rows()?.any { it is HomeItemViewType.Bottom } == true }
        return main.home()!!
    }

    private fun MainActivity.home() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()

    private fun HomeFragment.rows(): List<Any> = (viewDataBinding.parentRecyclerView.adapter as BaseBinderAdapter).data

    /** The view of the home row at position, scrolled into sight. */
    private fun HomeFragment.row(position: Int): View {
        val list = viewDataBinding.parentRecyclerView
        list.scrollToPosition(position)
        run.idle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun HomeFragment.rowOf(type: Class<*>) = rows().indexOfFirst { type.isInstance(it) }

    private fun goodsOf(view: View) = (view.findViewById<RecyclerView>(R.id.new_in_recycler_view)
        ?: view.findViewById(R.id.flash_sale_recycler_view)).adapter as GoodsAdapter

    /** The activity the app started next (the router starts it after its interceptors ran). */
    private fun startedActivity(): Intent {
        val app = RuntimeEnvironment.getApplication()
        run.idle { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun h1_homeShowsTheServerBlocksAndRefreshReloadsThem() {
        val home = home()
        assertEquals(
            listOf("TopPolicy", "Countdown", "Divider", "Ad", "Banner", "Ad", "Ad", "FlashSale", "NewIn", "Ad", "Ad", "Ad", "Ad", "Bottom"),
            home.rows().map { it.javaClass.simpleName }
        )
        // The three southern ads share one row of the 12-span grid.
        assertEquals(listOf(12, 4, 4, 4, 12), home.viewModel.spanSizeList.subList(8, 13))
        assertTrue(run.texts(home.row(0)).containsAll(listOf("Free Shipping", "On orders over \$49")))
        // A day later the countdown block ends with the next day's flash sale.
        val endTime = { (home.rows()[1] as HomeItemViewType.Countdown).block.list!![0].endTime }
        val first = endTime()
        run.server.data.clock = Clock.offset(run.server.data.clock, Duration.ofDays(1))
        home.viewDataBinding.refreshLayout.autoRefresh()
        run.idle { endTime() != first }
        assertEquals(first + 86400, endTime())
    }

    @Test
    fun h2_hotWordsTurnAndTheSearchBarOpensSearch() {
        val banner = home().viewDataBinding.topBannerTextView
        val words = run.server.data.hotWords
        val first = words.indexOf(banner.currentItem)
        assertTrue(first >= 0)
        run.idle { banner.currentItem != words[first] }
        assertEquals(words[(first + 1) % words.size], banner.currentItem)
        banner.performClick()
        val intent = startedActivity()
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        assertEquals(banner.currentItem, intent.getStringExtra("defaultWord"))
    }

    @Test
    fun h4_aTileOpensItsListAndLogsThePromotion() {
        val home = home()
        home.row(home.rowOf(HomeItemViewType.Ad::class.java)).performClick()
        val intent = startedActivity()
        assertEquals(GoodsListActivity::class.java.name, intent.component!!.className)
        assertEquals("Women", intent.getStringExtra("title"))
        val event = FirebaseAnalytics.instance.events.last { it.name == "select_promotion" }
        assertEquals("61", event.params.getString(FirebaseAnalytics.Param.PROMOTION_ID))
    }

    @Test
    fun h5_flashSaleRowCountsDownAndOpensTheSaleList() {
        val home = home()
        val position = home.rowOf(HomeItemViewType.FlashSale::class.java)
        home.row(position)
        // The row is bound again once the sale's goods have come.
        run.idle { goodsOf(home.row(position)).data.isNotEmpty() }
        val row = home.row(position)
        assertEquals(run.server.data.flashGoods.filter { run.server.data.goods[it]!!.inStock }, goodsOf(row).data.map { it.goodsId })
        val counter = row.findViewById<TextView>(R.id.counter_view)
        val shown = counter.text.toString()
        run.idle { counter.text.toString() != shown }
        row.findViewById<View>(R.id.flash_sale_time_layout).performClick()
        val intent = startedActivity()
        assertEquals(GoodsListActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("params")!!.contains("\"page_type\":4"))
    }

    @Test
    fun h6_newInRowShowsTheNewGoodsAndMoreOpensTheirList() {
        val home = home()
        val position = home.rowOf(HomeItemViewType.NewIn::class.java)
        home.row(position)
        run.idle { goodsOf(home.row(position)).data.isNotEmpty() }
        val row = home.row(position)
        assertEquals(run.server.data.newIn.sortedDescending(), goodsOf(row).data.map { it.goodsId })
        row.findViewById<View>(R.id.top_layout).performClick()
        val intent = startedActivity()
        assertEquals(GoodsListActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("params")!!.contains("\"page_type\":3"))
    }

    @Test
    fun h8_bottomTabsShowTheGoodsAndLoadMoreAppendsTheNextPage() {
        val home = home()
        home.row(home.rowOf(HomeItemViewType.Bottom::class.java))
        val list = { home.childFragmentManager.fragments.filterIsInstance<GoodsListFragment>().first() }
        val goods = { list().getCurrentChildRecyclerView().adapter as GoodsAdapter }
        run.idle { goods().data.isNotEmpty() }
        assertEquals(60, goods().data.size)
        list().getCurrentChildRecyclerView().scrollToPosition(goods().itemCount - 1)
        run.idle { list().requireView().findViewById<View>(R.id.load_more_button) != null }
        list().requireView().findViewById<View>(R.id.load_more_button).performClick()
        run.idle { goods().data.size > 60 }
        assertEquals(run.server.data.goods.keys.toList(), goods().data.map { it.goodsId })
    }

    @Test
    fun h9_activityBadgeFloatsUntilTheActivityCloses() {
        val home = home()
        val badge = home.floatingActivityView!!
        assertTrue(badge.isShown)
        badge.performClick()
        assertEquals(PointsMallActivity::class.java.name, startedActivity().component!!.className)
        LiveDataBus.with<ActivityInfoItem>("ActivityInfoItem").setData(ActivityInfoItem(isClosed = true))
        run.idle()
        assertNull(home.floatingActivityView)
        assertNull(badge.parent)
    }

    @Test
    fun h11_searchRecordsAreKeptOncePerUserAndKeyword() {
        val repository = SearchRepository()
        repository.saveSearchRecord("jeans")
        repository.saveSearchRecord("dress")
        repository.saveSearchRecord("jeans")
        assertEquals(listOf("dress", "jeans"), repository.querySearchRecordList().map { it.keyword })
        repository.deleteAllSearchRecord()
        assertTrue(repository.querySearchRecordList().isEmpty())
    }
}
