package com.yz.base.view.flow

import android.view.View

/**
 * The items of a CheckableFlowLayout: one view of getLayoutId() per item, filled by onBind, and
 * told when its checked state changes.
 */
abstract class FlowAdapter<T> {
    private val list = mutableListOf<T>()

    /** The layout the adapter is set on. */
    lateinit var flowLayout: CheckableFlowLayout

    abstract fun getLayoutId(): Int

    abstract fun onBind(view: View, position: Int)

    /** The view of position was checked or unchecked. */
    open fun onItemStateChanged(view: View, position: Int, isSelected: Boolean) {}

    fun getItem(position: Int): T = list[position]

    fun getList(): MutableList<T> = list

    fun getCount(): Int = list.size

    /** Replaces the items (data may be getList() itself); the layout makes their views again, none checked. */
    fun setData(data: List<T>?) {
        val items = data?.toList()
        list.clear()
        items?.let { list.addAll(it) }
        if (this::flowLayout.isInitialized) flowLayout.onDataChanged()
    }
}
