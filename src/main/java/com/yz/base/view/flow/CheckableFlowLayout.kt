/*
 * Items are made by onDataChanged from the adapter, and each item's checked state is its view's
 * own isSelected flag, so the layout keeps no separate record of choices. A tap goes through
 * onItemClick to select or unselect, and both reach setState, the one place that flips the flag
 * and tells the adapter and listeners. Setting the adapter links it back to this layout so its
 * setData can rebuild the views, and every rebuild drops all checks without callbacks.
 */
package com.yz.base.view.flow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

/**
 * A flow of checkable items made by a FlowAdapter. A tap checks an item; in single-choice mode
 * checking one unchecks the other. A tap on a checked item unchecks it in multi-choice mode,
 * and in single-choice mode when the layout is cancelable. Every change, by tap or by call, is
 * told to the adapter and the listeners.
 */
class CheckableFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlowLayout(context, attrs, defStyleAttr) {
    private var multiSelect = true
    private var cancelable = false
    private var stateChangedListener: OnItemStateChangedListener? = null
    private var unselectedListener: OnItemUnselectedListener? = null

    var adapter: FlowAdapter<*>? = null
        /**
         * The JVM name keeps this setter from clashing with setAdapter below.
         */
        @JvmName("setAdapterValue") set(value) {
            field = value
            value?.flowLayout = this
            onDataChanged()
        }

    fun setAdapter(adapter: FlowAdapter<*>?) {
        this.adapter = adapter
    }

    val isCancelable: Boolean get() = cancelable

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setMultiSelect(multiSelect: Boolean) {
        this.multiSelect = multiSelect
    }

    fun setOnItemStateChangedListener(listener: OnItemStateChangedListener?) {
        stateChangedListener = listener
    }

    fun setOnItemUnselectedListener(listener: OnItemUnselectedListener?) {
        unselectedListener = listener
    }

    /**
     * Positions are child indexes; one outside 0 until childCount gives null, so select and
     * unselect ignore it.
     */
    fun getItemView(position: Int): View? = if (position in 0 until childCount) getChildAt(position) else null

    /** The first checked position, or -1. */
    fun getCurrentSelected(): Int = (0 until childCount).firstOrNull { getChildAt(it).isSelected } ?: -1

    fun select(position: Int) {
        val view = getItemView(position) ?: return
        // An item that is already checked is left alone, so no callback fires twice.
        if (view.isSelected) return
        // In single choice the other items are unchecked first, so their unselect callbacks come
        // before this item's check callback.
        if (!multiSelect) {
            (0 until childCount).filter { it != position && getChildAt(it).isSelected }.forEach { unselect(it) }
        }
        setState(view, position, true)
    }

    fun unselect(position: Int) {
        val view = getItemView(position) ?: return
        if (view.isSelected) setState(view, position, false)
    }

    fun clearAllSelected() {
        (0 until childCount).forEach { unselect(it) }
    }

    internal fun onDataChanged() {
        // Removing the views clears every check with no unselect callback; a null adapter leaves
        // the layout empty.
        removeAllViews()
        val adapter = adapter ?: return
        val inflater = LayoutInflater.from(context)
        for (position in 0 until adapter.getCount()) {
            // Inflating against this layout without attaching takes layout params from its
            // generateLayoutParams, so margins in the item layout are kept.
            val view = inflater.inflate(adapter.getLayoutId(), this, false)
            addView(view)
            adapter.onBind(view, position)
            // The index is looked up when tapped, so it is the view's child position at that
            // moment.
            view.setOnClickListener { onItemClick(indexOfChild(it)) }
        }
    }

    private fun onItemClick(position: Int) {
        val view = getItemView(position) ?: return
        // In single choice without cancelable, a tap on the checked item does nothing.
        if (!view.isSelected) {
            select(position)
        } else if (multiSelect || cancelable) {
            unselect(position)
        }
    }

    private fun setState(view: View, position: Int, selected: Boolean) {
        view.isSelected = selected
        adapter?.onItemStateChanged(view, position, selected)
        stateChangedListener?.onChanged(view, position, selected)
        // The unselected listener hears only unchecks, after the adapter and the state listener.
        if (!selected) unselectedListener?.onItemUnselected(view, position)
    }

    interface OnItemStateChangedListener {
        fun onChanged(view: View, position: Int, isSelected: Boolean)
    }

    interface OnItemUnselectedListener {
        fun onItemUnselected(view: View, position: Int)
    }
}
