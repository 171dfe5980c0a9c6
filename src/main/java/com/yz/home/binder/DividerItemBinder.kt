/*
 * Binds divider rows by setting the row view's minimum height from the item's height.
 */
package com.yz.home.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.home.R

class DividerItemBinder : QuickItemBinder<HomeItemViewType.Divider>() {

    override fun getLayoutId(): Int {
        return R.layout.home_item_divider
    }

    override fun convert(holder: BaseViewHolder, data: HomeItemViewType.Divider) {
        // A height of zero or less leaves the layout's own minimum in place, and the equality
        // check skips a needless set on rebinds.
        if (data.height > 0) {
            if (holder.itemView.minimumHeight != data.height) {
                holder.itemView.minimumHeight = data.height
            }
        }
    }
}
