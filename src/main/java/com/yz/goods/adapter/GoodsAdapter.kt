package com.yz.goods.adapter

import com.yz.goods.R
import com.yz.goods.bean.GoodsInfo

/**
 * Lower-cased tag name of the goods, or "unknown" when it has none.
 */
fun GoodsInfo.getTagType(): String {
    return showTagName?.lowercase() ?: "unknown"
}
/**
 * Matches exactly against the lower-cased tag, so "pre-order!" needs the exclamation mark. A
 * missing or unknown tag yields 0, which callers must treat as no icon.
 */
fun GoodsInfo.getTagResourceId(): Int {
    return when (getTagType()) {
        "clearance" -> R.mipmap.clearance
        "24h dispatch" -> R.mipmap.dispatch_24h
        "new in" -> R.mipmap.new_in
        "final sale" -> R.mipmap.final_sale

        "pre-order!" -> R.mipmap.pre_order

        "points sale" -> R.mipmap.point_sale

        "flash sale" -> R.mipmap.flash_sale

        "sale" -> R.mipmap.sale

        "special offer" -> R.mipmap.special_offer

        "specials" -> R.mipmap.specials

        else -> 0
    }
}
