/*
 * Reads and writes a ModelInfo: a nullable size string plus four Int measurements (height, bust,
 * waist and hips) that default to 0. fromJson rejects a JSON null for any measurement and marks
 * each key it reads in a five-bit mask. When any key is missing, it uses the defaults constructor,
 * found by reflection and cached in constructorRef, so the absent measurements become 0. toJson
 * writes all five keys in declaration order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ModelInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("size", "height", "bust", "waist", "hips")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "size")

  /**
   * One Int adapter serves all four measurements; the label height only names the property in a
   * lookup error.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "height")

  @Volatile
  private var constructorRef: Constructor<ModelInfo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ModelInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): ModelInfo {
    var size: String? = null
    var height: Int? = 0
    var bust: Int? = 0
    var waist: Int? = 0
    var hips: Int? = 0
    // Bits 0 to 4 map to size, height, bust, waist and hips, in the order of options. Example: a
    // body with only size and height clears bits 0 and 1, giving 0xfffffffc, so bust, waist and
    // hips take their default 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          size = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for height throws rather than being stored, since the property is a
          // non-null Int; the same holds for bust, waist and hips.
          height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bust = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bust", "bust", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          waist = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waist", "waist", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          hips = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hips", "hips", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the five low bits clear, so it matches only when every key was read.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ModelInfo(
          size = size,
          height = height ?: throw Util.missingProperty("height", "height", reader),
          bust = bust ?: throw Util.missingProperty("bust", "bust", reader),
          waist = waist ?: throw Util.missingProperty("waist", "waist", reader),
          hips = hips ?: throw Util.missingProperty("hips", "hips", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ModelInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the types given to getDeclaredConstructor above: the five
      // properties, then mask0, then the marker.
      return localConstructor.newInstance(
          size,
          height,
          bust,
          waist,
          hips,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ModelInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    nullableStringAdapter.toJson(writer, value_.size)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("bust")
    intAdapter.toJson(writer, value_.bust)
    writer.name("waist")
    intAdapter.toJson(writer, value_.waist)
    writer.name("hips")
    intAdapter.toJson(writer, value_.hips)
    writer.endObject()
  }
}
