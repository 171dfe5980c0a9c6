/*
 * Converts RedeemCouponResult to and from a JSON object with the keys error, message, coupon_name,
 * coupon_desc and url, handing each value to an adapter obtained from the Moshi instance. fromJson
 * records in a bit mask which keys it has read. It then calls either the primary constructor or a
 * cached reflective constructor that supplies defaults for the keys that were absent. toJson
 * writes all five keys in a fixed order.
 */
package com.yz.points.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

internal class RedeemCouponResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RedeemCouponResult>() {
  /**
   * selectName returns an index into this list, so the order here must match the branches in
   * fromJson, from 0 for error to 4 for url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "message", "coupon_name",
      "coupon_desc", "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "error")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  /**
   * Looked up the first time a read leaves some key absent, then reused, so later reads skip the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RedeemCouponResult>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RedeemCouponResult").append(')') }

  override fun fromJson(reader: JsonReader): RedeemCouponResult {
    var error: Int? = 0
    var message: String? = null
    var couponName: String? = null
    var couponDesc: String? = null
    var url: DynamicURL? = null
    // Every bit starts set, and reading the key at options index i clears bit i; a bit still set
    // later tells the defaults constructor to use that parameter's default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for error is rejected here, because the property is a non-null
          // Int.
          error = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
              "error", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          couponName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          couponDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low five bits cleared means all five keys were read. Example: a body with only
    // error and url clears bits 0 and 4, giving 0xffffffee, so the else branch runs and message,
    // couponName and couponDesc take their defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RedeemCouponResult(
          error = error!!,
          message = message,
          couponName = couponName,
          couponDesc = couponDesc,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RedeemCouponResult> =
          this.constructorRef ?:
          RedeemCouponResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and the values passed for unread keys are
      // ignored because their bits are still set.
      return localConstructor.newInstance(
          error,
          message,
          couponName,
          couponDesc,
          url,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RedeemCouponResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    intAdapter.toJson(writer, value_.error)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("coupon_name")
    nullableStringAdapter.toJson(writer, value_.couponName)
    writer.name("coupon_desc")
    nullableStringAdapter.toJson(writer, value_.couponDesc)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
