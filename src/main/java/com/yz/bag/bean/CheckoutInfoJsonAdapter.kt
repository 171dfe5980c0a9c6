/*
 * Converts CheckoutInfo to and from a JSON object with five snake_case keys, passing each value to
 * a Moshi adapter for its type that is fetched once in the constructor. fromJson reads keys in any
 * order into locals and records in a bitmask which ones it saw. If all five appeared, it calls the
 * constructor with named arguments; otherwise it calls Kotlin's defaults constructor by
 * reflection, so absent keys take CheckoutInfo's own defaults. toJson writes the same five keys in
 * a fixed order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import com.yz.pay.bean.PaymentMethod
import com.yz.router.bean.Address
import java.lang.reflect.Constructor

class CheckoutInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutInfo>() {
  /**
   * selectName returns the position of the matched key in this list, so this order must match the
   * when branches in fromJson: index 0 is address_list and index 4 is limited_offer_goods.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_list", "base_info", "shipping_list", "payment_list", "limited_offer_goods")

  private val nullableListOfAddressAdapter: JsonAdapter<List<Address>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Address::class.java), emptySet(), "addressList")

  private val nullableBagBaseInfoAdapter: JsonAdapter<BagBaseInfo?> =
      moshi.adapter(BagBaseInfo::class.java, emptySet(), "baseInfo")

  private val nullableListOfShippingMethodAdapter: JsonAdapter<List<ShippingMethod>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShippingMethod::class.java), emptySet(), "shippingList")

  private val nullableListOfPaymentMethodAdapter: JsonAdapter<List<PaymentMethod>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethod::class.java), emptySet(), "paymentList")

  private val nullableLimitedOfferGoodsAdapter: JsonAdapter<LimitedOfferGoods?> =
      moshi.adapter(LimitedOfferGoods::class.java, emptySet(), "limitedOfferGoods")

  @Volatile
  private var constructorRef: Constructor<CheckoutInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CheckoutInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): CheckoutInfo {
    var addressList: List<Address>? = null
    var baseInfo: BagBaseInfo? = null
    var shippingList: List<ShippingMethod>? = null
    var paymentList: List<PaymentMethod>? = null
    var limitedOfferGoods: LimitedOfferGoods? = null
    // All 32 bits start set, and each key read clears its own bit, from address_list at bit 0 to
    // limited_offer_goods at bit 4. A bit still set later tells the defaults constructor to use
    // that parameter's default. A key present with a JSON null still clears its bit, so null is
    // passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          addressList = nullableListOfAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          baseInfo = nullableBagBaseInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          shippingList = nullableListOfShippingMethodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          paymentList = nullableListOfPaymentMethodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          limitedOfferGoods = nullableLimitedOfferGoodsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name alone is not enough: the value, including any nested object or
          // array, must be consumed before the next selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low five bits map to parameters, so "all seen" is 0xffffffe0, not 0. Example: JSON
    // with only base_info leaves mask at 0xfffffffd, with bits 0, 2, 3 and 4 still set, and takes
    // the reflective branch.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CheckoutInfo(
          addressList = addressList,
          baseInfo = baseInfo,
          shippingList = shippingList,
          paymentList = paymentList,
          limitedOfferGoods = limitedOfferGoods
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CheckoutInfo::class.java.getDeclaredConstructor(List::class.java, BagBaseInfo::class.java, List::class.java, List::class.java, LimitedOfferGoods::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          addressList,
          baseInfo,
          shippingList,
          paymentList,
          limitedOfferGoods,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_list")
    nullableListOfAddressAdapter.toJson(writer, value_.addressList)
    writer.name("base_info")
    nullableBagBaseInfoAdapter.toJson(writer, value_.baseInfo)
    writer.name("shipping_list")
    nullableListOfShippingMethodAdapter.toJson(writer, value_.shippingList)
    writer.name("payment_list")
    nullableListOfPaymentMethodAdapter.toJson(writer, value_.paymentList)
    writer.name("limited_offer_goods")
    nullableLimitedOfferGoodsAdapter.toJson(writer, value_.limitedOfferGoods)
    writer.endObject()
  }
}
