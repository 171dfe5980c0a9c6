/*
 * Takes a signed-in shopper's bag through checkout, PayPal, the payment result and payment select,
 * against the run's shop server and the PaymentClient stub. Each instance first clears the stub's
 * recorded requests, signs in, puts two units of goods 1008 in the cart and gives the account a
 * default address. A test then opens the bag, follows the activities the app starts with
 * ShopRun.next, and taps views by their visible text. Its checks read the server's orders, cart
 * and coupons and the stub's requests.
 */
package com.yz.bag

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.yz.account.ShopRun
import com.yz.address.region.RegionListActivity
import com.yz.address.view.AddressView
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.bag.checkout.CheckoutActivity
import com.yz.base.bus.LiveDataBus
import com.yz.goods.dialog.AddToCartFailDialog
import com.yz.bag.pay.result.PayResultActivity
import com.yz.main.MainActivity
import com.yz.network.ApiService
import com.yz.pay.select.SelectPaymentActivity
import com.yz.stubs.billing.PaymentClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Checkout, PayPal, the payment result and payment select, from the bag of a signed-in shopper. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CheckoutTest {
    /**
     * A new run per test; building it resets the server, the login and the open activities.
     */
    private val run = ShopRun()
    private val server get() = run.server

    /**
     * The steps run in this order: signIn must create the single user before the cart and the
     * address are set on it.
     */
    init {
        // The stub's request list outlives a single test, so it is emptied before anything could
        // pay.
        PaymentClient.requests.clear()
        run.signIn("buyer@example.com")
        run.addToCart(1008, 3, 2)
        // Address id 1, marked default, so checkout preselects it and the orders placed with 1
        // find it.
        user.addresses += mutableMapOf<String, Any?>(
            "address_id" to 1, "is_default" to 1, "email" to "buyer@example.com", "first_name" to "Ann",
            "last_name" to "Lee", "address_line1" to "1200 Market Street", "city" to "San Francisco",
            "zipcode" to "94102", "tel" to "4155550100", "country_id" to 1783, "country_code" to "US",
            "country" to "United States", "province_id" to 101, "province" to "California",
        )
    }

    @After
    fun stop() = run.stop()

    /**
     * The single registered user; it throws if none or several exist.
     */
    private val user get() = server.data.users.values.single()

    private fun waitFor(condition: () -> Boolean) = run.waitFor(condition)

    /**
     * Substring match over the visible texts of the whole window.
     */
    private fun Activity.shows(text: String) = run.texts(window.decorView).any { it.contains(text) }

    /** Taps the nearest clickable view around the text shown on the activity. */
    private fun Activity.tap(text: String) {
        // Depth-first search for a shown TextView whose text matches exactly.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(window.decorView)!!
        // Climbs to the nearest clickable ancestor, as a finger on the text would hit the
        // enclosing row or button.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        // Settles requests and the looper after every tap.
        run.idle()
    }

    /**
     * Two units of 1008 total $59.98; every bag-based test starts from that loaded figure.
     */
    private fun openBag(): Pair<MainActivity, BagFragment> =
        run.openBag().also { (_, bag) -> waitFor { bag.viewDataBinding.totalValueView.text == "$59.98" } }

    @Test
    fun checkoutPlacesAnUnpaidOrderAndEmptiesTheBag() {
        val (main, bag) = openBag()
        bag.viewDataBinding.checkoutButton.performClick()
        // The checkout page is started from main, so the intent is read from main's shadow.
        val checkout = run.next<CheckoutActivity>(main)
        waitFor { checkout.shows("Continue to Shipping") && checkout.shows("1200 Market Street") }
        checkout.tap("Continue to Shipping")
        waitFor { checkout.shows("Continue to Payment") }
        checkout.tap("Express Shipping")
        checkout.tap("Continue to Payment")
        // The shipping choice reaches the total: $74.97 with express shipping, against $59.98 in
        // the bag.
        waitFor { checkout.shows("$74.97") }
        checkout.tap("Credit / Debit Card")
        checkout.tap("Place Order")
        waitFor { user.orders.isNotEmpty() }
        val result = run.next<PayResultActivity>(checkout)
        // The result page lists the order's number for its in-stock goods.
        waitFor { result.shows("In stock item(s): R00000001") }
        assertTrue(result.shows("This order earns 74 points"))
        assertEquals("unpaid", user.orders.single()["status"])
        // The stub records each payment as method and shown amount; exactly one card payment was
        // asked for.
        assertEquals(listOf("card" to "$74.97"), PaymentClient.requests)
        assertTrue(user.cart.isEmpty())
        result.tap("Continue Shopping")
        // Continue Shopping posts "home" on the navigation bus and finishes the result page.
        assertEquals("home", LiveDataBus.with<String>("navigation").data)
        assertTrue(result.isFinishing)
    }

    @Test
    fun aQuantityChangeKeepsTheNewCustomerPriceOnOneUnitOfTheOrder() {
        run.addToCart(1016, 3)
        val (_, bag) = run.openBag()
        run.rows(bag.viewDataBinding.parentRecyclerView).first { run.texts(it).contains("Smocked Mini Dress") }
            .findViewById<View>(R.id.add_button).performClick()
        waitFor { bag.viewDataBinding.totalValueView.text == "$95.96" }
        runBlocking { ApiService.getInterface(BagApiInterface::class).placeOrder(1, "card") }
        // The server's order amount equals the bag's total, so the new customer price stays on one
        // unit.
        assertEquals(95.96, user.orders.single()["amount"])
    }

    @Test
    fun theUnitsOfOneSizeOverItsTwoPriceLinesStopAtTheStock() {
        run.addToCart(1016, 3)
        val (_, bag) = run.openBag()
        // The dress's lines: at the new customer price, then at its own price.
        fun dress(newCustomer: Boolean) = run.rows(bag.viewDataBinding.parentRecyclerView)
            .first { run.texts(it).let { t -> "Smocked Mini Dress" in t && ("New customer price" in t) == newCustomer } }
        // Sets the count and fires the keyboard's done action, which is what commits a typed
        // quantity.
        fun View.type(count: Int) = findViewById<EditText>(R.id.count_view).run { setText("$count"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        dress(true).type(3)
        // Three units typed on the new-customer line give $118.95.
        waitFor { bag.viewDataBinding.totalValueView.text == "$118.95" }
        // All 3 of size M are in the bag, so the second line takes no more.
        assertTrue(!dress(false).findViewById<View>(R.id.add_button).isEnabled)
        dress(false).type(3)
        // The refused change opens the failure dialog on whatever activity is on top.
        waitFor { run.top().supportFragmentManager.fragments.any { it is AddToCartFailDialog } }
        // Units of 1016 are summed across both lines; the total stays at the stock of 3.
        assertEquals(3, user.cart.filter { it.goodsId == 1016 }.sumOf { it.number })
    }

    @Test
    fun insuranceAndThePickOneMoreOfferJoinTheOrder() {
        val (main, bag) = openBag()
        bag.viewDataBinding.checkoutButton.performClick()
        val checkout = run.next<CheckoutActivity>(main)
        waitFor { checkout.shows("1200 Market Street") }
        checkout.tap("Continue to Shipping")
        waitFor { checkout.shows("Continue to Payment") }
        // Insurance is toggled by its check box id, then the looper is run to apply it.
        checkout.findViewById<View>(R.id.shipping_insurance_check_box).performClick()
        run.idle()
        checkout.tap("Continue to Payment")
        // Picks the limited offer goods; the server adds goods 3105 as the cart's last line, and
        // the total becomes $66.96.
        checkout.findViewById<View>(R.id.limited_offer_goods_layout).performClick()
        waitFor { checkout.shows("$66.96") }
        assertEquals(3105, user.cart.last().goodsId)
    }

    @Test
    fun aShippingCouponTakesItsValueOffTheShippingFee() {
        // Gives the user a copy of coupon definition 906 before the bag opens, so checkout can
        // offer it.
        val coupon = server.data.giveCoupon(user, server.data.couponDefs.getValue(906), "points")
        val (main, bag) = openBag()
        bag.viewDataBinding.checkoutButton.performClick()
        val checkout = run.next<CheckoutActivity>(main)
        waitFor { checkout.shows("1200 Market Street") }
        checkout.tap("Continue to Shipping")
        checkout.tap("Express Shipping")
        waitFor { checkout.shows("Use Shipping Coupon: ${coupon.sn}") && checkout.shows("Save $10.00") }
        checkout.tap("Continue to Payment")
        // The coupon's $10.00 comes off the express fee: $74.97 becomes $64.97.
        waitFor { checkout.shows("$64.97") }
        checkout.tap("Credit / Debit Card")
        checkout.tap("Place Order")
        waitFor { user.orders.isNotEmpty() }
        // The coupon is spent only once the order is placed.
        assertTrue(coupon.used)
    }

    @Test
    fun aShopperWithNoAddressFillsItInAtCheckout() {
        // With no address, the first Continue shows the empty form instead of moving on.
        user.addresses.clear()
        val (main, bag) = openBag()
        bag.viewDataBinding.checkoutButton.performClick()
        val checkout = run.next<CheckoutActivity>(main)
        waitFor { checkout.shows("Continue to Shipping") }
        checkout.tap("Continue to Shipping")
        // Nothing is saved until the form is filled.
        assertTrue(user.addresses.isEmpty())
        val form = checkout.findViewById<AddressView>(com.yz.address.R.id.address_view)
        form.findViewById<View>(com.yz.address.R.id.province_view).let { (it as TextInputLayout).editText!!.performClick() }
        // The region list is started through the router from the application, so next takes no
        // activity.
        run.tapRow(run.list(run.next<RegionListActivity>()), "California")
        mapOf("first_name_view" to "Ann", "last_name_view" to "Lee", "address_line1_view" to "1 Bay St",
            "city_view" to "Fresno", "zip_code_view" to "93650", "phone_number_view" to "5595550100").forEach { (id, text) ->
            form.findViewById<TextInputLayout>(checkout.resources.getIdentifier(id, "id", checkout.packageName)).editText!!.setText(text)
        }
        checkout.tap("Continue to Shipping")
        waitFor { checkout.shows("Continue to Payment") }
        // The new address is saved on the server with the chosen province.
        assertEquals(listOf("1 Bay St", "California"), user.addresses.single().let { listOf(it["address_line1"], it["province"]) })
    }

    @Test
    fun anOrderForMoreThanIsLeftIsRefusedAndNothingIsPaid() {
        val (main, bag) = openBag()
        bag.viewDataBinding.checkoutButton.performClick()
        val checkout = run.next<CheckoutActivity>(main)
        waitFor { checkout.shows("1200 Market Street") }
        checkout.tap("Continue to Shipping")
        checkout.tap("Continue to Payment")
        checkout.tap("Credit / Debit Card")
        // The stock falls after the payment step has loaded, so only the order request meets the
        // shortage.
        server.data.goods.getValue(1008).stock["M"] = 1
        checkout.tap("Place Order")
        assertEquals("Only 1 left of Cable Knit Sweater", ShadowToast.getTextOfLatestToast())
        // The refused order leaves no order and no payment request, and checkout stays open.
        assertTrue(user.orders.isEmpty() && PaymentClient.requests.isEmpty() && !checkout.isFinishing)
    }

    @Test
    fun payPalHandsTheBagToPayPalWhichAnswersUnpaid() {
        val (_, bag) = openBag()
        bag.viewDataBinding.paypalButton.performClick()
        waitFor { PaymentClient.requests.isNotEmpty() }
        // PayPal is asked for the bag's total straight from the bag, with no checkout page.
        assertEquals(listOf("paypal" to "$59.98"), PaymentClient.requests)
        assertEquals("The payment was not completed.", ShadowToast.getTextOfLatestToast())
        // The stub's unpaid answer leaves the cart as it was, still one line.
        assertEquals(1, user.cart.size)
    }

    @Test
    fun paymentSelectListsTheWaysToPayAnOrder() {
        // Places an order through the API with "klarna", which gives payment select an order to
        // show.
        val order = runBlocking { ApiService.getInterface(BagApiInterface::class).placeOrder(1, "klarna") }.info!!
        // A plain activity serves as the context the router starts from, so next can read the
        // intent from it.
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/pay/select").withInt("orderId", order.orderId).navigation(context)
        val select = run.next<SelectPaymentActivity>(context)
        waitFor { select.shows("Afterpay") }
        assertTrue(select.shows("$59.98"))
        // The stub answers PayPal unpaid here too, shown as the same toast.
        select.tap("PayPal")
        assertEquals("The payment was not completed.", ShadowToast.getTextOfLatestToast())
    }
}
