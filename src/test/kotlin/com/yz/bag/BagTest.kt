/*
 * Drives the Bag tab of a launched app through ShopRun against its own shop server: each test
 * seeds the server's cart, stock or wishlist, opens the bag, taps real views, and then waits on
 * the shown total or texts, or on the server's data. ShopRun.idle runs after every tap so that
 * requests and main-looper work finish before the next check. Row helpers find a row by the type
 * of its item in the fragment's parent list. The tall screen set in the config lets every row lay
 * out, so each row has a view holder. Each test builds a new ShopRun and stops it in stop.
 */
package com.yz.bag

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.ShopRun
import com.yz.bag.dialog.BottomDeleteConfirmDialog
import com.yz.bag.dialog.BottomFindSimilarDialog
import com.yz.bag.dialog.BottomGoodsEditDialog
import com.yz.bag.dialog.TipsDialog
import com.yz.base.bus.LiveDataBus
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.wishlist.WishlistActivity
import com.yz.stubs.server.CART_FREE_GIFT
import com.yz.stubs.server.CART_SURPRISE
import com.yz.main.MainActivity
import com.yz.network.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Bag tab as a shopper reaches it from the app's start, over the shop server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class BagTest {
    /**
     * A new run for each test instance; building it points the app at a new server, logs out and
     * finishes any activities still open.
     */
    private val run = ShopRun()
    private val app get() = run.app
    private val server get() = run.server
    /**
     * Set only by openBag; tests that read main must call openBag first.
     */
    private lateinit var main: MainActivity

    /**
     * Destroys the activities the run opened, newest first, and stops the server, so no state
     * carries into the next test.
     */
    @After
    fun stop() = run.stop()

    private fun addToCart(goodsId: Int, sizeId: Int, number: Int = 1) = run.addToCart(goodsId, sizeId, number)

    private fun signIn() = run.signIn()

    /**
     * The cart of the first registered user when there is one, else the guest session's cart;
     * single() throws unless exactly one session exists, so a guest test must not have opened two
     * sessions.
     */
    private val cart get() = server.data.users.values.firstOrNull()?.cart ?: server.data.sessions.values.single().cart

    private fun waitFor(condition: () -> Boolean) = run.waitFor(condition)

    private fun texts(view: View) = run.texts(view)

    /**
     * Substring match over the visible, non-blank texts under the fragment's view, so "Your bag is
     * empty" also matches inside a longer line.
     */
    private fun BagFragment.shows(text: String) = texts(requireView()).any { it.contains(text) }

    private fun openBag(): BagFragment = run.openBag().let { (activity, bag) -> main = activity; bag }

    /**
     * The total exactly as displayed, with its currency sign, so waits compare strings such as
     * "$15.98".
     */
    private fun BagFragment.total() = viewDataBinding.totalValueView.text.toString()

    /** The row view of the bag list at the first row of type T. */
    private inline fun <reified T> BagFragment.row(): View {
        val list = viewDataBinding.parentRecyclerView
        // Looks up the first item of type T in the list's data, not in its views. With no such
        // item the index is -1, no holder is found and !! fails the test. A row not yet laid out
        // fails in the same way.
        val index = viewModel.parentDataLiveData.value!!.indexOfFirst { it is T }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Plain findViewById; a missing id gives null, which fails later at the use site.
     */
    private fun View.find(id: Int): View = findViewById(id)

    /**
     * Dialogs are opened on the bag's child fragment manager; single() fails on none or on two
     * open at once.
     */
    private inline fun <reified D : DialogFragment> BagFragment.dialog(): D =
        childFragmentManager.fragments.filterIsInstance<D>().single()

    /**
     * Depth-first search for a TextView with exactly this text. A leaf that doesn't match throws
     * on the ViewGroup cast, and a group with no match throws from firstNotNullOf. runCatching
     * turns both into null for the parent, so only a search that fails at the root throws.
     */
    private fun View.withText(text: String): View = if (this is TextView && this.text.toString() == text) this
        else (this as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).withText(text) }.getOrNull() } }

    private fun tap(view: View) {
        // A compound button is marked pressed before the click, as a finger would leave it. A
        // listener that checks isPressed therefore treats the click as the user's. The flag is not
        // cleared afterwards.
        if (view is CompoundButton) view.isPressed = true
        view.performClick()
        // Lets the click's requests and UI updates settle before the caller looks at anything.
        run.idle()
    }

    @Test
    fun bagShowsTheGoodsAddedWithTheServersTotalAndBadge() {
        // Added before the bag opens, so the first load already holds two units of goods 1001.
        addToCart(1001, 2, 2)
        val bag = openBag()
        // The total is the server's figure for the cart; the wait covers the request that follows
        // the first draw.
        waitFor { bag.total() == "$25.97" }
        assertTrue(bag.shows("Basic Crew Neck Tee"))
        // The bottom navigation's badge shows the quantity, 2, not the number of lines.
        assertTrue(texts(main.viewDataBinding.bottomNavigation).contains("2"))
    }

    @Test
    fun bagOpensAsAPageWithABackArrow() {
        addToCart(1001, 2)
        run.launch()
        // Navigation without a context starts from the application, so next is called with no
        // activity to read the started intent from the application.
        ARouter.getInstance().build("/bag/activity").navigation()
        val page = run.next<BagActivity>()
        val bag = page.supportFragmentManager.fragments.filterIsInstance<BagFragment>().single()
        waitFor { bag.total() == "$15.98" }
        // The toolbar's back arrow is its only direct ImageButton child without an id.
        bag.viewDataBinding.toolbar.let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) } }
            .single { it is android.widget.ImageButton && it.id == View.NO_ID }.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun bagReloadsOnTheAddCartEvent() {
        addToCart(1001, 2)
        val bag = openBag()
        waitFor { bag.total() == "$15.98" }
        // Posts on the bus the info the server returned for the second add, as the app does after
        // adding elsewhere; the bag must reload from that event alone to reach $25.07.
        LiveDataBus.with("add_cart").setData(addToCart(1004, 3).info)
        waitFor { bag.total() == "$25.07" }
    }

    @Test
    fun stepperChangesTheQuantityUpToTheStock() {
        addToCart(1001, 2, 7)
        val bag = openBag()
        // The counter belongs to the first GoodsInfo row; the add button is looked up again after
        // the reload.
        val counter = bag.row<com.yz.goods.bean.GoodsInfo>().find(R.id.counter_view)
        tap(counter.find(R.id.add_button))
        waitFor { bag.total() == "$79.92" }
        assertEquals(8, cart.single().number)
        // 7 plus one tap gives 8 in the server's cart; the add button then turns off because the
        // quantity has reached the stock.
        assertTrue(!counter.find(R.id.add_button).isEnabled)
    }

    @Test
    fun aGuestWhoSignsUpAtCheckoutKeepsTheBagsPrices() {
        addToCart(2013, 5)
        addToCart(1016, 3)
        val bag = openBag()
        // The rows helper lays out the whole list, and the dress's row is the first whose texts
        // include its name; its add button takes the quantity from 1 to 2.
        tap(run.rows(bag.viewDataBinding.parentRecyclerView).first { "Smocked Mini Dress" in texts(it) }.find(R.id.add_button))
        waitFor { bag.total() == "$53.97" }
        // Checkout by a guest opens the sign-in dialog; signUp fills it and waits until the user
        // provider reports a login.
        tap(bag.viewDataBinding.checkoutButton)
        run.signUp("new@shop.test")
        val user = server.data.userByEmail("new@shop.test")!!
        // The new account has no address; one with id 1 is added on the server before the order is
        // placed through the API directly.
        user.addresses += mutableMapOf<String, Any?>("address_id" to 1, "country_id" to 1783)
        runBlocking { ApiService.getInterface(BagApiInterface::class).placeOrder(1, "card") }
        @Suppress("UNCHECKED_CAST")
        val goods = (user.orders.single()["goods"] as List<Map<String, Any?>>).map { it["price"] to it["number"] }
        // Three lines of one unit each: the dress's second unit became a line of its own at
        // another price. The order keeps the prices the guest saw in the bag.
        assertEquals(setOf(17.99 to 1, 12.99 to 1, 22.99 to 1), goods.toSet())
    }

    @Test
    fun removesARowAfterConfirming() {
        addToCart(1001, 2)
        val bag = openBag()
        tap(bag.row<com.yz.goods.bean.GoodsInfo>().find(R.id.remove_button))
        // The confirm dialog has its own remove_button, found in the dialog's view and not in the
        // row.
        tap(bag.dialog<BottomDeleteConfirmDialog>().requireView().find(R.id.remove_button))
        waitFor { bag.shows("Your bag is empty") }
        // The server's cart is checked as well as the screen, so the removal was not only local.
        assertTrue(cart.isEmpty())
        assertEquals("Item removed from your bag.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun movesARowToTheWishlist() {
        // Moving to the wishlist needs an account, so the shopper signs in before anything is
        // added.
        signIn()
        addToCart(1001, 2)
        val bag = openBag()
        tap(bag.row<com.yz.goods.bean.GoodsInfo>().find(R.id.remove_button))
        tap(bag.dialog<BottomDeleteConfirmDialog>().requireView().find(R.id.move_to_favorite_button))
        waitFor { bag.shows("Your bag is empty") }
        assertEquals(listOf(1001), server.data.users.values.single().wishlist)
        assertEquals("Item moved to your wishlist.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun heartAddsTheGoodsToTheWishlist() {
        signIn()
        addToCart(1001, 2)
        val bag = openBag()
        tap(bag.row<com.yz.goods.bean.GoodsInfo>().find(R.id.collect_check_box))
        // The heart sends a request only; the test waits on the server's wishlist, as nothing in
        // the bag changes.
        waitFor { server.data.users.values.single().wishlist == listOf(1001) }
    }

    @Test
    fun imageOpensTheGoodsPage() {
        addToCart(1001, 2)
        val bag = openBag()
        tap(bag.row<com.yz.goods.bean.GoodsInfo>().find(R.id.image_view))
        // The goods page is started from the application, so the intent is read from the
        // application's shadow, not from main.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, started.component?.className)
        assertEquals(1001, started.getIntExtra("goodsId", 0))
    }

    @Test
    fun outOfStockGoodsFindSimilarAndLeaveTheBag() {
        addToCart(1001, 2)
        addToCart(1004, 3)
        // With no stock left, the line leaves the normal rows and shows in the RestockingList
        // group when the bag loads.
        server.data.goods.getValue(1001).stock["S"] = 0
        val bag = openBag()
        val group = bag.row<com.yz.bag.bean.RestockingList>()
        // The group's inner list holds the out-of-stock lines; its first child is the 1001 line.
        val goodsRow = group.find(R.id.restocking_recycler_view).let { (it as RecyclerView).getChildAt(0) }
        tap(goodsRow.find(R.id.find_similar_button))
        // The similar-goods dialog opens only after its request returns, hence the wait before
        // dismissing it.
        waitFor { bag.childFragmentManager.fragments.any { it is BottomFindSimilarDialog } }
        bag.dialog<BottomFindSimilarDialog>().dismiss()
        // Selects the line so that the group's remove button acts on it; afterwards only the
        // in-stock 1004 line stays in the cart.
        tap(goodsRow.find(R.id.radio_button))
        tap(group.find(R.id.remove_button))
        waitFor { cart.map { it.goodsId } == listOf(1004) }
    }

    @Test
    fun pointsBalanceAndCouponComeOffTheTotal() {
        signIn()
        addToCart(1008, 3, 2)
        val bag = openBag()
        waitFor { bag.total() == "$59.98" }
        val deduct = bag.row<com.yz.bag.bean.DeductInfo>()
        (deduct.find(R.id.point_edit_text) as TextView).text = "100"
        tap(deduct.find(R.id.point_button))
        waitFor { bag.total() == "$58.98" }
        (bag.row<com.yz.bag.bean.DeductInfo>().find(R.id.balance_edit_text) as TextView).text = "5"
        tap(bag.row<com.yz.bag.bean.DeductInfo>().find(R.id.balance_button))
        waitFor { bag.total() == "$53.98" }
        // The coupon the server gave the new account; its code is typed into the field.
        val coupon = server.data.users.values.single().coupons.single()
        (bag.row<com.yz.bag.bean.DeductInfo>().find(R.id.coupon_edit_text) as TextView).text = coupon.sn
        tap(bag.row<com.yz.bag.bean.DeductInfo>().find(R.id.coupon_button))
        // Only a change is awaited, since the coupon's value isn't fixed here; the result line
        // confirms that it applied.
        waitFor { bag.total() != "$53.98" }
        assertTrue(bag.shows("Coupon applied"))
    }

    @Test
    fun couponPickedFromTheListUnderTheCodeField() {
        signIn()
        addToCart(1008, 3, 2)
        val bag = openBag()
        val field = bag.row<com.yz.bag.bean.DeductInfo>().find(R.id.coupon_edit_text)
        // A bare ACTION_UP on the code field opens the coupon list under it.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // tapRow matches the row whose text starts with "15% OFF"; 15% of $59.98 is $9.00 after
        // rounding, giving $50.98.
        run.tapRow(bag.row<com.yz.bag.bean.DeductInfo>().find(R.id.coupon_recycler_view) as RecyclerView, "15% OFF")
        waitFor { bag.total() == "$50.98" }
    }

    @Test
    fun rewardTipOpensATipsDialog() {
        addToCart(1001, 2)
        val bag = openBag()
        tap(bag.row<com.yz.bag.bean.BagBaseInfo>().find(R.id.tips_reward_points_button))
        // The tips dialog's text must begin with the reward line; no wait is needed, as the dialog
        // opens without a request.
        assertTrue(bag.dialog<TipsDialog>().requireView().let { texts(it) }.any { it.startsWith("You earn 1 point") })
    }

    @Test
    fun emptyBagStartsShopping() {
        // Nothing is added, so the bag's data holds only the Empty item.
        val bag = openBag()
        assertTrue(bag.shows("Your bag is empty"))
        tap(bag.row<com.yz.bag.binder.BagItemViewType.Empty>().find(R.id.shopping_button))
        // The shopping button starts a listing page from the application with the title extra
        // "CLOTHING".
        assertEquals("CLOTHING", shadowOf(app).nextStartedActivity.getStringExtra("title"))
    }

    @Test
    fun multipleOfferGroupsItsGoodsWithTheDiscount() {
        addToCart(3001, 7)
        addToCart(3003, 7)
        val bag = openBag()
        val group = bag.row<com.yz.bag.bean.MultipleList>()
        // The group row carries the offer's own wording, and the bag also shows the "Multiple
        // offer" label.
        assertTrue(texts(group).contains("Bags: buy 2, get 15% off"))
        assertTrue(bag.shows("Multiple offer"))
    }

    @Test
    fun aCombosGoodsShowAsOneGroup() {
        addToCart(1005, 3)
        addToCart(1019, 3)
        // The combo's row is itself a RecyclerView; its two children are laid out after the first
        // pass, hence the wait.
        val group = openBag().row<com.yz.bag.bean.ComboGoodsInfo>() as RecyclerView
        waitFor { group.childCount == 2 }
        assertTrue(texts(group).containsAll(listOf("Ruffle Sleeve Blouse", "Pleated Midi Skirt")))
    }

    @Test
    fun editorChangesTheRowsSize() {
        addToCart(1001, 2)
        val bag = openBag()
        tap(bag.row<com.yz.goods.bean.GoodsInfo>().find(R.id.size_text_view))
        waitFor { bag.childFragmentManager.fragments.any { it is BottomGoodsEditDialog } }
        val editor = bag.dialog<BottomGoodsEditDialog>()
        // Taps the size chip whose text is exactly "M"; the wait below expects it to map to size
        // id 3.
        tap(editor.binding.sizeSelectorLayout.withText("M"))
        tap(editor.binding.addCartButton)
        waitFor { cart.single().sizeId == 3 }
    }

    @Test
    fun freeGiftComesFromTheGiftRow() {
        addToCart(1008, 3, 2)
        val bag = openBag()
        // The gift row only opens its dialog once the free gift list is loaded.
        waitFor { bag.viewModel.freeGiftList != null }
        tap(bag.row<com.yz.bag.bean.GiftStatus>().find(R.id.free_gift_setting_view))
        // The gift dialog is found by the tag it was shown with.
        val gifts = bag.childFragmentManager.findFragmentByTag("free_gift") as BottomGiftDialog
        tap(gifts.binding.recyclerView.getChildAt(0).find(R.id.add_cart_button))
        waitFor { cart.any { it.type == CART_FREE_GIFT && it.goodsId == 3006 } }
    }

    @Test
    fun surprisePriceGoodsTakesASizeFromThePopup() {
        addToCart(1008, 3, 2)
        val bag = openBag()
        waitFor { bag.viewModel.surpriseGiftList != null }
        tap(bag.row<com.yz.bag.bean.GiftStatus>().find(R.id.surprise_price_setting_view))
        val deals = bag.childFragmentManager.findFragmentByTag("surprise_gift") as BottomGiftDialog
        tap(deals.binding.recyclerView.getChildAt(0).find(R.id.add_cart_button))
        // The size choice opens as a popup window, not as a fragment. It is read from the
        // application's latest popup and laid out by hand so that its rows exist.
        val sizes = shadowOf(app).latestPopupWindow.contentView as RecyclerView
        sizes.measure(0, 0)
        sizes.layout(0, 0, 400, 2000)
        // The second size in the popup; the cart line must then carry size id 2 and the surprise
        // type.
        tap(sizes.getChildAt(1))
        waitFor { cart.any { it.type == CART_SURPRISE && it.goodsId == 1004 && it.sizeId == 2 } }
        // The status row counts the deals taken against those on offer, here one of two.
        waitFor { bag.shows("Surprise price deals: 1 of 2 added") }
    }

    @Test
    fun freeShippingProgressFollowsTheBag() {
        addToCart(1001, 2, 2)
        val bag = openBag()
        // No wait: openBag returns only once the bag's data is set, and the progress line is drawn
        // with it.
        assertTrue(bag.shows("Add $29.02 more to get free shipping"))
        // A second add through the bus pushes the bag past the free-shipping threshold.
        LiveDataBus.with("add_cart").setData(addToCart(1008, 3).info)
        waitFor { bag.shows("You have earned free shipping!") }
    }

    @Test
    fun wishlistButtonOpensTheWishlist() {
        signIn()
        val bag = openBag()
        tap(bag.viewDataBinding.wishlistButton)
        // The wishlist page is started from main, not from the application.
        assertEquals(WishlistActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun favoritesTabShowsTheWishlist() {
        signIn()
        // The wishlist is seeded on the server before the bag loads, so the Favorites tab has 1013
        // to show.
        server.data.users.values.single().wishlist += 1013
        addToCart(1001, 2)
        val bag = openBag()
        waitFor { bag.shows("My Favorites") }
        tap(bag.viewDataBinding.root.withText("My Favorites"))
        waitFor { bag.viewModel.myFavoritesGoodsList?.map { it.goodsId } == listOf(1013) }
        // The favorite's price appears only after its list has loaded and bound.
        waitFor { bag.shows("$39.99") }
    }

    @Test
    fun stockThatFellBelowTheNewQuantityOpensTheAddToCartFailure() {
        addToCart(1001, 2, 2)
        val bag = openBag()
        // Stock drops after the bag loaded, so the app still allows the add and the server refuses
        // it.
        server.data.goods.getValue(1001).stock["S"] = 2
        tap(bag.row<com.yz.goods.bean.GoodsInfo>().find(R.id.counter_view).find(R.id.add_button))
        // The failure dialog opens on the main activity's fragment manager under the tag
        // "add_failed".
        waitFor { main.supportFragmentManager.findFragmentByTag("add_failed") != null }
        // The refused add leaves the server's quantity at 2.
        assertEquals(2, cart.single().number)
    }

    @Test
    fun pointsBeyondTheAccountAreRefusedWithoutARequest() {
        signIn()
        addToCart(1008, 3, 2)
        val bag = openBag()
        val deduct = bag.row<com.yz.bag.bean.DeductInfo>()
        (deduct.find(R.id.point_edit_text) as TextView).text = "500"
        tap(deduct.find(R.id.point_button))
        // 500 points is more than the account holds; the message shows at once with no request, so
        // no wait is used.
        assertEquals("You do not have enough points.", (deduct.find(R.id.point_result_view) as TextView).text.toString())
        // The total is read right away and stays at the undeducted $59.98.
        assertEquals("$59.98", bag.total())
    }

    @Test
    fun aGuestsCouponAsksToLogIn() {
        addToCart(1008, 3, 2)
        val bag = openBag()
        val deduct = bag.row<com.yz.bag.bean.DeductInfo>()
        (deduct.find(R.id.coupon_edit_text) as TextView).text = "WELCOME"
        tap(deduct.find(R.id.coupon_button))
        // The guest's coupon goes to the server, and the login message comes back in the result
        // line after the request.
        waitFor { (deduct.find(R.id.coupon_result_view) as TextView).text.toString() == "Please login to use a coupon" }
    }

    @Test
    fun aBagOfPreOrderGoodsTakesNoCoupon() {
        addToCart(1013, 3)
        val bag = openBag()
        val deduct = bag.row<com.yz.bag.bean.DeductInfo>()
        (deduct.find(R.id.coupon_edit_text) as TextView).text = "WELCOME"
        tap(deduct.find(R.id.coupon_button))
        // Goods 1013 is sold as a pre-order; the refusal is checked without a wait, since the app
        // answers before any request.
        assertEquals("Coupons can not be used with pre-order.", (deduct.find(R.id.coupon_result_view) as TextView).text.toString())
    }

    @Test
    fun aFreeGiftLeavesTheBagWhenTheBagFallsBelowTheOffer() {
        addToCart(1008, 3, 2)
        // goodsType 1 adds 3006 straight into the cart as a free gift beside two units of 1008.
        run.addToCart(3006, 7, goodsType = 1)
        val bag = openBag()
        assertTrue(bag.shows("Nylon Belt Bag"))
        tap(bag.row<com.yz.goods.bean.GoodsInfo>().find(R.id.counter_view).find(R.id.sub_button))
        // One unit fewer of 1008 drops the bag below the gift's offer; the server removes the
        // gift, and the total becomes $35.98.
        waitFor { !bag.shows("Nylon Belt Bag") && bag.total() == "$35.98" }
    }
}
