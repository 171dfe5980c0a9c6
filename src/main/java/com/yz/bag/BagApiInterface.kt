package com.yz.bag

import com.yz.bag.bean.BagData
import com.yz.bag.bean.FreeGiftData
import com.yz.goods.bean.GoodsListWrapper
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The shopping bag's endpoints; every one is POST. The cart belongs to the session (the signed-in
 * user's cart once signed in).
 */
interface BagApiInterface : ApiInterface {
    @POST("cart/get_cart_info")
    suspend fun getCartData(@Body params: Map<String, Int>): ResultData<BagData>

    @POST("cart/get_gift_list")
    suspend fun getFreeGiftList(): ResultData<FreeGiftData>

    @POST("cart/get_recommend_list")
    suspend fun getRecommendGoodsList(): ResultData<GoodsListWrapper>

    /** recordId: one record id or several joined with commas, e.g. "12,34". */
    @POST("cart/delete_goods")
    suspend fun deleteCartGoods(@Query("rec_id") recordId: String): ResultData<Any>

    @POST("cart/update_goods_number")
    suspend fun updateCartGoodsCount(
        @Query("rec_id") recordId: Int,
        @Query("goods_number") count: Int
    ): ResultData<Any>

    @POST("cart/update_goods_spec")
    suspend fun updateCartGoodsSizeSpec(@Body params: Map<String, Int>): ResultData<Any>

    @POST("collect/collect_goods")
    suspend fun collectGoods(@Body params: Map<String, Int>): ResultData<Any>

    @POST("cart/move_to_collect")
    suspend fun moveToCollect(@Query("rec_ids") recIds: String): ResultData<Any>

    @POST("cart/change_coupon")
    suspend fun changeCartCoupon(@Body params: Map<String, @JvmSuppressWildcards Any>): ResultData<BagData>

    @POST("cart/change_points")
    suspend fun changeCartPoints(
        @Query("points") points: Int,
        @Query("show_type") showType: Int
    ): ResultData<BagData>

    @POST("cart/change_balance")
    suspend fun changeCartBalance(
        @Query("balance") balance: Double,
        @Query("show_type") showType: Int
    ): ResultData<BagData>

    @POST("cart/select_paid_member")
    suspend fun selectPaidMember(
        @Query("is_checked") isChecked: Boolean,
        @Query("show_type") showType: Int
    ): ResultData<BagData>

    /** PayPal express checkout of the whole bag. */
    @POST("cart/pay")
    suspend fun pay(): ResultData<Any>

    @POST("cart/change_select")
    suspend fun changeGoodsSelectState(
        @Query("rec_id") recordId: Int,
        @Query("is_select") isSelect: Boolean,
        @Query("show_type") showType: Int
    ): ResultData<BagData>
}
