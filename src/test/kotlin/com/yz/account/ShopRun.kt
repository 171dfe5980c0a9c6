package com.yz.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.account.setting.SettingActivity
import com.yz.base.application.AppManager
import com.yz.main.MainActivity
import com.yz.network.ApiService
import com.yz.router.providers.getUserProvider
import com.yz.stubs.server.ShopServer
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The app as a user starts it, against a shop server of its own: launch from the launcher, let
 * the network answer, follow the activities it opens, and sign up through the sign-in dialog.
 */
class ShopRun {
    val server = ShopServer().start()
    val app = RuntimeEnvironment.getApplication()

    init {
        // ARouter starts once per JVM and keeps the application of the first test; pages opened
        // without a context must open from this test's application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        ApiService.getInstance().setServerURL(server.url)
        (app.getUserProvider() as UserProvider).onLogout()
        // Activities an earlier test left open still stand in AppManager; a run starts with none open.
        generateSequence { AppManager.topActivity?.takeUnless { it.isFinishing } }.forEach { it.finish() }
    }

    val controllers = ArrayList<ActivityController<*>>()

    fun launch(): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { controllers += it }.setup().get().also { idle() }
    }

    @Suppress("UNCHECKED_CAST")
    private val dispatcher = (ApiService::class.java.getDeclaredField("client\$delegate").apply { isAccessible = true }
        .get(ApiService.instance) as Lazy<OkHttpClient>).value.dispatcher

    /**
     * Runs the main looper until done holds, or, without done, until no request is under way
     * and the looper has been idle a while (at most 30 s, for slow machines).
     */
    fun idle(done: (() -> Boolean)? = null) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        var quiet = 0
        while (System.currentTimeMillis() < end && done?.invoke() != true && quiet < 5) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            if (done == null) quiet = if (dispatcher.runningCallsCount() == 0 && looper.isIdle) quiet + 1 else 0
        }
        looper.idle()
    }

    /**
     * Starts the activity that `from` (the application when null) started last, as the system
     * would, and brings it to the front; waits for it to be an A.
     */
    inline fun <reified A : Activity> next(from: Activity? = null): A {
        val started = if (from == null) shadowOf(app) else shadowOf(from)
        // Router pages start a moment later (after the route interceptors), over what started meanwhile.
        idle { started.peekNextStartedActivity()?.component?.className == A::class.java.name }
        val intent = started.nextStartedActivity!!
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).also { controllers += it }.setup().get().also { idle() }
    }

    /** The Account tab of the app's main screen, brought to the front. */
    fun accountTab(main: MainActivity): AccountFragment {
        ((main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_ACCOUNT)).performClick()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
    }

    /** From the start: the Account tab, a new account made there, then its settings. */
    fun signedInSettings(email: String = "ann@shop.test"): SettingActivity {
        val main = launch()
        val tab = accountTab(main)
        tab.viewDataBinding.loginButton.performClick()
        idle()
        signUp(email)
        tab.viewDataBinding.settingButton.performClick()
        return next(main)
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

    /** The rows of a list, laid out on a tall screen so that all of them exist. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps the row of list that shows text. */
    fun tapRow(list: RecyclerView, text: String) {
        rows(list).first { texts(it).any { t -> t.startsWith(text) } }.apply {
            isPressed = true
            performClick()
            isPressed = false
        }
        idle()
    }

    /** Taps, like a finger on the text, the nearest clickable view around the text shown in root. */
    fun tapText(root: View, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(root)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    /** The first list on the activity's screen, or in view. */
    fun list(activity: Activity): RecyclerView = list(activity.window.decorView)

    fun list(view: View): RecyclerView = find(view)!!

    private fun find(view: View): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Closes the activities the run opened, newest first, and stops the server. */
    fun stop() {
        controllers.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        server.stop()
    }
}
