/*
 * Binds a section header with a title and an optional help button. A header with a positive
 * layoutId shows the button and image, and a click opens RuleDialog with that layout. Otherwise
 * the button is removed from layout and the image is hidden.
 */
package com.yz.points.binder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.getItemByViewHolder
import com.yz.points.PointsMallActivity
import com.yz.points.R
import com.yz.points.dialog.RuleDialog

class HeaderItemBinder(private val activity: PointsMallActivity) : QuickItemBinder<ViewItemType.Header>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.getView<View>(R.id.question_mark_button).setOnClickListener {
            // Reads the current item on click, so the dialog uses the header now bound at this
            // position.
            val item = adapter.getItemByViewHolder(holder)
            if (item != null) {
                if (item is ViewItemType.Header) {
                    RuleDialog.newInstance(item.layoutId).show(activity.supportFragmentManager, "header_rule")
                }
            }
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, data: ViewItemType.Header) {
        holder.getView<AppCompatTextView>(R.id.title_view).setText(data.titleResId)
        // A layoutId of 0 or below means there is no rule layout to show.
        if (data.layoutId > 0) {
            holder.getView<View>(R.id.question_mark_button).isVisible = true
            holder.getView<View>(R.id.image_view).isVisible = true
        } else {
            holder.getView<View>(R.id.question_mark_button).isVisible = false
            // isInvisible hides the image but keeps its layout space, while the button above is
            // set gone and takes no space.
            holder.getView<View>(R.id.image_view).isInvisible = true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.points_binder_mall_header
    }
}
