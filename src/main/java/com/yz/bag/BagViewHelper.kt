/*
 * Binds the bag's discount section (coupon code, points and balance) to server-provided discount
 * info and turns user input into apply or remove callbacks. initView installs the text listeners
 * once per binding. The setUse methods can then run again whenever new info arrives, and each
 * resets its row's button text, input text, touchability and click listener. Each row shows either
 * an editable Apply state or a locked Remove state with the server message. The forbid flags are
 * shared between the text listeners and the Remove-state setup.
 */
package com.yz.bag

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.yz.bag.bean.CouponInfo
import com.yz.bag.bean.IntegralInfo
import com.yz.bag.bean.SurplusInfo
import com.yz.bag.bean.ValidCoupons
import com.yz.bag.bean.WillGetIntegralInfo
import com.yz.bag.databinding.BagLayoutDiscountViewBinding
import com.yz.bag.dialog.TipsDialog
import com.yz.base.dialog.MessageAlertDialog
import com.yz.base.extend.toSpanned
import com.yz.base.view.AutoLinkTextView
import com.yz.common.link.DynamicLink
import com.yz.common.view.text.afterTextChanged
import com.yz.common.view.text.setTouchable
import com.yz.router.bean.DynamicURL
import com.yz.router.providers.isLogin
import com.yz.router.providers.login

class BagViewHelper(private val context: Context, private val fragmentManager: FragmentManager) {
    private val errorTextColor = ContextCompat.getColor(context, R.color.base_error_text_color)
    /**
     * Opaque ARGB color for the server message shown once a coupon, points or balance is applied;
     * errors use errorTextColor.
     */
    private val normalTextColor = 0xFF5FAC89.toInt()

    /**
     * While true, the points text listener from initView returns early; setUsePoints sets it only
     * around its own Remove-state setText.
     */
    private var isForbidInputPoint = false      //禁止积分控制
    private var isForbidInputBalance = false    //禁止余额积分

    fun showTipsDialog(message: String) {
        TipsDialog().apply {
            setTips(message)
        }.show(fragmentManager, "tips")
    }

    fun showShippingCouponDescDialog() {
        MessageAlertDialog.create(R.layout.bag_dialog_shipping_coupon_desc).show(fragmentManager, "tips")
    }

    /**
     * Installs listeners that hide a stale result message as soon as the user edits the points or
     * balance field.
     */
    fun initView(viewBinding: BagLayoutDiscountViewBinding) {
        viewBinding.apply {
            pointEditText.afterTextChanged {
                if (isForbidInputPoint) {
                    return@afterTextChanged
                }
                // A lone 0 typed into points is cleared at once, so the field never holds just
                // zero.
                if (it == "0") {
                    pointEditText.setText("")
                }
                pointResultView.visibility = View.GONE
            }
            balanceEditText.afterTextChanged {
                if (isForbidInputBalance) {
                    return@afterTextChanged
                }
                balanceResultView.visibility = View.GONE
            }
        }
    }

    /*
    * remove用于点击"Remove"调用
    * apply将coupon code传到上层界面
    * */
    fun setUseCoupon(
        viewBinding: BagLayoutDiscountViewBinding,
        couponInfo: ValidCoupons,
        remove: () -> Unit,
        apply: (couponInfo: CouponInfo) -> Unit
    ) {
        viewBinding.apply {
            // A null or empty value means no coupon is applied yet, so the row goes to the Apply
            // state; otherwise it shows the applied code with Remove.
            if (couponInfo.value.isNullOrEmpty()) {
                couponButton.setText(R.string.bag_apply)
                couponEditText.setText("")
                couponEditText.setTouchable(true)
                // Pre-order-only bags show an error and get no click listener, so Apply does
                // nothing.
                if (couponInfo.isOnlyPreOrderGoods) {
                    setUseCouponWrong(viewBinding, "Coupons can not be used with pre-order.")
                    couponButton.setOnClickListener(null)
                } else {
                    couponResultView.visibility = View.GONE
                    couponButton.setOnClickListener {
                        val coupon = couponEditText.text.toString().trim()
                        // Blank input is ignored; a trimmed code is passed up and the suggestion
                        // list is hidden.
                        if (coupon.isNotEmpty()){
                            apply(CouponInfo(couponCode = coupon))
                            viewBinding.couponRecyclerView.visibility = View.GONE
                        }
                    }
                }
            } else {
                couponButton.setText(R.string.bag_remove)
                couponEditText.setText(couponInfo.value)
                couponResultView.visibility = View.VISIBLE
                couponResultView.text = couponInfo.message
                couponResultView.setTextColor(normalTextColor)
                couponEditText.setTouchable(false)
                couponButton.setOnClickListener { remove() }
            }
            // Returning false leaves the touch to the EditText's normal handling; on finger lift
            // the suggestion list is shown only if the field is focusable.
            couponEditText.setOnTouchListener { view, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    //如果是focusable,那么就显示recyclerview,不管recyclerview存不存在
                    if (view.isFocusable) {
                        viewBinding.couponRecyclerView.visibility = View.VISIBLE
                    }
                }
                false
            }
        }
    }

    /**
     * Shows msg in the error color under the coupon field. With a url, a click on the text opens
     * it; without one, a click on an auto-linked "login" match starts login and then calls reapply
     * so the coupon can be tried again.
     */
    fun setUseCouponWrong(
        viewBinding: BagLayoutDiscountViewBinding,
        msg: String,
        url: DynamicURL? = null,
        reapply: (() -> Unit)? = null
    ) {
        viewBinding.apply {
            couponResultView.visibility = View.VISIBLE
            couponResultView.text = msg.toSpanned()
            if (url != null) {
                couponResultView.setTextColor(errorTextColor)
                couponResultView.setOnClickListener {
                    DynamicLink.open(url)
                }
            } else {
                couponResultView.setTextColor(errorTextColor)
                couponResultView.setOnClickListener(null)
                couponResultView.setAutoLinkOnClickListener(object :
                    AutoLinkTextView.AutoLinkOnClickListener {
                    override fun onAutoLinkTextClick(autoLinkMode: Int?, matchedText: String?) {
                        // The context is cast to AppCompatActivity here, so this branch expects
                        // one; other matched texts are ignored.
                        if (context is Activity) {
                            val activity = context as AppCompatActivity
                            when (matchedText) {
                                "login" -> {
                                    context.login(activity) { reapply?.invoke() }
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /*
    * remove用于点击"Remove"调用
    * apply将Points传到上层界面
    * */
    fun setUsePoints(
        viewBinding: BagLayoutDiscountViewBinding, points: IntegralInfo?,
        remove: () -> Unit,
        apply: (points: Int) -> Unit
    ) {
        // The row is hidden when there is no info or allowUse is zero or less.
        val visibility = if (points == null || points.allowUse <= 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // When logged out with usable points, the layout gets the computed visibility but its
        // title, field and button are left as they were.
        if (visibility == View.GONE || !context.isLogin()) {
            viewBinding.pointsLayout.visibility = visibility
            return
        }
        val maxPoints = points?.maxNum ?: 0
        val accountPoints = points?.accountPointsNumber ?: 0
        viewBinding.pointsLayout.visibility = visibility
        viewBinding.pointTitleView.text =
            context.getString(R.string.bag_title_points, accountPoints, maxPoints)

        // Zero or missing used points selects the Apply state; a positive count means points are
        // already applied.
        val pointsUsed = points?.usedIntegralNumber ?: 0

        if (pointsUsed <= 0) {
            viewBinding.pointResultView.visibility = View.GONE
            viewBinding.pointButton.setText(R.string.bag_apply)
            viewBinding.pointEditText.setText("")
            viewBinding.pointEditText.setTouchable(true)
            viewBinding.pointButton.setOnClickListener {
                // Empty or non-numeric text becomes 0 and is passed to apply. Example with maxNum
                // 300 and accountPoints 1000: 400 shows the beyond-available text with 300, 1200
                // shows not enough, 250 calls apply(250).
                val usePoints = viewBinding.pointEditText.text.toString().toIntOrNull() ?: 0
                if (usePoints > maxPoints) {
                    viewBinding.pointResultView.visibility = View.VISIBLE
                    viewBinding.pointResultView.setTextColor(errorTextColor)
                    if (usePoints > accountPoints) {
                        viewBinding.pointResultView.setText(R.string.bag_points_is_not_enough)
                    } else {
                        viewBinding.pointResultView.text =
                            context.getString(R.string.bag_points_beyond_available, maxPoints)
                    }
                } else {
                    apply(usePoints)
                }
            }
        } else {
            // The flag makes the initView listener return early if it runs during the setText
            // below, so it neither hides pointResultView nor clears the field; it is reset
            // afterwards.
            isForbidInputPoint = true
            viewBinding.pointResultView.visibility = View.VISIBLE
            viewBinding.pointResultView.text = points?.message
            viewBinding.pointResultView.setTextColor(normalTextColor)
            viewBinding.pointButton.setText(R.string.bag_remove)
            viewBinding.pointEditText.setText(pointsUsed.toString())
            viewBinding.pointEditText.setTouchable(false)
            viewBinding.pointButton.setOnClickListener { remove() }
            isForbidInputPoint = false
        }
    }

    /*
     * remove用于点击"Remove"调用
     * apply将Balance传到上层界面
     * */
    fun setUseBalance(
        viewBinding: BagLayoutDiscountViewBinding,
        balance: SurplusInfo?,
        remove: () -> Unit,
        apply: (balance: Double) -> Unit
    ) {
        val visibility = if (balance == null || balance.allowUse <= 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (visibility == View.GONE || !context.isLogin()) {
            viewBinding.balanceLayout.visibility = visibility
            return
        }
        // The used amount arrives as a string; missing or unparsable text counts as 0.0, which
        // selects the Apply state.
        val useBalance = balance?.usedSurplusNumber?.toDoubleOrNull() ?: 0.0
        val accountBalance = balance?.accountBalanceNumber ?: 0.0
        viewBinding.balanceLayout.visibility = visibility
        viewBinding.balanceTitleView.setText(
            context.getString(
                R.string.bag_title_balance,
                balance?.accountBalanceFormated
            )
        )
        if (useBalance <= 0) {
            viewBinding.balanceButton.setText(R.string.bag_apply)
            viewBinding.balanceResultView.visibility = View.GONE
            viewBinding.balanceEditText.setText("")
            viewBinding.balanceEditText.setTouchable(true)
            viewBinding.balanceButton.setOnClickListener {
                // Example with accountBalance 50.0: empty, 0 or -3 clears the field, 80 shows the
                // not-enough message, 20.5 calls apply(20.5).
                val useBalance = (viewBinding.balanceEditText.text.toString()).toDoubleOrNull() ?: 0.0
                if (useBalance <= 0){
                    viewBinding.balanceEditText.setText("")
                }else
                if (useBalance > accountBalance) {
                    viewBinding.balanceResultView.visibility = View.VISIBLE
                    viewBinding.balanceResultView.setTextColor(errorTextColor)
                    viewBinding.balanceResultView.setText(R.string.bag_balance_is_not_enough)
                } else {
                    apply(useBalance)
                }
            }
        } else {
            // Same guard as in setUsePoints, so the setText below does not hide balanceResultView.
            isForbidInputBalance = true
            viewBinding.balanceButton.setText(R.string.bag_remove)
            viewBinding.balanceResultView.visibility = View.VISIBLE
            viewBinding.balanceResultView.text = balance?.message
            viewBinding.balanceResultView.setTextColor(normalTextColor)
            // Shows the server's used amount string as given, not the parsed double.
            viewBinding.balanceEditText.setText(balance?.usedSurplusNumber)
            viewBinding.balanceEditText.setTouchable(false)
            viewBinding.balanceButton.setOnClickListener { remove() }
            isForbidInputBalance = false
        }
    }

    /**
     * Formats the reward text with the points to earn, or 0 when info is missing, and colors the
     * first occurrence of that number red. For example, if the text were "Earn 120 points", start
     * is 5 and the span covers indices 5 to 8.
     */
    fun setRewardPointsView(
        textView: AppCompatTextView,
        info: WillGetIntegralInfo?
    ) {
        val point = info?.getPointNumber ?: 0
        val s = textView.resources.getString(R.string.bag_text_reward, point)
        val redSubString = point.toString()
        val start = s.indexOf(redSubString)
        val span = SpannableStringBuilder(s)
        span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    textView.context!!,
                    R.color.base_red_color
                )
            ),
            start,
            start + redSubString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = span
    }


}
