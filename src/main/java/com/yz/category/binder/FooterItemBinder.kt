/*
 * Binds footer rows to the item_footer_view layout; convert does nothing, so rows show the layout
 * exactly as inflated.
 */
package com.yz.category.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.category.R

internal class FooterItemBinder : QuickItemBinder<ViewItemType.Footer>() {

    override fun getLayoutId(): Int = R.layout.item_footer_view

    override fun convert(holder: BaseViewHolder, data: ViewItemType.Footer) = Unit
}
