package com.yz.goods.bean

import android.content.Context
import android.os.Bundle
import android.view.View
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/**
 * One goods as lists, the wishlist, the bag and the goods page show it. The shown texts (final
 * and market price, discount) are worked out from the prices the server sends.
 */
@JsonClass(generateAdapter = true)
data class GoodsInfo(
    @Json(name = "goods_id")
    var goodsId: Int = 0,
    @Json(name = "group_goods_id")
    val groupGoodsId: Int = 0,
    @Json(name = "goods_sn")
    val goodsSn: String? = null,
    @Json(name = "ga_goods_sn")
    val gaGoodsSn: String? = null,
    @Json(name = "cat_id")
    val catId: Int = 0,
    @Json(name = "goods_name")
    val goodsName: String? = null,
    @Json(name = "goods_img")
    val goodsImg: String? = null,
    @Json(name = "goods_thumb")
    val goodsThumb: String? = null,
    /** "ads" for an ad in a goods list, shown as its image only. */
    @Json(name = "item_type")
    val itemType: String? = null,
    @Json(name = "ad_image_url")
    val adImageUrl: String? = null,
    @Json(name = "color")
    val color: String? = null,
    /** Above 0 the goods cannot be added from a list; its link is opened instead. */
    @Json(name = "goods_status")
    val goodsStatus: Int = 0,
    @Json(name = "out_of_stock")
    val outOfStock: Int = 0,
    @Json(name = "show_tag_name")
    val showTagName: String? = null,
    @Json(name = "shop_price")
    val shopPrice: Double = 0.0,
    @Json(name = "shop_price_formated")
    val shopPriceFormated: String? = null,
    @Json(name = "market_price")
    val marketPrice: Double = 0.0,
    @Json(name = "market_price_formated")
    val marketPriceFormated: String? = null,
    /** Percent off the market price. */
    @Json(name = "discount")
    val discount: Int = 0,
    @Json(name = "price_info")
    val priceInfo: PriceInfo? = null,
    @Json(name = "range_price")
    val rangePrice: String? = null,
    @Json(name = "is_flash_sale")
    val isFlashSale: Boolean = false,
    /** End of the flash sale, epoch seconds. */
    @Json(name = "flash_sale_end_time")
    val flashSaleEndTime: Long = 0L,
    @Json(name = "flash_sale_info")
    val flashSaleInfo: FlashSaleInfo? = null,
    @Json(name = "is_final_sale")
    val isFinalSale: Boolean = false,
    @Json(name = "same_style_list")
    val sameStyleList: List<SameStyle>? = null,
    /** 1 when the goods is in the user's wishlist. */
    @Json(name = "collect")
    @set:JvmName("setCollectValue")
    var collect: Int = 0,
    @Json(name = "url")
    val url: DynamicURL? = null,
    @Json(name = "share_url")
    val shareUrl: String? = null,
    @Json(name = "size_color_list")
    val sizeColorList: SizeColorList? = null,
    @Json(name = "size_variety_list")
    val sizeVarietyList: List<SizeVarietyInfo>? = null,
    @Json(name = "points_swap_info")
    val pointsSwapInfo: PointsSwapInfo? = null,
    @Json(name = "presale_info")
    val presaleInfo: PresaleInfo? = null,
    @Json(name = "multiple_info")
    val multipleInfo: MultipleInfo? = null,
    @Json(name = "vip_user_price")
    val vipUserPrice: UserPriceInfo? = null,
    @Json(name = "new_user_price")
    val newUserPrice: UserPriceInfo? = null,
    @Json(name = "mix_match_info")
    val mixMatchInfo: MixMatchInfo? = null,
    @Json(name = "more_size_label")
    val moreSizeLabel: String? = null,
    @Json(name = "goods_activity_info")
    val goodsActivityInfo: GoodsActivityInfo? = null,
    @Json(name = "coupon_info")
    val couponInfo: CouponInfo? = null,
    @Json(name = "app_only_discount")
    val appOnlyDiscount: AppOnlyDiscountInfo? = null,
    @Json(name = "combined_price")
    val combinedPrice: CombinedPrice? = null,
    @Json(name = "show_price_guarantee")
    val showPriceGuarantee: Int = 0,
    @Json(name = "comment")
    val comment: Comment? = null,
    // A line of the bag or the wishlist.
    @Json(name = "rec_id")
    val cartRecordId: Int = 0,
    @Json(name = "goods_number")
    val goodsNumber: Int = 0,
    @Json(name = "goods_price")
    val goodsPrice: String? = null,
    @Json(name = "goods_price_formated")
    val goodsPriceFormated: String? = null,
    @Json(name = "is_gift")
    val isGift: Int = 0,
    @Json(name = "goods_spec")
    val goodsSpec: SizeColorList? = null,
    @Json(name = "is_use")
    val use: Int = 0,
    @Json(name = "new_user_price_tag")
    val newUserPriceTag: String? = null,
    @Json(name = "vip_user_price_tag")
    val vipUserPriceTag: String? = null,
    @Json(name = "color_info")
    val colorInfo: ColorInfo? = null,
    @Json(name = "stock_number")
    val stockNumber: Int = 0,
    @Json(name = "stock_number_label")
    val stockNumberLabel: String? = null,
    @Json(name = "tips")
    val tips: String? = null,
    @Json(name = "gift_price")
    val giftPrice: String? = null,
    @Json(name = "goods_active_img")
    val goodsActiveImg: String? = null,
) {
    /** Chosen in an edit list (wishlist, bag, redeem). */
    var selected: Boolean = false

    /** Added to the bag from a gift list. */
    var isAddedToCart: Boolean = false

    /** Reported as seen since the list last restarted its tracker. */
    var isExposed: Boolean = false
        @JvmName("isExposedValue") get

    fun isExposed(): Boolean = isExposed

    fun setCollect(collect: Int) {
        this.collect = collect
    }

    val isCollect: Int get() = collect

    val isChecked: Boolean get() = collect > 0

    fun isUse(): Int = use

    val showFinalPrice: String?
        @JvmName("showFinalPriceValue") get() = priceInfo?.finalPriceFormated ?: shopPriceFormated

    fun getShowFinalPrice(): String? = showFinalPrice

    /**
     * The price of a suit whose top and bottom are chosen apart (the goods of the sizes chosen):
     * the suit sells at one price, whichever sizes.
     */
    fun getShowFinalPrice(sizeGoodsId: Int, extendGoodsId: Int): String? = showFinalPrice

    val showMarketPrice: String? get() = priceInfo?.marketPriceFormated ?: marketPriceFormated

    val finalPriceFormated: String? get() = showFinalPrice

    val showDiscount: String? get() = if (discount > 0) "-$discount%" else null

    val showDiscountVisibility: Int
        @JvmName("showDiscountVisibilityValue") get() = if (discount > 0) View.VISIBLE else View.GONE

    fun getShowDiscountVisibility(): Int = showDiscountVisibility

    val marketPriceVisible: Int get() = priceInfo?.viewMarketPrice ?: 0

    val marketPriceVisibility: Int get() = if (marketPriceVisible > 0) View.VISIBLE else View.GONE

    val bagShowFinalPrice: String? get() = goodsPriceFormated ?: showFinalPrice

    val bagShowMarketPrice: String? get() = showMarketPrice

    val isBagShowMarketPrice: Boolean get() = marketPriceVisible > 0 && bagShowMarketPrice != bagShowFinalPrice

    val isRangePrice: Boolean get() = !rangePrice.isNullOrEmpty()

    /** The range as HTML; keepCurrencySigns keeps the currency signs of both ends. */
    fun getShowRangePrice(keepCurrencySigns: Boolean = true): String {
        val range = rangePrice.orEmpty()
        return if (keepCurrencySigns) range else range.replace(Regex("[^0-9.,\\-– ]"), "")
    }

    val isAppOnlyPrice: Boolean get() = appOnlyDiscount != null

    val isShowMultipleInfo: Boolean get() = multipleInfo != null && multipleInfo.isShow == 1 && !multipleInfo.multipleName.isNullOrEmpty()

    val isShowCouponCode: Boolean get() = !couponInfo?.couponCode.isNullOrEmpty()

    val isShowCombinePriceLabel: Boolean get() = combinedPrice?.info != null

    val mixMatchVisibility: Int get() = if (mixMatchInfo != null) View.VISIBLE else View.GONE

    /** A pre-order still running needs its countdown ticking. */
    val isNeedCountdown: Boolean
        get() = presaleInfo != null && presaleInfo.getEndTimeStamp() > System.currentTimeMillis() / 1000

    /** The first number in price ("$1,234.50" gives 1234.5); 0 when there is none. */
    fun getMatchPriceNumber(price: String? = showFinalPrice): Double =
        Regex("[0-9]+(\\.[0-9]+)?").find(price?.replace(",", "").orEmpty())?.value?.toDoubleOrNull() ?: 0.0

    /** The goods as an item of an analytics event; null without an id. */
    fun convertToAnalyticsBundle(context: Context, index: Int): Bundle? {
        if (goodsId <= 0) return null
        return Bundle().apply {
            putString("item_id", gaGoodsSn ?: goodsId.toString())
            putString("item_name", goodsName)
            putDouble("price", getMatchPriceNumber(goodsPrice ?: showFinalPrice))
            putLong("quantity", goodsNumber.coerceAtLeast(1).toLong())
            putLong("index", index.toLong())
        }
    }
}

@JsonClass(generateAdapter = true)
data class PriceInfo(
    @Json(name = "final_price")
    val finalPrice: Double? = null,
    @Json(name = "final_price_2")
    val finalPrice_2: Double? = null,
    @Json(name = "final_price_formated")
    val finalPriceFormated: String? = null,
    @Json(name = "market_price")
    val marketPrice: Double? = null,
    @Json(name = "market_price_formated")
    val marketPriceFormated: String? = null,
    /** 1 when the market price is shown struck through beside the final price. */
    @Json(name = "view_market_price")
    val viewMarketPrice: Int = 0,
)

/** One colour of the goods' style. */
@JsonClass(generateAdapter = true)
data class SameStyle(
    @Json(name = "goods_id")
    val goodsId: Int = 0,
    @Json(name = "group_goods_id")
    val groupGoodsId: Int = 0,
    @Json(name = "color")
    val color: String? = null,
    @Json(name = "rgb")
    val rgb: String? = null,
    @Json(name = "icon_thumb")
    val iconThumb: String? = null,
    @Json(name = "goods_thumb")
    val goodsThumb: String? = null,
    @Json(name = "selected")
    var selected: Int = 0,
)

/** A member or new-customer price. */
@JsonClass(generateAdapter = true)
data class UserPriceInfo(
    @Json(name = "is_show")
    val isShow: Int = 0,
    @Json(name = "price_formated")
    val priceFromated: String? = null,
    @Json(name = "url")
    val url: DynamicURL? = null,
)

/** A "buy several" offer. */
@JsonClass(generateAdapter = true)
data class MultipleInfo(
    @Json(name = "multiple_name")
    val multipleName: String? = null,
    @Json(name = "is_show")
    val isShow: Int = 0,
    @Json(name = "url")
    val url: DynamicURL? = null,
)

@JsonClass(generateAdapter = true)
data class MixMatchInfo(
    @Json(name = "save_message")
    val saveMessage: String? = null,
)

@JsonClass(generateAdapter = true)
data class FlashSaleInfo(
    /** Share sold, 0 to 1. */
    @Json(name = "width")
    val width: Double = 0.0,
    @Json(name = "left_number_label")
    val leftNumberLabel: String? = null,
)

/** A campaign shown on the goods: an image or a label of activityContent. */
@JsonClass(generateAdapter = true)
data class GoodsActivityInfo(
    @Json(name = "is_image_activity")
    val isImageActivity: Boolean = false,
    @Json(name = "is_label_activity")
    val isLabelActivity: Boolean = false,
    @Json(name = "activity_content")
    val activityContent: String? = null,
)

@JsonClass(generateAdapter = true)
data class CouponInfo(
    @Json(name = "coupon_code")
    val couponCode: String? = null,
    @Json(name = "conditions")
    val conditons: List<String>? = null,
)

/** A price only the app gets. */
@JsonClass(generateAdapter = true)
data class AppOnlyDiscountInfo(
    @Json(name = "discount")
    val discount: Int = 0,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "url")
    val url: DynamicURL? = null,
)

/** A price for buying the goods with others. */
@JsonClass(generateAdapter = true)
data class CombinedPrice(
    @Json(name = "info")
    val info: CombinedPriceInfo? = null,
)

@JsonClass(generateAdapter = true)
data class CombinedPriceInfo(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "url")
    val url: DynamicURL? = null,
)

@JsonClass(generateAdapter = true)
data class ColorInfo(
    @Json(name = "value")
    val value: String? = null,
)
