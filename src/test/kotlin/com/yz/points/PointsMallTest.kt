package com.yz.points

import com.yz.account.ShopRun
import com.yz.common.link.DynamicLink
import android.view.View
import androidx.fragment.app.DialogFragment
import com.yz.points.dialog.CheckInSuccessDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The points mall's jobs, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PointsMallTest {
    private val run = ShopRun()

    @Before
    fun routerOnThisApp() {
        // ARouter starts once per process and keeps the first test's application for navigation().
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, run.app)
    }

    @After
    fun stop() = run.stop()

    /** Starts the app, opens the points mall link and returns the mall. */
    private fun openMall(): PointsMallActivity {
        val main = run.launch()
        DynamicLink.handleExternalLinks("https://m.storefront.example/sign-index.html")
        return run.next(main)
    }

    private inline fun <reified D : DialogFragment> PointsMallActivity.dialog(): D =
        supportFragmentManager.fragments.filterIsInstance<D>().last()

    private fun PointsMallActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        run.idle()
    }

    @Test
    fun j6_signingInFromTheCheckInRowChecksInOnceADay() {
        val mall = openMall()
        mall.click(R.id.check_in_button)
        run.signUp("cat@shop.test")
        run.idle { mall.supportFragmentManager.fragments.any { it is CheckInSuccessDialog } }
        val dialog = run.texts(mall.dialog<CheckInSuccessDialog>().requireView())
        println(dialog)
        assertEquals(105, run.server.data.userByEmail("cat@shop.test")!!.points)
        println(run.texts(mall.window.decorView))
        mall.click(R.id.check_in_button)
        assertEquals(105, run.server.data.userByEmail("cat@shop.test")!!.points)
    }
}
