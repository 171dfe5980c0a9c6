/*
 * A popup of addresses at the given width, as tall as its content, with a transparent background;
 * a tap outside dismisses it. The adapter holds a mutable copy of list, and a tap dismisses the
 * popup before passing the address to onSelect.
 */
package com.yz.address.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.address.R
import com.yz.router.bean.Address

/**
 * The saved addresses to fill the form with; the unsaved one (addressId 0) reads "Use a new
 * address". A tap closes the list and hands the address on.
 */
class AddressListPopupWindow(
    context: Context,
    width: Int,
    list: List<Address>,
    private val onSelect: (Address) -> Unit,
) : PopupWindow(context) {

    init {
        this.width = width
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // Being focusable, the popup takes input focus, so the back key dismisses it.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val adapter = object : BaseQuickAdapter<Address, BaseViewHolder>(R.layout.address_item_simple_address_view, list.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: Address) {
                (holder.itemView as AppCompatTextView).text =
                    if (item.addressId <= 0) context.getString(R.string.address_text_use_a_new_address) else item.toString()
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // This reads the constructor's list. The adapter's copy holds the same items in the
            // same order, and nothing here changes it.
            onSelect(list[position])
        }
        contentView = LayoutInflater.from(context).inflate(R.layout.address_window_region_list, null).also {
            it.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        }
    }
}
