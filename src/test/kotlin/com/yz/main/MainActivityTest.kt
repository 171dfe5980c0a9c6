/*
 * Checks MainActivity's shell directly, using an ActivityController built from the package's
 * launch intent and no ShopRun. The Before hook resets the static state the tests read: the
 * analytics events and consent, the consent manager's flags, the signed-in user and the cart value
 * on the bus. The After hook takes any launched activity through pause, stop and destroy. The
 * helpers read one bottom-navigation tab, collect the visible texts in a view tree, and tell
 * whether the lazily inflated login overlay is on screen.
 */
package com.yz.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.GRANTED
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType.AD_STORAGE
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE
import com.yz.account.UserProvider
import com.yz.analytics.UTMParameterManager
import com.yz.base.bus.LiveDataBus
import com.yz.router.bean.UserInfo
import com.yz.router.providers.getUserProvider
import net.consentmanager.sdk.CmpManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The app's shell as its launcher starts it: one test per job of MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun reset() {
        // These values are static and outlive a single test. Each test therefore starts with no
        // events, no consent, no vendors, a guest user and a cart of 0.
        FirebaseAnalytics.instance.events.clear()
        FirebaseAnalytics.instance.consent.clear()
        CmpManager.needsAcceptance = false
        CmpManager.vendorConsents.clear()
        (getUserProvider(app) as UserProvider).onLogout()
        LiveDataBus.with<Int>("cart").data = 0
    }

    @After
    fun close() {
        // Skips teardown when nothing was launched. The tests also call it between two launches so
        // that the first activity is ended.
        controller?.pause()?.stop()?.destroy()
    }

    private fun launch(extras: Intent.() -> Unit = {}): MainActivity {
        // The package's launch intent must resolve to MainActivity. The extras lambda adds intent
        // extras such as defaultPage.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras)
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // setup takes the activity through create, start and resume. The idle then runs the work
        // that was posted during start-up.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return controller!!.get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun MainActivity.tab(index: Int) =
        (viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(index) as ViewGroup

    /**
     * Walks the tree depth first and skips hidden views with their subtrees, so a hidden badge
     * adds no text.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private val MainActivity.pager: ViewPager2 get() = viewDataBinding.content

    /**
     * The stub is inflated only on first use, so an uninflated stub counts as not shown.
     */
    private fun MainActivity.overlayShown() =
        viewDataBinding.loginLayoutViewStub.isInflated && viewDataBinding.loginLayoutViewStub.root.isShown

    @Test
    fun startsWithFiveTabsOverHome() {
        val activity = launch()
        assertEquals(listOf("Home", "Category", "New", "Bag", "Account"), (0..4).flatMap { texts(activity.tab(it)) })
        assertEquals(MainActivity.PAGE_HOME, activity.currentItem)
        assertEquals(MainActivity.PAGE_HOME, activity.pager.currentItem)
        // Swiping the pager is turned off, so only the tabs switch pages.
        assertFalse(activity.pager.isUserInputEnabled)
        assertNotNull(activity.currentFragment)
    }

    @Test
    fun tappingATabSwitchesThePage() {
        val activity = launch()
        activity.tab(MainActivity.PAGE_ACCOUNT).performClick()
        idle()
        assertEquals(MainActivity.PAGE_ACCOUNT, activity.currentItem)
        assertEquals(MainActivity.PAGE_ACCOUNT, activity.pager.currentItem)
        assertNotNull(activity.currentFragment)
    }

    @Test
    fun switchesTabFromTheBusAndTheDefaultPageExtra() {
        // defaultPage selects the start page at launch. Later, the navigation channel and a new
        // intent with the same extra switch pages too.
        val activity = launch { putExtra("defaultPage", "account") }
        assertEquals(MainActivity.PAGE_ACCOUNT, activity.pager.currentItem)
        LiveDataBus.with<String>("navigation").setData("home")
        idle()
        assertEquals(MainActivity.PAGE_HOME, activity.currentItem)
        controller!!.newIntent(Intent().putExtra("defaultPage", "account"))
        idle()
        assertEquals(MainActivity.PAGE_ACCOUNT, activity.pager.currentItem)
        // A name the shell does not know falls back to home.
        LiveDataBus.with<String>("navigation").setData("orders")
        idle()
        assertEquals(MainActivity.PAGE_HOME, activity.pager.currentItem)
    }

    @Test
    fun bagBadgeFollowsTheCartCount() {
        // The cart value is set before launch, and the badge shows it as soon as the tab reads it.
        LiveDataBus.with<Int>("cart").setData(2)
        val activity = launch()
        assertEquals(listOf("Bag", "2"), texts(activity.tab(MainActivity.PAGE_BAG)))
        // Counts over 99 show as 99+.
        LiveDataBus.with<Int>("cart").setData(120)
        idle()
        assertEquals(listOf("Bag", "99+"), texts(activity.tab(MainActivity.PAGE_BAG)))
        LiveDataBus.with<Int>("cart").setData(0)
        idle()
        // A count of 0 hides the badge, which leaves only the label.
        assertEquals(listOf("Bag"), texts(activity.tab(MainActivity.PAGE_BAG)))
    }

    @Test
    fun loginOverlayOnHomeUntilTheUserSignsIn() {
        val activity = launch()
        assertTrue(activity.overlayShown())
        activity.findViewById<View>(R.id.login_button).performClick()
        (getUserProvider(activity) as UserProvider).onLogin(UserInfo(userId = 7))
        idle()
        assertFalse(activity.overlayShown())
        activity.tab(MainActivity.PAGE_ACCOUNT).performClick()
        activity.tab(MainActivity.PAGE_HOME).performClick()
        idle()
        assertFalse(activity.overlayShown())
    }

    @Test
    fun notificationDialogWhenAsked() {
        // Without the showNotificationDialog extra there is no turn_on dialog; close() ends this
        // launch before the second one.
        assertTrue(launch().supportFragmentManager.findFragmentByTag("turn_on") == null)
        close()
        val activity = launch { putExtra("showNotificationDialog", true) }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("turn_on") is TurnOnNotificationDialog)
    }

    @Test
    fun analyticsConsentOnlyWithBothVendors() {
        // When acceptance is needed, consent from the s26 vendor alone grants nothing.
        CmpManager.needsAcceptance = true
        CmpManager.vendorConsents.add("s26")
        launch()
        assertTrue(FirebaseAnalytics.instance.consent.isEmpty())
        close()
        CmpManager.vendorConsents.add("s1")
        launch()
        // Once s1 is accepted as well, the next launch grants both ad and analytics storage.
        assertEquals(mapOf(AD_STORAGE to GRANTED, ANALYTICS_STORAGE to GRANTED), FirebaseAnalytics.instance.consent)
    }

    @Test
    fun startUpWorkOnTheFirstIdleMoment() {
        // UTM values saved before launch reach the default event parameters, together with cid,
        // language and site.
        UTMParameterManager.instance.save("mail", "email", "spring")
        val activity = launch()
        val defaults = FirebaseAnalytics.instance.defaultEventParameters!!
        assertEquals(getUserProvider(activity).cid, defaults.getString("cid"))
        assertEquals("en", defaults.getString("site_language"))
        assertEquals("APP", defaults.getString("site"))
        assertEquals("spring", defaults.getString("utm_campaign"))
    }

    @Test
    fun backAsksBeforeLeaving() {
        val activity = launch()
        // The first back press only shows the press-again toast and keeps the activity open. The
        // second back press finishes it.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(com.yz.base.R.string.base_text_press_again_to_exit), ShadowToast.getTextOfLatestToast())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
