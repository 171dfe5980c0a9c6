/*
 * Binds each CouponInfo to the coupon row layout, filling the text and radio views by hand after
 * the binding's own values.
 */
package com.yz.bag.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.bag.R
import com.yz.bag.bean.CouponInfo
import com.yz.bag.databinding.BagItemCouponViewBinding

/** The user's coupons under the coupon field; the one used on the bag is checked. */
class BagCouponAdapter : BaseQuickAdapter<CouponInfo, BaseDataBindingHolder<BagItemCouponViewBinding>>(R.layout.bag_item_coupon_view) {
    override fun convert(holder: BaseDataBindingHolder<BagItemCouponViewBinding>, item: CouponInfo) {
        holder.dataBinding?.run {
            this.item = item
            // Pending bindings run now rather than at the next frame, where they could overwrite
            // the texts set below.
            executePendingBindings()
            couponCodeView.text = "${item.couponName.orEmpty()}  ${item.hbSn.orEmpty()}"
            couponContentView.text = item.couponDesc
            // Any selected value above 0 checks the radio.
            couponRadioButton.isChecked = item.selected > 0
        }
    }
}
