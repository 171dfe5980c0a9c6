/*
 * Builds the checkout as three sections stacked in one scroll view and shows one section at a
 * time, moving from the address to shipping to payment. The view model loads the checkout from the
 * intent's extras and posts each CheckoutInfo to a LiveData, which this activity turns into
 * bindings and list rows. Shipping, insurance and limited-offer changes go to the server and come
 * back the same way as a new CheckoutInfo. The payment choice is kept only here in payCode, and
 * the saved address in address. Placing an order needs both; it then pays and opens the result
 * page.
 */
package com.yz.bag.checkout

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.bag.BagViewHelper
import com.yz.bag.R
import com.yz.bag.bean.CheckoutInfo
import com.yz.bag.bean.ShippingMethod
import com.yz.bag.databinding.BagLayoutInformationBinding
import com.yz.bag.databinding.BagLayoutPaymentBinding
import com.yz.bag.databinding.BagLayoutShippingBinding
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseVMActivity
import com.yz.pay.bean.PaymentMethod
import com.yz.router.bean.Address
import com.yz.stubs.billing.PaymentClient

/**
 * The checkout of the bag, at "/bag/checkout": information (the address), then shipping, then
 * payment, each a section of the page; placing the order hands its payment to the payment service
 * and opens the order's result.
 */
class CheckoutActivity : BaseVMActivity<CheckoutActivity, CheckoutViewModel>(CheckoutViewModel::class) {
    private lateinit var informationBinding: BagLayoutInformationBinding
    private lateinit var shippingBinding: BagLayoutShippingBinding
    private lateinit var paymentBinding: BagLayoutPaymentBinding
    private val viewHelper by lazy(LazyThreadSafetyMode.NONE) { BagViewHelper(this, supportFragmentManager) }
    /**
     * A shipping row is checked only when the server's data marks it selected (selected > 0). A
     * tap does not check the row directly: the row changes only after the server answers.
     */
    private val shippingAdapter = ChoiceAdapter<ShippingMethod>({ shippingName }, { shippingFeeFormated }) { selected > 0 }
    /**
     * A payment row is checked when its payCode equals this activity's payCode. While payCode is
     * null, no payment row is checked.
     */
    private val paymentAdapter = ChoiceAdapter<PaymentMethod>({ payName }, { sumAmountFormatted }) { payCode == this@CheckoutActivity.payCode }
    /**
     * Stays null until the first response arrives. showCheckoutInfo uses the null to fill the
     * address view only once.
     */
    private var checkoutInfo: CheckoutInfo? = null
    /**
     * Set only after saveAddress succeeds. placeOrder reads its addressId.
     */
    private var address: Address? = null
    private var payCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachViewModel()
        title = getString(R.string.bag_text_checkout)
        val sections = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // Each inflate attaches its section to sections, so the page order is information,
        // shipping, payment.
        informationBinding = BagLayoutInformationBinding.inflate(layoutInflater, sections, true)
        shippingBinding = BagLayoutShippingBinding.inflate(layoutInflater, sections, true)
        paymentBinding = BagLayoutPaymentBinding.inflate(layoutInflater, sections, true)
        setContentViewWithToolbar(NestedScrollView(this).apply { addView(sections) })
        informationBinding.clickHandler = this
        listOf(shippingBinding, paymentBinding).forEach { it.lifecycleOwner = this }
        shippingBinding.clickHandler = this
        shippingBinding.viewHelper = viewHelper
        paymentBinding.clickHandler = this
        paymentBinding.viewHelper = viewHelper
        informationBinding.addressView.observe(this)
        shippingBinding.shippingMethodRecyclerView.adapter = shippingAdapter
        // Sends the tapped shippingId to the server. The returned CheckoutInfo then marks the new
        // selection and refills the list.
        shippingAdapter.setOnItemClickListener { _, _, position -> viewModel.changeShipping(shippingAdapter.getItem(position).shippingId) }
        shippingBinding.shippingInsuranceCheckBox.setOnClickListener {
            viewModel.changeInsurance(shippingBinding.shippingInsuranceCheckBox.isChecked)
        }
        paymentBinding.paymentMethodRecyclerView.adapter = paymentAdapter
        // Stores the choice locally and redraws every row, because each row's checked state is
        // read from payCode.
        paymentAdapter.setOnItemClickListener { _, _, position ->
            payCode = paymentAdapter.getItem(position).payCode
            paymentAdapter.notifyDataSetChanged()
        }
        // Both payment buttons place the same order.
        paymentBinding.paymentButton.setOnClickListener { placeOrder() }
        paymentBinding.paymentButton2.setOnClickListener { placeOrder() }
        // Each CheckoutInfo is rendered here: the first load and every later change.
        viewModel.checkoutInfoLiveData.observe(this) { showCheckoutInfo(it) }
        showSection(informationBinding.root)
        // Only the string extras that are present are sent, while multipleId is always sent and
        // defaults to 0. For example, an intent with only couponCode "A" gives {couponCode=A,
        // multipleId=0}.
        viewModel.loadCheckoutInfo(
            listOf("useBalanceNumber", "usePointsNumber", "couponCode").mapNotNull { key ->
                intent.getStringExtra(key)?.let { key to it }
            }.toMap() + ("multipleId" to intent.getIntExtra("multipleId", 0))
        )
    }

    private fun showCheckoutInfo(info: CheckoutInfo) {
        // Addresses are set only on the first response, so later updates, such as a shipping
        // change, leave the address being edited untouched.
        if (checkoutInfo == null) {
            val addresses = info.addressList.orEmpty()
            // With no saved addresses the view shows its default form; otherwise it gets the whole
            // list with the first address chosen.
            if (addresses.isEmpty()) informationBinding.addressView.setDefaultAddress()
            else {
                informationBinding.addressView.setAddressList(addresses)
                informationBinding.addressView.setAddress(addresses.first())
            }
        }
        checkoutInfo = info
        shippingBinding.baseInfo = info.baseInfo
        shippingBinding.shippingInsurance = info.baseInfo?.shippingInsurance
        paymentBinding.baseInfo = info.baseInfo
        paymentBinding.shippingInsurance = info.baseInfo?.shippingInsurance
        // The first shipping method that has selected > 0, or null when none is selected.
        paymentBinding.shippingMethod = info.shippingList?.firstOrNull { it.selected > 0 }
        paymentBinding.limitedOfferGoods = info.limitedOfferGoods
        paymentBinding.pickOneMoreLayout.visibility = if (info.limitedOfferGoods == null) View.GONE else View.VISIBLE
        // The shipping-coupon group is shown only when the coupon info has a chooseShippingInfo.
        shippingBinding.useShippingCouponGroup.visibility =
            if (info.baseInfo?.validCoupons?.shippingCouponInfo?.chooseShippingInfo == null) View.GONE else View.VISIBLE
        shippingAdapter.setList(info.shippingList)
        paymentAdapter.setList(info.paymentList)
    }

    private fun showSection(section: View) {
        // Compares by identity, so exactly the section passed in is visible and the other two are
        // gone.
        listOf(informationBinding.root, shippingBinding.root, paymentBinding.root).forEach {
            it.visibility = if (it === section) View.VISIBLE else View.GONE
        }
    }

    fun onClickContinueToShipping() {
        // Stops when the address view gives no valid address. The address is stored, and shipping
        // shown, only after the save succeeds.
        val valid = informationBinding.addressView.getValidAddress() ?: return
        viewModel.saveAddress(valid) {
            address = it
            shippingBinding.address = it
            paymentBinding.address = it
            showShippingLayout()
        }
    }

    fun onClickChangeInformation() = showSection(informationBinding.root)

    fun showShippingLayout() = showSection(shippingBinding.root)

    fun showPaymentLayout() = showSection(paymentBinding.root)

    fun showPickOneMoreTips() {
        checkoutInfo?.limitedOfferGoods?.tips?.let { viewHelper.showTipsDialog(it) }
    }

    fun onLimitedOfferCheckChanged() {
        // Asks for the opposite of the current state: it sends true when selected is 0 or less, or
        // when there is no info, and false otherwise. For example, selected 1 sends false.
        viewModel.changeLimitedOffer((checkoutInfo?.limitedOfferGoods?.selected ?: 0) <= 0)
    }

    private fun placeOrder() {
        // With no payment chosen, it shows a toast and stops. With no saved address, it goes back
        // to the information section instead.
        val code = payCode ?: return ToastUtil.show(R.string.bag_message_select_payment)
        val addressId = address?.addressId ?: return showSection(informationBinding.root)
        viewModel.placeOrder(addressId, code) { order ->
            val amount = paymentAdapter.data.firstOrNull { it.payCode == code }?.sumAmountFormatted
            // Once payment returns, it opens the result page for this order and closes the
            // checkout.
            PaymentClient.pay(this, code, amount) {
                ARouter.getInstance().build("/bag/pay_result").withInt("orderId", order.orderId).navigation(this)
                finish()
            }
        }
    }

    /** Rows to choose one of: a name, a detail and a radio button. */
    private class ChoiceAdapter<T>(val name: T.() -> String?, val detail: T.() -> String?, val checked: T.() -> Boolean) :
        BaseQuickAdapter<T, BaseViewHolder>(R.layout.bag_item_choice_view) {
        /**
         * Fills the row through the three functions given to the adapter, so one adapter type
         * serves both shipping and payment.
         */
        override fun convert(holder: BaseViewHolder, item: T) {
            holder.setText(R.id.name_view, item.name())
            holder.setText(R.id.detail_view, item.detail())
            holder.getView<RadioButton>(R.id.radio_button).isChecked = item.checked()
        }
    }
}
