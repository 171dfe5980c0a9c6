/*
 * Shows one coupon's code and conditions in a dialog. setCouponInfo stores both in the fragment
 * arguments, so they return when the fragment is recreated, and onCreateView reads them back. The
 * copy button puts the code on the clipboard, shows a toast and closes the dialog.
 */
package com.yz.goods.detail.binder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.yz.base.dialog.BaseDialogFragment
import com.yz.base.utils.ToastUtil
import com.yz.goods.R
import com.yz.goods.bean.CouponInfo

/**
 * The coupon code that works on the goods, with its conditions; "Copy" puts the code on the
 * clipboard.
 */
class CouponCodeDialog : BaseDialogFragment() {
    /**
     * Call this before the dialog is added. The conditions are joined one per line, and a null
     * list stores null, which leaves the condition view empty.
     */
    fun setCouponInfo(couponInfo: CouponInfo) {
        arguments = Bundle().apply {
            putString("coupon_code", couponInfo.couponCode)
            putString("coupon_conditions", couponInfo.conditons?.joinToString("\n"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.goods_dialog_coupon_code, container, false)
        // A missing code becomes an empty string, which is also what Copy then puts on the
        // clipboard.
        val code = arguments?.getString("coupon_code").orEmpty()
        view.findViewById<AppCompatTextView>(R.id.coupon_code_view).text = code
        view.findViewById<AppCompatTextView>(R.id.condition_view).text = arguments?.getString("coupon_conditions")
        view.findViewById<View>(R.id.copy_button).setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("coupon_code", code))
            ToastUtil.show(getString(R.string.goods_text_code_copied))
            dismissAllowingStateLoss()
        }
        return view
    }

    /**
     * Commits without checking saved state, so it can run after onSaveInstanceState without
     * throwing.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
