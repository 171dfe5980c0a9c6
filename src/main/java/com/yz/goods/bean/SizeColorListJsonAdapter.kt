/*
 * Converts SizeColorList to and from a JSON object holding three Size objects under size, top_es
 * and bottom_es, and one SizeColorFilterInfo under color. Each nested value goes to the Size or
 * SizeColorFilterInfo adapter from Moshi, so their own null checks and defaults apply inside it.
 * This adapter only tracks which of its four keys appeared and builds the result with the plain or
 * the reflective defaults constructor.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SizeColorListJsonAdapter(moshi: Moshi) : JsonAdapter<SizeColorList>() {
  /**
   * The JSON keys top_es and bottom_es fill topPlusSizeSpec and bottomPlusSizeSpec. Their order
   * here is the index used by the branches and mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("size", "top_es", "bottom_es", "color")

  /**
   * One Size adapter reads all three Size-valued keys; a JSON null for any of them yields a null
   * property.
   */
  private val nullableSizeAdapter: JsonAdapter<Size?> =
      moshi.adapter(Size::class.java, emptySet(), "size")

  private val nullableSizeColorFilterInfoAdapter: JsonAdapter<SizeColorFilterInfo?> =
      moshi.adapter(SizeColorFilterInfo::class.java, emptySet(), "color")

  @Volatile
  private var constructorRef: Constructor<SizeColorList>? = null

  /**
   * Capacity 35 is 21 prefix characters, 13 for SizeColorList and one closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SizeColorList").append(')')
     }

  override fun fromJson(reader: JsonReader): SizeColorList {
    var size: Size? = null
    var topPlusSizeSpec: Size? = null
    var bottomPlusSizeSpec: Size? = null
    var color: SizeColorFilterInfo? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          size = nullableSizeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          topPlusSizeSpec = nullableSizeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bottomPlusSizeSpec = nullableSizeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          color = nullableSizeColorFilterInfoAdapter.fromJson(reader)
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
    // 0xfffffff0 means all four bits were cleared. An object with only size and color ends at -1 &
    // ~1 & ~8 = 0xfffffff6, leaving bits 1 and 2 set, so both extend specs take the class
    // defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SizeColorList(
          size = size,
          topPlusSizeSpec = topPlusSizeSpec,
          bottomPlusSizeSpec = bottomPlusSizeSpec,
          color = color
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SizeColorList::class.java.getDeclaredConstructor(Size::class.java, Size::class.java, Size::class.java, SizeColorFilterInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the four nested objects in declaration order, then the mask and a null marker,
      // matching the parameter types looked up above.
      return localConstructor.newInstance(
          size,
          topPlusSizeSpec,
          bottomPlusSizeSpec,
          color,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SizeColorList?) {
    // A null argument throws. Nested nulls are passed to the nullable adapters, so the four keys
    // are always emitted in the same order.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    nullableSizeAdapter.toJson(writer, value_.size)
    writer.name("top_es")
    nullableSizeAdapter.toJson(writer, value_.topPlusSizeSpec)
    writer.name("bottom_es")
    nullableSizeAdapter.toJson(writer, value_.bottomPlusSizeSpec)
    writer.name("color")
    nullableSizeColorFilterInfoAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
