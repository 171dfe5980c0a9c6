package com.yz.account

import android.view.View
import android.widget.EditText
import com.yz.router.providers.getUserProvider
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
    private val run = ShopRun()

    @After
    fun stop() = run.stop()

    @Test
    fun j20_newUserCreatesAnAccountFromTheHomePrompt() {
        val main = run.launch()
        main.findViewById<View>(com.yz.main.R.id.login_button).performClick()
        run.idle()
        assertEquals("Sign up and get a 15% OFF coupon and 100 points", run.loginDialog().createAccountBinding.couponTipTextView.text)
        run.signUp("ann@shop.test")
        assertEquals("ann@shop.test", run.app.getUserProvider().getUserInfo()?.email)
        assertEquals(100, run.server.data.userByEmail("ann@shop.test")!!.points)
        assertTrue(main.supportFragmentManager.fragments.none { it is com.yz.account.guide.LoginGuideDialogFragment })
    }

    @Test
    fun signInChecksThePasswordThenSignsIn() {
        run.server.data.register("bob@shop.test", "secret1")
        val main = run.launch()
        main.findViewById<View>(com.yz.main.R.id.login_button).performClick()
        run.idle()
        val root = run.loginDialog().requireView()
        root.findViewById<EditText>(R.id.sign_in_email_edit_text).setText("bob@shop.test")
        val password = root.findViewById<EditText>(R.id.sign_in_password_edit_text)
        password.setText("wrong!")
        root.findViewById<View>(R.id.sign_in_button).performClick()
        run.idle()
        assertFalse(run.app.getUserProvider().isLogin())
        assertTrue(run.texts(root).contains("Incorrect email or password"))
        password.setText("secret1")
        root.findViewById<View>(R.id.sign_in_button).performClick()
        run.idle { run.app.getUserProvider().isLogin() }
        assertEquals("bob@shop.test", run.app.getUserProvider().getUserInfo()?.email)
    }
}
