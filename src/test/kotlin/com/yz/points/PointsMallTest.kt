package com.yz.points

import com.yz.account.ShopRun
import com.yz.common.link.DynamicLink
import android.view.View
import androidx.fragment.app.DialogFragment
import com.yz.goods.bean.GoodsInfo
import com.yz.points.bean.LuckDrawData
import com.yz.points.bean.RedeemCoupon
import com.yz.points.dialog.CheckInSuccessDialog
import com.yz.points.dialog.RedeemConfirmDialog
import com.yz.points.dialog.RedeemCouponSuccessDialog
import com.yz.points.dialog.RedeemGoodsSuccessDialog
import com.yz.points.dialog.WinningRecordDialog
import com.yz.points.dialog.WinningResultDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /** A signed-up user with points, signed in from the check-in row of the mall. */
    private fun signedInMall(points: Int): PointsMallActivity {
        val mall = openMall()
        mall.click(R.id.check_in_button)
        run.signUp("dan@shop.test")
        run.idle { mall.supportFragmentManager.fragments.any { it is CheckInSuccessDialog } }
        mall.dialog<CheckInSuccessDialog>().dismiss()
        user.points = points
        mall.viewModel.refresh()
        run.idle()
        return mall
    }

    private val user get() = run.server.data.userByEmail("dan@shop.test")!!

    /** The row of the first page item that matches, scrolled into view. */
    private fun PointsMallActivity.row(match: (Any) -> Boolean): View {
        val index = viewModel.pageStructureLiveData.value!!.indexOfFirst(match)
        viewDataBinding.parentRecyclerView.scrollToPosition(index)
        run.idle()
        return viewDataBinding.parentRecyclerView.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        run.idle()
    }

    @Test
    fun j6_signingInFromTheCheckInRowChecksInOnceADay() {
        val mall = openMall()
        mall.click(R.id.check_in_button)
        run.signUp("cat@shop.test")
        run.idle { mall.supportFragmentManager.fragments.any { it is CheckInSuccessDialog } }
        assertTrue("+5" in run.texts(mall.dialog<CheckInSuccessDialog>().requireView()))
        assertEquals(105, run.server.data.userByEmail("cat@shop.test")!!.points)
        mall.click(R.id.check_in_button)
        assertEquals(105, run.server.data.userByEmail("cat@shop.test")!!.points)
    }

    @Test
    fun j9_spinningTheWheelShowsTheServersPrizeAndTheRecords() {
        val mall = signedInMall(500)
        val spin = mall.row { it is LuckDrawData }.findViewById<View>(R.id.spin_image_button)
        spin.isPressed = true
        spin.performClick()
        spin.performClick()
        run.idle { mall.supportFragmentManager.fragments.any { it is WinningResultDialog } }
        val prize = user.winnings.single()
        assertEquals(450 + (prize.name.removeSuffix(" Points").toIntOrNull() ?: 0), user.points)
        mall.row { it is LuckDrawData }.click(R.id.winning_record_button)
        assertTrue(prize.name in run.texts(mall.dialog<WinningRecordDialog>().requireView()))
    }

    @Test
    fun j13_redeemingACouponSpendsPointsAndShowsTheCoupon() {
        val mall = signedInMall(1000)
        mall.row { it is RedeemCoupon }.click(R.id.redeem_button)
        mall.dialog<RedeemConfirmDialog>().requireView().click(R.id.positive_button)
        assertEquals(700, user.points)
        assertTrue("\$3 OFF" in run.texts(mall.dialog<RedeemCouponSuccessDialog>().requireView()))
    }

    @Test
    fun j17_redeemingAProductPutsItInTheBagAtItsPointsPrice() {
        val mall = signedInMall(1000)
        mall.row { it is GoodsInfo }.click(R.id.redeem_button)
        mall.dialog<RedeemConfirmDialog>().requireView().click(R.id.positive_button)
        assertEquals(400, user.points)
        assertEquals(0.99, user.cart.single().price!!, 0.001)
        assertTrue(mall.supportFragmentManager.fragments.any { it is RedeemGoodsSuccessDialog })
    }

    @Test
    fun j19_aFailingSectionFailsThePage() {
        run.stop()
        val mall = openMall()
        assertTrue(mall.viewDataBinding.parentRecyclerView.adapter!!.itemCount == 0)
    }
}
