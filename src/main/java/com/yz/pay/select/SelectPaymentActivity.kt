package com.yz.pay.select

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseActivity
import com.yz.base.view.IBaseView
import com.yz.network.ResponseData
import com.yz.pay.R
import com.yz.pay.bean.PaymentMethod
import androidx.lifecycle.ViewModelProvider
import com.yz.stubs.billing.PaymentClient

/** The ways to pay an unpaid order, at "/pay/select" for the extra "orderId"; a tap pays with one. */
class SelectPaymentActivity : BaseActivity(), IBaseView {
    val orderId: Int get() = intent.getIntExtra("orderId", 0)
    private val adapter = object : BaseQuickAdapter<PaymentMethod, BaseViewHolder>(R.layout.bag_item_choice_view) {
        override fun convert(holder: BaseViewHolder, item: PaymentMethod) {
            holder.setText(R.id.name_view, item.payName)
            holder.setText(R.id.detail_view, item.sumAmountFormatted)
        }
    }

    override fun showLoading() = super<BaseActivity>.showLoading()

    override fun showWithConvertor(responseData: ResponseData<*>) = stopProgressDialog()

    override fun showLoadingDialog() = super<BaseActivity>.showLoadingDialog()

    override fun dismissLoadingDialog() = super<BaseActivity>.dismissLoadingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.bag_title_payment_method)
        setContentViewWithToolbar(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectPaymentActivity.adapter
        })
        adapter.setOnItemClickListener { _, _, position ->
            val method = adapter.getItem(position)
            PaymentClient.pay(this, method.payCode.orEmpty(), method.sumAmountFormatted) { paid ->
                if (!paid) ToastUtil.show(R.string.bag_message_not_paid)
            }
        }
        val viewModel = ViewModelProvider(this).get(SelectPaymentViewModel::class.java)
        viewModel.attachUi(this)
        viewModel.paymentListLiveData.observe(this) { adapter.setList(it) }
        viewModel.loadData()
    }
}
