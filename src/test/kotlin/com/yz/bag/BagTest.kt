package com.yz.bag

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yz.goods.GoodsApiInterface
import com.yz.main.MainActivity
import com.yz.network.ApiService
import com.yz.stubs.server.ShopServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Bag tab as a shopper reaches it from the app's start, over the shop server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class BagTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun start() {
        server = ShopServer().start()
        ApiService.getInstance().setServerURL(server.url)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    @After
    fun stop() = server.stop()

    private fun addToCart(goodsId: Int, sizeId: Int, number: Int = 1) = runBlocking {
        ApiService.getInterface(GoodsApiInterface::class)
            .addToCart(mapOf("goods_id" to goodsId, "size_id" to sizeId, "goods_number" to number))
    }

    /** Runs the main looper until condition holds (the network answers on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Launches the app and taps the Bag tab; gives the bag page once its rows are there. */
    private fun openBag(): BagFragment {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(intent)).setup().get()
        ((activity.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_BAG)).performClick()
        waitFor { (activity.currentFragment as? BagFragment)?.view?.let { texts(it).isNotEmpty() } == true }
        return activity.currentFragment as BagFragment
    }

    @Test
    fun j1_bagShowsTheGoodsAddedWithTheServersTotal() {
        addToCart(1001, 2, 2)
        val bag = openBag()
        waitFor { bag.viewDataBinding.totalValueView.text == "$25.97" }
        val shown = texts(bag.requireView())
        assertTrue(shown.toString(), "Basic Crew Neck Tee" in shown)
    }
}
