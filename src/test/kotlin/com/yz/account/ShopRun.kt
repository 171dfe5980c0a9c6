package com.yz.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.base.application.AppManager
import com.yz.main.MainActivity
import com.yz.network.ApiService
import com.yz.router.providers.getUserProvider
import com.yz.stubs.server.ShopServer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as a user starts it, against a shop server of its own: launch from the launcher, let
 * the network answer, follow the activities it opens, and sign up through the sign-in dialog.
 */
class ShopRun {
    val server = ShopServer().start()
    val app = RuntimeEnvironment.getApplication()

    init {
        ApiService.getInstance().setServerURL(server.url)
        (app.getUserProvider() as UserProvider).onLogout()
    }

    fun launch(): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Runs the main looper while the server answers, until done holds (at most 5 s). */
    fun idle(done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + if (done()) 0 else 5_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end && !done())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the activity `from` started last, as the system would, and brings it to the front. */
    inline fun <reified A : Activity> next(from: Activity): A {
        val intent = shadowOf(from).nextStartedActivity!!
        return Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }
    }

    fun top(): FragmentActivity = AppManager.getTopActivity() as FragmentActivity

    /** The sign-in dialog the app opened on the activity on top. */
    fun loginDialog(): LoginGuideDialogFragment =
        top().supportFragmentManager.fragments.filterIsInstance<LoginGuideDialogFragment>().single()

    /** Creates an account in the open sign-in dialog. */
    fun signUp(email: String, password: String = "secret1") {
        loginDialog().createAccountBinding.apply {
            editTextEmail.setText(email)
            editTextPassword.setText(password)
            registerButton.performClick()
        }
        idle { app.getUserProvider().isLogin() }
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun stop() = server.stop()
}
