/*
 * Reads and writes ShippingInsurance as a JSON object with five nullable strings and a nullable
 * integer, selected. A shared String adapter covers the strings and a boxed Int adapter covers
 * selected, so no key is required and JSON null is accepted for every field. fromJson clears one
 * bit per key seen and uses the plain constructor only when all six keys arrived; toJson writes
 * the six keys in the options order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.FeeUpgradeInfo
import java.lang.reflect.Constructor

class ShippingInsuranceJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingInsurance>() {
  /**
   * The selectName indexes 0 to 5 follow this list and match bits 0 to 5 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value_formated", "selected", "shipping_insurance_message", "insure_fee_amount_formated", "tips_msg")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * javaObjectType asks for the boxed Integer adapter, which allows null, unlike the primitive Int
   * adapters used for the required ints in the other adapters.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "selected")

  @Volatile
  private var constructorRef: Constructor<ShippingInsurance>? = null

  /**
   * 39 = 21 for the prefix + 17 for ShippingInsurance + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ShippingInsurance").append(')')
     }

  override fun fromJson(reader: JsonReader): ShippingInsurance {
    var label: String? = null
    var valueFormated: String? = null
    // selected starts as null because it is nullable, and its branch has no null check like the
    // ones used for required ints.
    var selected: Int? = null
    var shippingInsuranceMessage: String? = null
    var insureFeeAmountFormated: String? = null
    var tipsMsg: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          valueFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // On JSON null, selected stays null and bit 2 is still cleared, so an explicit null
          // overrides any default.
          selected = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          shippingInsuranceMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          insureFeeAmountFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          tipsMsg = nullableStringAdapter.fromJson(reader)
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
    // Example: a body with only label and selected clears bits 0 and 2, giving 0xfffffffa, so the
    // other four parameters take their defaults via reflection.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShippingInsurance(
          label = label,
          valueFormated = valueFormated,
          selected = selected,
          shippingInsuranceMessage = shippingInsuranceMessage,
          insureFeeAmountFormated = insureFeeAmountFormated,
          tipsMsg = tipsMsg
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ShippingInsurance::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The third parameter was looked up as Integer (javaObjectType) to match the nullable
      // selected, while the mask is a primitive int.
      return localConstructor.newInstance(
          label,
          valueFormated,
          selected,
          shippingInsuranceMessage,
          insureFeeAmountFormated,
          tipsMsg,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * selected is written through the nullable Int adapter, so a null value is written as JSON null
   * when the writer keeps nulls.
   */
  override fun toJson(writer: JsonWriter, value_: ShippingInsurance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value_formated")
    nullableStringAdapter.toJson(writer, value_.valueFormated)
    writer.name("selected")
    nullableIntAdapter.toJson(writer, value_.selected)
    writer.name("shipping_insurance_message")
    nullableStringAdapter.toJson(writer, value_.shippingInsuranceMessage)
    writer.name("insure_fee_amount_formated")
    nullableStringAdapter.toJson(writer, value_.insureFeeAmountFormated)
    writer.name("tips_msg")
    nullableStringAdapter.toJson(writer, value_.tipsMsg)
    writer.endObject()
  }
}
