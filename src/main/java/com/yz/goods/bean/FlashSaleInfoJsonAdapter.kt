/*
 * Converts FlashSaleInfo to and from JSON through Moshi, mapping the keys width and
 * left_number_label onto the properties width and leftNumberLabel. fromJson reads keys in any
 * order and records the ones it saw in a bitmask. When both keys are present it calls the
 * constructor directly. Otherwise it calls the Kotlin defaults constructor, looked up once by
 * reflection and cached, so absent keys take their declared defaults. toJson writes both keys in a
 * fixed order.
 */
package com.yz.goods.bean

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class FlashSaleInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FlashSaleInfo>() {
  /**
   * selectName returns the position of the matched key in this list, so this order must match the
   * when branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("width", "left_number_label")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "width")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "leftNumberLabel")

  @Volatile
  private var constructorRef: Constructor<FlashSaleInfo>? = null

  /**
   * 35 is the exact length of the result: 21 prefix characters, 13 for FlashSaleInfo and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FlashSaleInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): FlashSaleInfo {
    var width: Double? = 0.0
    var leftNumberLabel: String? = null
    // Every bit starts set. Reading a key clears its own bit (width is bit 0, left_number_label is
    // bit 1), and any bit still set selects that parameter's default. A repeated key overwrites
    // the value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of falling back to the default, since width is
          // non-null.
          width = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          leftNumberLabel = nullableStringAdapter.fromJson(reader)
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
    // Both bits cleared gives 0xfffffffc. With only width in the input the mask is 0xfffffffe, so
    // the reflective path runs and leftNumberLabel takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FlashSaleInfo(
          width = width ?: throw Util.missingProperty("width", "width", reader),
          leftNumberLabel = leftNumberLabel
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FlashSaleInfo::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          width,
          leftNumberLabel,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlashSaleInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    doubleAdapter.toJson(writer, value_.width)
    writer.name("left_number_label")
    nullableStringAdapter.toJson(writer, value_.leftNumberLabel)
    writer.endObject()
  }
}
