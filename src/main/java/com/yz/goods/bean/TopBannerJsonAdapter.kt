/*
 * Converts TopBanner to and from a JSON object with the keys image and url, reading url through
 * Moshi's adapter for DynamicURL. Keys that appear are recorded in a bit mask. If both appear, the
 * regular constructor runs. Otherwise the defaults constructor is found by reflection once, cached
 * and called, so missing keys take the class defaults.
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

class TopBannerJsonAdapter(moshi: Moshi) : JsonAdapter<TopBanner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<TopBanner>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TopBanner").append(')')
     }

  override fun fromJson(reader: JsonReader): TopBanner {
    var image: String? = null
    var url: DynamicURL? = null
    // Bit 0 marks image as read and bit 1 marks url; with both cleared the mask is 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // The DynamicURL adapter does all parsing of the url value; an explicit null is kept and
          // counts as present.
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Names not in options are skipped together with their values, so the reader stays
          // positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopBanner(
          image = image,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: TopBanner::class.java.getDeclaredConstructor(String::class.java, DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          image,
          url,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null TopBanner throws instead of being written as JSON null; both keys are always written,
   * image first.
   */
  override fun toJson(writer: JsonWriter, value_: TopBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
