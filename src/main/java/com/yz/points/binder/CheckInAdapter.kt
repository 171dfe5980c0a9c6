/*
 * Shows one cell per check-in date and picks each cell's icon from whether that day is checked in
 * or is today. It colours the divider after each cell by whether the cell sits before today or
 * from today onward. setList records today's index before handing the list to the base adapter, so
 * convert can compare each position with it. dividerWidth is assigned by the owning binder and
 * applied on every bind.
 */
package com.yz.points.binder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.points.R
import com.yz.points.bean.CheckInDate
import com.yz.points.databinding.PointsItemCheckInViewBinding

class CheckInAdapter : BaseQuickAdapter<CheckInDate, BaseDataBindingHolder<PointsItemCheckInViewBinding>>(R.layout.points_item_check_in_view) {

    /**
     * Index of the first date flagged isToday, or -1 when none is or the list is null. With -1,
     * every non-last divider takes todayRightColor, since every position is >= -1.
     */
    private var todayPosition: Int = -1
    /**
     * Resolved once on first use and then reused for later binds.
     */
    private val todayColor by lazy { ContextCompat.getColor(context, R.color.points_today_check_in_color) }
    private val todayRightColor by lazy { ContextCompat.getColor(context, R.color.points_today_right_check_in_color) }

    var dividerWidth: Int = 0

    override fun setList(list: Collection<CheckInDate>?) {
        // indexOfFirst gives -1 when nothing matches, and the elvis covers a null list.
        todayPosition = list?.indexOfFirst {
            it.isToday
        } ?: -1
        super.setList(list)
    }

    override fun convert(holder: BaseDataBindingHolder<PointsItemCheckInViewBinding>, item: CheckInDate) {
        holder.dataBinding?.also {
            it.item = item
            it.executePendingBindings()
            // Checked in takes precedence over today, so a today cell that is already checked in
            // shows the success icon.
            val bgResId = when {
                item.checkIn -> R.drawable.points_ic_check_in_success
                item.isToday -> R.drawable.points_shape_today_not_check_in
                else -> R.drawable.points_shape_not_check_in
            }
            it.pointsNumberImageView.setImageResource(bgResId)
            val position = holder.bindingAdapterPosition
            // The last cell has no following gap, so its divider is hidden.
            if (position == data.size - 1) {
                it.divider.isVisible = false
            } else {
                it.divider.isVisible = true
                // For example, with today at index 3, dividers at positions 0 to 2 use todayColor
                // and those from 3 onward use todayRightColor.
                if (position >= todayPosition) {
                    it.divider.setBackgroundColor(todayRightColor)
                } else {
                    it.divider.setBackgroundColor(todayColor)
                }

                val layoutParams = it.divider.layoutParams
                // Writes the width and requests layout only when it differs, so rebinds with an
                // unchanged width skip the layout pass.
                if (layoutParams.width != dividerWidth) {
                    layoutParams.width = dividerWidth
                    it.divider.requestLayout()
                }
            }
        }
    }
}
