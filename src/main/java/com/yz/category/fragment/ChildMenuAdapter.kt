/*
 * Shows a sectioned menu list: header rows put a first-level category name into a plain TextView,
 * and every other row binds its MenuInfo through data binding.
 */
package com.yz.category.fragment

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.category.R
import com.yz.category.bean.MenuInfo
import com.yz.category.databinding.ItemChildMenuViewBinding

/**
 * ChildMenuAdapter
 * 分组列表：标题行为一级分类名称，其余为子菜单项
 */
class ChildMenuAdapter: BaseSectionQuickAdapter<MenuInfo, BaseViewHolder>(
    R.layout.item_section_title_view,
    R.layout.item_child_menu_view
) {
    override fun convert(holder: BaseViewHolder, item: MenuInfo) {
        val binding: ItemChildMenuViewBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.run {
            this.item = item
            // Pending bindings are applied at once so that a recycled row does not briefly show
            // the previous item.
            executePendingBindings()
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: MenuInfo) {
        (helper.itemView as TextView).text = item.name
    }
}
