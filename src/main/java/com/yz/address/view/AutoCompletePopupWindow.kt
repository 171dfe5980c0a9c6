/*
 * A popup of address suggestions, each row showing its AutoCompleteAddress description.
 * setAddressList replaces the rows, and a tap dismisses the popup and then hands the tapped item
 * to onItemClick. Unlike the address popup it isn't focusable, so typing goes on in the window
 * beneath.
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
import com.yz.address.bean.AutoCompleteAddress

/**
 * The suggestions under the address field; a tap closes it and hands the suggestion on. A null
 * list empties it while a search runs.
 */
class AutoCompletePopupWindow(
    context: Context,
    width: Int,
    private val onItemClick: (AutoCompleteAddress) -> Unit,
) : PopupWindow(context) {
    /**
     * The adapter is a field so that setAddressList can reach it after init.
     */
    private val adapter = object : BaseQuickAdapter<AutoCompleteAddress, BaseViewHolder>(R.layout.address_item_simple_region_view) {
        override fun convert(holder: BaseViewHolder, item: AutoCompleteAddress) {
            (holder.itemView as AppCompatTextView).text = item.description
        }
    }

    init {
        this.width = width
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = LayoutInflater.from(context).inflate(R.layout.address_window_region_list, null).also {
            it.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            onItemClick(adapter.getItem(position))
        }
    }

    fun setAddressList(list: List<AutoCompleteAddress>?) {
        // A null list leaves the popup empty.
        adapter.setList(list)
    }
}
