/*
 * Binds the points mall check-in card: a rule link, a check-in button and a nested row of dates
 * driven by one CheckInAdapter. Click handlers look up the holder's current item at click time.
 * They then open the rule dialog, send the user through login and refresh, or ask the activity's
 * view model to check in. On bind, the divider width is computed from the outer list's measured
 * width and pushed into the date adapter before the date list is replaced.
 */
package com.yz.points.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.base.extend.getItemByViewHolder
import com.yz.base.extend.setUnderline
import com.yz.base.utils.ToastUtil
import com.yz.points.PointsMallActivity
import com.yz.points.R
import com.yz.points.bean.PointsCheckInData
import com.yz.points.databinding.PointsBinderMallCheckInBinding
import com.yz.points.dialog.RuleDialog
import com.yz.router.providers.login

class CheckInItemBinder(internal val activity: PointsMallActivity) :
    QuickDataBindingItemBinder<PointsCheckInData, PointsBinderMallCheckInBinding>() {

    /**
     * Zero until a bind yields a positive width, then cached so the calculation is not repeated.
     */
    private var dividerWidth = 0
    /**
     * A single adapter instance is attached to every holder this binder creates, and each bind
     * replaces its list.
     */
    private val dateAdapter = CheckInAdapter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderDataBindingHolder<PointsBinderMallCheckInBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.dataBinding.ruleButton.setUnderline()
        holder.dataBinding.ruleButton.setOnClickListener {
            // Resolves the item at the holder's current position, so the dialog reflects current
            // data.
            val item = adapter.getItemByViewHolder(holder)
            if (item != null) {
                if (item is PointsCheckInData) {
                    // Passes the number of dates, which is 0 when processData is null, and the
                    // one-dollar points value to the rule layout.
                    val fragment = RuleDialog.newInstance(
                        R.layout.points_layout_rule_check_in,
                        item.processData?.size ?: 0,
                        item.oneDollarPoints
                    )
                    fragment.show(activity.supportFragmentManager, "check_in_rule")
                }
            }
        }
        holder.dataBinding.checkInButton.setOnClickListener {
            val item = adapter.getItemByViewHolder(holder)
            if (item != null) {
                if (item is PointsCheckInData) {
                    // Logged out: log in first, then refresh so the card reloads with the user's
                    // state.
                    if (!item.isLogin) {
                        activity.login(activity) {
                            activity.viewModel.refresh()
                        }
                    } else {
                        if (item.checkInToday) {
                            ToastUtil.show(R.string.points_message_have_already_checked_in_today)
                        } else {
                            activity.viewModel.checkIn()
                        }
                    }
                }
            }
        }
        initRecyclerView(holder.dataBinding.recyclerView)
        return holder
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = dateAdapter
    }

    override fun convert(holder: BinderDataBindingHolder<PointsBinderMallCheckInBinding>, data: PointsCheckInData) {
        // For example, a 1080px list with dp_12 = 36px and dp_34 = 102px gives (1080 - 72 - 714) /
        // 6 = 49px per divider. A non-positive result is retried on the next bind.
        if (dividerWidth <= 0) {
            // Seven date cells with six dividers between them fill the row width
            val listWidth = adapter.recyclerView.measuredWidth
            dividerWidth =
                (listWidth - activity.resources.getDimensionPixelSize(R.dimen.dp_12) * 2 - activity.resources.getDimensionPixelSize(R.dimen.dp_34) * 7) / 6
            dateAdapter.dividerWidth = dividerWidth
        }
        holder.dataBinding.data = data
        holder.dataBinding.executePendingBindings()
        // Disabled once today is checked in, which matches the checked-in label chosen below.
        holder.dataBinding.checkInButton.isEnabled = !data.checkInToday
        // Checked-in state wins over login state, and a logged-out user sees the log-in label.
        val resId = when {
            data.checkInToday -> R.string.points_text_checked_in
            data.isLogin -> R.string.points_text_check_in
            else -> R.string.points_text_log_in
        }
        holder.dataBinding.checkInButton.setText(resId)
        // Replacing the list also recomputes today's index inside the date adapter.
        dateAdapter.setList(data.processData)
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PointsBinderMallCheckInBinding {
        return PointsBinderMallCheckInBinding.inflate(layoutInflater, parent, false)
    }
}
