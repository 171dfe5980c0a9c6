/*
 * Robolectric tests that drive the account features from a launched main activity: signing up and
 * in, the account tab's figures, the settings rows (country, currency, cache, notifications,
 * about, logout, deleting the account), adding a password, and sending feedback. Each test works
 * through a ShopRun field, whose server data the tests seed beforehand and read back afterwards to
 * check what the app sent. The run is stopped after every test. Tests click real views, let the
 * run go idle before asserting, and pick up the activity a click started with next.
 */
package com.yz.account

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.account.setting.RatingFeedbackDialog
import com.yz.account.setting.about.AboutActivity
import com.yz.account.setting.currency.CurrencyActivity
import com.yz.account.setting.delete.DeleteAccountActivity
import com.yz.account.setting.delete.SelectDeleteReasonActivity
import com.yz.account.setting.feedback.FeedbackActivity
import com.yz.account.setting.feedback.FeedbackSuccessActivity
import com.yz.account.setting.feedback.SelectChildFeedbackDialog
import com.yz.address.region.RegionListActivity
import com.yz.base.dialog.BaseAlertDialog
import com.yz.base.utils.FileUtil
import com.yz.common.view.web.WebActivity
import com.yz.router.providers.getUserProvider
import java.io.File
import com.yz.goods.adapter.GoodsAdapter
import com.yz.main.MainActivity
import android.provider.Settings
import android.app.NotificationManager
import com.yz.account.setting.SettingActivity
import com.yz.account.setting.password.AddPasswordActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account's jobs, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * JUnit 4 builds a new instance of the class for each test method, so every test starts with
     * its own run and its own server data.
     */
    private val run = ShopRun()
    /**
     * A getter rather than a stored value, so each read, including those inside idle conditions,
     * sees the current login state.
     */
    private val isLogin get() = run.app.getUserProvider().isLogin()

    @After
    fun stop() = run.stop()

    @Test
    fun newUserCreatesAnAccountFromTheHomePrompt() {
        val main = run.launch()
        main.findViewById<View>(com.yz.main.R.id.login_button).performClick()
        run.idle()
        // The prompt text is checked before signing up, while the login dialog is still showing.
        assertEquals("Sign up and get a 15% OFF coupon and 100 points", run.loginDialog().createAccountBinding.couponTipTextView.text)
        run.signUp("ann@shop.test")
        assertEquals("ann@shop.test", run.app.getUserProvider().getUserInfo()?.email)
        // Besides storing the new email, signing up must close the login guide dialog on the main
        // activity.
        assertTrue(main.supportFragmentManager.fragments.none { it is LoginGuideDialogFragment })
    }

    @Test
    fun signInChecksThePasswordThenSignsIn() {
        // The account exists on the server before launch, so only the password typed in the dialog
        // decides whether sign-in succeeds.
        run.server.data.register("bob@shop.test", "secret1")
        run.launch().findViewById<View>(com.yz.main.R.id.login_button).performClick()
        run.idle()
        val root = run.loginDialog().requireView()
        root.findViewById<EditText>(R.id.sign_in_email_edit_text).setText("bob@shop.test")
        val password = root.findViewById<EditText>(R.id.sign_in_password_edit_text)
        password.setText("wrong!")
        root.findViewById<View>(R.id.sign_in_button).performClick()
        run.idle()
        // A wrong password must leave the user signed out and show the error inside the same
        // dialog, whose fields are then reused for the second attempt.
        assertFalse(isLogin)
        assertTrue(run.texts(root).contains("Incorrect email or password"))
        password.setText("secret1")
        root.findViewById<View>(R.id.sign_in_button).performClick()
        // The condition form of idle is used because the next assertion needs sign-in to have
        // finished.
        run.idle { isLogin }
        assertEquals("bob@shop.test", run.app.getUserProvider().getUserInfo()?.email)
    }

    @Test
    fun accountTabShowsTheUsersFigures() {
        val tab = run.accountTab(run.launch())
        val b = tab.viewDataBinding
        // Signed out, the tab shows the sign-in label and zero coupons and points.
        assertEquals(listOf("Sign In / Register", "0", "0"), listOf(b.loginButton, b.includeCouponLayout.valueTextView, b.includePointsLayout.valueTextView).map { it.text.toString() })
        b.loginButton.performClick()
        run.idle()
        run.signUp("cat@shop.test")
        run.idle()
        // A fresh sign-up is expected to show one coupon, 100 points, a $10.00 balance and an
        // empty wishlist, all read from the same binding that was checked while signed out.
        assertEquals(listOf("cat@shop.test", "1", "100", "$10.00", "Wishlist (0)"),
            listOf(b.loginButton, b.includeCouponLayout.valueTextView, b.includePointsLayout.valueTextView,
                b.includeBalanceLayout.valueTextView, b.wishlistButton).map { it.text.toString() })
        assertTrue(b.recyclerView.adapter!!.itemCount > 0)
    }

    @Test
    fun accountTabFetchesItsFiguresAgainWhenItComesBack() {
        val main = run.launch()
        val b = run.accountTab(main).viewDataBinding
        b.loginButton.performClick()
        run.idle()
        run.signUp("eve@shop.test")
        run.idle()
        ((main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_NEW)).performClick()
        run.idle()
        // The wishlist is changed on the server only, so the app can show it only by fetching
        // again.
        run.server.data.userByEmail("eve@shop.test")!!.wishlist += 3106
        run.accountTab(main)
        // The wishlist label changes to one item only if returning to the tab fetched the figures
        // again.
        run.idle { b.wishlistButton.text.toString() == "Wishlist (1)" }
        assertEquals("Wishlist (1)", b.wishlistButton.text.toString())
    }

    @Test
    fun settingsShowTheUserAndLogOut() {
        val settings = run.signedInSettings()
        val b = settings.viewDataBinding
        // Signed in, the logout and delete-account rows show and the sign-in button is hidden;
        // after logout the three visibilities are expected to be reversed.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), listOf(b.logoutButton, b.loginButton, b.deleteAccountSettingView).map { it.visibility })
        // The country, currency and version rows must show the signed-in user's values.
        assertTrue(run.texts(b.root).containsAll(listOf("US", "USD", "1.4.6")))
        b.logoutButton.performClick()
        run.idle { !isLogin }
        assertFalse(isLogin)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(b.logoutButton, b.loginButton, b.deleteAccountSettingView).map { it.visibility })
        // Logging out must also end the session on the server, so no session may still hold a
        // user.
        assertTrue(run.server.data.sessions.values.none { it.user != null })
    }

    @Test
    fun countryPickChangesTheShopsCountryAndCurrency() {
        val settings = run.signedInSettings()
        settings.viewDataBinding.countrySettingView.performClick()
        val countries = run.next<RegionListActivity>(settings)
        run.tapRow(run.list(countries), "United Kingdom")
        run.idle()
        assertTrue(run.texts(settings.viewDataBinding.root).containsAll(listOf("GB", "GBP")))
        val user = run.server.data.userByEmail("ann@shop.test")!!
        // The new country and currency must be stored on the server's user record, not only shown
        // on screen.
        assertEquals(1784 to "GBP", user.country to user.currency)
        // The user provider must hold the new currency as well, so later price requests use it.
        assertEquals("GBP", run.app.getUserProvider().getCurrency())
    }

    @Test
    fun currencyPickChangesThePricesCurrency() {
        val settings = run.signedInSettings()
        settings.viewDataBinding.currencySettingView.performClick()
        run.tapRow(run.list(run.next<CurrencyActivity>(settings)), "EUR")
        run.idle()
        assertTrue(run.texts(settings.viewDataBinding.root).contains("EUR"))
        assertEquals("EUR", run.server.data.userByEmail("ann@shop.test")!!.currency)
        // The first controller holds the main activity, whose single AccountFragment supplies the
        // goods list checked below.
        val tab = (run.controllers[0].get() as MainActivity).supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
        // A lambda rather than a value, so each call re-reads the adapter's current data.
        val prices = { (tab.viewDataBinding.recyclerView.adapter as GoodsAdapter).data.map { it.shopPriceFormated.orEmpty() } }
        run.idle { prices().all { it.startsWith("€") } }
        // isNotEmpty is needed because all is true on an empty list, so an empty adapter would
        // otherwise pass.
        assertTrue(prices().isNotEmpty() && prices().all { it.startsWith("€") })
    }

    @Test
    fun userDeletesTheAccount() {
        val settings = run.signedInSettings()
        settings.viewDataBinding.deleteAccountSettingView.performClick()
        val select = run.next<SelectDeleteReasonActivity>(settings)
        val reasons = select.findViewById<RadioGroup>(R.id.reason_group)
        // Chooses the second reason in the group before moving on.
        reasons.getChildAt(1).performClick()
        select.findViewById<View>(R.id.next_button).performClick()
        val delete = run.next<DeleteAccountActivity>(select)
        delete.findViewById<View>(R.id.delete_button).performClick()
        run.idle { !isLogin }
        assertEquals(null, run.server.data.userByEmail("ann@shop.test"))
        // Deleting must finish both the reason and the confirmation screens and return the
        // settings to the signed-out state.
        assertTrue(select.isFinishing && delete.isFinishing)
        assertEquals(View.VISIBLE, settings.viewDataBinding.loginButton.visibility)
    }

    @Test
    fun clearCacheEmptiesTheCache() {
        val settings = run.signedInSettings()
        // 50,000 bytes is expected to be shown in kB, which the assertion below checks against the
        // row's last text.
        File(settings.cacheDir, "old.bin").writeBytes(ByteArray(50_000))
        // Called directly so the cache row recounts after the file was written, since the settings
        // screen was set up before the file existed.
        settings.setClearCacheView()
        assertTrue(run.texts(settings.viewDataBinding.itemCacheView).last().endsWith("kB"))
        settings.viewDataBinding.itemCacheView.performClick()
        run.idle()
        val dialog = settings.supportFragmentManager.findFragmentByTag("clear_cache") as BaseAlertDialog
        // In this dialog the negative button is the one that clears; afterwards the row must read
        // 0 B and the file must be gone.
        dialog.dataBinding.negativeButton.performClick()
        run.idle { run.texts(settings.viewDataBinding.itemCacheView).last() == "0 B" }
        assertFalse(File(settings.cacheDir, "old.bin").exists())
    }

    @Test
    fun aboutOpensItsPages() {
        val settings = run.signedInSettings()
        settings.viewDataBinding.aboutSettingView.performClick()
        val about = run.next<AboutActivity>(settings)
        assertEquals("About Rotita", about.title)
        about.openShippingInfo()
        // The WebActivity started by openShippingInfo receives the page address as its url extra.
        assertEquals("https://m.shop.example//shipping-info-a254.html", run.next<WebActivity>().intent.getStringExtra("url"))
    }

    /** From the settings' rate-us row: the feedback form, with type Order and its answer Wrong item picked. */
    private fun feedbackOnWrongItem(): FeedbackActivity {
        val settings = run.signedInSettings()
        // Calling the rate-us action shows the rating dialog, tagged rating_feedback, from which
        // the feedback form is reached.
        settings.openGooglePlayStore()
        run.idle()
        val rating = settings.supportFragmentManager.findFragmentByTag("rating_feedback") as RatingFeedbackDialog
        rating.requireView().findViewById<View>(R.id.feedback_button).performClick()
        val feedback = run.next<FeedbackActivity>(settings)
        run.tapRow(feedback.viewDataBinding.recyclerView, "Order")
        feedback.viewDataBinding.selectAnswerEditText.performClick()
        run.idle()
        // Choosing an answer goes through a second dialog, opened by the answer field and found by
        // its tag.
        run.tapRow((feedback.supportFragmentManager.findFragmentByTag("select_child_feedback") as SelectChildFeedbackDialog).binding.recyclerView, "Wrong item")
        return feedback
    }

    @Test
    fun feedbackWithAnImageIsSubmitted() {
        val feedback = feedbackOnWrongItem()
        val b = feedback.viewDataBinding
        b.descEditText.setText("The blouse came in blue.")
        val image = File(feedback.cacheDir, "photo.png")
        // A real 8 by 8 PNG is written so the upload has a file it can decode.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // As the picker hands back a photo taken: a content:// uri of the app's FileProvider.
        feedback.addImages(listOf(FileUtil.getUriForFile(feedback, image)))
        b.submitButton.performClick()
        val success = run.next<FeedbackSuccessActivity>(feedback)
        val stored = run.server.data.feedback.single()
        // The stored record must carry the ids of the chosen type and answer along with the typed
        // text.
        assertEquals(listOf(1, 12, "The blouse came in blue."), listOf(stored["feedback_id"], stored["child_feedback_id"], stored["content"]))
        // Exactly one image must reach the server.
        assertEquals(1, (stored["images"] as List<*>).size)
        assertEquals(View.VISIBLE, success.viewDataBinding.recommendLayout.visibility)
    }

    @Test
    fun feedbackWhoseImageUploadFailsSaysSoAndStaysOpen() {
        val feedback = feedbackOnWrongItem()
        feedback.viewDataBinding.descEditText.setText("The blouse came in blue.")
        val image = File(feedback.cacheDir, "photo.png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A file uri is used here instead of a FileProvider content uri; the stop below makes the
        // upload fail whichever uri is used.
        feedback.addImages(listOf(Uri.fromFile(image)))
        // The network goes away before the upload.
        run.server.stop()
        feedback.viewDataBinding.submitButton.performClick()
        run.idle { ShadowToast.getTextOfLatestToast() == "Failed to submit feedback" }
        assertEquals("Failed to submit feedback", ShadowToast.getTextOfLatestToast())
        // After the failure the form must stay open, keeping what was typed.
        assertFalse(feedback.isFinishing)
    }

    @Test
    fun signingInFromTheSettings() {
        val main = run.launch()
        run.accountTab(main).viewDataBinding.settingButton.performClick()
        val b = run.next<SettingActivity>(main).viewDataBinding
        b.loginButton.performClick()
        run.idle()
        run.signUp("dee@shop.test")
        run.idle()
        // The settings opened before signing in must switch to the signed-in rows without being
        // reopened.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), listOf(b.logoutButton, b.loginButton, b.deleteAccountSettingView).map { it.visibility })
    }

    @Test
    fun anAccountWithoutAPasswordAddsOne() {
        val main = run.launch()
        val tab = run.accountTab(main)
        tab.viewDataBinding.loginButton.performClick()
        run.idle()
        run.signUp("ann@shop.test")
        // Clearing the password on the server makes the account look passwordless; apply returns
        // the user record, which is kept for the check at the end.
        val user = run.server.data.userByEmail("ann@shop.test")!!.apply { password = null }
        // Loading again makes the hasPassword value of 0 reach the view model before the settings
        // are opened from the tab.
        tab.viewModel.loadData()
        run.idle { tab.viewModel.settingUserInfoLiveData.value?.hasPassword == 0 }
        tab.viewDataBinding.settingButton.performClick()
        val settings = run.next<SettingActivity>(main)
        settings.viewDataBinding.addPasswordView.performClick()
        val add = run.next<AddPasswordActivity>(settings)
        // The same text goes into both fields, so the confirmation matches.
        listOf(R.id.password_edit_text, R.id.confirm_password_edit_text).forEach { add.findViewById<EditText>(it).setText("secret2") }
        add.findViewById<View>(R.id.save_button).performClick()
        run.idle { add.isFinishing }
        assertEquals("secret2", user.password)
        // Once a password exists, the add-password row gives way to the change-password row.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(settings.viewDataBinding.addPasswordView, settings.viewDataBinding.changePasswordView).map { it.visibility })
    }

    @Test
    fun notificationRowOpensTheSystemPageAndShowsTheState() {
        val settings = run.signedInSettings()
        assertTrue("On" in run.texts(settings.viewDataBinding.notificationSettingView))
        settings.viewDataBinding.notificationSettingView.performClick()
        // Clicking the notification row must start the platform's notification settings for the
        // app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(settings).nextStartedActivity.action)
        shadowOf(settings.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Pausing and then resuming the last controller makes the row read the notification state
        // again.
        run.controllers.last().pause().resume()
        assertTrue("Off" in run.texts(settings.viewDataBinding.notificationSettingView))
    }

    @Test
    fun feedbackOfATypeWithoutAnswersSendsNoEarlierAnswer() {
        val feedback = feedbackOnWrongItem()
        // The helper left Order and an answer chosen; switching to Other must drop that answer, so
        // the stored answer id is null and the image list is empty.
        run.tapRow(feedback.viewDataBinding.recyclerView, "Other")
        feedback.viewDataBinding.descEditText.setText("Please add a dark mode.")
        feedback.viewDataBinding.submitButton.performClick()
        run.next<FeedbackSuccessActivity>(feedback)
        val stored = run.server.data.feedback.single()
        assertEquals(listOf(4, null, emptyList<String>()), listOf(stored["feedback_id"], stored["child_feedback_id"], stored["images"]))
    }

    @Test
    fun reviewsEntryAsksToSignInThenOpensTheReviewsPage() {
        val tab = run.accountTab(run.launch())
        tab.viewDataBinding.reviewLayout.performClick()
        run.idle()
        run.signUp("gil@shop.test")
        // Tapping the reviews entry while signed out goes through sign-up first; afterwards the
        // web page for reviews must open.
        assertTrue(run.next<WebActivity>().intent.getStringExtra("url")!!.contains("act=review_goods"))
    }
}
