/*
 * Binds a CategoryList row whose item view is itself a RecyclerView, driven by one
 * RecommendCategoryAdapter kept for the life of this binder. The first bind on a view adds
 * spacing, attaches the adapter and sets the click handler. Later binds only replace the list.
 */
package com.yz.goods.list.binder

import androidx.recyclerview.widget.RecyclerView
import com.yz.base.utils.DisplayUtil
import com.yz.common.link.DynamicLink
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.R
import com.yz.goods.list.RecommendCategoryAdapter
import com.yz.goods.list.binder.GoodsListViewItemType.CategoryList
import com.yz.router.bean.DynamicURL
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CategoryItemBinder : QuickItemBinder<CategoryList>() {

    /**
     * This is one adapter per binder. Its identity is how convert tells that a view is already set
     * up. It is created without synchronisation, so it should only be touched from one thread.
     */
    private val categoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RecommendCategoryAdapter()
    }

    override fun convert(holder: BaseViewHolder, data: CategoryList) {
        val rv = holder.itemView as RecyclerView
        /* 防止offsetRect重复添加 */
        if (rv.adapter == categoryAdapter) {
            categoryAdapter.setList(data.categoryList)
            return
        }
        // The decoration adds a 12dp offset. It is added once per view because the early return
        // above skips this line on later binds.
        rv.addItemDecoration(CommonItemDecoration(0, DisplayUtil.getDimen(context, R.dimen.dp_12)))
        rv.adapter = categoryAdapter
        categoryAdapter.setList(data.categoryList)
        categoryAdapter.setOnItemClickListener { _, _, position ->
            val dynamicImageURL = categoryAdapter.getItem(position)
            val params = dynamicImageURL.params
            // Items with null params do nothing on click. The params are copied into a new map so
            // the label can be added, and it overwrites any existing "label" entry.
            if (params != null) {
                val paramMap = mutableMapOf<String, Any>()
                paramMap.putAll(params)
                paramMap["label"] = dynamicImageURL.name
                DynamicLink.open(DynamicURL(dynamicImageURL.name, pageGroup = "list", params = paramMap))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.goods_item_category_recycler_view
}
