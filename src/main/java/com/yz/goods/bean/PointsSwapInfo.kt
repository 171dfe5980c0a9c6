package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class PointsSwapInfo(

    /**
     * 	0 Don’t show Swap section
     * 	1 Show Swap section
     */
    @Json(name = "is_show")
    val isShow: Int = 0,

    /**
     * Goods Id
     */
    @Json(name = "goods_id")
    val goodsId: Int = 0,

    /**
     * Swapped already or not
     */
    @Json(name = "is_bought")
    val isBought: Boolean = false,

    /**
     * Text of the Swap section
     */
    @Json(name = "redeem")
    val redeem: String = "Redeem",

    /**
     * Points required to swap the goods
     */
    @Json(name = "point")
    val points: Int = 0,

    /**
     * Goods swap price
     */
    @Json(name = "price")
    val swapPrice: Double? = null,

    /**
     * Formatted swap price
     */
    @Json(name = "price_formated")
    val swapPriceFormatted: String? = null,

    /**
     * Swap goods
     */
    @Json(name = "url")
    val url: DynamicURL? = null,

    /**
     * If exchange from the Page that the Points option is already applied
     */
    @Json(name = "es_goods_price")
    val esPointsSwapInfo: PointsSwapInfo? = null,
) {

    /**
     * Shows a range when the nested es_goods_price has a positive price that differs from price.
     * Otherwise it shows just swapPriceFormatted, and missing prices count as 0.0. The lower end
     * uses its formatted text and the higher end the raw Double. For example, price 100 and nested
     * 80 give the nested formatted text, then "-100.0".
     */
    val showSwapPrice: String?
        get() {
            val price = swapPrice ?: 0.0
            val esPrice = esPointsSwapInfo?.swapPrice ?: 0.0
            return if (esPointsSwapInfo == null || esPrice <= 0.0 || price == esPrice) {
                swapPriceFormatted
            } else {
                if (price > esPrice) {
                    "${esPointsSwapInfo.swapPriceFormatted}-${price}"
                } else {
                    "${swapPriceFormatted}-${esPrice}"
                }
            }
        }
}
