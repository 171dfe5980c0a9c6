/*
 * Reads and writes GoodsProperty as a JSON object with the keys name and value, both nullable
 * strings handled by one shared adapter. fromJson skips unknown keys and marks each known key in
 * mask0. It uses the direct constructor when both keys came and otherwise the defaults constructor
 * cached in constructorRef.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsPropertyJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsProperty>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  /**
   * One adapter reads and writes both name and value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<GoodsProperty>? = null

  /**
   * Capacity 35 equals 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GoodsProperty").append(')')
     }

  override fun fromJson(reader: JsonReader): GoodsProperty {
    var name: String? = null
    var value: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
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
    // Clearing both bit 0 and bit 1 gives 0xfffffffc. With only name present, mask0 is 0xfffffffe,
    // so the reflective call lets value take its default null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoodsProperty(
          name = name,
          value = value
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GoodsProperty::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          value,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes both keys even when they are null; the writer's serializeNulls setting decides whether
   * null entries are kept.
   */
  override fun toJson(writer: JsonWriter, value_: GoodsProperty?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
