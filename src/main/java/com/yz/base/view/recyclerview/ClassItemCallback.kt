package com.yz.base.view.recyclerview

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * For rows that only mark a place (headers, empty states): two rows are the same row, with the same
 * content, when they are of one class.
 */
class ClassItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem.javaClass == newItem.javaClass

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem.javaClass == newItem.javaClass
}
