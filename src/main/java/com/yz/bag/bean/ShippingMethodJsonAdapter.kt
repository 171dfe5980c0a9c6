/*
 * Lets Moshi read and write ShippingMethod as a JSON object with six snake_case keys. fromJson
 * matches each key to its options index and decodes it with the int or nullable string adapter. It
 * also clears that key's bit in a mask and skips unknown keys. If all six keys arrived it calls
 * the constructor directly; otherwise it passes the mask to the defaults constructor, which is
 * found by reflection once and kept in constructorRef. toJson writes the same six keys in the same
 * order.
 */
package com.yz.bag.bean

import android.view.View
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.pay.bean.PaymentMethod
import com.yz.router.bean.Address
import java.lang.reflect.Constructor

class ShippingMethodJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethod>() {
  /**
   * The position of each key is the index selectName returns, so it must match its branch in
   * fromJson: shipping_id is 0 and selected is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shipping_id", "shipping_name", "pre_shipping_name", "shipping_fee_formated", "shipping_desc", "selected")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "shippingId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "shippingName")

  @Volatile
  private var constructorRef: Constructor<ShippingMethod>? = null

  /**
   * 36 is the exact length of the result: 21 for the prefix, 14 for the type name and 1 for the
   * closing bracket.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ShippingMethod").append(')')
     }

  override fun fromJson(reader: JsonReader): ShippingMethod {
    var shippingId: Int? = 0
    var shippingName: String? = null
    var preShippingName: String? = null
    var shippingFeeFormated: String? = null
    var shippingDesc: String? = null
    var selected: Int? = 0
    // Starts with every bit set, and the key at index i clears bit i, so a set bit marks an
    // argument the JSON lacked. A repeated key overwrites the earlier value and clears the same
    // bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null from the int adapter becomes an error naming both the property and its JSON
          // key, because the constructor takes a primitive int here.
          shippingId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingId", "shipping_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          shippingName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          preShippingName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          shippingFeeFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          shippingDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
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
    // 0xffffffc0 is -1 with the six low bits cleared. Example: JSON with only shipping_id and
    // selected clears bits 0 and 5, giving 0xffffffde, so it takes the reflective branch.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShippingMethod(
          shippingId = shippingId ?: throw Util.missingProperty("shippingId", "shipping_id", reader),
          shippingName = shippingName,
          preShippingName = preShippingName,
          shippingFeeFormated = shippingFeeFormated,
          shippingDesc = shippingDesc,
          selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ShippingMethod::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask follows the six values and null fills the marker slot. A set bit makes the
      // constructor use that parameter's default instead of the 0 or null passed in.
      return localConstructor.newInstance(
          shippingId,
          shippingName,
          preShippingName,
          shippingFeeFormated,
          shippingDesc,
          selected,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShippingMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call. Whether null strings appear as JSON nulls or are dropped
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("shipping_id")
    intAdapter.toJson(writer, value_.shippingId)
    writer.name("shipping_name")
    nullableStringAdapter.toJson(writer, value_.shippingName)
    writer.name("pre_shipping_name")
    nullableStringAdapter.toJson(writer, value_.preShippingName)
    writer.name("shipping_fee_formated")
    nullableStringAdapter.toJson(writer, value_.shippingFeeFormated)
    writer.name("shipping_desc")
    nullableStringAdapter.toJson(writer, value_.shippingDesc)
    writer.name("selected")
    intAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
