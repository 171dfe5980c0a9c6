/*
 * Shows a placed order's result for the "orderId" extra, or for 0 when the extra is absent.
 * initView makes this activity the click handler, then collects the pay result in the lifecycle
 * scope. On success it fills the payment result and address and writes the address text; on
 * failure it shows the message in a toast.
 */
package com.yz.bag.pay.result

import androidx.lifecycle.lifecycleScope
import com.yz.bag.R
import com.yz.bag.checkout.CheckoutRepository
import com.yz.bag.databinding.BagActivityPayResultBinding
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseDataBindingActivity
import com.yz.common.link.DynamicLink
import kotlinx.coroutines.launch

/** A placed order's result, at "/bag/pay_result" for the extra "orderId". */
class PayResultActivity : BaseDataBindingActivity<BagActivityPayResultBinding>() {
    override fun getLayoutId() = R.layout.bag_activity_pay_result

    override fun initView() {
        title = getString(R.string.bag_title_order_placed)
        viewDataBinding.clickHandler = this
        lifecycleScope.launch {
            // Collection stops when the activity's lifecycle is destroyed.
            CheckoutRepository().getPayResult(intent.getIntExtra("orderId", 0)).collect {
                if (it.isSuccess) {
                    viewDataBinding.paymentResult = it.data
                    viewDataBinding.address = it.data?.address
                    viewDataBinding.shippingContentView.text = it.data?.address?.toString()
                } else {
                    ToastUtil.show(it.message)
                }
            }
        }
    }

    fun continueShopping() {
        LiveDataBus.with<String>("navigation").data = "home"
        finish()
    }

    fun openDynamicURL(url: String?) {
        // A null url is ignored.
        url?.let { DynamicLink.handleExternalLinks(it) }
    }
}
