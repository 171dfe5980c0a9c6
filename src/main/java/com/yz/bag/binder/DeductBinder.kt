/*
 * convert hands the coupon, points and balance sections to BagViewHelper along with view-model
 * callbacks. Both coupon picks and retries go through changeCoupon, which collects the view
 * model's flow under a loading dialog.
 */
package com.yz.bag.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.bag.BagFragment
import com.yz.bag.BagViewHelper
import com.yz.bag.adapter.BagCouponAdapter
import com.yz.bag.bean.BagData
import com.yz.bag.bean.DeductInfo
import com.yz.bag.bean.ValidCoupons
import com.yz.bag.databinding.BagLayoutDiscountViewBinding
import com.yz.base.bus.LiveDataBus
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The coupon, points and store balance rows of the bag. A coupon's answer carries the whole bag,
 * which goes to the page through the "bag_data" event.
 */
class DeductBinder(private val fragment: BagFragment, private val viewHelper: BagViewHelper) :
    QuickDataBindingItemBinder<DeductInfo, BagLayoutDiscountViewBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        BagLayoutDiscountViewBinding.inflate(layoutInflater, parent, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        super.onCreateViewHolder(parent, viewType).also { holder ->
            val binding = holder.dataBinding
            // Static setup runs once per holder; convert only fills data.
            viewHelper.initView(binding)
            binding.couponRecyclerView.adapter = BagCouponAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val coupon = getItem(position)
                    // Taps on coupons whose canUse is 0 do nothing. A null hbSn is sent as an
                    // empty code.
                    if (coupon.canUse > 0) changeCoupon(binding, coupon.hbSn.orEmpty())
                }
            }
        }

    override fun convert(holder: BinderDataBindingHolder<BagLayoutDiscountViewBinding>, data: DeductInfo) {
        val binding = holder.dataBinding
        val viewModel = fragment.viewModel
        // A missing validCoupons becomes an empty ValidCoupons, so the list and helper never get
        // null.
        val coupons = data.baseInfo.validCoupons ?: ValidCoupons()
        (binding.couponRecyclerView.adapter as BagCouponAdapter).setList(coupons.list)
        // The coupon list is hidden again each time the row is bound.
        binding.couponRecyclerView.visibility = View.GONE
        // The first callback removes the coupon by sending an empty code; the second applies the
        // chosen coupon's couponCode.
        viewHelper.setUseCoupon(binding, coupons, { changeCoupon(binding, "") }) {
            changeCoupon(binding, it.couponCode.orEmpty())
        }
        viewHelper.setUsePoints(binding, data.baseInfo.integralInfo, viewModel::removeCartPoints, viewModel::changeCartPoints)
        viewHelper.setUseBalance(binding, data.baseInfo.surplusInfo, viewModel::removeCartBalance, viewModel::changeCartBalance)
    }

    private fun changeCoupon(binding: BagLayoutDiscountViewBinding, code: String) {
        // Launched in the fragment's lifecycleScope, so collection is cancelled when the fragment
        // is destroyed.
        fragment.lifecycleScope.launch {
            fragment.viewModel.changeCartCoupon(code)
                .onStart { fragment.showLoadingDialog() }
                .onCompletion { fragment.dismissLoadingDialog() }
                .collect {
                    if (it.isSuccess) {
                        // On success this row is not redrawn here; the new bag is posted to
                        // "bag_data" for its observers.
                        LiveDataBus.with<BagData>("bag_data").data = it.data
                    } else {
                        // The retry action sends the same code again through this method.
                        viewHelper.setUseCouponWrong(binding, it.message.orEmpty()) { changeCoupon(binding, code) }
                    }
                }
        }
    }
}
