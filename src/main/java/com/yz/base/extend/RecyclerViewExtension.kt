package com.yz.base.extend

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/** Notifies one row, doing nothing for a position outside the adapter (e.g. -1 for "not found"). */
fun RecyclerView.Adapter<*>.notifyItemChangedSafety(position: Int) {
    if (position in 0 until itemCount) notifyItemChanged(position)
}

fun RecyclerView.Adapter<*>.notifyItemChangedSafety(position: Int, payload: Any?) {
    if (position in 0 until itemCount) notifyItemChanged(position, payload)
}

/** The data item a holder shows, or null when the holder shows a header or no item. */
fun <T> BaseQuickAdapter<T, *>.getItemByViewHolder(holder: RecyclerView.ViewHolder): T? =
    getItemOrNull(holder.bindingAdapterPosition - headerLayoutCount)
