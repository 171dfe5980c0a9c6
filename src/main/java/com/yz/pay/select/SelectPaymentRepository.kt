/*
 * Fetches the payment methods of an order through PayApiInterface, with the call wrapped by
 * BaseRepository's loadData.
 */
package com.yz.pay.select

import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.pay.PayApiInterface

class SelectPaymentRepository : BaseRepository() {
    suspend fun getPaymentList(orderId: Int) =
        loadData { ApiService.getInterface(PayApiInterface::class).getPaymentList(orderId) }
}
