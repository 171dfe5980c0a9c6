/*
 * Runs the checkout's requests with a loading dialog and posts each CheckoutInfo the server
 * returns to checkoutInfoLiveData for the activity. Saving an address and placing an order report
 * through callbacks instead of the LiveData. Any failure shows its message as a toast.
 */
package com.yz.bag.checkout

import androidx.lifecycle.MutableLiveData
import com.yz.address.AddressRepository
import com.yz.bag.bean.CheckoutInfo
import com.yz.bag.bean.OrderInfo
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.router.bean.Address

class CheckoutViewModel : BaseViewModel<CheckoutActivity, CheckoutRepository>() {
    val checkoutInfoLiveData = MutableLiveData<CheckoutInfo>()
    private val addressRepository by lazy(LazyThreadSafetyMode.NONE) { AddressRepository() }

    override fun initRepository() {
        repository = CheckoutRepository()
    }

    /** params: the bag's "useBalanceNumber", "usePointsNumber", "couponCode" and "multipleId". */
    fun loadCheckoutInfo(params: Map<String, Any>) {
        // A failed first load also closes the page, since the checkout cannot be shown without its
        // info.
        launch({ repository.getCheckoutInfo(params) }, { checkoutInfoLiveData.value = it }, { msg, _ ->
            ToastUtil.show(msg)
            pageView?.finish()
        }, LoadingStyle.STYLE_DIALOG)
    }

    /**
     * Each change returns the whole CheckoutInfo, which replaces the posted one. A failure only
     * shows a toast, and the page keeps its last info.
     */
    private fun update(load: suspend () -> kotlinx.coroutines.flow.Flow<com.yz.network.ResponseData<CheckoutInfo>>) {
        launch(load, { checkoutInfoLiveData.value = it }, { msg, _ -> ToastUtil.show(msg) }, LoadingStyle.STYLE_DIALOG)
    }

    fun changeShipping(shippingId: Int) = update { repository.changeShipping(shippingId) }

    fun changeInsurance(selected: Boolean) = update { repository.changeInsurance(selected) }

    fun changeLimitedOffer(selected: Boolean) = update { repository.changeLimitedOffer(selected) }

    /** Saves the address to the user's address book, then gives it with its id. */
    fun saveAddress(address: Address, onSaved: (Address) -> Unit) {
        // A null result does not call onSaved, so the activity stays on the information section.
        launch({ addressRepository.addOrUpdateAddress(address) }, { it?.let(onSaved) }, { msg, _ -> ToastUtil.show(msg) }, LoadingStyle.STYLE_DIALOG)
    }

    fun placeOrder(addressId: Int, payCode: String, onPlaced: (OrderInfo) -> Unit) {
        // onPlaced runs only for a non-null order.
        launch({ repository.placeOrder(addressId, payCode) }, { it?.let(onPlaced) }, { msg, _ -> ToastUtil.show(msg) }, LoadingStyle.STYLE_DIALOG)
    }
}
