/*
 * Reads and writes ShippingCouponInfo as a JSON object whose only key, choose_shipping_info, holds
 * a nested CouponInfo read and written by the adapter Moshi supplies for that type. fromJson marks
 * the key in bit 0 of mask0 and falls back to the synthetic defaults constructor when the key is
 * missing.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingCouponInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingCouponInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("choose_shipping_info")

  /**
   * This adapter is typed as nullable, so a null result is stored as is and no missing-value error
   * is raised.
   */
  private val nullableCouponInfoAdapter: JsonAdapter<CouponInfo?> =
      moshi.adapter(CouponInfo::class.java, emptySet(), "chooseShippingInfo")

  @Volatile
  private var constructorRef: Constructor<ShippingCouponInfo>? = null

  /**
   * 40 = 21 + 18 for ShippingCouponInfo + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ShippingCouponInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): ShippingCouponInfo {
    var chooseShippingInfo: CouponInfo? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          chooseShippingInfo = nullableCouponInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys other than choose_shipping_info are skipped together with any nested content.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} leaves mask0 at -1, which fails this check, so the reflective branch
    // supplies the default for chooseShippingInfo.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShippingCouponInfo(
          chooseShippingInfo = chooseShippingInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ShippingCouponInfo::class.java.getDeclaredConstructor(CouponInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          chooseShippingInfo,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShippingCouponInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choose_shipping_info")
    nullableCouponInfoAdapter.toJson(writer, value_.chooseShippingInfo)
    writer.endObject()
  }
}
