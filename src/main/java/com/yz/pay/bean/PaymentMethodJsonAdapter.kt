/*
 * Converts a payment method between JSON and PaymentMethod for Moshi. fromJson reads pay_code,
 * pay_name, sum_amount_formatted and selected in any order and clears a mask bit for each. It
 * builds the object directly when all four were read, and otherwise through Kotlin's defaults
 * constructor so that absent keys take their defaults. toJson writes all four keys in that order.
 */
package com.yz.pay.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pay_code", "pay_name", "sum_amount_formatted", "selected")

  /**
   * One nullable String adapter serves all three string fields, so each may be null or absent
   * without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "payCode")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "selected")

  @Volatile
  private var constructorRef: Constructor<PaymentMethod>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PaymentMethod").append(')')
     }

  override fun fromJson(reader: JsonReader): PaymentMethod {
    var payCode: String? = null
    var payName: String? = null
    var sumAmountFormatted: String? = null
    // Placeholder for the primitive constructor parameter; when selected is absent its mask bit
    // stays set and the default 0 is used.
    var selected: Int? = 0
    // Example: a method with only pay_code and selected ends at 0xfffffff6, so pay_name and
    // sum_amount_formatted default to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          payCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          payName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sumAmountFormatted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Unlike the strings, a JSON null for selected throws JsonDataException.
          selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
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
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaymentMethod(
          payCode = payCode,
          payName = payName,
          sumAmountFormatted = sumAmountFormatted,
          selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PaymentMethod::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the lookup's order: three strings, selected, the mask, then a null
      // marker.
      return localConstructor.newInstance(
          payCode,
          payName,
          sumAmountFormatted,
          selected,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pay_code")
    nullableStringAdapter.toJson(writer, value_.payCode)
    writer.name("pay_name")
    nullableStringAdapter.toJson(writer, value_.payName)
    writer.name("sum_amount_formatted")
    nullableStringAdapter.toJson(writer, value_.sumAmountFormatted)
    writer.name("selected")
    // selected is a plain Int, so it is always written as a number.
    intAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
