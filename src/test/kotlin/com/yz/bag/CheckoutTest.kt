package com.yz.bag

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.AccountApiInterface
import com.yz.account.UserProvider
import com.yz.bag.checkout.CheckoutActivity
import com.yz.base.bus.LiveDataBus
import com.yz.bag.pay.result.PayResultActivity
import com.yz.goods.GoodsApiInterface
import com.yz.main.MainActivity
import com.yz.network.ApiService
import com.yz.pay.select.SelectPaymentActivity
import com.yz.router.providers.getUserProvider
import com.yz.stubs.billing.PaymentClient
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
import org.robolectric.shadows.ShadowToast

/** Checkout, PayPal, the payment result and payment select, from the bag of a signed-in shopper. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CheckoutTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ShopServer

    @Before
    fun start() {
        server = ShopServer().start()
        ApiService.getInstance().setServerURL(server.url)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        PaymentClient.requests.clear()
        runBlocking {
            val user = ApiService.getInterface(AccountApiInterface::class)
                .register(mapOf("email" to "buyer@example.com", "password" to "secret1")).info!!
            (getUserProvider(app) as UserProvider).onLogin(user)
            ApiService.getInterface(GoodsApiInterface::class)
                .addToCart(mapOf("goods_id" to 1008, "size_id" to 3, "goods_number" to 2))
        }
        user.addresses += mutableMapOf<String, Any?>(
            "address_id" to 1, "is_default" to 1, "email" to "buyer@example.com", "first_name" to "Ann",
            "last_name" to "Lee", "address_line1" to "1200 Market Street", "city" to "San Francisco",
            "zipcode" to "94102", "tel" to "4155550100", "country_id" to 1, "country_code" to "US",
            "country" to "United States", "province_id" to 101, "province" to "California",
        )
    }

    @After
    fun stop() = server.stop()

    private val user get() = server.data.users.values.single()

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

    private fun Activity.shows(text: String) = texts(window.decorView).any { it.contains(text) }

    private fun View.withText(text: String): View? = when {
        !isShown -> null
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun Activity.tap(text: String) {
        window.decorView.withText(text)!!.let { (it.parent as? View)?.takeIf { p -> p.hasOnClickListeners() } ?: it }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the activity the given one started last. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()

    private fun openBag(): Pair<MainActivity, BagFragment> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(intent)).setup().get()
        (main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_BAG).performClick()
        waitFor { (main.currentFragment as? BagFragment)?.viewDataBinding?.totalValueView?.text == "$59.98" }
        return main to main.currentFragment as BagFragment
    }

    @Test
    fun j15_checkoutPlacesAnUnpaidOrderAndEmptiesTheBag() {
        val (main, bag) = openBag()
        bag.viewDataBinding.checkoutButton.performClick()
        val checkout = next(main, CheckoutActivity::class.java)
        waitFor { checkout.shows("Continue to Shipping") && checkout.shows("1200 Market Street") }
        checkout.tap("Continue to Shipping")
        waitFor { checkout.shows("Continue to Payment") }
        checkout.tap("Express Shipping")
        checkout.tap("Continue to Payment")
        waitFor { checkout.shows("$74.97") }
        checkout.tap("Credit / Debit Card")
        checkout.tap("Place Order")
        waitFor { user.orders.isNotEmpty() }
        val result = next(checkout, PayResultActivity::class.java)
        waitFor { result.shows("In stock item(s): R00000001") }
        assertTrue(result.shows("waiting for payment"))
        assertEquals("unpaid", user.orders.single()["status"])
        assertEquals(listOf("card" to "$74.97"), PaymentClient.requests)
        assertTrue(user.cart.isEmpty())
        result.tap("Continue Shopping")
        assertEquals("home", LiveDataBus.with<String>("navigation").data)
        assertTrue(result.isFinishing)
    }

    @Test
    fun j16_payPalHandsTheBagToPayPalWhichAnswersUnpaid() {
        val (_, bag) = openBag()
        bag.viewDataBinding.paypalButton.performClick()
        waitFor { PaymentClient.requests.isNotEmpty() }
        assertEquals(listOf("paypal" to "$59.98"), PaymentClient.requests)
        assertEquals("The payment was not completed.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, user.cart.size)
    }

    @Test
    fun j25_paymentSelectListsTheWaysToPayAnOrder() {
        val order = runBlocking { ApiService.getInterface(BagApiInterface::class).placeOrder(1, "klarna") }.info!!
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/pay/select").withInt("orderId", order.orderId).navigation(context)
        val select = next(context, SelectPaymentActivity::class.java)
        waitFor { select.shows("Afterpay") }
        assertTrue(select.shows("$59.98"))
        select.tap("PayPal")
        assertEquals("The payment was not completed.", ShadowToast.getTextOfLatestToast())
    }
}
