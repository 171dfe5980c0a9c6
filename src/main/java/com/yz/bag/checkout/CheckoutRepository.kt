/*
 * Wraps each checkout request in loadData, one request per method, with the checkout API interface
 * as the source. Boolean choices are sent to the server as 1 or 0.
 */
package com.yz.bag.checkout

import com.yz.bag.BagApiInterface
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService

/** The checkout's calls: the order as it will be placed, its choices, placing it and its result. */
class CheckoutRepository : BaseRepository() {
    /**
     * A getter, so the interface is fetched from ApiService on every access rather than stored.
     */
    private val api get() = ApiService.getInterface(BagApiInterface::class)

    suspend fun getCheckoutInfo(params: Map<String, Any>) = loadData { api.getCheckoutInfo(params) }

    suspend fun changeShipping(shippingId: Int) = loadData { api.changeShipping(shippingId) }

    /**
     * true is sent as 1 and false as 0; changeLimitedOffer below does the same.
     */
    suspend fun changeInsurance(selected: Boolean) = loadData { api.changeInsurance(if (selected) 1 else 0) }

    suspend fun changeLimitedOffer(selected: Boolean) = loadData { api.changeLimitedOffer(if (selected) 1 else 0) }

    suspend fun placeOrder(addressId: Int, payCode: String) = loadData { api.placeOrder(addressId, payCode) }

    suspend fun getPayResult(orderId: Int) = loadData { api.getPayResult(orderId) }
}
