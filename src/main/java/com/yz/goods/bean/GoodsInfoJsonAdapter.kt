/*
 * Turns a JSON object into a GoodsInfo and back, with one key for each of the 59 constructor
 * parameters. fromJson reads keys in any order through a fixed name table and keeps each value in
 * a local. It also clears that parameter's bit in one of two int masks, then builds the object
 * directly when every key appeared. Otherwise it uses the Kotlin defaults constructor, which gives
 * each absent parameter its declared default. The sub-adapters are taken from the Moshi instance
 * once, when this adapter is built, and reused on every call; toJson writes all 59 keys in the
 * table's order.
 */
package com.yz.goods.bean

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

/**
 * An instance holds only the adapters it fetched when built and a cached constructor, so nothing
 * else carries over from one call to the next.
 */
class GoodsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsInfo>() {
  /**
   * A name's position here is what selectName returns. It is also the index of the matching when
   * branch, the parameter's place in the constructor, and its bit: indexes 0 to 31 use mask0, and
   * 32 to 58 use bit (index − 32) of mask1. For example, cat_id is index 4 and clears 0x10 in
   * mask0 (0xffffffef). Adding or moving a key means changing all of these, and toJson, together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goods_id", "group_goods_id", "goods_sn", "ga_goods_sn", "cat_id", "goods_name", "goods_img", "goods_thumb", "item_type", "ad_image_url", "color", "goods_status", "out_of_stock", "show_tag_name", "shop_price", "shop_price_formated", "market_price", "market_price_formated", "discount", "price_info", "range_price", "is_flash_sale", "flash_sale_end_time", "flash_sale_info", "is_final_sale", "same_style_list", "collect", "url", "share_url", "size_color_list", "size_variety_list", "points_swap_info", "presale_info", "multiple_info", "vip_user_price", "new_user_price", "mix_match_info", "more_size_label", "goods_activity_info", "coupon_info", "app_only_discount", "combined_price", "show_price_guarantee", "comment", "rec_id", "goods_number", "goods_price", "goods_price_formated", "is_gift", "goods_spec", "is_use", "new_user_price_tag", "vip_user_price_tag", "color_info", "stock_number", "stock_number_label", "tips", "gift_price", "goods_active_img")

  /**
   * One adapter serves every Int property (goodsId, catId, collect, cartRecordId and the rest);
   * the name given is only that of the first. A JSON null for any of them ends the read with an
   * exception instead of giving 0.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "goodsId")

  /**
   * Shared by every String? property; a JSON null gives null, which for these properties is also
   * the default.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "goodsSn")

  /**
   * Shared by shopPrice and marketPrice, the only two Double properties, neither of them nullable.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "shopPrice")

  /**
   * A nested object such as price_info is read by whatever adapter the Moshi instance holds for
   * its class, so that class's own key rules apply inside it.
   */
  private val nullablePriceInfoAdapter: JsonAdapter<PriceInfo?> =
      moshi.adapter(PriceInfo::class.java, emptySet(), "priceInfo")

  /**
   * Shared by isFlashSale and isFinalSale. Only JSON true or false fit, so a 0 or 1 from the
   * server makes the read throw.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isFlashSale")

  /**
   * Used only by flashSaleEndTime, whose epoch-second values can pass the Int range.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "flashSaleEndTime")

  private val nullableFlashSaleInfoAdapter: JsonAdapter<FlashSaleInfo?> =
      moshi.adapter(FlashSaleInfo::class.java, emptySet(), "flashSaleInfo")

  /**
   * Built from a parameterized type, so the elements are read as SameStyle objects, not as untyped
   * maps.
   */
  private val nullableListOfSameStyleAdapter: JsonAdapter<List<SameStyle>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SameStyle::class.java), emptySet(), "sameStyleList")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  /**
   * Serves both sizeColorList and goodsSpec, which share the SizeColorList type.
   */
  private val nullableSizeColorListAdapter: JsonAdapter<SizeColorList?> =
      moshi.adapter(SizeColorList::class.java, emptySet(), "sizeColorList")

  /**
   * A parameterized type again, so each element becomes a SizeVarietyInfo.
   */
  private val nullableListOfSizeVarietyInfoAdapter: JsonAdapter<List<SizeVarietyInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SizeVarietyInfo::class.java), emptySet(), "sizeVarietyList")

  private val nullablePointsSwapInfoAdapter: JsonAdapter<PointsSwapInfo?> =
      moshi.adapter(PointsSwapInfo::class.java, emptySet(), "pointsSwapInfo")

  private val nullablePresaleInfoAdapter: JsonAdapter<PresaleInfo?> =
      moshi.adapter(PresaleInfo::class.java, emptySet(), "presaleInfo")

  private val nullableMultipleInfoAdapter: JsonAdapter<MultipleInfo?> =
      moshi.adapter(MultipleInfo::class.java, emptySet(), "multipleInfo")

  /**
   * Serves both vipUserPrice and newUserPrice; the name given is only that of the first.
   */
  private val nullableUserPriceInfoAdapter: JsonAdapter<UserPriceInfo?> =
      moshi.adapter(UserPriceInfo::class.java, emptySet(), "vipUserPrice")

  private val nullableMixMatchInfoAdapter: JsonAdapter<MixMatchInfo?> =
      moshi.adapter(MixMatchInfo::class.java, emptySet(), "mixMatchInfo")

  private val nullableGoodsActivityInfoAdapter: JsonAdapter<GoodsActivityInfo?> =
      moshi.adapter(GoodsActivityInfo::class.java, emptySet(), "goodsActivityInfo")

  private val nullableCouponInfoAdapter: JsonAdapter<CouponInfo?> =
      moshi.adapter(CouponInfo::class.java, emptySet(), "couponInfo")

  private val nullableAppOnlyDiscountInfoAdapter: JsonAdapter<AppOnlyDiscountInfo?> =
      moshi.adapter(AppOnlyDiscountInfo::class.java, emptySet(), "appOnlyDiscount")

  private val nullableCombinedPriceAdapter: JsonAdapter<CombinedPrice?> =
      moshi.adapter(CombinedPrice::class.java, emptySet(), "combinedPrice")

  private val nullableCommentAdapter: JsonAdapter<Comment?> =
      moshi.adapter(Comment::class.java, emptySet(), "comment")

  private val nullableColorInfoAdapter: JsonAdapter<ColorInfo?> =
      moshi.adapter(ColorInfo::class.java, emptySet(), "colorInfo")

  @Volatile
  private var constructorRef: Constructor<GoodsInfo>? = null

  /**
   * The capacity 31 is exactly the length of the text built here: 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GoodsInfo").append(')')
     }

  /**
   * A read that fails part way (wrong token type, null for a non-null property) throws, and no
   * partial GoodsInfo comes back. selected, isAddedToCart and isExposed are declared in the class
   * body, not the constructor. The JSON never sets them, so they keep their initial values.
   */
  override fun fromJson(reader: JsonReader): GoodsInfo {
    // Each local starts at the parameter's default value, but that start value matters only for
    // the direct call. For an absent key, the set mask bit makes the constructor ignore the passed
    // value and apply its own default.
    var goodsId: Int? = 0
    var groupGoodsId: Int? = 0
    var goodsSn: String? = null
    var gaGoodsSn: String? = null
    var catId: Int? = 0
    var goodsName: String? = null
    var goodsImg: String? = null
    var goodsThumb: String? = null
    var itemType: String? = null
    var adImageUrl: String? = null
    var color: String? = null
    var goodsStatus: Int? = 0
    var outOfStock: Int? = 0
    var showTagName: String? = null
    var shopPrice: Double? = 0.0
    var shopPriceFormated: String? = null
    var marketPrice: Double? = 0.0
    var marketPriceFormated: String? = null
    var discount: Int? = 0
    var priceInfo: PriceInfo? = null
    var rangePrice: String? = null
    var isFlashSale: Boolean? = false
    var flashSaleEndTime: Long? = 0L
    var flashSaleInfo: FlashSaleInfo? = null
    var isFinalSale: Boolean? = false
    var sameStyleList: List<SameStyle>? = null
    var collect: Int? = 0
    var url: DynamicURL? = null
    var shareUrl: String? = null
    var sizeColorList: SizeColorList? = null
    var sizeVarietyList: List<SizeVarietyInfo>? = null
    var pointsSwapInfo: PointsSwapInfo? = null
    var presaleInfo: PresaleInfo? = null
    var multipleInfo: MultipleInfo? = null
    var vipUserPrice: UserPriceInfo? = null
    var newUserPrice: UserPriceInfo? = null
    var mixMatchInfo: MixMatchInfo? = null
    var moreSizeLabel: String? = null
    var goodsActivityInfo: GoodsActivityInfo? = null
    var couponInfo: CouponInfo? = null
    var appOnlyDiscount: AppOnlyDiscountInfo? = null
    var combinedPrice: CombinedPrice? = null
    var showPriceGuarantee: Int? = 0
    var comment: Comment? = null
    var cartRecordId: Int? = 0
    var goodsNumber: Int? = 0
    var goodsPrice: String? = null
    var goodsPriceFormated: String? = null
    var isGift: Int? = 0
    var goodsSpec: SizeColorList? = null
    var use: Int? = 0
    var newUserPriceTag: String? = null
    var vipUserPriceTag: String? = null
    var colorInfo: ColorInfo? = null
    var stockNumber: Int? = 0
    var stockNumberLabel: String? = null
    var tips: String? = null
    var giftPrice: String? = null
    var goodsActiveImg: String? = null
    // All 32 bits set: parameters 0 to 31 are all still marked as defaulted.
    var mask0 = -1
    // Covers parameters 32 to 58 (presale_info to goods_active_img) in bits 0 to 26. Bits 27 to 31
    // stand for no parameter and are never cleared.
    var mask1 = -1
    // beginObject throws on any other token, a JSON null included, when this adapter is called
    // without a nullSafe wrapper.
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that comes twice is read again: the later value wins, and its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          // Bit 0 of mask0. A JSON null makes the read throw here, so goodsId never holds null
          // afterwards.
          goodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsId", "goods_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          groupGoodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupGoodsId", "group_goods_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null stores null and still clears the bit, so null is passed explicitly instead
          // of left to the default; since the default is null, the result is the same.
          goodsSn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          gaGoodsSn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // cat_id is index 4: the mask 0xffffffef is all ones except 0x10 = 2^4.
          catId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catId", "cat_id", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          goodsName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          goodsImg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          goodsThumb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          itemType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          adImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          goodsStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsStatus", "goods_status", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          outOfStock = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outOfStock", "out_of_stock", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          showTagName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // Bit 14: 0xffffbfff is all ones except 0x4000 = 2^14.
          shopPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopPrice", "shop_price", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          shopPriceFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          marketPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketPrice", "market_price", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          marketPriceFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          discount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount", "discount", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          priceInfo = nullablePriceInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          rangePrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          isFlashSale = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFlashSale", "is_flash_sale", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          // Bit 22 of mask0. Like the Int keys, a JSON null here throws.
          flashSaleEndTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flashSaleEndTime", "flash_sale_end_time", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          flashSaleInfo = nullableFlashSaleInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          isFinalSale = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFinalSale", "is_final_sale", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          sameStyleList = nullableListOfSameStyleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          // Bit 26: 0xfbffffff clears 0x04000000 = 2^26. collect is a var in GoodsInfo, but it is
          // read the same way as the other parameters.
          collect = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collect", "collect", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          shareUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          sizeColorList = nullableSizeColorListAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          sizeVarietyList = nullableListOfSizeVarietyInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          pointsSwapInfo = nullablePointsSwapInfoAdapter.fromJson(reader)
          // Index 31, the last bit of mask0. 0x7fffffff clears the sign bit, which is why mask0
          // with all keys present is exactly 0.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          presaleInfo = nullablePresaleInfoAdapter.fromJson(reader)
          // From index 32 on, bits start again at 0 in mask1: presale_info, index 32, clears bit
          // 0.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          multipleInfo = nullableMultipleInfoAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          vipUserPrice = nullableUserPriceInfoAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          newUserPrice = nullableUserPriceInfoAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          mixMatchInfo = nullableMixMatchInfoAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          moreSizeLabel = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          goodsActivityInfo = nullableGoodsActivityInfoAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          couponInfo = nullableCouponInfoAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          appOnlyDiscount = nullableAppOnlyDiscountInfoAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          combinedPrice = nullableCombinedPriceAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          showPriceGuarantee = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showPriceGuarantee", "show_price_guarantee", reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          comment = nullableCommentAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          // rec_id is index 44, so it clears bit 12 of mask1 (0xffffefff). Its property name
          // cartRecordId differs from the key, which is why unexpectedNull gets both.
          cartRecordId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartRecordId", "rec_id", reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          // goods_number is index 45: bit 13 of mask1, 0xffffdfff being all ones but 0x2000.
          goodsNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsNumber", "goods_number", reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          goodsPrice = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          goodsPriceFormated = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          isGift = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGift", "is_gift", reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          // Read with the same SizeColorList adapter as size_color_list.
          goodsSpec = nullableSizeColorListAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          // The key is_use feeds the parameter named use; toJson writes it back under is_use.
          use = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("use", "is_use", reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          newUserPriceTag = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          vipUserPriceTag = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        53 -> {
          colorInfo = nullableColorInfoAdapter.fromJson(reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        54 -> {
          stockNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockNumber", "stock_number", reader)
          mask1 = mask1 and 0xffbfffff.toInt()
        }
        55 -> {
          stockNumberLabel = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xff7fffff.toInt()
        }
        56 -> {
          tips = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfeffffff.toInt()
        }
        57 -> {
          giftPrice = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfdffffff.toInt()
        }
        58 -> {
          goodsActiveImg = nullableStringAdapter.fromJson(reader)
          // Last key, index 58, bit 26 of mask1 (0xfbffffff); no key clears a higher bit.
          mask1 = mask1 and 0xfbffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // When selectName returns -1 the name is still unread, so the name and then its value
          // are consumed before the loop goes on.
          reader.skipValue()
        }
      }
    }
    // Each branch above consumed one name and one value, so the reader is at the object's end
    // here.
    reader.endObject()
    // True only when all 59 keys appeared. mask0 with every bit cleared is 0, and mask1 with bits
    // 0 to 26 cleared keeps only its five unused top bits, 0xf8000000. One missing key, say tips
    // (index 56, bit 24 of mask1), leaves mask1 at 0xf9000000 and sends the read to the reflective
    // path.
    if (mask0 == 0x00000000.toInt() && mask1 == 0xf8000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoodsInfo(
          goodsId = goodsId ?: throw Util.missingProperty("goodsId", "goods_id", reader),
          groupGoodsId = groupGoodsId ?: throw Util.missingProperty("groupGoodsId", "group_goods_id", reader),
          goodsSn = goodsSn,
          gaGoodsSn = gaGoodsSn,
          catId = catId ?: throw Util.missingProperty("catId", "cat_id", reader),
          goodsName = goodsName,
          goodsImg = goodsImg,
          goodsThumb = goodsThumb,
          itemType = itemType,
          adImageUrl = adImageUrl,
          color = color,
          goodsStatus = goodsStatus ?: throw Util.missingProperty("goodsStatus", "goods_status", reader),
          outOfStock = outOfStock ?: throw Util.missingProperty("outOfStock", "out_of_stock", reader),
          showTagName = showTagName,
          shopPrice = shopPrice ?: throw Util.missingProperty("shopPrice", "shop_price", reader),
          shopPriceFormated = shopPriceFormated,
          marketPrice = marketPrice ?: throw Util.missingProperty("marketPrice", "market_price", reader),
          marketPriceFormated = marketPriceFormated,
          discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
          priceInfo = priceInfo,
          rangePrice = rangePrice,
          isFlashSale = isFlashSale ?: throw Util.missingProperty("isFlashSale", "is_flash_sale", reader),
          flashSaleEndTime = flashSaleEndTime ?: throw Util.missingProperty("flashSaleEndTime", "flash_sale_end_time", reader),
          flashSaleInfo = flashSaleInfo,
          isFinalSale = isFinalSale ?: throw Util.missingProperty("isFinalSale", "is_final_sale", reader),
          sameStyleList = sameStyleList,
          collect = collect ?: throw Util.missingProperty("collect", "collect", reader),
          url = url,
          shareUrl = shareUrl,
          sizeColorList = sizeColorList,
          sizeVarietyList = sizeVarietyList,
          pointsSwapInfo = pointsSwapInfo,
          presaleInfo = presaleInfo,
          multipleInfo = multipleInfo,
          vipUserPrice = vipUserPrice,
          newUserPrice = newUserPrice,
          mixMatchInfo = mixMatchInfo,
          moreSizeLabel = moreSizeLabel,
          goodsActivityInfo = goodsActivityInfo,
          couponInfo = couponInfo,
          appOnlyDiscount = appOnlyDiscount,
          combinedPrice = combinedPrice,
          showPriceGuarantee = showPriceGuarantee ?: throw Util.missingProperty("showPriceGuarantee", "show_price_guarantee", reader),
          comment = comment,
          cartRecordId = cartRecordId ?: throw Util.missingProperty("cartRecordId", "rec_id", reader),
          goodsNumber = goodsNumber ?: throw Util.missingProperty("goodsNumber", "goods_number", reader),
          goodsPrice = goodsPrice,
          goodsPriceFormated = goodsPriceFormated,
          isGift = isGift ?: throw Util.missingProperty("isGift", "is_gift", reader),
          goodsSpec = goodsSpec,
          use = use ?: throw Util.missingProperty("use", "is_use", reader),
          newUserPriceTag = newUserPriceTag,
          vipUserPriceTag = vipUserPriceTag,
          colorInfo = colorInfo,
          stockNumber = stockNumber ?: throw Util.missingProperty("stockNumber", "stock_number", reader),
          stockNumberLabel = stockNumberLabel,
          tips = tips,
          giftPrice = giftPrice,
          goodsActiveImg = goodsActiveImg
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GoodsInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, PriceInfo::class.java, String::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, FlashSaleInfo::class.java, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, DynamicURL::class.java, String::class.java, SizeColorList::class.java, List::class.java, PointsSwapInfo::class.java, PresaleInfo::class.java, MultipleInfo::class.java, UserPriceInfo::class.java, UserPriceInfo::class.java, MixMatchInfo::class.java, String::class.java, GoodsActivityInfo::class.java, CouponInfo::class.java, AppOnlyDiscountInfo::class.java, CombinedPrice::class.java, Int::class.javaPrimitiveType, Comment::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, SizeColorList::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, ColorInfo::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the 59 parameters in declaration order, then mask0 and mask1, where a
      // set bit tells the constructor to ignore the passed value and use the default, then null
      // for the marker. Boxed Int?, Double?, Long? and Boolean? locals are unboxed into the
      // primitive parameters. None of them is null here, because each starts non-null and only
      // ever gets non-null values. The type list in the lookup must match this order; otherwise
      // getDeclaredConstructor throws NoSuchMethodException.
      return localConstructor.newInstance(
          goodsId,
          groupGoodsId,
          goodsSn,
          gaGoodsSn,
          catId,
          goodsName,
          goodsImg,
          goodsThumb,
          itemType,
          adImageUrl,
          color,
          goodsStatus,
          outOfStock,
          showTagName,
          shopPrice,
          shopPriceFormated,
          marketPrice,
          marketPriceFormated,
          discount,
          priceInfo,
          rangePrice,
          isFlashSale,
          flashSaleEndTime,
          flashSaleInfo,
          isFinalSale,
          sameStyleList,
          collect,
          url,
          shareUrl,
          sizeColorList,
          sizeVarietyList,
          pointsSwapInfo,
          presaleInfo,
          multipleInfo,
          vipUserPrice,
          newUserPrice,
          mixMatchInfo,
          moreSizeLabel,
          goodsActivityInfo,
          couponInfo,
          appOnlyDiscount,
          combinedPrice,
          showPriceGuarantee,
          comment,
          cartRecordId,
          goodsNumber,
          goodsPrice,
          goodsPriceFormated,
          isGift,
          goodsSpec,
          use,
          newUserPriceTag,
          vipUserPriceTag,
          colorInfo,
          stockNumber,
          stockNumberLabel,
          tips,
          giftPrice,
          goodsActiveImg,
          mask0,
          mask1,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every constructor property in table order, whatever its value. The class-body flags and
   * the derived getters are not written, so they do not survive a round trip.
   */
  override fun toJson(writer: JsonWriter, value_: GoodsInfo?) {
    // Callers that may hold a null GoodsInfo have to wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goods_id")
    // Default values are not skipped: a goodsId of 0 is still written as 0.
    intAdapter.toJson(writer, value_.goodsId)
    writer.name("group_goods_id")
    intAdapter.toJson(writer, value_.groupGoodsId)
    writer.name("goods_sn")
    nullableStringAdapter.toJson(writer, value_.goodsSn)
    writer.name("ga_goods_sn")
    nullableStringAdapter.toJson(writer, value_.gaGoodsSn)
    writer.name("cat_id")
    intAdapter.toJson(writer, value_.catId)
    writer.name("goods_name")
    nullableStringAdapter.toJson(writer, value_.goodsName)
    writer.name("goods_img")
    nullableStringAdapter.toJson(writer, value_.goodsImg)
    writer.name("goods_thumb")
    nullableStringAdapter.toJson(writer, value_.goodsThumb)
    writer.name("item_type")
    nullableStringAdapter.toJson(writer, value_.itemType)
    writer.name("ad_image_url")
    nullableStringAdapter.toJson(writer, value_.adImageUrl)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("goods_status")
    intAdapter.toJson(writer, value_.goodsStatus)
    writer.name("out_of_stock")
    intAdapter.toJson(writer, value_.outOfStock)
    writer.name("show_tag_name")
    nullableStringAdapter.toJson(writer, value_.showTagName)
    writer.name("shop_price")
    doubleAdapter.toJson(writer, value_.shopPrice)
    writer.name("shop_price_formated")
    nullableStringAdapter.toJson(writer, value_.shopPriceFormated)
    writer.name("market_price")
    doubleAdapter.toJson(writer, value_.marketPrice)
    writer.name("market_price_formated")
    nullableStringAdapter.toJson(writer, value_.marketPriceFormated)
    writer.name("discount")
    intAdapter.toJson(writer, value_.discount)
    writer.name("price_info")
    // Each nested object is written by its own adapter. A null priceInfo goes out as JSON null,
    // and the writer drops it along with its name when it does not serialize nulls.
    nullablePriceInfoAdapter.toJson(writer, value_.priceInfo)
    writer.name("range_price")
    nullableStringAdapter.toJson(writer, value_.rangePrice)
    writer.name("is_flash_sale")
    booleanAdapter.toJson(writer, value_.isFlashSale)
    writer.name("flash_sale_end_time")
    longAdapter.toJson(writer, value_.flashSaleEndTime)
    writer.name("flash_sale_info")
    nullableFlashSaleInfoAdapter.toJson(writer, value_.flashSaleInfo)
    writer.name("is_final_sale")
    booleanAdapter.toJson(writer, value_.isFinalSale)
    writer.name("same_style_list")
    nullableListOfSameStyleAdapter.toJson(writer, value_.sameStyleList)
    writer.name("collect")
    // The current value goes out, so a change made through setCollect before writing is kept.
    intAdapter.toJson(writer, value_.collect)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.name("share_url")
    nullableStringAdapter.toJson(writer, value_.shareUrl)
    writer.name("size_color_list")
    nullableSizeColorListAdapter.toJson(writer, value_.sizeColorList)
    writer.name("size_variety_list")
    nullableListOfSizeVarietyInfoAdapter.toJson(writer, value_.sizeVarietyList)
    writer.name("points_swap_info")
    nullablePointsSwapInfoAdapter.toJson(writer, value_.pointsSwapInfo)
    writer.name("presale_info")
    nullablePresaleInfoAdapter.toJson(writer, value_.presaleInfo)
    writer.name("multiple_info")
    nullableMultipleInfoAdapter.toJson(writer, value_.multipleInfo)
    writer.name("vip_user_price")
    nullableUserPriceInfoAdapter.toJson(writer, value_.vipUserPrice)
    writer.name("new_user_price")
    nullableUserPriceInfoAdapter.toJson(writer, value_.newUserPrice)
    writer.name("mix_match_info")
    nullableMixMatchInfoAdapter.toJson(writer, value_.mixMatchInfo)
    writer.name("more_size_label")
    nullableStringAdapter.toJson(writer, value_.moreSizeLabel)
    writer.name("goods_activity_info")
    nullableGoodsActivityInfoAdapter.toJson(writer, value_.goodsActivityInfo)
    writer.name("coupon_info")
    nullableCouponInfoAdapter.toJson(writer, value_.couponInfo)
    writer.name("app_only_discount")
    nullableAppOnlyDiscountInfoAdapter.toJson(writer, value_.appOnlyDiscount)
    writer.name("combined_price")
    nullableCombinedPriceAdapter.toJson(writer, value_.combinedPrice)
    writer.name("show_price_guarantee")
    intAdapter.toJson(writer, value_.showPriceGuarantee)
    writer.name("comment")
    nullableCommentAdapter.toJson(writer, value_.comment)
    writer.name("rec_id")
    intAdapter.toJson(writer, value_.cartRecordId)
    writer.name("goods_number")
    intAdapter.toJson(writer, value_.goodsNumber)
    writer.name("goods_price")
    nullableStringAdapter.toJson(writer, value_.goodsPrice)
    writer.name("goods_price_formated")
    nullableStringAdapter.toJson(writer, value_.goodsPriceFormated)
    writer.name("is_gift")
    intAdapter.toJson(writer, value_.isGift)
    writer.name("goods_spec")
    nullableSizeColorListAdapter.toJson(writer, value_.goodsSpec)
    writer.name("is_use")
    // Written under is_use, the key fromJson maps back to use, so the value survives the round
    // trip despite the different name.
    intAdapter.toJson(writer, value_.use)
    writer.name("new_user_price_tag")
    nullableStringAdapter.toJson(writer, value_.newUserPriceTag)
    writer.name("vip_user_price_tag")
    nullableStringAdapter.toJson(writer, value_.vipUserPriceTag)
    writer.name("color_info")
    nullableColorInfoAdapter.toJson(writer, value_.colorInfo)
    writer.name("stock_number")
    intAdapter.toJson(writer, value_.stockNumber)
    writer.name("stock_number_label")
    nullableStringAdapter.toJson(writer, value_.stockNumberLabel)
    writer.name("tips")
    nullableStringAdapter.toJson(writer, value_.tips)
    writer.name("gift_price")
    nullableStringAdapter.toJson(writer, value_.giftPrice)
    writer.name("goods_active_img")
    nullableStringAdapter.toJson(writer, value_.goodsActiveImg)
    // The names written here must match the options table for a written object to read back with
    // the same values.
    writer.endObject()
  }
}
