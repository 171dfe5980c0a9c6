package com.yz.goods.bean

/**
 * Goods detail data extensions.
 */

/**
 * Get quantity of size spec.
 */
val GoodsDetailData?.sizeSpecCount: Int
    get() = this?.sizeColorList?.sizeSpecCount ?: 0

/**
 * Get first of size spec.
 */
val GoodsDetailData?.firstSizeSpec: SizeColorFilterInfo?
    get() = this?.sizeColorList?.firstSizeSpec

/**
 * Get price after discount.
 */
val GoodsDetailData?.finalPrice: Double
    get() = this?.goods?.priceInfo?.finalPrice_2 ?: 0.0
