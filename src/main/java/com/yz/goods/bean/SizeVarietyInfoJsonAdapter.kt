/*
 * Converts SizeVarietyInfo to and from a JSON object with an integer size_id and a string stored
 * under the key val, which fills the valX property. An explicit null for size_id is an error,
 * while a missing one falls back to the declared default. A two-bit mask of the keys seen chooses
 * between the plain and the reflective defaults constructor, and toJson writes both keys back.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SizeVarietyInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SizeVarietyInfo>() {
  /**
   * The JSON key val maps to valX; its index 1 is also its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("size_id", "val")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "sizeId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "valX")

  @Volatile
  private var constructorRef: Constructor<SizeVarietyInfo>? = null

  /**
   * Capacity 37 is 21 prefix characters, 15 for SizeVarietyInfo and one closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SizeVarietyInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): SizeVarietyInfo {
    // 0 matches the default SizeVarietyInfo declares and fills a primitive int slot if the
    // reflective constructor is used.
    var sizeId: Int? = 0
    var valX: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // {"size_id": null} throws a JsonDataException naming sizeId and size_id.
          sizeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizeId", "size_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          valX = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc means both keys were read. {"val":"M"} leaves the mask at 0xfffffffe, so the
    // reflective call sets sizeId to its default 0 and valX to M.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SizeVarietyInfo(
          sizeId = sizeId ?: throw Util.missingProperty("sizeId", "size_id", reader),
          valX = valX
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SizeVarietyInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          sizeId,
          valX,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SizeVarietyInfo?) {
    // A null argument throws; otherwise size_id and val are written in that order, with val going
    // through the nullable string adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size_id")
    intAdapter.toJson(writer, value_.sizeId)
    writer.name("val")
    nullableStringAdapter.toJson(writer, value_.valX)
    writer.endObject()
  }
}
