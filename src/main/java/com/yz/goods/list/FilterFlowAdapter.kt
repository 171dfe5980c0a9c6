/*
 * Binds FilterInfo items into flow layout chips, each with a label, an optional product count, an
 * icon or colour swatch, and a close mark. The type passed to the constructor picks the label
 * format for every item. onBind sets the whole chip from its item. onItemStateChanged writes the
 * new selection back into the item and refreshes only the close mark, and both paths go through
 * setItemView.
 */
package com.yz.goods.list

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yz.base.application.BaseApplication
import com.yz.base.view.flow.FlowAdapter
import com.yz.common.view.CircleImageView
import com.yz.goods.R
import com.yz.goods.bean.FilterInfo

class FilterFlowAdapter(
    private val type: String?,
) : FlowAdapter<FilterInfo>() {
    override fun getLayoutId(): Int {
        return R.layout.goods_layout_item_filter_view
    }

    override fun onBind(view: View, position: Int) {
        val info = getItem(position)
        val titleView = view.findViewById<TextView>(R.id.text_view)

        // Price filters show a range built from the two labels, such as "10 - 50". Every other
        // type shows filterLabel.
        val text =
            if ("price" == type) {
                "${info.minPriceLabel} - ${info.maxPriceLabel}"
            } else {
                info.filterLabel
            }

        // A count of zero or below is left off, so 12 gives "Red(12)" and 0 gives just "Red".
        titleView.text =
            if (info.goodsNum <= 0) {
                text
            } else {
                "$text(${info.goodsNum})"
            }

        val imageView = view.findViewById<CircleImageView>(R.id.image_view)
        // An icon URL takes priority over rgb. Without an icon, the swatch shows only if rgb
        // parses as a colour, and otherwise the image is hidden.
        if (info.icon.isNullOrBlank()) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse; such an rgb counts as absent.
            val color = info.rgb?.takeIf { it.isNotBlank() }?.let {
                try { Color.parseColor(it) } catch (e: IllegalArgumentException) { null }
            }
            if (color != null) {
                imageView.visibility = View.VISIBLE
                imageView.setCircleBackgroundColor(color)
                // A white swatch needs a border to stay visible
                if (color == Color.WHITE) {
                    imageView.setBorderColor(BaseApplication.instance.resources.getColor(R.color.base_border_line_color))
                }
            } else {
                imageView.visibility = View.GONE
            }
        } else {
            imageView.visibility = View.VISIBLE
            imageView.setImageURL(info.icon)
        }

        val isSelected = info.isSelected

        // The image visibility is read only after the branches above have set it.
        setItemView(view, isSelected, imageView.visibility == View.VISIBLE)
    }

    private fun setItemView(
        view: View,
        isSelected: Boolean,
        isColor: Boolean,
    ) {
        val closeImageView = view.findViewById<ImageView>(R.id.close_image_view)
        // The close mark shows only on a selected chip when the flow layout allows cancelling.
        // INVISIBLE, unlike GONE, keeps the mark's space in the layout.
        if (isSelected && flowLayout.isCancelable) {
            closeImageView.visibility = View.VISIBLE
        } else {
            closeImageView.visibility = View.INVISIBLE
        }
    }

    override fun onItemStateChanged(
        view: View,
        position: Int,
        isSelected: Boolean,
    ) {
        // This keeps the item's isSelected matching the view, because onBind and FilterPopupWindow
        // both read selection from the item.
        getItem(position).isSelected = isSelected
        val imageView = view.findViewById<View>(R.id.image_view)
        setItemView(view, isSelected, imageView.visibility == View.VISIBLE)
    }
}
