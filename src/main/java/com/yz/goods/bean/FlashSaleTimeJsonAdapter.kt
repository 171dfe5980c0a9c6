/*
 * Reads and writes FlashSaleTime as JSON objects with the keys label and end_time. fromJson marks
 * each key it reads by clearing a bit in a mask. A full set of keys goes straight to the
 * constructor. A partial set goes through the reflected defaults constructor together with the
 * mask, so missing keys keep the class defaults. toJson writes label and then end_time.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.network.page.PageData
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class FlashSaleTimeJsonAdapter(moshi: Moshi) : JsonAdapter<FlashSaleTime>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "end_time")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "endTime")

  @Volatile
  private var constructorRef: Constructor<FlashSaleTime>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FlashSaleTime").append(')')
     }

  override fun fromJson(reader: JsonReader): FlashSaleTime {
    var label: String? = null
    var endTime: Long? = 0L
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // end_time may be absent but not null: a JSON null throws rather than falling back to
          // the default.
          endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "end_time", reader)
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
    // 0xfffffffc means bits 0 and 1 were both cleared. Input with only end_time leaves 0xfffffffd,
    // so label takes its default through the reflective call.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FlashSaleTime(
          label = label,
          endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FlashSaleTime::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter types looked up above: the String, the primitive long,
      // the mask and the marker.
      return localConstructor.newInstance(
          label,
          endTime,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlashSaleTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("end_time")
    longAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
