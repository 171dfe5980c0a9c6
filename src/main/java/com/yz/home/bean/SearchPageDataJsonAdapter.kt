/*
 * Reads and writes SearchPageData as a JSON object whose one known name is
 * auto_suggest_popular_list; other names are skipped. Each element of the list is read through the
 * HotWord adapter that Moshi resolves for the parameterized type. When the name is present, the
 * constructor is called directly. When it is absent, the mask reaches the cached defaults
 * constructor and the list stays null.
 */
package com.yz.home.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchPageDataJsonAdapter(moshi: Moshi) : JsonAdapter<SearchPageData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("auto_suggest_popular_list")

  /**
   * Built for List<HotWord>, so a JSON null yields a null list rather than an empty one.
   */
  private val nullableListOfHotWordAdapter: JsonAdapter<List<HotWord>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HotWord::class.java), emptySet(), "autoSuggestPopularList")

  @Volatile
  private var constructorRef: Constructor<SearchPageData>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchPageData").append(')')
     }

  override fun fromJson(reader: JsonReader): SearchPageData {
    var autoSuggestPopularList: List<HotWord>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          autoSuggestPopularList = nullableListOfHotWordAdapter.fromJson(reader)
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
    // Only bit 0 is in use, so 0xfffffffe means the list name was read, even with a null value.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchPageData(
          autoSuggestPopularList = autoSuggestPopularList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SearchPageData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Reached only when auto_suggest_popular_list was absent; mask0 is still -1, and bit 0 makes
      // the list take its null default.
      return localConstructor.newInstance(
          autoSuggestPopularList,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchPageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auto_suggest_popular_list")
    nullableListOfHotWordAdapter.toJson(writer, value_.autoSuggestPopularList)
    writer.endObject()
  }
}
