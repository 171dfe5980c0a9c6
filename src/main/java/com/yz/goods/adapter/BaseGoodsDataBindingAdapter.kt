package com.yz.goods.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.goods.bean.GoodsInfo

/**
 * A list of goods cards whose layout is a data-binding layout.
 */
abstract class BaseGoodsDataBindingAdapter<B : ViewDataBinding>(
    lifecycleScope: LifecycleCoroutineScope?,
    layoutResId: Int,
) : BaseGoodsAdapter<BaseDataBindingHolder<B>>(lifecycleScope, layoutResId) {

    override fun getItemPosition(item: GoodsInfo?): Int = item?.let { indexOf(it, 0, data.size) } ?: -1

    /** The first index in [startIndex, startIndex + count) holding goodsInfo; -1 when none. */
    open fun indexOf(goodsInfo: GoodsInfo, startIndex: Int, count: Int): Int {
        (startIndex until startIndex + count).forEach {
            if (getItem(it) === goodsInfo) return it
        }
        return -1
    }
}
