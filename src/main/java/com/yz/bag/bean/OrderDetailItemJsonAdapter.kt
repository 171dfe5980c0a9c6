/*
 * Reads and writes OrderDetailItem as a JSON object with three nullable strings (label, value,
 * value_formated) and a non-null is_show flag. One string adapter serves all three string fields
 * and a Boolean adapter serves is_show. fromJson collects the values, marks each key in a four-bit
 * mask, and picks the direct or reflective constructor from that mask.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.FeeUpgradeInfo
import java.lang.reflect.Constructor

class OrderDetailItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailItem>() {
  /**
   * The indexes 0 to 3 that selectName returns follow this order and map to bits 0 to 3 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "value_formated", "is_show")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isShow")

  @Volatile
  private var constructorRef: Constructor<OrderDetailItem>? = null

  /**
   * 37 fits "GeneratedJsonAdapter(" (21), "OrderDetailItem" (15) and ')' exactly.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OrderDetailItem").append(')')
     }

  override fun fromJson(reader: JsonReader): OrderDetailItem {
    var label: String? = null
    var value: String? = null
    var valueFormated: String? = null
    // false is passed only on the reflective path when is_show was absent; there bit 3 stays set
    // and the parameter's default replaces it.
    var isShow: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          valueFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A present but null is_show is rejected with the Kotlin and JSON names in the message,
          // rather than being treated like a missing key.
          isShow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShow", "is_show", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys present gives 0xfffffff0. For example, a body without is_show yields
    // 0xfffffff8 and goes through the defaults constructor.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderDetailItem(
          label = label,
          value = value,
          valueFormated = valueFormated,
          isShow = isShow ?: throw Util.missingProperty("isShow", "is_show", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: OrderDetailItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          label,
          value,
          valueFormated,
          isShow,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Keys are written in the same order as the options list, and isShow is always emitted as a
   * boolean.
   */
  override fun toJson(writer: JsonWriter, value_: OrderDetailItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("value_formated")
    nullableStringAdapter.toJson(writer, value_.valueFormated)
    writer.name("is_show")
    booleanAdapter.toJson(writer, value_.isShow)
    writer.endObject()
  }
}
