/*
 * Checks the update dialog from two entry points: the settings' version row and the app's start.
 * Each test first raises the server's appVersion to code 147 through newVersion, with force_update
 * 0 or 1. An optional update hides its title, opens the store on "Try It Now" and closes. A forced
 * one cannot be cancelled and hides "remind later". It stays after "Update Now" and is still there
 * after the activity is recreated. The dialog helper waits for the fragment tagged
 * "update_dialog", and storeOpened compares the next started intent with the store URL.
 */
package com.yz.update

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.yz.account.ShopRun
import com.yz.update.dialog.UpdateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update check, from the start and from the settings' version row, against the shop's newest version. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val run = ShopRun()
    /**
     * Both update paths must start an intent whose data is exactly this store page.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.yz.rotita"

    @After
    fun stop() = run.stop()

    /** The shop offers a version after this one (146). */
    @Suppress("UNCHECKED_CAST")
    private fun newVersion(force: Int) = (run.server.data.appVersion as MutableMap<String, Any?>).putAll(mapOf("version_code" to 147, "force_update" to force))

    /**
     * This waits until the dialog is added, then casts it; without the wait the lookup could still
     * be null.
     */
    private fun dialog(on: FragmentActivity): UpdateDialog {
        run.idle { on.supportFragmentManager.findFragmentByTag("update_dialog") != null }
        return on.supportFragmentManager.findFragmentByTag("update_dialog") as UpdateDialog
    }

    /**
     * It removes one started intent and is false when none was started.
     */
    private fun storeOpened(from: Activity) = shadowOf(from).nextStartedActivity?.dataString == store

    @Test
    fun settingsVersionRowOffersTheNewVersion() {
        val settings = run.signedInSettings()
        settings.viewDataBinding.itemVersionView.performClick()
        run.idle()
        // With the server version not yet raised, tapping the row brings up no dialog.
        assertEquals(null, settings.supportFragmentManager.findFragmentByTag("update_dialog"))
        newVersion(0)
        settings.viewDataBinding.itemVersionView.performClick()
        val dialog = dialog(settings)
        // An optional update shows without its title view.
        assertEquals(View.GONE, dialog.dataBinding.titleUpdateView.visibility)
        run.tapText(dialog.requireView(), "Try It Now")
        assertTrue(storeOpened(settings))
        // Tapping "Try It Now" closes the optional dialog.
        assertEquals(null, settings.supportFragmentManager.findFragmentByTag("update_dialog"))
    }

    @Test
    fun aForcedUpdateAtTheStartCannotBePutOff() {
        // The version is raised before launch, so the check at the app's start already sees a
        // forced update.
        newVersion(1)
        val main = run.launch()
        val dialog = dialog(main)
        assertFalse(dialog.isCancelable)
        assertEquals(View.GONE, dialog.dataBinding.remindLaterButton.visibility)
        run.tapText(dialog.requireView(), "Update Now")
        assertTrue(storeOpened(main))
        // A forced dialog stays added after the store opens.
        assertTrue(dialog.isAdded)
        // The screen rebuilt by the system (on rotation) keeps the dialog as it was.
        val again = run.controllers.last().recreate().get() as FragmentActivity
        run.idle()
        val dialogs = again.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>()
        // At least one restored UpdateDialog must exist, and none of them may be cancelable or
        // show "remind later".
        assertTrue(dialogs.isNotEmpty() && dialogs.none { it.isCancelable || it.dataBinding.remindLaterButton.visibility != View.GONE })
    }
}
