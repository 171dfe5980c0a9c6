/*
 * Turns one JSON object into a BagBaseInfo and writes one back, mapping each snake_case key to a
 * constructor argument through one child adapter per type. fromJson walks the object once. For
 * each key it knows, it stores the value in a local and clears that key's bit in mask0. Afterwards
 * it calls the constructor directly when every key was seen. Otherwise it passes mask0 to a cached
 * reflective constructor that fills the missing arguments with BagBaseInfo's declared defaults.
 * toJson writes all 29 keys in the same fixed order as the options table.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.FeeUpgradeInfo
import java.lang.reflect.Constructor

class BagBaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BagBaseInfo>() {
  /**
   * selectName returns a key's position in this list, so each position is both the when-branch
   * index and the mask bit cleared in fromJson; reordering, adding or removing a name shifts both
   * and must be matched in every branch, in the 0xe0000000 check and in the constructor argument
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("surplus_info", "integral_info", "valid_coupons", "items_total", "cart_order_total", "order_total", "cart_save_amount", "cart_save_amount_formated", "cart_save_amount2", "cart_save_amount_formated2", "fee_upgrade_info", "pre_rec_ids", "nor_rec_ids", "is_big_order", "big_order_message", "first_order_price", "vip_save_price", "use_coupon", "use_points", "app_only_coupon", "use_balance", "shipping_coupon", "use_multiple_coupon", "shipping_cost_total", "use_mix_match", "shipping_insurance", "will_get_integral_info", "gst_tax", "presale_shipping")

  private val nullableSurplusInfoAdapter: JsonAdapter<SurplusInfo?> =
      moshi.adapter(SurplusInfo::class.java, emptySet(), "surplusInfo")

  private val nullableIntegralInfoAdapter: JsonAdapter<IntegralInfo?> =
      moshi.adapter(IntegralInfo::class.java, emptySet(), "integralInfo")

  private val nullableValidCouponsAdapter: JsonAdapter<ValidCoupons?> =
      moshi.adapter(ValidCoupons::class.java, emptySet(), "validCoupons")

  /**
   * One adapter instance serves all eleven OrderDetailItem properties (items_total and
   * first_order_price through use_mix_match), since the adapter depends only on the type and not
   * on the key.
   */
  private val nullableOrderDetailItemAdapter: JsonAdapter<OrderDetailItem?> =
      moshi.adapter(OrderDetailItem::class.java, emptySet(), "itemsTotal")

  /**
   * Shared by cart_order_total and order_total.
   */
  private val nullableOrderTotalAdapter: JsonAdapter<OrderTotal?> =
      moshi.adapter(OrderTotal::class.java, emptySet(), "cartOrderTotal")

  /**
   * Non-null Double adapter: a JSON null for cart_save_amount or cart_save_amount2 comes back as
   * null and is turned into an unexpectedNull exception in fromJson, rather than being stored.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "cartSaveAmount")

  /**
   * Shared by all five nullable String properties; an explicit JSON null is stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cartSaveAmountFormated")

  private val nullableFeeUpgradeInfoAdapter: JsonAdapter<FeeUpgradeInfo?> =
      moshi.adapter(FeeUpgradeInfo::class.java, emptySet(), "feeUpgradeInfo")

  /**
   * Non-null Int adapter used only for is_big_order; a JSON null there makes fromJson throw.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "isBigOrder")

  private val nullableShippingInsuranceAdapter: JsonAdapter<ShippingInsurance?> =
      moshi.adapter(ShippingInsurance::class.java, emptySet(), "shippingInsurance")

  private val nullableWillGetIntegralInfoAdapter: JsonAdapter<WillGetIntegralInfo?> =
      moshi.adapter(WillGetIntegralInfo::class.java, emptySet(), "willGetIntegralInfo")

  private val nullableOrderDetailTaxItemAdapter: JsonAdapter<OrderDetailTaxItem?> =
      moshi.adapter(OrderDetailTaxItem::class.java, emptySet(), "gstTax")

  private val nullablePresaleShippingAdapter: JsonAdapter<PresaleShipping?> =
      moshi.adapter(PresaleShipping::class.java, emptySet(), "presaleShipping")

  /**
   * The defaults constructor is looked up on first need and kept here. Volatile makes the cached
   * reference visible across threads; if two threads miss at once, each looks up the same
   * constructor and either write is fine.
   */
  @Volatile
  private var constructorRef: Constructor<BagBaseInfo>? = null

  /**
   * The capacity 33 equals the length of the resulting label, so the builder never grows.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BagBaseInfo").append(')')
     }

  /**
   * Reads one object member by member in any key order, then builds the result once endObject has
   * confirmed the object closed. A key given twice keeps its last value; its bit is already
   * cleared, so the mask is unchanged.
   */
  override fun fromJson(reader: JsonReader): BagBaseInfo {
    var surplusInfo: SurplusInfo? = null
    var integralInfo: IntegralInfo? = null
    var validCoupons: ValidCoupons? = null
    var itemsTotal: OrderDetailItem? = null
    var cartOrderTotal: OrderTotal? = null
    var orderTotal: OrderTotal? = null
    // Non-null primitive arguments start at 0.0 or 0 rather than null, because the reflective call
    // passes them to primitive double and int parameters, where null would make newInstance fail;
    // when the key is absent, the set mask bit makes the constructor ignore this placeholder and
    // use the declared default.
    var cartSaveAmount: Double? = 0.0
    var cartSaveAmountFormated: String? = null
    var cartSaveAmount2: Double? = 0.0
    var cartSaveAmountFormated2: String? = null
    var feeUpgradeInfo: FeeUpgradeInfo? = null
    var preRecIds: String? = null
    var norRecIds: String? = null
    var isBigOrder: Int? = 0
    var bigOrderMessage: String? = null
    var firstOrderPrice: OrderDetailItem? = null
    var vipSavePrice: OrderDetailItem? = null
    var useCoupon: OrderDetailItem? = null
    var usePoints: OrderDetailItem? = null
    var appOnlyCoupon: OrderDetailItem? = null
    var useBalance: OrderDetailItem? = null
    var shippingCoupon: OrderDetailItem? = null
    var useMultipleCoupon: OrderDetailItem? = null
    var shippingCostTotal: OrderDetailItem? = null
    var useMixMatch: OrderDetailItem? = null
    var shippingInsurance: ShippingInsurance? = null
    var willGetIntegralInfo: WillGetIntegralInfo? = null
    var gstTax: OrderDetailTaxItem? = null
    var presaleShipping: PresaleShipping? = null
    // All 32 bits start as 1; each branch clears bit n for key n, so a set bit means that key
    // never appeared. Bits 29 to 31 belong to no key and stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is stored as null and still clears the bit, so an explicit null
          // overrides a non-null default while an absent key does not.
          surplusInfo = nullableSurplusInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          integralInfo = nullableIntegralInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          validCoupons = nullableValidCouponsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          itemsTotal = nullableOrderDetailItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cartOrderTotal = nullableOrderTotalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          orderTotal = nullableOrderTotalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // Unlike the nullable keys, a JSON null here is rejected at once with an exception
          // naming both the property and the JSON key.
          cartSaveAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartSaveAmount", "cart_save_amount", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          cartSaveAmountFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // Same rule as cart_save_amount: null is rejected, and the 0.0 placeholder is replaced
          // only by a real number.
          cartSaveAmount2 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartSaveAmount2", "cart_save_amount2", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          cartSaveAmountFormated2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          feeUpgradeInfo = nullableFeeUpgradeInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          preRecIds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          norRecIds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // The only non-null Int key in this object: a JSON null for is_big_order throws instead
          // of falling back to the 0 placeholder.
          isBigOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBigOrder", "is_big_order", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          bigOrderMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          firstOrderPrice = nullableOrderDetailItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          vipSavePrice = nullableOrderDetailItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          useCoupon = nullableOrderDetailItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          usePoints = nullableOrderDetailItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          appOnlyCoupon = nullableOrderDetailItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          useBalance = nullableOrderDetailItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          shippingCoupon = nullableOrderDetailItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          useMultipleCoupon = nullableOrderDetailItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          shippingCostTotal = nullableOrderDetailItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          useMixMatch = nullableOrderDetailItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          shippingInsurance = nullableShippingInsuranceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          willGetIntegralInfo = nullableWillGetIntegralInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          gstTax = nullableOrderDetailTaxItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          // Bit 28 is the highest key bit; it is the last one that can be cleared.
          presaleShipping = nullablePresaleShippingAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name consumes whole nested objects or arrays under
          // an unknown key, leaving the reader at the next member.
          reader.skipValue()
        }
      }
    }
    // Requires the reader to be at the object's closing brace.
    reader.endObject()
    // Only bits 29 to 31 remain when all 29 keys were read, so mask0 equals 0xe0000000 exactly in
    // that case. Example: a body missing only presale_shipping leaves bit 28 set, giving
    // 0xf0000000, which takes the reflective branch so presaleShipping gets its declared default.
    if (mask0 == 0xe0000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BagBaseInfo(
          surplusInfo = surplusInfo,
          integralInfo = integralInfo,
          validCoupons = validCoupons,
          itemsTotal = itemsTotal,
          cartOrderTotal = cartOrderTotal,
          orderTotal = orderTotal,
          cartSaveAmount = cartSaveAmount ?: throw Util.missingProperty("cartSaveAmount", "cart_save_amount", reader),
          cartSaveAmountFormated = cartSaveAmountFormated,
          cartSaveAmount2 = cartSaveAmount2 ?: throw Util.missingProperty("cartSaveAmount2", "cart_save_amount2", reader),
          cartSaveAmountFormated2 = cartSaveAmountFormated2,
          feeUpgradeInfo = feeUpgradeInfo,
          preRecIds = preRecIds,
          norRecIds = norRecIds,
          isBigOrder = isBigOrder ?: throw Util.missingProperty("isBigOrder", "is_big_order", reader),
          bigOrderMessage = bigOrderMessage,
          firstOrderPrice = firstOrderPrice,
          vipSavePrice = vipSavePrice,
          useCoupon = useCoupon,
          usePoints = usePoints,
          appOnlyCoupon = appOnlyCoupon,
          useBalance = useBalance,
          shippingCoupon = shippingCoupon,
          useMultipleCoupon = useMultipleCoupon,
          shippingCostTotal = shippingCostTotal,
          useMixMatch = useMixMatch,
          shippingInsurance = shippingInsurance,
          willGetIntegralInfo = willGetIntegralInfo,
          gstTax = gstTax,
          presaleShipping = presaleShipping
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: BagBaseInfo::class.java.getDeclaredConstructor(SurplusInfo::class.java, IntegralInfo::class.java, ValidCoupons::class.java, OrderDetailItem::class.java, OrderTotal::class.java, OrderTotal::class.java, Double::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType, String::class.java, FeeUpgradeInfo::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java, OrderDetailItem::class.java, ShippingInsurance::class.java, WillGetIntegralInfo::class.java, OrderDetailTaxItem::class.java, PresaleShipping::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments go in declaration order, followed by the mask and a null marker. The constructor
      // takes the default for each argument whose bit is still set. Example: a body with only
      // "is_big_order": 1 clears bit 13, giving mask0 0xffffdfff; isBigOrder becomes 1 and every
      // other argument gets its default, including the two Doubles, whose 0.0 placeholders are
      // ignored.
      return localConstructor.newInstance(
          surplusInfo,
          integralInfo,
          validCoupons,
          itemsTotal,
          cartOrderTotal,
          orderTotal,
          cartSaveAmount,
          cartSaveAmountFormated,
          cartSaveAmount2,
          cartSaveAmountFormated2,
          feeUpgradeInfo,
          preRecIds,
          norRecIds,
          isBigOrder,
          bigOrderMessage,
          firstOrderPrice,
          vipSavePrice,
          useCoupon,
          usePoints,
          appOnlyCoupon,
          useBalance,
          shippingCoupon,
          useMultipleCoupon,
          shippingCostTotal,
          useMixMatch,
          shippingInsurance,
          willGetIntegralInfo,
          gstTax,
          presaleShipping,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null; nullSafe() wraps this adapter when null
   * must be allowed. Each property is written under its key, even when null. Whether a null member
   * appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BagBaseInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("surplus_info")
    nullableSurplusInfoAdapter.toJson(writer, value_.surplusInfo)
    writer.name("integral_info")
    nullableIntegralInfoAdapter.toJson(writer, value_.integralInfo)
    writer.name("valid_coupons")
    nullableValidCouponsAdapter.toJson(writer, value_.validCoupons)
    writer.name("items_total")
    nullableOrderDetailItemAdapter.toJson(writer, value_.itemsTotal)
    writer.name("cart_order_total")
    nullableOrderTotalAdapter.toJson(writer, value_.cartOrderTotal)
    writer.name("order_total")
    nullableOrderTotalAdapter.toJson(writer, value_.orderTotal)
    writer.name("cart_save_amount")
    // cartSaveAmount is passed as a Double into the non-null adapter, so it is always written as a
    // number.
    doubleAdapter.toJson(writer, value_.cartSaveAmount)
    writer.name("cart_save_amount_formated")
    nullableStringAdapter.toJson(writer, value_.cartSaveAmountFormated)
    writer.name("cart_save_amount2")
    doubleAdapter.toJson(writer, value_.cartSaveAmount2)
    writer.name("cart_save_amount_formated2")
    nullableStringAdapter.toJson(writer, value_.cartSaveAmountFormated2)
    writer.name("fee_upgrade_info")
    nullableFeeUpgradeInfoAdapter.toJson(writer, value_.feeUpgradeInfo)
    writer.name("pre_rec_ids")
    nullableStringAdapter.toJson(writer, value_.preRecIds)
    writer.name("nor_rec_ids")
    nullableStringAdapter.toJson(writer, value_.norRecIds)
    writer.name("is_big_order")
    // Written through the non-null Int adapter, as a plain number.
    intAdapter.toJson(writer, value_.isBigOrder)
    writer.name("big_order_message")
    nullableStringAdapter.toJson(writer, value_.bigOrderMessage)
    writer.name("first_order_price")
    nullableOrderDetailItemAdapter.toJson(writer, value_.firstOrderPrice)
    writer.name("vip_save_price")
    nullableOrderDetailItemAdapter.toJson(writer, value_.vipSavePrice)
    writer.name("use_coupon")
    nullableOrderDetailItemAdapter.toJson(writer, value_.useCoupon)
    writer.name("use_points")
    nullableOrderDetailItemAdapter.toJson(writer, value_.usePoints)
    writer.name("app_only_coupon")
    nullableOrderDetailItemAdapter.toJson(writer, value_.appOnlyCoupon)
    writer.name("use_balance")
    nullableOrderDetailItemAdapter.toJson(writer, value_.useBalance)
    writer.name("shipping_coupon")
    nullableOrderDetailItemAdapter.toJson(writer, value_.shippingCoupon)
    writer.name("use_multiple_coupon")
    nullableOrderDetailItemAdapter.toJson(writer, value_.useMultipleCoupon)
    writer.name("shipping_cost_total")
    nullableOrderDetailItemAdapter.toJson(writer, value_.shippingCostTotal)
    writer.name("use_mix_match")
    nullableOrderDetailItemAdapter.toJson(writer, value_.useMixMatch)
    writer.name("shipping_insurance")
    nullableShippingInsuranceAdapter.toJson(writer, value_.shippingInsurance)
    writer.name("will_get_integral_info")
    nullableWillGetIntegralInfoAdapter.toJson(writer, value_.willGetIntegralInfo)
    writer.name("gst_tax")
    nullableOrderDetailTaxItemAdapter.toJson(writer, value_.gstTax)
    writer.name("presale_shipping")
    nullablePresaleShippingAdapter.toJson(writer, value_.presaleShipping)
    // Closes the object opened by beginObject; the key order above matches the options table, so
    // written output reads back through the same indexes.
    writer.endObject()
  }
}
