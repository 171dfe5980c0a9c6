/*
 * Drives the rating prompt under Robolectric, from its first due showing to its star grades, the
 * rate-now path to the store, the in-app feedback dialog for signed-in users and guests, and the
 * "rate us" row in the settings. Tests run in name order, so the first-prompt test sees an install
 * that has not prompted yet. Most tests open the app on its New tab through newTab, which also
 * sets main; the other tests call showRateDialog directly. What the app sends is checked on
 * run.server.data, through its reviewBehaviors and appFeedback lists, after run.idle has waited
 * for them to arrive.
 */
package com.yz.review

import android.view.View
import android.view.ViewGroup
import com.yz.account.ShopRun
import com.yz.config.LocaleConfigManager
import com.yz.main.MainActivity
import com.yz.review.feedback.FeedbackDialog
import com.yz.review.rate.RateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rating prompt, its dialog, its stars and the in-app feedback, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the first-prompt test runs first: the prompt shows once per install
class ReviewTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own run and server.
     */
    private val run = ShopRun()
    /**
     * This is a getter, so each read goes back to the current server data.
     */
    private val data get() = run.server.data
    /**
     * It is set only by newTab, so rateDialog and the other lookups on main must not be used
     * before newTab.
     */
    private lateinit var main: MainActivity

    @After
    fun stop() = run.stop()

    /** The app started (signed in as email, from the home prompt) and on its New tab (a goods list, where the prompt may show). */
    private fun newTab(email: String? = null) {
        main = run.launch()
        // With a null email the app stays signed out, which is the guest case.
        email?.let {
            main.findViewById<View>(com.yz.main.R.id.login_button).performClick()
            run.idle()
            run.signUp(it)
        }
        ((main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_NEW)).performClick()
        run.idle()
    }

    /**
     * A safe cast of a missing fragment gives null, so callers can wait on "!= null". A fragment
     * of another type under this tag would still throw.
     */
    private fun rateDialog() = main.supportFragmentManager.findFragmentByTag("rate_dialog") as RateDialog?

    private fun tap(view: View) {
        // The view is pressed first, as during a real touch, then clicked, and the looper is idled
        // so the click's effects are visible to the next line.
        view.isPressed = true
        view.performClick()
        run.idle()
    }

    /**
     * Finds the star by its id inside the dialog's rating bar and taps it.
     */
    private fun RateDialog.star(id: Int) = tap(dataBinding.ratingBar.findViewById(id))

    @Test
    fun aFirstPromptShowsOnceDueAndRecordsItself() {
        // The first-run time is set to 4 × 86,400,000 = 345,600,000 ms before now, four days ago,
        // so the prompt is due.
        LocaleConfigManager.instance.put("first_run_timestamp", System.currentTimeMillis() - 4 * 86_400_000L)
        newTab()
        // There are three waits in a row, each lasting until the rate dialog is present.
        repeat(3) { run.idle { rateDialog() != null } }
        // Showing the prompt has raised the stored count from 0 to 1.
        assertEquals(1, LocaleConfigManager.instance.getInt("review_count"))
        tap(rateDialog()!!.dataBinding.remindLaterButton)
        run.idle { data.reviewBehaviors.isNotEmpty() }
        // "Remind later" is reported as one cancel_click.
        assertEquals(1, data.reviewBehaviors.single()["cancel_click"])
        assertEquals(null, rateDialog())
    }

    @Test
    fun starsPickTheGradeAndRateNowSendsItAndOpensTheStore() {
        newTab()
        // This shows the dialog directly, without the due-date and count rules.
        ReviewManager.showRateDialog()
        run.idle { rateDialog() != null }
        val dialog = rateDialog()!!
        // A fair grade hides "remind later", shows the low-grade layout and keeps the high-grade
        // layout hidden.
        dialog.star(R.id.fair_star_view)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE),
            dialog.dataBinding.run { listOf(remindLaterButton, layoutLowGrade, layoutHighGrade) }.map { it.visibility })
        dialog.star(R.id.excellent_star_view)
        assertEquals(View.VISIBLE, dialog.dataBinding.layoutHighGrade.visibility)
        // The high-grade layout's first child is the rate-now control.
        tap((dialog.dataBinding.layoutHighGrade as ViewGroup).getChildAt(0))
        run.idle { data.reviewBehaviors.isNotEmpty() }
        // The excellent star is sent as a 5.0 star value.
        assertEquals(5.0, data.appFeedback.single()["star"])
        assertEquals("market://details?id=com.yz.rotita", shadowOf(main).nextStartedActivity.dataString)
        // Rate-now records both one click and one exposure in the same behaviour entry.
        assertEquals(listOf(1, 1), data.reviewBehaviors.single().let { listOf(it["review_click"], it["review_exposure"]) })
        assertEquals(null, rateDialog())
    }

    @Test
    fun lowGradeFeedbackGoesWithTheSignedInEmail() {
        newTab("ann@shop.test")
        ReviewManager.showRateDialog()
        run.idle { rateDialog() != null }
        rateDialog()!!.star(R.id.fair_star_view)
        tap((rateDialog()!!.dataBinding.layoutLowGrade as ViewGroup).getChildAt(0))
        val feedback = main.supportFragmentManager.findFragmentByTag("feedback_dialog") as FeedbackDialog
        // When the user is signed in, the email field is hidden and the account's email is sent
        // instead.
        assertEquals(View.GONE, feedback.binding.emailTextView.visibility)
        feedback.binding.feedbackTextView.setText("Search is slow")
        tap(feedback.binding.submitButton)
        // This waits for both the stored feedback and the closed dialog before checking either.
        run.idle { data.appFeedback.isNotEmpty() && main.supportFragmentManager.findFragmentByTag("feedback_dialog") == null }
        // The fair star is sent as 2.0, together with the signed-in email and the typed text.
        assertEquals(listOf(2.0, "ann@shop.test", "Search is slow"), data.appFeedback.single().let { listOf(it["star"], it["email"], it["content"]) })
        assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast())
        assertEquals(1, data.reviewBehaviors.single()["feedback_click"])
    }

    @Test
    fun aGuestsFeedbackNeedsAnEmailAndAText() {
        newTab()
        ReviewManager.showRateDialog()
        run.idle { rateDialog() != null }
        rateDialog()!!.star(R.id.poor_star_view)
        tap((rateDialog()!!.dataBinding.layoutLowGrade as ViewGroup).getChildAt(0))
        val feedback = (main.supportFragmentManager.findFragmentByTag("feedback_dialog") as FeedbackDialog).binding
        // Submitting an empty form shows both errors and turns the submit button off.
        tap(feedback.submitButton)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, false), listOf(feedback.errorEmailTextView.visibility, feedback.errorFeedbackContentView.visibility, feedback.submitButton.isEnabled))
        // Entering an email turns submit back on, even though the text is still empty.
        feedback.emailTextView.setText("guest@shop.test")
        assertTrue(feedback.submitButton.isEnabled)
        // The empty text still blocks sending, so no feedback reaches the server.
        tap(feedback.submitButton)
        assertEquals(View.VISIBLE, feedback.errorFeedbackContentView.visibility)
        assertTrue(data.appFeedback.isEmpty())
    }

    @Test
    fun rateUsInTheSettingsOpensTheStorePage() {
        val settings = run.signedInSettings()
        // This opens the fragment tagged "rating_feedback", whose rating button starts the web
        // store page rather than the market link.
        settings.openGooglePlayStore()
        run.idle()
        settings.supportFragmentManager.findFragmentByTag("rating_feedback")!!.requireView().findViewById<View>(com.yz.account.R.id.rating_button).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.yz.rotita", shadowOf(settings).nextStartedActivity.dataString)
    }
}
