package com.yz.goods.list

import com.kingja.loadsir.callback.Callback
import com.yz.goods.R

/** The goods list while it loads: grey cards where the goods will be. */
class GoodsListShimmerCallback : Callback() {
    override fun onCreateView(): Int = R.layout.goods_layout_list_placeholder
}
