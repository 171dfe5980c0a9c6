/*
 * Reads and writes GoodsImage as a JSON object with the keys img_url and img_original, skipping
 * any other key. fromJson notes each key it meets in a bit mask, then calls the constructor
 * directly when both appeared, or otherwise calls the Kotlin defaults constructor, which it looks
 * up once by reflection and caches.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsImageJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsImage>() {
  /**
   * Each name's position is what selectName returns and the bit it clears in mask0, so this order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("img_url", "img_original")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imgUrl")

  @Volatile
  private var constructorRef: Constructor<GoodsImage>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GoodsImage").append(')')
     }

  override fun fromJson(reader: JsonReader): GoodsImage {
    var imgUrl: String? = null
    var imgOriginal: String? = null
    // All bits set means both parameters are still marked as defaulted; reading img_url clears bit
    // 0 (0xfffffffe) and img_original clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imgUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imgOriginal = nullableStringAdapter.fromJson(reader)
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
    // Both keys seen leaves -1 with bits 0 and 1 cleared, which is 0xfffffffc. A JSON null still
    // counts as seen and passes null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoodsImage(
          imgUrl = imgUrl,
          imgOriginal = imgOriginal
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GoodsImage::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Gets the mask, so each absent key keeps its default: with only img_url read, the mask is
      // 0xfffffffe and imgOriginal stays null.
      return localConstructor.newInstance(
          imgUrl,
          imgOriginal,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoodsImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("img_url")
    nullableStringAdapter.toJson(writer, value_.imgUrl)
    writer.name("img_original")
    nullableStringAdapter.toJson(writer, value_.imgOriginal)
    writer.endObject()
  }
}
