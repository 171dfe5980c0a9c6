package com.yz.points

import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsListWrapper
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.points.bean.CheckInResult
import com.yz.points.bean.LuckDrawData
import com.yz.points.bean.PointsCheckInData
import com.yz.points.bean.RedeemCoupon
import com.yz.points.bean.RedeemCouponResult
import com.yz.points.bean.WinningRecord
import com.yz.points.bean.WinningResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call is a suspend POST without a body, returning ResultData, except redeemCoupon, a GET
 * that sends the coupon id as the hb_id query parameter. Draw and redeem calls change server
 * state, so repeating a request can repeat the action. List endpoints return plain lists, while
 * recommended goods come wrapped in GoodsListWrapper.
 */
interface PointsApiInterface : ApiInterface {

    /**
     * Get check-in main page data
     */
    @POST("signindex/init")
    suspend fun getCheckInData(): ResultData<PointsCheckInData?>

    /**
     * Perform points check-in
     */
    @POST("signindex/check_in")
    suspend fun checkIn(): ResultData<CheckInResult?>

    /**
     * Get recommended goods list for mall
     */
    @POST("signindex/get_recommend_goods_list")
    suspend fun getRecommendGoodsList(): ResultData<GoodsListWrapper?>

    /**
     * Get redeemable coupon list for mall
     */
    @POST("signindex/get_coupon_list")
    suspend fun getRedeemCouponList(): ResultData<MutableList<RedeemCoupon>?>

    /**
     * Get redeemable goods list for mall
     */
    @POST("signindex/get_redeem_goods_list")
    suspend fun getRedeemGoodsList(): ResultData<MutableList<GoodsInfo>?>

    /**
     * Initialize luck draw page data
     */
    @POST("signindex/init_luck_draw")
    suspend fun getLuckDrawData(): ResultData<LuckDrawData?>

    /**
     * Start luck draw
     */
    @POST("signindex/start_luck_draw")
    suspend fun startLuckDraw(): ResultData<WinningResult?>

    /**
     * Get winning records
     */
    @POST("signindex/get_winning_records")
    suspend fun getWinningRecords(): ResultData<MutableList<WinningRecord>?>

    /**
     * Redeem coupon with points
     */
    @GET("signindex/redeem_coupon")
    suspend fun redeemCoupon(@Query("hb_id") hbId: Int): ResultData<RedeemCouponResult?>
}
