/*
 * Converts ShippingInfo to and from a JSON object with two optional string keys,
 * priority_shipping_time and shipping_time, both read and written through one nullable String
 * adapter. Unknown keys are skipped. A mask of the keys seen decides whether the plain or the
 * reflective defaults constructor builds the result.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("priority_shipping_time", "shipping_time")

  /**
   * Shared by both fields because both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "priorityShippingTime")

  @Volatile
  private var constructorRef: Constructor<ShippingInfo>? = null

  /**
   * Capacity 34 equals 21 prefix characters, the 12 of ShippingInfo and the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShippingInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): ShippingInfo {
    var priorityShippingTime: String? = null
    var shippingTime: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          priorityShippingTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          shippingTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared. With only {"shipping_time":"x"} the mask is
    // 0xfffffffe, so priorityShippingTime takes its declared default, null, through the reflective
    // constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShippingInfo(
          priorityShippingTime = priorityShippingTime,
          shippingTime = shippingTime
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ShippingInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed as a primitive int after the two strings, and the trailing marker is
      // always null.
      return localConstructor.newInstance(
          priorityShippingTime,
          shippingTime,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShippingInfo?) {
    // A null argument throws; null fields are written through the string adapter and so follow the
    // writer's null handling.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priority_shipping_time")
    nullableStringAdapter.toJson(writer, value_.priorityShippingTime)
    writer.name("shipping_time")
    nullableStringAdapter.toJson(writer, value_.shippingTime)
    writer.endObject()
  }
}
