/*
 * Shows the root categories as a single-choice list of radio buttons. A user press marks the item
 * checked and rebinds the previously checked row with a false payload, so the payload convert
 * unchecks it. It then stores the new position in lastCheckedPosition and tells the registered
 * listener. setList recomputes that position from the items' isChecked flags.
 */
package com.yz.category.adapter

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.base.extend.getItemByViewHolder
import com.yz.base.extend.notifyItemChangedSafety
import com.yz.base.utils.TypefaceUtil
import com.yz.category.R
import com.yz.category.bean.CategoryInfo
import com.yz.category.databinding.ItemRootMenuViewBinding
import com.yz.config.Flavor

/**
 * @Description:  菜单分类左侧树形视图列表
 */
class RootMenuAdapter
    : BaseQuickAdapter<CategoryInfo, BaseDataBindingHolder<ItemRootMenuViewBinding>>(
    R.layout.item_root_menu_view
) {
    // Index of the checked row. It is -1 after setList gets items with none checked, and then no
    // old row is rebound on the next press.
    var lastCheckedPosition = 0

    private var listener: CompoundButton.OnCheckedChangeListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemRootMenuViewBinding> {

        val holder = super.onCreateViewHolder(parent, viewType)

        holder.dataBinding?.let { binding ->
            binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    getItemByViewHolder(holder)?.apply {
                        // Set to true whatever isChecked is, so tapping a checked row keeps it
                        // checked.
                        this.isChecked = true
                        binding.checkbox.setCheckboxState(this)
                    }?.also {
                        if (lastCheckedPosition >= 0) {
                            // Must run before lastCheckedPosition is overwritten, or the old row
                            // would never be unchecked.
                            notifyItemChangedSafety(lastCheckedPosition, false)
                        }
                        lastCheckedPosition = holder.bindingAdapterPosition
                        listener?.onCheckedChanged(buttonView, isChecked)
                    }
                }
            }
        }
        return holder
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemRootMenuViewBinding>,
        item: CategoryInfo
    ) {
        holder.dataBinding?.apply {
            this.item = item
            executePendingBindings()
            checkbox.setCheckboxState(item)
        }
    }

    private fun AppCompatRadioButton.setCheckboxState(info: CategoryInfo) {
        isChecked = info.isChecked
        // Bold text for the checked row applies only when Flavor.isRotita returns true.
        if (Flavor.isRotita(context)) {
            typeface = if (info.isChecked) {
                TypefaceUtil.DEFAULT_BOLD
            } else {
                TypefaceUtil.DEFAULT
            }
        }
    }

    override fun setList(list: Collection<CategoryInfo>?) {
        super.setList(list)
        // A null list gives 0.
        lastCheckedPosition = list?.indexOfFirst { it.isChecked } ?: 0
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemRootMenuViewBinding>,
        item: CategoryInfo,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only a Boolean first payload is handled here. Other payloads get just the base
        // behaviour.
        if ((payloads.isNotEmpty()) && (payloads[0] is Boolean)) {
            val newState = payloads[0] as Boolean
            item.isChecked = newState
            holder.dataBinding?.checkbox?.setCheckboxState(item)
            if (newState) {
                lastCheckedPosition = holder.bindingAdapterPosition
            }
        }
    }


    fun setOnItemCheckChangedListener(l: CompoundButton.OnCheckedChangeListener?) {
        this.listener = l
    }
}
