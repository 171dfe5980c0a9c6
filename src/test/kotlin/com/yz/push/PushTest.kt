/*
 * Checks under Robolectric, with the app's notifications switched off, that a launch asks for
 * POST_NOTIFICATIONS and that three notification prompts all start the app's notification settings
 * screen: the "turn_on" dialog requested by a launch extra, the settings row, and the dialog shown
 * after a goods item is saved. Each test gets its own ShopRun, and stop is called on it after the
 * test. Every user action is followed by run.idle before anything is checked. assertSettingsOpened
 * reads the activities started from the screen under test.
 */
package com.yz.push

import android.app.NotificationManager
import android.content.Context
import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.yz.account.ShopRun
import com.yz.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification dialogs and the settings row: each opens the app's notification settings. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * JUnit builds a new PushTest for each test, so each test starts from its own ShopRun.
     */
    private val run = ShopRun()

    init {
        // This runs in the constructor, before any test body, so the app sees notifications as
        // disabled from the start; the settings row therefore reads "Off".
        shadowOf(run.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
    }

    @After
    fun stop() = run.stop()

    /**
     * Each nextStartedActivity call removes one intent, and generateSequence stops at the first
     * null, so this walks the queue of started activities. It passes when any of them asks for the
     * notification settings of package com.yz.rotita.
     */
    private fun assertSettingsOpened(from: Activity) = assertTrue(generateSequence { shadowOf(from).nextStartedActivity }
        .any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS && it.getStringExtra(Settings.EXTRA_APP_PACKAGE) == "com.yz.rotita" })

    @Test
    fun turnOnDialogAtTheStartOpensTheSettings() {
        // The !! fails the test at once if the package has no launcher intent.
        val intent = run.app.packageManager.getLaunchIntentForPackage(run.app.packageName)!!.putExtra("showNotificationDialog", true)
        // The controller is added to run.controllers beside the ones run makes itself.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).also { run.controllers += it }.setup().get()
        run.idle()
        // The cast throws when no fragment is tagged "turn_on", so a missing dialog fails the test
        // here.
        val dialog = main.supportFragmentManager.findFragmentByTag("turn_on") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run.idle()
        assertSettingsOpened(main)
    }

    @Test
    fun startAsksForTheNotificationPermission() {
        val main = run.launch()
        // If no permission was requested, the left side is null and the comparison fails.
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), shadowOf(main).lastRequestedPermission?.requestedPermissions?.toList())
    }

    @Test
    fun settingsRowShowsOffAndOpensTheSettings() {
        val settings = run.signedInSettings()
        // The first text is dropped and the rest must be exactly "Off".
        assertEquals(listOf("Off"), run.texts(settings.viewDataBinding.notificationSettingView).drop(1))
        settings.viewDataBinding.notificationSettingView.performClick()
        assertSettingsOpened(settings)
    }

    @Test
    fun savingGoodsAsksToTurnThemOn() {
        val main = run.launch()
        main.findViewById<View>(com.yz.main.R.id.login_button).performClick()
        run.idle()
        run.signUp("ann@shop.test")
        ((main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_NEW)).performClick()
        // Waits until the goods list has at least one row, so getChildAt(0) below finds an item.
        run.idle { (main.currentFragment?.view?.findViewById<RecyclerView>(com.yz.goods.R.id.goods_recycler_view)?.childCount ?: 0) > 0 }
        val list = main.currentFragment!!.requireView().findViewById<RecyclerView>(com.yz.goods.R.id.goods_recycler_view)
        // The box is marked pressed before the click, as it would be during a touch.
        list.getChildAt(0).findViewById<CheckBox>(com.yz.goods.R.id.goods_collect_check_box).apply { isPressed = true; performClick() }
        run.idle { main.supportFragmentManager.findFragmentByTag("enable_notification") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("enable_notification") as EnableNotificationDialog
        run.tapText(dialog.requireView(), "Turn On")
        assertSettingsOpened(main)
        // Tapping "Turn On" also dismisses the dialog.
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("enable_notification"))
    }
}
