package com.yz.pay

import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.pay.bean.PaymentMethod
import retrofit2.http.POST
import retrofit2.http.Query

interface PayApiInterface : ApiInterface {
    /** The ways to pay an unpaid order, each with the order's amount. */
    @POST("pay/get_payment_list")
    suspend fun getPaymentList(@Query("order_id") orderId: Int): ResultData<List<PaymentMethod>>
}
