/*
 * Shows a padded list of payment methods that fills from the view model's paymentListLiveData, and
 * starts the load once the view model is attached. Tapping a row hands its pay code and formatted
 * amount to PaymentClient.pay, and a toast appears when the payment is reported as not done.
 */
package com.yz.pay.select

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseVMActivity
import com.yz.network.ResponseData
import com.yz.pay.R
import com.yz.pay.bean.PaymentMethod
import com.yz.stubs.billing.PaymentClient

/** The ways to pay an unpaid order, at "/pay/select" for the extra "orderId"; a tap pays with one. */
class SelectPaymentActivity : BaseVMActivity<SelectPaymentActivity, SelectPaymentViewModel>(SelectPaymentViewModel::class) {
    /**
     * Read from the intent on each access; 0 when the extra is missing.
     */
    val orderId: Int get() = intent.getIntExtra("orderId", 0)
    private val adapter = object : BaseQuickAdapter<PaymentMethod, BaseViewHolder>(R.layout.bag_item_choice_view) {
        override fun convert(holder: BaseViewHolder, item: PaymentMethod) {
            holder.setText(R.id.name_view, item.payName)
            holder.setText(R.id.detail_view, item.sumAmountFormatted)
        }
    }

    /**
     * The response itself is not shown here; only the progress dialog is stopped.
     */
    override fun showWithConvertor(responseData: ResponseData<*>) = stopProgressDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.bag_title_payment_method)
        setContentViewWithToolbar(RecyclerView(this).apply {
            // 16 dp converted to pixels, e.g. 32 px at density 2.0.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, 0, padding, 0)
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectPaymentActivity.adapter
        })
        adapter.setOnItemClickListener { _, _, position ->
            val method = adapter.getItem(position)
            // A null pay code is passed on as an empty string.
            PaymentClient.pay(this, method.payCode.orEmpty(), method.sumAmountFormatted) { paid ->
                if (!paid) ToastUtil.show(R.string.bag_message_not_paid)
            }
        }
        attachViewModel()
        // Each emission replaces the whole list.
        viewModel.paymentListLiveData.observe(this) { adapter.setList(it) }
        viewModel.loadData()
    }
}
