/*
 * Robolectric tests of the goods page, each reaching it the way a shopper does, mostly by tapping
 * a card in the New tab and sometimes through a link. `waitFor` wraps `run.idle` with a hard
 * assertion and a short settle. `loaded` forces an extra layout pass so that nested lists are
 * measured before texts are read. Views are found by walking the whole window tree (`views`,
 * `texts`, `first`), and dialogs by scanning the activity's fragments. Outcomes are checked on
 * screen, in intents the page starts, in the "cart" bus count and in the fake server's sessions
 * and stock notices. The tall screen qualifier lets more of the page lay out at once.
 */
package com.yz.goods.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.yz.account.ShopRun
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.bag.openBag
import com.yz.base.bus.LiveDataBus
import com.yz.common.link.DynamicLink
import com.yz.common.view.dialog.CommonBottomMenuDialog
import com.yz.common.view.web.WebActivity
import com.yz.goods.R
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.detail.binder.CouponCodeDialog
import com.yz.goods.dialog.AddToCartFailDialog
import com.yz.goods.dialog.BottomGoodsChooseDialog
import com.yz.goods.dialog.BottomSizePercentDialog
import com.yz.goods.dialog.PointsSwapRuleDialog
import com.yz.goods.list.GoodsListActivity
import com.yz.goods.list.GoodsListFragment
import com.yz.goods.stock.LowStockNotifyDialog
import com.yz.goods.view.ColorSelectorLayout
import com.yz.goods.view.SizeSelectorLayout
import com.yz.main.MainActivity
import com.yz.router.bean.DynamicURL
import com.yz.thirdlibrary.ngv.ImageViewer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The goods page, reached as a shopper does: the New tab, then a goods card. One test per job. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp-xhdpi")
class GoodsDetailTest {
    /**
     * JUnit builds a new instance for each test, so each test has its own app run and server.
     */
    private val run = ShopRun()
    private val server get() = run.server

    /**
     * Tests wait for the "cart" value to reach 1, 2 or 3 after adding to the bag, so it is set to
     * 0 before each one to make those counts start from zero.
     */
    @Before
    fun emptyBag() {
        LiveDataBus.with<Int>("cart").data = 0
    }

    @After
    fun stop() = run.stop()

    /** Lets the server answer until done holds (up to 30 s on a busy machine), which it must. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Idles at most three times, each time only if the condition is still false, then fails
        // with "no <what>" if it still does not hold.
        repeat(3) { if (!done()) run.idle(done) }
        assertTrue("no $what", done())
        // Extra 100 ms of main-looper time let work posted after the condition came true run
        // before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Depth-first list of a view and all its descendants, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun FragmentActivity.texts() = run.texts(window.decorView)

    /**
     * Matches the whole text exactly. `first` throws if no shown TextView has it.
     */
    private fun FragmentActivity.view(text: String) =
        views(window.decorView).first { it.isShown && it is TextView && it.text.toString() == text }

    private inline fun <reified T : View> FragmentActivity.first(): T = views(window.decorView).filterIsInstance<T>().first { it.isShown }

    /**
     * Looks only at fragments attached directly to the activity's manager and returns null if none
     * is of type T.
     */
    private inline fun <reified T> FragmentActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Starts the app and opens the New tab: the app and the card of goodsId, scrolled into view. */
    private fun newTabCard(goodsId: Int): Pair<MainActivity, View> {
        val main = run.launch()
        ((main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_NEW)).performClick()
        val list = { (main.currentFragment as? GoodsListFragment)?.view?.findViewById<RecyclerView>(R.id.goods_recycler_view) }
        // Elvis binds tighter than `>`, so this reads `(childCount ?: 0) > 0`: a list not yet
        // created counts as empty.
        waitFor("New list") { list()?.childCount ?: 0 > 0 }
        val position = (list()!!.adapter as GoodsAdapter).data.indexOfFirst { it.goodsId == goodsId }
        list()!!.scrollToPosition(position)
        // A holder exists only once the card is laid out after the scroll.
        waitFor("card $goodsId") { list()!!.findViewHolderForAdapterPosition(position) != null }
        return main to list()!!.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Starts the app, opens the New tab and taps the card of goodsId: its goods page, loaded. */
    private fun openGoods(goodsId: Int): GoodsDetailActivity = newTabCard(goodsId).let { (main, card) -> openCard(main, card) }

    /** Taps the card on screen in from: its goods page, loaded. */
    private fun openCard(from: FragmentActivity, card: View): GoodsDetailActivity {
        // Taps the card's image, which opens the goods page.
        card.findViewById<View>(R.id.goods_image_view).performClick()
        return loaded(run.next<GoodsDetailActivity>(from))
    }

    /** The goods page, once loaded and laid out. */
    private fun loaded(page: GoodsDetailActivity): GoodsDetailActivity {
        // The page counts as loaded only when its list has rows and the question data has arrived,
        // as these come in separately.
        waitFor("goods page") { page.viewDataBinding.recyclerView.childCount > 0 && page.viewModel.questionResultLiveData.value != null }
        // Lists filled while their row was laid out wait for another layout pass; one is run here.
        views(page.window.decorView).forEach { it.forceLayout() }
        page.window.decorView.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return page
    }

    /**
     * `root` defaults to the window, but a dialog's sizes sit in the dialog's own view, so callers
     * pass that view instead.
     */
    private fun FragmentActivity.chooseSize(label: String, root: View = window.decorView) {
        // Clicks the size label in the first shown size row under root.
        views(root).filterIsInstance<SizeSelectorLayout>().first { it.isShown }.let(::views).first { it is TextView && it.text == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun galleryPagesOpenFullScreen() {
        val page = openGoods(2012)
        val gallery = page.window.decorView.findViewById<RecyclerView>(R.id.image_recycler_view)
        // The gallery for 2012 holds 3 pictures.
        assertEquals(3, gallery.adapter!!.itemCount)
        assertTrue(page.findViewById<View>(R.id.activity_image_view).isShown)
        gallery.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the viewer") { page.dialog<ImageViewer>() != null }
        // The page rebuilt by the system (on rotation) shows the same pictures.
        val again = run.controllers.last().recreate().get() as GoodsDetailActivity
        var viewer: ImageViewer? = null
        // The viewer is captured inside the wait so it can be read after the wait ends.
        waitFor("the viewer again") { viewer = again.dialog(); viewer?.view != null }
        assertEquals(3, (viewer!!.requireView() as ViewPager).adapter!!.count)
    }

    @Test
    fun aFlashSaleGoodsCountsDownAndLinksToTheSale() {
        run.launch()
        // A list link with `page_type` 4 opens the Flash Sale list. The goods page is then reached
        // from its first card.
        DynamicLink.open(DynamicURL("Flash Sale", pageGroup = "list", params = mapOf("page_type" to 4, "label" to "Flash Sale")))
        val sale = run.next<GoodsListActivity>()
        val list = { sale.findViewById<RecyclerView>(R.id.goods_recycler_view) }
        waitFor("the sale") { list()?.childCount ?: 0 > 0 }
        val page = openCard(sale, list()!!.getChildAt(0))
        val countdown = page.findViewById<TextView>(R.id.flash_sale_count_down_view)
        assertTrue(countdown.isShown && countdown.text.startsWith("End in "))
        page.findViewById<View>(R.id.sales_activity_view).performClick()
        assertEquals("Flash Sale", run.next<GoodsListActivity>().intent.getStringExtra("title"))
    }

    @Test
    fun basicInfoShowsPriceReviewsThePointsRuleAndShares() {
        val page = openGoods(2012)
        val texts = page.texts()
        assertTrue(texts.containsAll(listOf("Classic Pique Polo", "$19.99", "(2)", "$4.99")))
        page.findViewById<View>(R.id.points_swap_question_mark_view).performClick()
        waitFor("the points rule") { page.dialog<PointsSwapRuleDialog>() != null }
        page.findViewById<View>(R.id.share_button).performClick()
        // The share button starts a chooser, which wraps the real share intent in `EXTRA_INTENT`.
        val share = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the goods name, a space, then the page address on the server.
        assertEquals("Classic Pique Polo ${server.url}pages/goods-2012", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aDiscountCountsDownAndShowsItsCouponCode() {
        val page = openGoods(1016)
        val sec = page.findViewById<TextView>(R.id.sec_number_view)
        val shown = sec.text.toString()
        // Two seconds of main-looper time should tick the seconds field on to another value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(page.findViewById<View>(R.id.discount_countdown_time_view).isShown && shown != sec.text.toString())
        page.findViewById<View>(R.id.coupon_fold_layout).performClick()
        var coupon: CouponCodeDialog? = null
        waitFor("the coupon code") { coupon = page.dialog(); coupon?.view != null }
        assertEquals("SMOCK15", coupon!!.requireView().findViewById<TextView>(R.id.coupon_code_view).text.toString())
        // The page rebuilt by the system (on rotation) shows the same code.
        val again = run.controllers.last().recreate().get() as GoodsDetailActivity
        waitFor("the coupon code again") { coupon = again.dialog(); coupon?.view != null }
        assertEquals("SMOCK15", coupon!!.requireView().findViewById<TextView>(R.id.coupon_code_view).text.toString())
    }

    @Test
    fun aNewShopperSeesAndPaysTheNewCustomerPrice() {
        val page = openGoods(1016)
        assertEquals("New customer price $12.99", page.findViewById<TextView>(R.id.vip_price_text_view).text.toString())
        page.findViewById<View>(R.id.vip_user_layout).performClick()
        assertEquals(server.url + "pages/new-user", webPage())
        page.chooseSize("S")
        page.viewDataBinding.addCartButton.performClick()
        waitFor("the bag badge") { LiveDataBus.with<Int>("cart").data == 1 }
        // A delta of 0.0 means the bag line's price must be exactly 12.99.
        assertEquals(12.99, server.data.itemPrice(cart().single()), 0.0)
    }

    @Test
    fun appOnlyAndComboLabelsAndAPlusSizePriceRange() {
        val app = openGoods(3106)
        assertTrue(app.texts().containsAll(listOf("App Exclusive Price Collection", "$10.79")))
        app.findViewById<View>(R.id.sales_activity_view).performClick()
        assertEquals(server.url + "pages/app-only", webPage())
        val range = openGoods(1022)
        // Goods 1022 shows a price range until a size is chosen. XXL then picks 29.99, the top of
        // that range.
        assertEquals("26.99-29.99", range.findViewById<TextView>(R.id.final_price_view).text.toString())
        range.chooseSize("XXL")
        assertEquals("$29.99", range.viewDataBinding.totalPriceView.text.toString())
        range.viewDataBinding.addCartButton.performClick()
        waitFor("the bag badge") { LiveDataBus.with<Int>("cart").data == 1 }
        assertEquals(29.99, server.data.itemPrice(cart().single()), 0.0)
        // A detail link opens goods 1005 directly, and its combo label leads to goods 1019.
        DynamicLink.open(DynamicURL("Ruffle Sleeve Blouse", pageGroup = "detail", params = mapOf("goods_id" to 1005)))
        val combo = loaded(run.next<GoodsDetailActivity>())
        combo.findViewById<TextView>(R.id.sales_activity_view).apply { assertEquals("Blouse and skirt set", text.toString()) }.performClick()
        assertEquals(1019, loaded(run.next<GoodsDetailActivity>()).viewModel.goodsInfo?.goodsId)
    }

    @Test
    fun preOrderCountsDownAndExplains() {
        val page = openGoods(1013)
        val countdown = page.findViewById<TextView>(R.id.count_down_time_view)
        assertTrue(countdown.isShown && countdown.text.isNotEmpty())
        page.findViewById<View>(R.id.pre_order_question_view).performClick()
        // The pre-order help opens an activity checked by class name.
        assertEquals(
            "com.yz.goods.preorder.PreOrderIntroductionActivity",
            shadowOf(page).nextStartedActivity.component!!.className,
        )
    }

    @Test
    fun reviewsAndQuestionsAndWritingOneNeedsSignIn() {
        val page = openGoods(2012)
        assertTrue(page.texts().containsAll(listOf("Reviews (2)", "4.50", "Questions (1)", "Is it 100% cotton?")))
        val other = openGoods(1022)
        // Writing a review for 1022 needs sign-in, so it should bring up the sign-in dialog
        // instead.
        other.view(other.getString(R.string.goods_text_write_review)).performClick()
        waitFor("the sign-in dialog") { other.dialog<LoginGuideDialogFragment>() != null }
    }

    @Test
    fun colourAndSizeDecidePriceStockAndWhatGoesIntoTheBag() {
        val page = openGoods(2012)
        val colours = views(page.first<ColorSelectorLayout>()).filterIsInstance<RecyclerView>().first()
        // The second colour swatch switches the page to goods 2013, the white variant, with its
        // own price.
        colours.getChildAt(1).performClick()
        waitFor("the white polo") { page.viewModel.goodsInfo?.goodsId == 2013 && page.texts().contains("Color: White") }
        assertEquals("$17.99", page.viewDataBinding.totalPriceView.text.toString())
        page.chooseSize("S")
        // Size S of 2013 has 3 left, which the page states.
        assertTrue(page.texts().contains("Only 3 left"))
        waitFor("the size's spec table") { page.texts().containsAll(listOf("Bust: ", "84 cm")) }
        page.viewDataBinding.addCartButton.performClick()
        waitFor("the bag badge") { LiveDataBus.with<Int>("cart").data == 1 }
        val cart = cart().single()
        assertEquals(2013, cart.goodsId)
        // The size id is looked up on the server, so the cart line must carry the size that was
        // chosen.
        assertEquals(server.data.size("S")!!.id, cart.sizeId)
    }

    @Test
    fun aSetAddsTheGoodsChosenWithIt() {
        val page = openGoods(1023)
        assertTrue(page.texts().containsAll(listOf("Complete the look with the denim skirt", "Denim Mini Skirt")))
        val rows = views(page.window.decorView).filterIsInstance<SizeSelectorLayout>().filter { it.isShown }
        // Size S is picked in every shown size row, once for each goods in the set.
        rows.forEach { row -> views(row).first { it is TextView && it.text == "S" }.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$33.98", page.viewDataBinding.totalPriceView.text.toString())
        page.viewDataBinding.addCartButton.performClick()
        // A set adds two lines, so the count reaches 2.
        waitFor("both in the bag") { LiveDataBus.with<Int>("cart").data == 2 }
        val cart = cart()
        // The set adds 1023 and the goods chosen with it, 1021.
        assertEquals(setOf(1023, 1021), cart.map { it.goodsId }.toSet())
    }

    @Test
    fun aSetTakesATopAndABottomSize() {
        val page = openGoods(2011)
        // The destructuring needs at least two shown rows: top comes first and bottom second, in
        // tree order.
        val (top, bottom) = views(page.window.decorView).filterIsInstance<SizeSelectorLayout>().filter { it.isShown }
        page.chooseSize("L", top)
        page.chooseSize("M", bottom)
        page.viewDataBinding.addCartButton.performClick()
        waitFor("the bag badge") { LiveDataBus.with<Int>("cart").data == 1 }
        val cart = cart().single()
        // A two-size set makes one cart line with the top in `sizeId` and the bottom in
        // `extendSizeId`.
        assertEquals(listOf(2011, server.data.size("L")!!.id, server.data.size("M")!!.id), listOf(cart.goodsId, cart.sizeId, cart.extendSizeId))
        val (_, bag) = run.openBag()
        // The bottom size ends in its edit icon.
        waitFor("the set's sizes in the bag") { run.texts(bag.requireView()).let { "Top: L" in it && it.any { t -> t.startsWith("Bottom: M") } } }
    }

    /** The lines of the one cart the page filled. */
    private fun cart() = server.data.sessions.values.single { it.cart.isNotEmpty() }.cart

    /** The address of the web page the app opened last. */
    private fun webPage(): String? {
        run.idle { shadowOf(run.app).peekNextStartedActivity() != null }
        // This consumes the next started intent and returns its url only if that intent targets
        // WebActivity, otherwise null.
        return shadowOf(run.app).nextStartedActivity.takeIf { it.component?.className == WebActivity::class.java.name }
            ?.getStringExtra("url")
    }

    @Test
    fun sizeGuideAndHowTheSizeFits() {
        val page = openGoods(2012)
        val sizes = page.first<SizeSelectorLayout>()
        sizes.findViewById<View>(R.id.show_size_percent_button).performClick()
        var fit: BottomSizePercentDialog? = null
        waitFor("the fit") { fit = page.dialog(); fit?.view != null }
        assertTrue(run.texts(fit!!.requireView()).containsAll(listOf("Runs Small: 50%", "True to Size: 50%")))
        sizes.findViewById<View>(R.id.size_reference_view).performClick()
        assertEquals(server.url + "pages/size-chart", webPage())
    }

    @Test
    fun productDetailsAndInfoLinks() {
        val page = openGoods(2012)
        val model = page.findViewById<TextView>(R.id.model_wear_text_view)
        // The model's height shows in cm first.
        assertTrue(model.isShown && model.text.contains("Height: 185 cm"))
        page.findViewById<View>(R.id.model_wear_inch_button).performClick()
        // In inches, 185 / 2.54 = 72.83, shown as 72.8.
        assertTrue(model.text.contains("Height: 72.8 in"))
        page.findViewById<View>(R.id.include_product_detail_layout).performClick()
        waitFor("the product details") { page.dialog<ProductPropertyDialog>() != null }
        val notice = page.findViewById<View>(R.id.property_notice_view).parent as ViewGroup
        notice.getChildAt(notice.childCount - 1).performClick()
        assertEquals(
            "com.yz.goods.copyright.CopyrightActivity",
            shadowOf(page).nextStartedActivity.component!!.className,
        )
        page.findViewById<View>(R.id.return_policy_more_button).performClick()
        assertEquals(server.url + "pages/return-policy", webPage())
    }

    @Test
    fun soldOutSizeOffersANoticeAndSimilarGoods() {
        val page = openGoods(2013)
        page.chooseSize("L")
        // Size L of 2013 is sold out, so the bag button becomes a notify button.
        assertEquals(page.getString(R.string.goods_text_notify_me), page.viewDataBinding.addCartButton.text.toString())
        page.viewDataBinding.addCartButton.performClick()
        var dialog: LowStockNotifyDialog? = null
        waitFor("similar goods") {
            dialog = page.dialog()
            // The wait lasts until the notify dialog has loaded at least one similar goods.
            dialog?.view?.findViewById<RecyclerView>(R.id.similar_recycler_view)?.adapter?.itemCount ?: 0 > 0
        }
        dialog!!.requireView().findViewById<TextView>(R.id.email_edit_text).text = "ann@example.com"
        dialog!!.requireView().findViewById<View>(R.id.notify_button).performClick()
        waitFor("the notice") { server.data.stockNotices.isNotEmpty() }
        // The notice stored on the server carries the typed email.
        assertEquals("ann@example.com", server.data.stockNotices.single()["email"])
    }

    @Test
    fun aNewSizeReplacesTheSizeChosenBefore() {
        val page = openGoods(2013)
        page.chooseSize("S")
        // Choosing L after S replaces S, which the notify label confirms.
        page.chooseSize("L")
        assertEquals(page.getString(R.string.goods_text_notify_me), page.viewDataBinding.addCartButton.text.toString())
        page.chooseSize("M")
        page.viewDataBinding.addCartButton.performClick()
        waitFor("the bag badge") { LiveDataBus.with<Int>("cart").data == 1 }
        // Only the last size chosen, M, reaches the bag.
        assertEquals(server.data.size("M")!!.id, cart().single().sizeId)
    }

    @Test
    fun chooseDialog_aCardsBagButtonAddsTheSizeChosenThere() {
        val (main, card) = newTabCard(2012)
        card.findViewById<View>(R.id.goods_add_shopping_cart_button).performClick()
        var dialog: BottomGoodsChooseDialog? = null
        waitFor("the choose dialog") { dialog = main.dialog(); dialog?.view != null }
        // The sizes are in the dialog's view, which is not part of the activity's window tree, so
        // that view is passed as root.
        main.chooseSize("S", dialog!!.requireView())
        main.chooseSize("M", dialog!!.requireView())
        dialog!!.binding.addCartButton.performClick()
        waitFor("the bag badge") { LiveDataBus.with<Int>("cart").data == 1 }
        val cart = cart().single()
        assertEquals(listOf(2012, server.data.size("M")!!.id), listOf(cart.goodsId, cart.sizeId))
    }

    @Test
    fun sizeVarietyRelabelsTheSizesKeepingTheChoice() {
        val page = openGoods(2012)
        page.chooseSize("S")
        // Tapping the size row's title opens the menu of size systems.
        page.first<SizeSelectorLayout>().getTitleView().performClick()
        var menu: CommonBottomMenuDialog? = null
        waitFor("the size menu") { menu = page.dialog(); menu?.view != null }
        views(menu!!.requireView()).first { it is TextView && it.text == "EU" }.performClick()
        waitFor("EU sizes") { page.texts().contains("EU 34") }
        // After relabelling, the same size stays selected under its EU name, EU 34.
        assertTrue(page.view("EU 34").isSelected)
    }

    @Test
    fun addingWithoutASizeAsksForOne() {
        val page = openGoods(2012)
        page.viewDataBinding.addCartButton.performClick()
        // Without a size, a toast asks for one and nothing is added to the bag.
        assertEquals(page.getString(R.string.goods_text_select_size), ShadowToast.getTextOfLatestToast())
        assertEquals(0, LiveDataBus.with<Int>("cart").data)
    }

    @Test
    fun addingMoreThanTheStockShowsWhy() {
        val page = openGoods(2013)
        page.chooseSize("S")
        // Size S of 2013 has 3 in stock. The 1st to 3rd taps raise the count to 1, 2 and 3, and
        // the 4th brings up the failure dialog instead.
        repeat(4) {
            page.viewDataBinding.addCartButton.performClick()
            // `it` counts from 0, so the wait for tap n is the count reaching n, or the failure
            // dialog appearing.
            waitFor("the answer") { page.dialog<AddToCartFailDialog>() != null || LiveDataBus.with<Int>("cart").data == it + 1 }
        }
        assertEquals(3, LiveDataBus.with<Int>("cart").data)
        assertEquals("Only 3 left in stock", page.dialog<AddToCartFailDialog>()!!.arguments!!.getString("message"))
    }
}
