/*
 * Shows an Image item by loading its imageUrl into the row view and opens the item's link when the
 * row is clicked.
 */
package com.yz.category.binder

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.setImageUrl
import com.yz.category.R
import com.yz.common.link.DynamicLink

internal class ImageItemBinder : QuickItemBinder<ViewItemType.Image>() {

    override fun getLayoutId(): Int = R.layout.item_image_view

    /**
     * The cast requires the layout's root view to be an ImageView; any other root throws
     * ClassCastException here.
     */
    override fun convert(holder: BaseViewHolder, data: ViewItemType.Image) {
        (holder.itemView as ImageView).setImageUrl(data.imageUrl, placeHolderId = R.drawable.ic_rectangle_place_holder)
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: ViewItemType.Image, position: Int) {
        DynamicLink.open(data.url)
    }
}
