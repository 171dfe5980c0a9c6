/*
 * Shows one FilterGroupInfo as a dropdown of selectable filter chips with reset and confirm
 * buttons. The init block sizes the window, binds the layout, wires the buttons and fills the flow
 * layout before setting the content view. Selection lives both in each FilterInfo's isSelected and
 * in the flow layout's item views, and showAsDropDown brings the views in line with the items each
 * time the window opens. Chip changes go to an OnItemStateChangedListener and button clicks go to
 * an OnClickDownListener, and the caller sets both after construction.
 */
package com.yz.goods.list

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.yz.base.application.BaseApplication
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.base.view.flow.FlowAdapter
import com.yz.goods.R
import com.yz.goods.bean.FilterGroupInfo
import com.yz.goods.bean.FilterInfo
import com.yz.goods.databinding.GoodsLayoutListFilterViewBinding

class FilterPopupWindow(
    context: Context,
    windowWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    private val groupInfo: FilterGroupInfo
) : PopupWindow(context), CheckableFlowLayout.OnItemStateChangedListener {
    /**
     * Collects the items that were selected when the window was built.
     */
    private var defaultFilterInfoList: MutableList<FilterInfo> = mutableListOf()
    private val viewBinding: GoodsLayoutListFilterViewBinding
    private var clickDownListener: OnClickDownListener? = null
    private var stateChangedListener: OnItemStateChangedListener? = null
    private lateinit var adapter: FlowAdapter<FilterInfo>

    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = windowWidth
        // Making the window focusable and outside-touchable lets taps outside it and the back key
        // close it. ColorDrawable(0) is a fully transparent background.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0))
        val view = LayoutInflater.from(context)
            .inflate(R.layout.goods_layout_list_filter_view, null, false)
        viewBinding = GoodsLayoutListFilterViewBinding.bind(view)

        viewBinding.includeBottomLayout.let {
            it.buttonDown.setOnClickListener {
                down()
            }
            it.buttonReset.setOnClickListener {
                reset()
            }
        }
        initFlowLayout()
        setContentView(view)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        // Bring the item views back in line with the current selection state
        groupInfo.filterList?.forEachIndexed { index, filterInfo ->
            viewBinding.flowLayout.getItemView(index)?.let {
                if (filterInfo.isSelected == it.isSelected) {
                    return@forEachIndexed
                }
            }
            if (filterInfo.isSelected) {
                viewBinding.flowLayout.select(index)
            } else {
                viewBinding.flowLayout.unselect(index)
            }
        }
    }

    private fun initFlowLayout() {
        val isSortMethod = "sort_method" == groupInfo.type
        // The sort method allows only one choice at a time. Every other type keeps the flow
        // layout's default selection mode.
        if (isSortMethod) {
            viewBinding.flowLayout.setMultiSelect(false)
        }
        adapter = FilterFlowAdapter(groupInfo.type)
        viewBinding.flowLayout.setAdapter(adapter)
        // Data is loaded before the selection loop, so the indexes passed to select refer to
        // loaded items.
        adapter.setData(groupInfo.filterList)
        groupInfo.filterList?.forEachIndexed { index, filterInfo ->
            if (filterInfo.isSelected) {
                defaultFilterInfoList.add(filterInfo)
                viewBinding.flowLayout.select(index)
            }
        }
        // The listener is attached only after the initial selections, so onChanged never sees
        // them.
        viewBinding.flowLayout.setOnItemStateChangedListener(this)
    }

    fun setTotalCount(count: Int) {
        viewBinding.let {
            it.includeBottomLayout.productCountView.text =
                BaseApplication.instance.resources.getString(
                    R.string.goods_text_product_count,
                    count
                )
        }
    }

    private fun reset() {
        // This is read before anything is cleared, so the listener gets the selection as it stood
        // before the reset.
        val selectedFilterList = groupInfo.selectedFilterList
        // Both the views and the items are cleared, which keeps the two in step.
        viewBinding.flowLayout.clearAllSelected()
        groupInfo.filterList?.forEach {
            it.isSelected = false
        }
        clickDownListener?.onClickReset(this, groupInfo, selectedFilterList)
    }

    private fun down() {
        // Confirming does not dismiss the window, so any closing is left to the listener.
        clickDownListener?.onClickDown(this, groupInfo)
    }

    fun setOnClickDownListener(listener: OnClickDownListener) {
        clickDownListener = listener
    }

    override fun dismiss() {
        super.dismiss()
    }

    interface OnClickDownListener {

        fun onClickDown(component: FilterPopupWindow, groupInfo: FilterGroupInfo)

        fun onClickReset(
            component: FilterPopupWindow,
            groupInfo: FilterGroupInfo,
            selectedFilterList: List<FilterInfo>
        )
    }

    override fun onChanged(view: View, position: Int, isSelected: Boolean) {
        // Maps the position back to its FilterInfo and forwards it together with the group.
        // Nothing is forwarded until a listener has been set.
        val filterInfo = adapter.getItem(position)
        stateChangedListener?.onChanged(groupInfo, filterInfo, isSelected)
    }

    fun setOnItemStateChangedListener(listener: OnItemStateChangedListener) {
        stateChangedListener = listener
    }

    interface OnItemStateChangedListener {

        fun onChanged(filterGroupInfo: FilterGroupInfo, item: FilterInfo, isSelected: Boolean)
    }
}
