/*
 * Reads and writes HotWord as a JSON object with the single name keywords, and skips any other
 * name. A read keywords, even a null one, clears bit 0 of mask0, and then the constructor is
 * called directly. A missing keywords leaves the mask at -1, so the reflected defaults
 * constructor, cached in constructorRef, supplies the null default.
 */
package com.yz.home.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotWordJsonAdapter(moshi: Moshi) : JsonAdapter<HotWord>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keywords")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "keywords")

  @Volatile
  private var constructorRef: Constructor<HotWord>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("HotWord").append(')')
     }

  override fun fromJson(reader: JsonReader): HotWord {
    var keywords: String? = null
    // 0xfffffffe means keywords was read; -1 means it was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          keywords = nullableStringAdapter.fromJson(reader)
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
      return HotWord(
          keywords = keywords
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: HotWord::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bit 0 in mask0 tells the defaults constructor to use the null default for
      // keywords.
      return localConstructor.newInstance(
          keywords,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HotWord?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keywords")
    nullableStringAdapter.toJson(writer, value_.keywords)
    writer.endObject()
  }
}
