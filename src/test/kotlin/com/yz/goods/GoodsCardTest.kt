package com.yz.goods

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yz.account.ShopRun
import com.yz.bag.signIn
import com.yz.base.bus.LiveDataBus
import com.yz.base.dialog.BaseAlertDialog
import com.yz.common.link.DynamicLink
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.dialog.BottomGoodsChooseDialog
import com.yz.goods.list.GoodsListActivity
import com.yz.goods.list.GoodsListFragment
import com.yz.goods.wishlist.WishlistActivity
import com.yz.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The goods card's jobs and the wishlist's, from the New tab of the app's start. */
@RunWith(RobolectricTestRunner::class)
class GoodsCardTest {
    private val run = ShopRun()
    private val data get() = run.server.data
    private lateinit var main: MainActivity

    @Before
    fun start() {
        LiveDataBus.with<Int>("cart").data = 0
    }

    @After
    fun stop() = run.stop()

    /** The New tab's goods list, once its first page is in. */
    private fun newTab(): RecyclerView {
        main = run.launch()
        ((main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_NEW)).performClick()
        run.idle { (main.currentFragment as? GoodsListFragment)?.view?.findViewById<RecyclerView>(R.id.goods_recycler_view)?.childCount ?: 0 > 0 }
        return main.currentFragment!!.requireView().findViewById(R.id.goods_recycler_view)
    }

    private fun RecyclerView.card(goodsId: Int): View {
        val position = (adapter as GoodsAdapter).data.indexOfFirst { it.goodsId == goodsId }
        scrollToPosition(position)
        run.idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.goodsAt(position: Int) = (adapter as GoodsAdapter).data[position].goodsId

    /** A finger's tap: pressed while it clicks, let go before the shop answers. */
    private fun tap(view: View) {
        view.isPressed = true
        view.performClick()
        view.isPressed = false
        run.idle()
    }

    private fun bagBadge() = run.texts((main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_BAG))

    @Test
    fun cartButtonPutsAOneSizeGoodsInTheBag() {
        val list = newTab()
        tap(list.card(3106).findViewById(R.id.goods_add_shopping_cart_button))
        assertEquals(listOf("Bag", "1"), bagBadge())
    }

    @Test
    fun cartButtonOfSeveralSizesOpensTheSizeChooser() {
        val list = newTab()
        tap(list.card(1022).findViewById(R.id.goods_add_shopping_cart_button))
        val chooser = main.supportFragmentManager.fragments.filterIsInstance<BottomGoodsChooseDialog>().single()
        assertTrue(chooser.isVisible)
        assertEquals(listOf("Bag"), bagBadge())
    }

    @Test
    fun colourSwatchSwitchesTheCard() {
        val list = newTab()
        val swatches = list.card(2013).findViewById<RecyclerView>(R.id.goods_color_style_scroll_view)
        assertEquals(2, swatches.childCount)
        tap(swatches.getChildAt(0))
        assertEquals(2012, list.goodsAt(2))
        // The list changes while the colour is fetched: the card that left it stays gone, and the app runs on.
        val adapter = list.adapter as GoodsAdapter
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val crashes = ArrayList<Throwable>()
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        // A swatch takes a click without a press; the list changes before the shop answers.
        list.card(2012).findViewById<RecyclerView>(R.id.goods_color_style_scroll_view).getChildAt(1).performClick()
        adapter.setList(adapter.data.filter { it.goodsId != 2012 })
        run.idle()
        thread.uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(adapter.data.none { it.goodsId == 2012 || it.goodsId == 2013 })
    }

    @Test
    fun favouritesNeedASignInThenFillTheWishlistThatDeletesWhatIsChosen() {
        val list = newTab()
        tap(list.card(3106).findViewById<CheckBox>(R.id.goods_collect_check_box))
        run.signUp("wish@shop.test")
        tap(list.card(3106).findViewById<CheckBox>(R.id.goods_collect_check_box))
        tap(list.card(2013).findViewById<CheckBox>(R.id.goods_collect_check_box))
        val user = data.userByEmail("wish@shop.test")!!
        assertEquals(listOf(2013, 3106), user.wishlist)

        DynamicLink.open("", "https://m.storefront.example/my-favorites.html")
        val wishlist = run.next<WishlistActivity>()
        run.idle { wishlist.viewDataBinding.wishlistRecyclerView.childCount == 2 }
        wishlist.viewDataBinding.managerButton.performClick()
        wishlist.viewDataBinding.motionLayout.transitionToEnd()
        run.idle()
        tap(wishlist.viewDataBinding.wishlistRecyclerView.getChildAt(0).findViewById(R.id.checkbox))
        wishlist.viewDataBinding.deleteButton.performClick()
        run.idle()
        wishlist.supportFragmentManager.fragments.filterIsInstance<BaseAlertDialog>().single()
            .requireView().findViewById<View>(com.yz.base.R.id.positive_button).performClick()
        run.idle { user.wishlist.size == 1 }
        assertEquals(listOf(3106), user.wishlist)
        assertEquals(1, wishlist.viewDataBinding.wishlistRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun preOrderCardCountsDown() {
        val list = newTab()
        val card = list.card(1013)
        val countdown = card.findViewById<TextView>(R.id.goods_pre_order_countdown_view)
        val shown = countdown.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(countdown.isShown && shown.startsWith("9D "))
        assertNotEquals(shown, countdown.text.toString())
        // Scrolled, a finger's step at a time, just off the screen and back, the card comes back from the
        // list's cache, not rebound.
        repeat(80) { if (card.isAttachedToWindow) list.scrollBy(0, -10) }
        assertFalse(card.isAttachedToWindow)
        repeat(80) { if (!card.isAttachedToWindow) list.scrollBy(0, 10) }
        run.idle()
        val back = countdown.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(card.isAttachedToWindow)
        assertNotEquals(back, countdown.text.toString())
    }

    @Test
    fun offerLabelOpensTheGoodsOfTheOffer() {
        val label = newTab().card(3006).findViewById<TextView>(R.id.goods_multiple_info_label_view)
        assertEquals("Bags: buy 2, get 15% off", label.text.toString())
        tap(label)
        assertEquals("Bags", run.next<GoodsListActivity>().intent.getStringExtra("title"))
    }

    @Test
    fun selectAllEmptiesTheWishlistBesideItsRecommendations() {
        main = run.launch()
        run.signIn("all@shop.test")
        data.userByEmail("all@shop.test")!!.wishlist.addAll(listOf(2013, 3106))
        DynamicLink.open("", "https://m.storefront.example/my-favorites.html")
        val wishlist = run.next<WishlistActivity>()
        val binding = wishlist.viewDataBinding
        run.idle { binding.wishlistRecyclerView.childCount == 2 && binding.recommendRecyclerView.childCount > 0 }
        assertTrue(binding.recommendRecyclerView.isShown)
        binding.managerButton.performClick()
        binding.motionLayout.transitionToEnd()
        run.idle()
        tap(binding.allCheckbox)
        binding.deleteButton.performClick()
        run.idle()
        wishlist.supportFragmentManager.fragments.filterIsInstance<BaseAlertDialog>().single()
            .requireView().findViewById<View>(com.yz.base.R.id.positive_button).performClick()
        run.idle { binding.layoutEmpty.isShown }
        assertTrue(data.userByEmail("all@shop.test")!!.wishlist.isEmpty())
        assertFalse(binding.wishlistRecyclerView.isShown)
    }

    @Test
    fun aFavouriteTheShopRefusesIsTakenBack() {
        val list = newTab()
        tap(list.card(3106).findViewById<CheckBox>(R.id.goods_collect_check_box))
        run.signUp("gone@shop.test")
        data.goods.remove(3106)
        val box = list.card(3106).findViewById<CheckBox>(R.id.goods_collect_check_box)
        tap(box)
        run.idle { !box.isChecked }
        assertFalse(box.isChecked)
        assertEquals("This item is no longer available", ShadowToast.getTextOfLatestToast())
        assertTrue(data.userByEmail("gone@shop.test")!!.wishlist.isEmpty())
    }
}
