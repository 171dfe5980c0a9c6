package com.yz.goods.detail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.yz.account.UserProvider
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.base.bus.LiveDataBus
import com.yz.goods.R
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.detail.binder.CouponCodeDialog
import com.yz.goods.dialog.AddToCartFailDialog
import com.yz.goods.dialog.BottomGoodsChooseDialog
import com.yz.goods.dialog.PointsSwapRuleDialog
import com.yz.goods.stock.LowStockNotifyDialog
import com.yz.goods.view.ColorSelectorLayout
import com.yz.goods.view.SizeSelectorLayout
import com.yz.main.MainActivity
import com.yz.network.ApiService
import com.yz.router.providers.getUserProvider
import com.yz.stubs.server.ShopServer
import com.yz.thirdlibrary.ngv.ImageViewer
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The goods page, reached as a shopper does: the New tab, then a goods card. One test per job. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp-xhdpi")
class GoodsDetailTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun start() {
        server = ShopServer().start()
        ApiService.getInstance().setServerURL(server.url)
        (getUserProvider(app) as UserProvider).onLogout()
        LiveDataBus.with<Int>("cart").data = 0
    }

    @After
    fun stop() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** Runs the main looper (the server answers on other threads) until done holds, or fails. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 8_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun FragmentActivity.texts() = views(window.decorView).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    private fun FragmentActivity.view(text: String) =
        views(window.decorView).first { it.isShown && it is TextView && it.text.toString() == text }

    private inline fun <reified T : View> FragmentActivity.first(): T = views(window.decorView).filterIsInstance<T>().first { it.isShown }

    private inline fun <reified T> FragmentActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Starts the app and opens the New tab: the app and the card of goodsId. */
    private fun newTabCard(goodsId: Int): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().also { controllers += it }.get()
        ((main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_NEW)).performClick()
        var list: RecyclerView? = null
        waitFor("the New list") {
            list = views(main.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is GoodsAdapter && it.childCount > 0 }
            list != null
        }
        val adapter = list!!.adapter as GoodsAdapter
        return main to list!!.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.goodsId == goodsId })!!.itemView
    }

    /** Starts the app, opens the New tab and taps the card of goodsId: its goods page, loaded. */
    private fun openGoods(goodsId: Int): GoodsDetailActivity {
        val (main, card) = newTabCard(goodsId)
        card.findViewById<View>(R.id.goods_image_view).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().also { controllers += it }.get()
        waitFor("the goods page") { page.viewDataBinding.recyclerView.childCount > 0 && page.viewModel1.questionResultLiveData.value != null }
        // Lists filled while their row was laid out wait for another layout pass; one is run here.
        views(page.window.decorView).forEach { it.forceLayout() }
        page.window.decorView.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return page
    }

    private fun FragmentActivity.chooseSize(label: String, root: View = window.decorView) {
        views(root).filterIsInstance<SizeSelectorLayout>().first { it.isShown }.let(::views).first { it is TextView && it.text == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun j9_galleryPagesOpenFullScreen() {
        val page = openGoods(2012)
        val gallery = page.window.decorView.findViewById<RecyclerView>(R.id.image_recycler_view)
        assertEquals(3, gallery.adapter!!.itemCount)
        gallery.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the viewer") { page.dialog<ImageViewer>() != null }
    }

    @Test
    fun j10_basicInfoShowsPriceReviewsAndThePointsRule() {
        val page = openGoods(2012)
        val texts = page.texts()
        assertTrue(texts.containsAll(listOf("Classic Pique Polo", "$19.99", "(2)", "$4.99")))
        page.findViewById<View>(R.id.points_swap_question_mark_view).performClick()
        waitFor("the points rule") { page.dialog<PointsSwapRuleDialog>() != null }
    }

    @Test
    fun j11_preOrderCountsDownAndExplains() {
        val page = openGoods(1013)
        val countdown = page.findViewById<TextView>(R.id.count_down_time_view)
        assertTrue(countdown.isShown && countdown.text.isNotEmpty())
        page.findViewById<View>(R.id.pre_order_question_view).performClick()
        assertEquals(
            "com.yz.goods.preorder.PreOrderIntroductionActivity",
            shadowOf(page).nextStartedActivity.component!!.className,
        )
    }

    @Test
    fun j13_colourAndSizeDecidePriceStockAndWhatGoesIntoTheBag() {
        val page = openGoods(2012)
        val colours = views(page.first<ColorSelectorLayout>()).filterIsInstance<RecyclerView>().first()
        colours.getChildAt(1).performClick()
        waitFor("the white polo") { page.viewModel1.goodsInfo?.goodsId == 2013 && page.texts().contains("Color: White") }
        assertEquals("$17.99", page.viewDataBinding.totalPriceView.text.toString())
        page.chooseSize("S")
        assertTrue(page.texts().contains("Only 3 left"))
        page.viewDataBinding.addCartButton.performClick()
        waitFor("the bag badge") { LiveDataBus.with<Int>("cart").data == 1 }
        val cart = server.data.sessions.values.single { it.cart.isNotEmpty() }.cart.single()
        assertEquals(2013, cart.goodsId)
        assertEquals(server.data.size("S")!!.id, cart.sizeId)
    }

    @Test
    fun j13_aSetAddsTheGoodsChosenWithIt() {
        val page = openGoods(1023)
        assertTrue(page.texts().containsAll(listOf("Complete the look with the denim skirt", "Denim Mini Skirt")))
        val rows = views(page.window.decorView).filterIsInstance<SizeSelectorLayout>().filter { it.isShown }
        rows.forEach { row -> views(row).first { it is TextView && it.text == "S" }.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$33.98", page.viewDataBinding.totalPriceView.text.toString())
        page.viewDataBinding.addCartButton.performClick()
        waitFor("both in the bag") { LiveDataBus.with<Int>("cart").data == 2 }
        val cart = server.data.sessions.values.single { it.cart.isNotEmpty() }.cart
        assertEquals(setOf(1023, 1021), cart.map { it.goodsId }.toSet())
    }

    @Test
    fun j15_productDetailsAndInfoLinks() {
        val page = openGoods(2012)
        page.findViewById<View>(R.id.include_product_detail_layout).performClick()
        waitFor("the product details") { page.dialog<ProductPropertyDialog>() != null }
        val notice = page.findViewById<View>(R.id.property_notice_view).parent as ViewGroup
        notice.getChildAt(notice.childCount - 1).performClick()
        assertEquals(
            "com.yz.goods.copyright.CopyrightActivity",
            shadowOf(page).nextStartedActivity.component!!.className,
        )
    }

    @Test
    fun j17_soldOutSizeOffersANoticeAndSimilarGoods() {
        val page = openGoods(2013)
        page.chooseSize("L")
        assertEquals(page.getString(R.string.goods_text_notify_me), page.viewDataBinding.addCartButton.text.toString())
        page.viewDataBinding.addCartButton.performClick()
        var dialog: LowStockNotifyDialog? = null
        waitFor("similar goods") {
            dialog = page.dialog()
            dialog?.view?.findViewById<RecyclerView>(R.id.similar_recycler_view)?.adapter?.itemCount ?: 0 > 0
        }
        dialog!!.requireView().findViewById<TextView>(R.id.email_edit_text).text = "ann@example.com"
        dialog!!.requireView().findViewById<View>(R.id.notify_button).performClick()
        waitFor("the notice") { server.data.stockNotices.isNotEmpty() }
        assertEquals("ann@example.com", server.data.stockNotices.single()["email"])
    }

    @Test
    fun chooseDialog_aCardsBagButtonAddsTheSizeChosenThere() {
        val (main, card) = newTabCard(2012)
        card.findViewById<View>(R.id.goods_add_shopping_cart_button).performClick()
        var dialog: BottomGoodsChooseDialog? = null
        waitFor("the choose dialog") { dialog = main.dialog(); dialog?.view != null }
        main.chooseSize("M", dialog!!.requireView())
        dialog!!.binding.addCartButton.performClick()
        waitFor("the bag badge") { LiveDataBus.with<Int>("cart").data == 1 }
        val cart = server.data.sessions.values.single { it.cart.isNotEmpty() }.cart.single()
        assertEquals(listOf(2012, server.data.size("M")!!.id), listOf(cart.goodsId, cart.sizeId))
    }

    @Test
    fun addingWithoutASizeAsksForOne() {
        val page = openGoods(2012)
        page.viewDataBinding.addCartButton.performClick()
        assertEquals(page.getString(R.string.goods_text_select_size), ShadowToast.getTextOfLatestToast())
        assertEquals(0, LiveDataBus.with<Int>("cart").data)
    }

}
