/*
 * Converts paging state between JSON and Page for Moshi, mapping size to pageSize and the
 * snake_case totals to their fields. fromJson reads the four keys in any order and clears one mask
 * bit per key read. When any key was absent it uses Kotlin's defaults constructor, so the declared
 * defaults (page 1, size 20, totals 0) apply.
 */
package com.yz.network.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageJsonAdapter(moshi: Moshi) : JsonAdapter<Page>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "size", "total_count", "total_page")

  /**
   * One Int adapter serves all four fields.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "page")

  @Volatile
  private var constructorRef: Constructor<Page>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Page").append(')')
     }

  override fun fromJson(reader: JsonReader): Page {
    // These 0 initials are placeholders only: an absent key keeps its mask bit set, so the
    // constructor uses the real default, e.g. page 1 rather than 0.
    var page: Int? = 0
    var pageSize: Int? = 0
    var totalCount: Int? = 0
    var totalPage: Int? = 0
    // Bits 0 to 3 stand for page, size, total_count and total_page. Example: {"page":3} ends at
    // 0xfffffffe, giving Page(3, 20, 0, 0).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any of the four ints throws JsonDataException, naming both the
          // property and the JSON key.
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "size", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPage", "total_page", reader)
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
    // 0xfffffff0 has all four low bits cleared, meaning every key was read.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Page(
          page = page ?: throw Util.missingProperty("page", "page", reader),
          pageSize = pageSize ?: throw Util.missingProperty("pageSize", "size", reader),
          totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
          totalPage = totalPage ?: throw Util.missingProperty("totalPage", "total_page", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Page::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor takes five primitive ints, the four fields then the mask, plus the marker,
      // passed as null.
      return localConstructor.newInstance(
          page,
          pageSize,
          totalCount,
          totalPage,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Page?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("size")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("total_page")
    intAdapter.toJson(writer, value_.totalPage)
    writer.endObject()
  }
}
