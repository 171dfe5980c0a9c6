/*
 * The closed set of row kinds the goods list can show, each carrying only the data its binder
 * needs. For example, CategoryList feeds CategoryItemBinder.
 */
package com.yz.goods.list.binder

import com.yz.goods.bean.BaseInfo
import com.yz.goods.bean.DynamicImageURL
import com.yz.goods.bean.FilterGroupInfo

/**
 * Description: 列表商品item type
 */
sealed class GoodsListViewItemType {

    data class GoodsList(val filterList: List<FilterGroupInfo>?) : GoodsListViewItemType()

    data class CategoryList(val categoryList: List<DynamicImageURL>) : GoodsListViewItemType()

    data class PreOrderIntroduction(val presaleInfo: BaseInfo) : GoodsListViewItemType()
}
