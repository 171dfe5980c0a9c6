/*
 * A generic popup that shows a list of items as text rows and passes the tapped item to a
 * callback. The constructor sets the size and outside-touch dismissal, inflates the list layout,
 * binds an adapter over data and installs it as the content view. Taps come back through
 * onItemClick, which closes the popup before calling the listener.
 */
package com.yz.address.region

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.address.R

/**
 * 省市区弹窗
 *
 */
class RegionListPopupWindow<T>(
    context: Context,
    windowWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    private val data: List<T>,
    @LayoutRes private val itemLayoutId: Int = R.layout.address_item_simple_region_view,
    private val convert2String: (T) -> String,
    private val onClickItemListener: (T) -> Unit
) : PopupWindow(context), OnItemClickListener {

    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = windowWidth
        isOutsideTouchable = true
        isFocusable = true
        // A background drawable is set alongside isOutsideTouchable so that touches outside the
        // window dismiss it, including on older platform versions.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Inflating with a null parent drops the root view's XML layout params, so the window's
        // width and height set above decide the size.
        LayoutInflater.from(context).inflate(R.layout.address_window_region_list, null).also { parent ->
            val recyclerView: RecyclerView = parent.findViewById(R.id.recycler_view)
            val adapter = object : BaseQuickAdapter<T, BaseViewHolder>(itemLayoutId) {
                // The row root is cast to AppCompatTextView, so any custom itemLayoutId must have
                // a text view as its root view.
                override fun convert(holder: BaseViewHolder, item: T) {
                    (holder.itemView as AppCompatTextView).text = convert2String(item)
                }
            }
            adapter.setOnItemClickListener(this)
            recyclerView.adapter = adapter
            adapter.setList(data)

            contentView = parent
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dismiss()
        // The item is read from data by position, which matches the adapter because setList(data)
        // is called only once, in init.
        onClickItemListener.invoke(data[position])
    }
}
