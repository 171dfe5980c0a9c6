/*
 * ViewModel for the points mall screen. It loads the mall data through the repository and flattens
 * it into one ordered list of mixed row objects, published on pageStructureLiveData; recommended
 * goods arrive separately on recommendLiveData. Check-in, lucky draw and coupon redemption each
 * call the repository, then refresh the page and report back to the page view. Every request runs
 * through launch with a chosen loading style.
 */
package com.yz.points

import androidx.lifecycle.MutableLiveData

import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.bean.GoodsInfo
import com.yz.points.bean.PointsMallInfo
import com.yz.points.bean.RedeemCoupon
import com.yz.points.binder.ViewItemType
import com.yz.router.bean.DynamicURL
import com.yz.router.providers.getUserProvider

class PointsMallViewModel : BaseViewModel<PointsMallActivity, PointsMallRepository>() {

    /**
     * Replaced with a new list on each successful refresh and never changed in place.
     */
    val pageStructureLiveData = MutableLiveData<List<Any>>()

    val recommendLiveData = MutableLiveData<List<GoodsInfo>>()

    /**
     * Set only when the response has check-in data, so a response without it keeps the previous
     * URL.
     */
    var couponUrl: DynamicURL? = null

    override fun initRepository() {
        setRepository(PointsMallRepository())
    }

    override fun loadData() {
        // The first load shows view-style loading. Recommendations are fetched only here, not on
        // later refreshes.
        refresh(LoadingStyle.STYLE_VIEW)
        getRecommendGoodsList()
    }

    /**
     * The callback runs after a successful load even when the result is null, so follow-up dialogs
     * still appear.
     */
    fun refresh(
        loadingStyle: LoadingStyle = LoadingStyle.STYLE_DIALOG,
        callback: (() -> Unit)? = null
    ) {
        launch(
            loadData = { repository.refresh() },
            onLoadSuccess = { result ->
                result?.let {
                    // A null result leaves the current page structure as it is.
                    generatePageStructure(it)
                }
                callback?.invoke()
            },
            loadingStyle = loadingStyle
        )
    }

    fun getCouponURL(): DynamicURL? {
        return couponUrl
    }

    private fun generatePageStructure(pointsMall: PointsMallInfo) {
        val pageStructureList = mutableListOf<Any>()
        pointsMall.checkInData?.let {
            couponUrl = it.url
            pageStructureList.add(it)

            // Checks in automatically for a logged-in user who has not checked in today. A
            // successful check-in triggers another refresh.
            if (it.isLogin && !it.checkInToday) {
                checkIn()
            }
        }

        pointsMall.luckDrawData?.let {
            if (it.isOpenLuckDraw) {
                pageStructureList.add(it)
            }
        }

        if (!pointsMall.redeemCouponList.isNullOrEmpty()) {
            pageStructureList.add(
                ViewItemType.Header(
                    R.layout.points_layout_rule_coupon_redemption,
                    R.string.points_title_redeem_coupon
                )
            )
            // A null page view or user provider counts as logged out, so the MyCoupons row is
            // skipped.
            if (getPageView()?.let { pageView ->
                    pageView.getUserProvider()?.isLogin()
                } == true) {
                pageStructureList.add(ViewItemType.MyCoupons(couponUrl))
            }
            pageStructureList.addAll(pointsMall.redeemCouponList)
            pageStructureList.add(ViewItemType.BottomRadiusShape())
        }

        if (!pointsMall.redeemGoodsList.isNullOrEmpty()) {
            pageStructureList.add(
                ViewItemType.Header(
                    R.layout.points_layout_rule_goods_redemption,
                    R.string.points_title_redeem_catalogue
                )
            )
            pageStructureList.addAll(pointsMall.redeemGoodsList)
            // Pads an odd count: five goods get one placeholder, so six cells follow the header.
            if (pointsMall.redeemGoodsList.size % 2 == 1) {
                pageStructureList.add(ViewItemType.GoodsPlaceHolder)
            }
            pageStructureList.add(ViewItemType.BottomRadiusShape())
        }

        // The recommendations header (layoutId 0) and the Recommend row are always added; the
        // goods themselves come from recommendLiveData.
        pageStructureList.add(
            ViewItemType.Header(
                layoutId = 0,
                titleResId = R.string.points_title_recommendations
            )
        )
        pageStructureList.add(ViewItemType.Recommend)

        pageStructureLiveData.value = pageStructureList
    }

    /**
     * The success dialog waits for the refresh to finish, but the "check_in" bus event is posted
     * right after the refresh starts.
     */
    fun checkIn() {
        launch(
            loadData = { repository.checkIn() },
            onLoadSuccess = { result ->
                refresh(
                    callback = {
                        result?.let { getPageView()?.showCheckInSuccessDialog(it) }
                    }
                )
                LiveDataBus.with("check_in").setData(true)
            },
            loadingStyle = LoadingStyle.STYLE_DIALOG
        )
    }

    /**
     * Both outcomes call stopLuckDraw so the wheel animation ends; a missing result or a failure
     * stops it at angle 0.
     */
    fun startLuckDraw() {
        launch(
            loadData = { repository.startLuckDraw() },
            onLoadSuccess = {
                refresh(LoadingStyle.STYLE_NONE)
                getPageView()?.stopLuckDraw(it?.finalAngle ?: 0f, it)
            },
            onLoadFailed = { errorMsg, _ ->
                ToastUtil.show(errorMsg)
                getPageView()?.stopLuckDraw(0f)
            }
        )
    }

    fun loadWinningRecords() {
        launch(
            loadData = { repository.getWinningRecords() },
            onLoadSuccess = {
                getPageView()?.showWinningRecords(it)
            },
            loadingStyle = LoadingStyle.STYLE_DIALOG
        )
    }

    /**
     * The result is shown only after the refreshed page has loaded.
     */
    fun redeemCoupon(coupon: RedeemCoupon) {
        launch(
            loadData = { repository.redeemCoupon(coupon) },
            onLoadSuccess = { result ->
                refresh(
                    callback = {
                        getPageView()?.showRedeemCouponResult(result)
                    }
                )
            },
            loadingStyle = LoadingStyle.STYLE_DIALOG
        )
    }

    /**
     * Only a non-empty list is published; a null or empty response keeps the previous
     * recommendations.
     */
    private fun getRecommendGoodsList() {
        launch(
            loadData = { repository.getRecommendGoodsList() },
            onLoadSuccess = { result ->
                result?.goodsList?.takeIf { it.isNotEmpty() }?.let {
                    recommendLiveData.value = it
                }
            }
        )
    }

}
