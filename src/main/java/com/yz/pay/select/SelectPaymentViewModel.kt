/*
 * Fetches the payment methods for one order and posts them to paymentListLiveData; loadData sends
 * the orderId that initRepository read.
 */
package com.yz.pay.select

import androidx.lifecycle.MutableLiveData
import com.yz.base.viewmodel.BaseViewModel
import com.yz.pay.bean.PaymentMethod

class SelectPaymentViewModel : BaseViewModel<SelectPaymentActivity, SelectPaymentRepository>() {
    private var orderId = 0

    var paymentListLiveData = MutableLiveData<List<PaymentMethod>>()

    override fun initRepository() {
        repository = SelectPaymentRepository()

        // Falls back to 0 when no page is attached.
        orderId = pageView?.orderId ?: 0
    }

    override fun loadData() {
        // Only the first load shows the full-view loading state; once a list has been posted,
        // reloads use the refresh style.
        launch(
            { repository.getPaymentList(orderId) },
            {
                paymentListLiveData.value = it
            },
            loadingStyle = if (paymentListLiveData.value == null)
                LoadingStyle.STYLE_VIEW else LoadingStyle.STYLE_REFRESH
        )
    }
}
