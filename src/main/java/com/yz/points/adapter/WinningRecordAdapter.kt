/*
 * Binds each WinningRecord to a row inflated from points_item_winning_record_view.
 * BaseQuickAdapter calls convert for every row it binds, and convert shows the record's name and
 * luckTime.
 */
package com.yz.points.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.points.R
import com.yz.points.bean.WinningRecord

class WinningRecordAdapter :
    BaseQuickAdapter<WinningRecord, BaseViewHolder>(R.layout.points_item_winning_record_view) {
    /**
     * Both views are looked up on each call, and the text is replaced each time, so a recycled row
     * never keeps text from an earlier record.
     */
    override fun convert(holder: BaseViewHolder, item: WinningRecord) {
        holder.getView<AppCompatTextView>(R.id.name_view).text = item.name
        holder.getView<AppCompatTextView>(R.id.time_view).text = item.luckTime
    }
}
