/*
 * Maps ValidCoupons to and from a JSON object with six keys for Moshi. Nested values are handed to
 * the adapters Moshi supplies for ShippingCouponInfo and List<CouponInfo>. None of the six
 * properties rejects null, so no key is required; a missing key only sets its mask bit, which
 * sends construction through the defaults constructor. isOnlyPreOrderGoods is declared in the
 * class body, not the constructor, so this adapter never reads or writes it; every decoded object
 * starts with it false.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidCouponsJsonAdapter(moshi: Moshi) : JsonAdapter<ValidCoupons>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hb_sn", "multiple_id", "value", "message", "shipping_coupon_info", "list")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "hbSn")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "multipleId")

  private val nullableShippingCouponInfoAdapter: JsonAdapter<ShippingCouponInfo?> =
      moshi.adapter(ShippingCouponInfo::class.java, emptySet(), "shippingCouponInfo")

  /**
   * The parameterized type makes Moshi decode each list element with the CouponInfo adapter
   * instead of as a raw map.
   */
  private val nullableListOfCouponInfoAdapter: JsonAdapter<List<CouponInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CouponInfo::class.java), emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<ValidCoupons>? = null

  /**
   * 34 = 21 for the prefix + 12 for "ValidCoupons" + 1 for the bracket.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ValidCoupons").append(')')
     }

  override fun fromJson(reader: JsonReader): ValidCoupons {
    var hbSn: String? = null
    var multipleId: Int? = null
    var value: String? = null
    var message: String? = null
    var shippingCouponInfo: ShippingCouponInfo? = null
    var list: List<CouponInfo>? = null
    // Each branch below clears the bit equal to its options index, so "list" (index 5) clears
    // 0x20.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hbSn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null is kept as null, since the boxed Int adapter accepts it.
          multipleId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          shippingCouponInfo = nullableShippingCouponInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          list = nullableListOfCouponInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only all six keys together give 0xffffffc0. Example: an object holding just hb_sn and list
    // leaves bits 1 to 4 set (0xffffffde), and the defaults constructor fills those four.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ValidCoupons(
          hbSn = hbSn,
          multipleId = multipleId,
          value = value,
          message = message,
          shippingCouponInfo = shippingCouponInfo,
          list = list
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ValidCoupons::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, ShippingCouponInfo::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          hbSn,
          multipleId,
          value,
          message,
          shippingCouponInfo,
          list,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValidCoupons?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order. shipping_coupon_info and list are delegated to their
    // adapters, and null ones follow the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("hb_sn")
    nullableStringAdapter.toJson(writer, value_.hbSn)
    writer.name("multiple_id")
    nullableIntAdapter.toJson(writer, value_.multipleId)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("shipping_coupon_info")
    nullableShippingCouponInfoAdapter.toJson(writer, value_.shippingCouponInfo)
    writer.name("list")
    nullableListOfCouponInfoAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
