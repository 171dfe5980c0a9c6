/*
 * Reads and writes ShippingDateInfo as a JSON object with one nullable string, processing_date,
 * kept as text without any date parsing. fromJson marks the key in bit 0 of mask0. It builds the
 * object directly when the key was present, or through the cached synthetic defaults constructor
 * when it was not.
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

class ShippingDateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingDateInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("processing_date")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "processingDate")

  @Volatile
  private var constructorRef: Constructor<ShippingDateInfo>? = null

  /**
   * 38 = the 21-character prefix + 16 for ShippingDateInfo + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ShippingDateInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): ShippingDateInfo {
    var processingDate: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Any JSON string is accepted unchanged, and a duplicate key overwrites the earlier
          // value.
          processingDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShippingDateInfo(
          processingDate = processingDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ShippingDateInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup asks for the String parameter, the mask as a primitive int and the marker
      // class. It runs only when processing_date was absent and constructorRef is still empty.
      return localConstructor.newInstance(
          processingDate,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * processing_date is always written, as null when the property is null, subject to the writer's
   * null handling.
   */
  override fun toJson(writer: JsonWriter, value_: ShippingDateInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("processing_date")
    nullableStringAdapter.toJson(writer, value_.processingDate)
    writer.endObject()
  }
}
