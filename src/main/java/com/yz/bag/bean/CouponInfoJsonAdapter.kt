/*
 * Converts CouponInfo to and from a JSON object with eight keys. Six nullable strings go through
 * one shared String adapter, and the two ints, can_use and selected, go through a non-null Int
 * adapter. fromJson records seen keys in a bitmask and builds the object directly when all eight
 * appear, or through the reflective defaults constructor otherwise. toJson writes all eight keys
 * in options order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CouponInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_code", "hb_sn", "can_use", "error_message", "selected", "you_hui_price_format", "coupon_name", "coupon_desc")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "couponCode")

  /**
   * After each use of this adapter, the ?: throw turns a null result into the exception from
   * Util.unexpectedNull, which names both the Kotlin property and the JSON key.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "canUse")

  /**
   * The reflective lookup runs once, on the first object that is missing a key.
   */
  @Volatile
  private var constructorRef: Constructor<CouponInfo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CouponInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): CouponInfo {
    var couponCode: String? = null
    var hbSn: String? = null
    // These placeholders are 0 rather than null because the defaults constructor takes a primitive
    // int in these slots, and reflection cannot pass null for a primitive. While bit 2 stays set,
    // the constructor ignores this 0 and uses CouponInfo's default for canUse.
    var canUse: Int? = 0
    var errorMessage: String? = null
    var selected: Int? = 0
    var youHuiPriceFormat: String? = null
    var couponName: String? = null
    var couponDesc: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          couponCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hbSn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          canUse = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canUse", "can_use", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          youHuiPriceFormat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          couponName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          couponDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With eight parameters, full presence is 0xffffff00. Example: {"coupon_code":"A","can_use":1}
    // clears bits 0 and 2, leaving 0xfffffffa. The reflective branch then uses defaults for hb_sn,
    // error_message, selected and the three remaining strings.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CouponInfo(
          couponCode = couponCode,
          hbSn = hbSn,
          canUse = canUse ?: throw Util.missingProperty("canUse", "can_use", reader),
          errorMessage = errorMessage,
          selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
          youHuiPriceFormat = youHuiPriceFormat,
          couponName = couponName,
          couponDesc = couponDesc
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CouponInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The int slots receive boxed Integers here, which reflection unboxes for the primitive
      // parameters.
      return localConstructor.newInstance(
          couponCode,
          hbSn,
          canUse,
          errorMessage,
          selected,
          youHuiPriceFormat,
          couponName,
          couponDesc,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CouponInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("hb_sn")
    nullableStringAdapter.toJson(writer, value_.hbSn)
    writer.name("can_use")
    // Written as a plain int; unlike the string fields, these two keys always carry a number.
    intAdapter.toJson(writer, value_.canUse)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("selected")
    intAdapter.toJson(writer, value_.selected)
    writer.name("you_hui_price_format")
    nullableStringAdapter.toJson(writer, value_.youHuiPriceFormat)
    writer.name("coupon_name")
    nullableStringAdapter.toJson(writer, value_.couponName)
    writer.name("coupon_desc")
    nullableStringAdapter.toJson(writer, value_.couponDesc)
    writer.endObject()
  }
}
