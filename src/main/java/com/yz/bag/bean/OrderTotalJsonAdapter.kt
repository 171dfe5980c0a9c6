/*
 * Reads and writes OrderTotal as a JSON object with the nullable string keys value and
 * value_formated, both handled by one String adapter. fromJson clears bit 0 or 1 of mask0 as each
 * key appears, and uses the plain constructor only when both keys were present.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.FeeUpgradeInfo
import java.lang.reflect.Constructor

class OrderTotalJsonAdapter(moshi: Moshi) : JsonAdapter<OrderTotal>() {
  /**
   * Index 0 is value and index 1 is value_formated, as used by the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "value_formated")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<OrderTotal>? = null

  /**
   * 32 = 21 for the prefix + 10 for OrderTotal + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OrderTotal").append(')')
     }

  override fun fromJson(reader: JsonReader): OrderTotal {
    var value: String? = null
    var valueFormated: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          valueFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name moves the reader past the whole unknown pair
          // before the next hasNext().
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body holding only value_formated ends with 0xfffffffd, so value gets its default through
    // the reflective branch.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderTotal(
          value = value,
          valueFormated = valueFormated
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: OrderTotal::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor is found once and stored in constructorRef, so only the first partial body
      // pays for the reflective lookup.
      return localConstructor.newInstance(
          value,
          valueFormated,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderTotal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("value_formated")
    nullableStringAdapter.toJson(writer, value_.valueFormated)
    writer.endObject()
  }
}
