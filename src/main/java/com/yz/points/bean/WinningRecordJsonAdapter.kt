/*
 * Converts WinningRecord to and from a JSON object with the keys name and luck_time, using one
 * nullable string adapter for both. fromJson tracks in a bit mask which keys it has read. When
 * both keys are present it calls the constructor directly. Otherwise it invokes a cached
 * reflective constructor that applies the declared null defaults to the missing keys.
 */
package com.yz.points.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WinningRecordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WinningRecord>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "luck_time")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<WinningRecord>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WinningRecord").append(')') }

  override fun fromJson(reader: JsonReader): WinningRecord {
    var name: String? = null
    var luckTime: String? = null
    // Bit 0 stands for name and bit 1 for luck_time, and reading a key clears its bit.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          luckTime = nullableStringAdapter.fromJson(reader)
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
    // Reading both keys leaves 0xfffffffc. If only name is present the mask is 0xfffffffe, so bit
    // 1 stays set and luckTime gets its default null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WinningRecord(
          name = name,
          luckTime = luckTime
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WinningRecord> =
          this.constructorRef ?:
          WinningRecord::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter.
      return localConstructor.newInstance(
          name,
          luckTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WinningRecord?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("luck_time")
    nullableStringAdapter.toJson(writer, value_.luckTime)
    writer.endObject()
  }
}
