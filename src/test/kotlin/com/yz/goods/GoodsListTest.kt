package com.yz.goods

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yz.account.ShopRun
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.list.GoodsListFragment
import com.yz.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The goods lists' jobs, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class GoodsListTest {
    private val run = ShopRun()

    @After
    fun stop() = run.stop()

    /** Taps the New tab and waits for its first page. */
    private fun newTab(): GoodsListFragment {
        val main = run.launch()
        ((main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_NEW)).performClick()
        run.idle { (main.currentFragment as? GoodsListFragment)?.goodsAdapter()?.data?.isNotEmpty() == true }
        return main.currentFragment as GoodsListFragment
    }

    private fun GoodsListFragment.goodsAdapter(): GoodsAdapter? =
        view?.findViewById<RecyclerView>(R.id.goods_recycler_view)?.adapter as? GoodsAdapter

    @Test
    fun j1_newTabShowsTheNewGoods() {
        val list = newTab()
        val ids = list.goodsAdapter()!!.data.map { it.goodsId }
        assertEquals(run.server.data.newIn.sortedDescending().take(20), ids)
    }
}
