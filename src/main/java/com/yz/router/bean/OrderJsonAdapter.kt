/*
 * Converts an Order, made of a count and an optional url, to and from JSON. fromJson clears one
 * mask bit per key read and builds through the plain constructor when both keys appeared.
 * Otherwise it uses the cached default-argument constructor. toJson always writes both keys.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
  /**
   * count is branch 0 and url is branch 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "url")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "count")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<Order>? = null

  /**
   * 27 = 21 prefix characters + 5 for "Order" + 1.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Order").append(')')
     }

  override fun fromJson(reader: JsonReader): Order {
    var count: Int? = 0
    var url: DynamicURL? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null count throws; only a missing count gets its default.
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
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
    // 0xfffffffc means bits 0 and 1 were both cleared. For example, {"url":null} clears only bit
    // 1, so mask0 is 0xfffffffe and count takes its default below.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Order(
          count = count ?: throw Util.missingProperty("count", "count", reader),
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Order::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 0 still being set makes the constructor ignore the 0 passed for count.
      return localConstructor.newInstance(
          count,
          url,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * url is written through the DynamicURL adapter, or passed to the writer as null.
   */
  override fun toJson(writer: JsonWriter, value_: Order?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
