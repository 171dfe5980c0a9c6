/*
 * Fills a Middle row's text_view with a formatted string resource, passing the item's title as the
 * format argument.
 */
package com.yz.category.binder

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.category.R

internal class MiddleItemBinder : QuickItemBinder<ViewItemType.Middle>() {

    override fun getLayoutId(): Int = R.layout.item_middle_view

    override fun convert(holder: BaseViewHolder, data: ViewItemType.Middle) {
        holder.getView<AppCompatTextView>(R.id.text_view).text = context.getString(
            R.string.category_text_continue_browsing, data.title
        )
    }
}
