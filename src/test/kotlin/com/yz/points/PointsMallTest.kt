/*
 * Drives the points mall under Robolectric from the app's start. openMall hands a mall link to
 * DynamicLink and takes the started PointsMallActivity through run.next. signedInMall signs a new
 * user up from the check-in row and dismisses the check-in dialog. It then sets the server user's
 * points and refreshes until the check-in section shows them, so spin and redeem tests start from
 * a known balance. row() finds a section in the view model's page list and returns its
 * scrolled-into-view holder view. The two click helpers tap a view, then idle until a condition
 * holds.
 */
package com.yz.points

import com.yz.account.ShopRun
import com.yz.base.loadsir.ErrorCallback
import com.yz.common.link.DynamicLink
import android.os.Looper
import android.view.View
import com.yz.account.guide.LoginGuideDialogFragment
import androidx.fragment.app.DialogFragment
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.dialog.BottomGoodsChooseDialog
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.points.bean.LuckDrawData
import com.yz.points.bean.WinningResult
import android.os.Bundle
import com.yz.points.bean.PointsCheckInData
import com.yz.points.bean.RedeemCoupon
import com.yz.points.dialog.CheckInSuccessDialog
import com.yz.points.dialog.RedeemConfirmDialog
import com.yz.points.dialog.RedeemCouponSuccessDialog
import com.yz.points.dialog.RedeemGoodsSuccessDialog
import com.yz.points.dialog.WinningRecordDialog
import com.yz.points.dialog.WinningResultDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yz.common.view.web.WebActivity
import com.yz.points.binder.ViewItemType
import com.yz.points.dialog.RuleDialog

/** The points mall's jobs, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PointsMallTest {
    private val run = ShopRun()

    @After
    fun stop() = run.stop()

    /** Starts the app, opens the points mall link and returns the mall. */
    private fun openMall(): PointsMallActivity {
        val main = run.launch()
        DynamicLink.handleExternalLinks("https://m.storefront.example/sign-index.html")
        return run.next(main)
    }

    /**
     * Returns the dialog of that type added last, and throws when there is none.
     */
    private inline fun <reified D : DialogFragment> PointsMallActivity.dialog(): D =
        supportFragmentManager.fragments.filterIsInstance<D>().last()

    private inline fun <reified D : DialogFragment> PointsMallActivity.has() =
        supportFragmentManager.fragments.any { it is D }

    /**
     * Taps a view of the activity, then idles with the given condition.
     */
    private fun PointsMallActivity.click(id: Int, until: () -> Boolean = { false }) {
        findViewById<View>(id).performClick()
        run.idle(until)
    }

    /** A signed-up user with points, signed in from the check-in row of the mall. */
    private fun signedInMall(points: Int): PointsMallActivity {
        val mall = openMall()
        // Signing up from the guide dialog also checks the user in, so the success dialog is
        // awaited and dismissed first.
        mall.click(R.id.check_in_button) { mall.has<LoginGuideDialogFragment>() }
        run.signUp("dan@shop.test")
        run.idle { mall.has<CheckInSuccessDialog>() }
        mall.dialog<CheckInSuccessDialog>().dismiss()
        // The points are set after the check-in, so the check-in bonus is not added on top of
        // them.
        user.points = points
        mall.viewModel.refresh()
        // The refresh has landed once the first page item, the check-in section, shows the new
        // balance.
        run.idle { (mall.viewModel.pageStructureLiveData.value!![0] as PointsCheckInData).points == points }
        return mall
    }

    /**
     * Looked up on each read, so it always gives the server's current record for this user.
     */
    private val user get() = run.server.data.userByEmail("dan@shop.test")!!

    /** The row of the first page item that matches, scrolled into view. */
    private fun PointsMallActivity.row(match: (Any) -> Boolean): View {
        // When no item matches, the index is -1 and the holder lookup below fails.
        val index = viewModel.pageStructureLiveData.value!!.indexOfFirst(match)
        viewDataBinding.parentRecyclerView.scrollToPosition(index)
        shadowOf(Looper.getMainLooper()).idle()
        return viewDataBinding.parentRecyclerView.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun View.click(id: Int, until: () -> Boolean = { false }) {
        findViewById<View>(id).performClick()
        run.idle(until)
    }

    @Test
    fun signingInFromTheCheckInRowChecksInOnceADay() {
        val mall = openMall()
        mall.click(R.id.check_in_button) { mall.has<LoginGuideDialogFragment>() }
        run.signUp("cat@shop.test")
        run.idle { mall.has<CheckInSuccessDialog>() }
        assertTrue("+5" in run.texts(mall.dialog<CheckInSuccessDialog>().requireView()))
        // The check-in dialog shows +5, so a new account's 100 points become 105.
        assertEquals(105, run.server.data.userByEmail("cat@shop.test")!!.points)
        // A second check-in the same day only shows a toast and adds no points.
        mall.click(R.id.check_in_button) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You have already checked in today.", ShadowToast.getTextOfLatestToast())
        assertEquals(105, run.server.data.userByEmail("cat@shop.test")!!.points)
    }

    @Test
    fun spinningTheWheelShowsTheServersPrizeAndTheRecords() {
        val mall = signedInMall(500)
        val spin = mall.row { it is LuckDrawData }.findViewById<View>(R.id.spin_image_button)
        // The button is pressed and tapped twice. Exactly one winning is recorded, so the second
        // tap starts no second spin.
        spin.isPressed = true
        spin.performClick()
        spin.performClick()
        run.idle { mall.has<WinningResultDialog>() }
        val prize = user.winnings.single()
        // Each spin costs 50, which leaves 450 of 500. A prize named like "20 Points" adds its
        // number, and any other prize adds 0.
        assertEquals(450 + (prize.name.removeSuffix(" Points").toIntOrNull() ?: 0), user.points)
        mall.row { it is LuckDrawData }.click(R.id.winning_record_button) { mall.has<WinningRecordDialog>() }
        assertTrue(prize.name in run.texts(mall.dialog<WinningRecordDialog>().requireView()))
    }

    @Test
    fun redeemingACouponSpendsPointsAndShowsTheCoupon() {
        val mall = signedInMall(1000)
        mall.row { it is RedeemCoupon }.click(R.id.redeem_button) { mall.has<RedeemConfirmDialog>() }
        mall.dialog<RedeemConfirmDialog>().requireView().click(R.id.positive_button) { mall.has<RedeemCouponSuccessDialog>() }
        // 1000 less the coupon's price leaves 700, so this coupon costs 300 points.
        assertEquals(700, user.points)
        assertTrue("\$3 OFF" in run.texts(mall.dialog<RedeemCouponSuccessDialog>().requireView()))
    }

    @Test
    fun redeemingAProductPutsItInTheBagAtItsPointsPrice() {
        val mall = signedInMall(1000)
        mall.row { it is GoodsInfo }.click(R.id.redeem_button) { mall.has<RedeemConfirmDialog>() }
        mall.dialog<RedeemConfirmDialog>().requireView().click(R.id.positive_button) { mall.has<RedeemGoodsSuccessDialog>() }
        // This product costs 600 points, and it goes into the cart at a price of 0.99.
        assertEquals(400, user.points)
        assertEquals(0.99, user.cart.single().price!!, 0.001)
        assertTrue(mall.has<RedeemGoodsSuccessDialog>())
    }

    @Test
    fun tappingACatalogueProductOpensItsPage() {
        val mall = openMall()
        // This is the same first GoodsInfo that row() finds below, so its id must reach the detail
        // page.
        val goods = mall.viewModel.pageStructureLiveData.value!!.first { it is GoodsInfo } as GoodsInfo
        mall.row { it is GoodsInfo }.performClick()
        run.idle { shadowOf(mall).peekNextStartedActivity() != null }
        val intent = shadowOf(mall).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, intent.component?.className)
        assertEquals(goods.goodsId, intent.getIntExtra("goodsId", 0))
    }

    @Test
    fun aFailingSectionFailsThePage() {
        // With the server stopped before launch, the page falls back to the error callback and
        // shows no rows.
        run.stop()
        val mall = openMall()
        assertEquals(ErrorCallback::class.java, mall.mLoadService!!.getCurrentCallback())
        assertEquals(0, mall.viewDataBinding.parentRecyclerView.adapter!!.itemCount)
    }

    /** Taps the link in an auto-linked text. */
    private fun TextView.tapLink() {
        (text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(this) }
        run.idle()
    }

    @Test
    fun pullingDownReloadsThePage() {
        val mall = openMall()
        val before = mall.viewModel.pageStructureLiveData.value
        mall.viewDataBinding.refreshLayout.autoRefresh()
        // The reload has landed when the page list is a new object, and it has finished when the
        // refresh layout is back to None.
        run.idle { mall.viewModel.pageStructureLiveData.value !== before }
        run.idle { mall.viewDataBinding.refreshLayout.state == RefreshState.None }
        assertEquals(RefreshState.None, mall.viewDataBinding.refreshLayout.state)
    }

    @Test
    fun theHeaderShownOnScrollSignsInAndShowsThePoints() {
        val mall = openMall()
        // Scrolling down brings up the floating header, which is the last child of the content
        // frame.
        mall.viewDataBinding.parentRecyclerView.scrollToPosition(6)
        run.idle()
        val header = mall.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }
        assertEquals(View.VISIBLE, header.visibility)
        header.findViewById<TextView>(R.id.login_text_view).tapLink()
        run.signUp("eve@shop.test")
        run.idle { mall.has<CheckInSuccessDialog>() }
        // After signing up and checking in, the header shows the new 105 balance.
        run.idle { "105" in run.texts(header) }
        assertTrue("105" in run.texts(header))
    }

    @Test
    fun theCatalogueLinkOpensAtTheCatalogue() {
        run.launch()
        // With rewards_catalogue set, the list opens with the item just before the first GoodsInfo
        // at the top.
        ARouter.getInstance().build("/points/mall").withBoolean("rewards_catalogue", true).navigation()
        val mall = run.next<PointsMallActivity>()
        val first = mall.viewModel.pageStructureLiveData.value!!.indexOfFirst { it is GoodsInfo }
        val layoutManager = mall.viewDataBinding.parentRecyclerView.layoutManager as GridLayoutManager
        assertEquals(first - 1, layoutManager.findFirstVisibleItemPosition())
        // A reload (after a spin, a redeem or a check-in) leaves the list where the user put it.
        layoutManager.scrollToPositionWithOffset(0, 0)
        mall.viewModel.refresh()
        run.idle()
        assertEquals(0, layoutManager.findFirstVisibleItemPosition())
    }

    @Test
    fun aPrizeThatComesAsTheAppGoesToTheBackgroundShowsOnReturn() {
        val mall = openMall()
        val page = run.controllers.last()
        // The dialog is asked for before the pause, but the save and the stop come before the
        // looper runs. It must not appear while the activity is stopped.
        mall.showWinningResultDialog(WinningResult())
        page.pause().saveInstanceState(Bundle()).stop()
        run.idle()
        assertFalse(mall.has<WinningResultDialog>())
        // After start and resume, the prize dialog shows.
        page.start().resume()
        run.idle { mall.has<WinningResultDialog>() }
        assertTrue(mall.has<WinningResultDialog>())
    }

    @Test
    fun rulesShowTheSectionsFigures() {
        val mall = openMall()
        fun rule(match: (Any) -> Boolean, button: Int): List<String> {
            mall.row(match).click(button) { mall.has<RuleDialog>() }
            // Each dialog is dismissed after its texts are read, so the next has<RuleDialog>()
            // check cannot see the old one.
            return run.texts(mall.dialog<RuleDialog>().requireView()).also { mall.dialog<RuleDialog>().dismiss(); run.idle() }
        }
        assertTrue("4. A check-in cycle lasts 7 days, then a new cycle starts." in rule({ it is PointsCheckInData }, R.id.rule_button))
        assertTrue("1. Each spin costs 50 points." in rule({ it is LuckDrawData }, R.id.rule_button))
        // The header with a layout id is the one whose question mark opens the coupon rules.
        assertTrue(run.app.getString(R.string.points_text_rule_coupon_redemption) in rule({ it is ViewItemType.Header && it.layoutId > 0 }, R.id.question_mark_button))
    }

    @Test
    fun signingInFromTheWheelReloadsIt() {
        val mall = openMall()
        mall.row { it is LuckDrawData }.findViewById<TextView>(R.id.login_text_view).tapLink()
        run.signUp("fay@shop.test")
        // Signing in from the wheel's link reloads the draw section, which then shows the user's
        // points.
        run.idle { (mall.viewModel.pageStructureLiveData.value!!.first { it is LuckDrawData } as LuckDrawData).userPoint > 0 }
        // Once signed in, the wheel's not-signed-in group is hidden.
        assertEquals(View.GONE, mall.row { it is LuckDrawData }.findViewById<View>(R.id.not_login_group).visibility)
    }

    @Test
    fun myCouponsOpensTheCouponsPage() {
        val mall = signedInMall(0)
        mall.row { it is ViewItemType.MyCoupons }.click(R.id.my_coupons_button)
        // The coupons button opens a WebActivity whose url mentions coupons.
        assertTrue(run.next<WebActivity>().intent.getStringExtra("url")!!.contains("coupons"))
    }

    @Test
    fun loadMoreShowsTheRestOfTheRecommendations() {
        val mall = openMall()
        val list = mall.row { it is ViewItemType.Recommend }.findViewById<RecyclerView>(R.id.recommend_recycler_view)
        // The first page of recommendations gives 11 adapter items, and the footer's load more
        // brings the count to 20.
        assertEquals(11, list.adapter!!.itemCount)
        (list.adapter as GoodsAdapter).footerLayout!!.findViewById<View>(R.id.load_more_button).performClick()
        run.idle()
        assertEquals(20, list.adapter!!.itemCount)
    }

    @Test
    fun aRefusedSpinStopsTheWheelAndTheUserCanSpinAgain() {
        val mall = signedInMall(500)
        // The points drop to 10 on the server only, so the spin is refused and a toast is shown.
        user.points = 10
        val spin = mall.row { it is LuckDrawData }.findViewById<View>(R.id.spin_image_button)
        spin.isPressed = true
        spin.performClick()
        run.idle { ShadowToast.getTextOfLatestToast() == "Not enough points" }
        // Three seconds of looper time let the refused wheel come to a stop.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertTrue(user.winnings.isEmpty() && !mall.has<WinningResultDialog>())
        user.points = 500
        // With 500 points, the same button spins again and records one winning.
        spin.performClick()
        run.idle { mall.has<WinningResultDialog>() }
        assertEquals(1, user.winnings.size)
    }

    @Test
    fun aProductWithSizesIsRedeemedInTheSizeChosen() {
        val mall = signedInMall(1500)
        // Goods 1001 opens the size sheet instead of the confirm dialog.
        mall.row { it is GoodsInfo && it.goodsId == 1001 }.click(R.id.redeem_button) { mall.has<BottomGoodsChooseDialog>() }
        val dialog = mall.dialog<BottomGoodsChooseDialog>()
        run.idle { dialog.view != null }
        run.tapText(dialog.requireView(), "M")
        dialog.binding.addCartButton.performClick()
        run.idle { mall.has<RedeemGoodsSuccessDialog>() }
        // Choosing M and confirming costs 1000 of the 1500 points. The item is added with M's size
        // id at a price of 2.99.
        assertEquals(500, user.points)
        val item = user.cart.single()
        assertEquals(listOf(1001, run.server.data.size("M")!!.id, 2.99), listOf(item.goodsId, item.sizeId, item.price))
    }
}
