/*
 * Converts one page of a paged list between JSON and PageData for Moshi; T is the element type
 * Moshi passes in. fromJson collects page, page_data and goods_ids in any order and marks each one
 * read in a bitmask. It builds the object directly only when all three were read, and otherwise
 * through Kotlin's defaults constructor. Every field here is nullable, so a JSON null is stored
 * rather than rejected.
 */
package com.yz.network.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class PageDataJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<PageData<T>>() {
  init {
    require(types.size == 1) {
      val typesString = types.joinToString()
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size} with values $typesString"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("page", "page_data", "goods_ids")

  private val nullablePageAdapter: JsonAdapter<Page?> = moshi.adapter(Page::class.java, emptySet(),
      "page")

  /**
   * Wraps types[0] in List, so for PageData<PaymentMethod> the page_data value is read as
   * List<PaymentMethod> by Moshi's collection adapter.
   */
  private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "pageData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "goodsIds")

  @Volatile
  private var constructorRef: Constructor<PageData<T>>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PageData").append(')') }

  override fun fromJson(reader: JsonReader): PageData<T> {
    var page: Page? = null
    var pageData: List<T>? = null
    var goodsIds: String? = null
    // Bit 0 is page, bit 1 page_data, bit 2 goods_ids. Example: a body holding just page_data ends
    // at 0xfffffffd, so page and goods_ids keep their default null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = nullablePageAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pageData = nullableListOfTNullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          goodsIds = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return  PageData<T>(
          page = page,
          pageData = pageData,
          goodsIds = goodsIds
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PageData<T>> = this.constructorRef ?:
          (PageData::class.java.getDeclaredConstructor(Page::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<PageData<T>>).also {
          this.constructorRef = it }
      // The lookup above matches the defaults constructor's parameters: Page, List, String, then
      // the int mask and the marker, which is passed as null.
      return localConstructor.newInstance(
          page,
          pageData,
          goodsIds,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PageData<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    nullablePageAdapter.toJson(writer, value_.page)
    writer.name("page_data")
    // page_data goes through the List<T> adapter, so each element is written by T's adapter.
    nullableListOfTNullableAnyAdapter.toJson(writer, value_.pageData)
    writer.name("goods_ids")
    nullableStringAdapter.toJson(writer, value_.goodsIds)
    writer.endObject()
  }
}
