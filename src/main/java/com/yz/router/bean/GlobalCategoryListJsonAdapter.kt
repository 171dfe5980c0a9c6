/*
 * Converts a GlobalCategoryList to and from a JSON object holding one key, list. Each element of
 * that array is read and written by the adapter Moshi finds for GlobalCategory. A missing list key
 * falls back to the declared default through the default-argument constructor, while an explicit
 * null is kept as null.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GlobalCategoryListJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalCategoryList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * Also accepts a JSON null for the whole array; each element goes through Moshi's adapter for
   * GlobalCategory.
   */
  private val nullableListOfGlobalCategoryAdapter: JsonAdapter<List<GlobalCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GlobalCategory::class.java), emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<GlobalCategoryList>? = null

  /**
   * 40 = 21 prefix characters + 18 for "GlobalCategoryList" + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GlobalCategoryList").append(')')
     }

  override fun fromJson(reader: JsonReader): GlobalCategoryList {
    var list: List<GlobalCategory>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          list = nullableListOfGlobalCategoryAdapter.fromJson(reader)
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
    // Only bit 0 matters here. mask0 is 0xfffffffe whenever list was read, even as null, and stays
    // -1 when the key is absent.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GlobalCategoryList(
          list = list
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GlobalCategoryList::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Reached only when list is absent. mask0 is then -1, and its bit 0 selects list's declared
      // default.
      return localConstructor.newInstance(
          list,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes list as a JSON array of category objects, or passes a null to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: GlobalCategoryList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    nullableListOfGlobalCategoryAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
