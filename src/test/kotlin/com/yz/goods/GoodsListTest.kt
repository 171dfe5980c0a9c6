package com.yz.goods

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.yz.account.ShopRun
import com.yz.common.link.DynamicLink
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.list.GoodsListActivity
import com.yz.goods.list.GoodsListFragment
import com.yz.main.MainActivity
import com.yz.router.bean.DynamicURL
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The goods lists' jobs, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class GoodsListTest {
    private val run = ShopRun()
    private val data get() = run.server.data

    @Before
    fun routerOnThisApp() {
        // ARouter starts once per process and keeps the first test's application for navigation().
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, run.app)
    }

    @After
    fun stop() = run.stop()

    /** Taps the New tab and waits for its first page. */
    private fun newTab(): GoodsListFragment {
        val main = run.launch()
        ((main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_NEW)).performClick()
        run.idle { (main.currentFragment as? GoodsListFragment)?.goods()?.isNotEmpty() == true }
        return main.currentFragment as GoodsListFragment
    }

    /** Opens a category's list as a link in the app does, and waits for its first page. */
    private fun categoryList(id: Int, label: String): GoodsListFragment {
        run.launch()
        DynamicLink.open(DynamicURL(label, pageGroup = "list", params = mapOf("id" to id, "label" to label)))
        val intent = shadowOf(run.app).nextStartedActivity
        val activity = Robolectric.buildActivity(GoodsListActivity::class.java, intent).setup().get()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<GoodsListFragment>().single()
        run.idle { list.goods().isNotEmpty() }
        return list
    }

    private fun GoodsListFragment.view(id: Int): View = requireView().findViewById(id)

    private fun GoodsListFragment.adapter() = (view(R.id.goods_recycler_view) as RecyclerView).adapter as GoodsAdapter

    private fun GoodsListFragment.goods() = view?.findViewById<RecyclerView>(R.id.goods_recycler_view)
        ?.let { (it.adapter as? GoodsAdapter)?.data?.map { g -> g.goodsId } }.orEmpty()

    private fun women() = data.goodsIn(1).map { it.id }

    @Test
    fun j1_newTabShowsTheNewGoods() {
        val list = newTab()
        assertEquals(data.newIn.sortedDescending().take(20), list.goods())
        assertEquals("NEW IN", (list.view(R.id.toolbar_title) as TextView).text)
    }

    @Test
    fun j2_listLoadsTheNextPageNearItsEnd() {
        val list = categoryList(1, "Women")
        assertEquals(20, list.goods().size)
        (list.view(R.id.goods_recycler_view) as RecyclerView).scrollToPosition(19)
        run.idle { list.goods().size > 20 }
        assertEquals(women().sorted(), list.goods().sorted())
        assertEquals(View.VISIBLE, list.adapter().footerLayout!!.findViewById<View>(R.id.load_more_load_end_view).visibility)
    }
}
