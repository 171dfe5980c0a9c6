package com.yz.bag

import com.yz.bag.bean.BagData
import com.yz.bag.bean.CheckoutInfo
import com.yz.bag.bean.CheckoutPaymentResult
import com.yz.bag.bean.FreeGiftData
import com.yz.bag.bean.OrderInfo
import com.yz.goods.bean.GoodsListWrapper
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.pay.bean.PaymentMethod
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

    /** PayPal express checkout of the whole bag: the payment to hand to PayPal. */
    @POST("cart/pay")
    suspend fun pay(): ResultData<PaymentMethod>

    @POST("cart/change_select")
    suspend fun changeGoodsSelectState(
        @Query("rec_id") recordId: Int,
        @Query("is_select") isSelect: Boolean,
        @Query("show_type") showType: Int
    ): ResultData<BagData>

    /** The checkout of the signed-in user's bag; "0" for balance or points leaves them out. */
    @POST("checkout/get_info")
    suspend fun getCheckoutInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): ResultData<CheckoutInfo>

    @POST("checkout/change_shipping")
    suspend fun changeShipping(@Query("shipping_id") shippingId: Int): ResultData<CheckoutInfo>

    @POST("checkout/change_insurance")
    suspend fun changeInsurance(@Query("selected") selected: Int): ResultData<CheckoutInfo>

    @POST("checkout/change_limited_offer")
    suspend fun changeLimitedOffer(@Query("selected") selected: Int): ResultData<CheckoutInfo>

    /** Places the order (unpaid until it is paid) for the address and the way to pay. */
    @POST("checkout/place_order")
    suspend fun placeOrder(
        @Query("address_id") addressId: Int,
        @Query("pay_code") payCode: String
    ): ResultData<OrderInfo>

    @POST("checkout/get_pay_result")
    suspend fun getPayResult(@Query("order_id") orderId: Int): ResultData<CheckoutPaymentResult>
}

/** The show_type the bag's requests send. */
fun showTypeDefault() = 1
