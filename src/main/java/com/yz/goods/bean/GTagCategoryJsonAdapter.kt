/*
 * Maps GTagCategory, five nullable strings, to and from the JSON keys page_group1, page_group2,
 * page_group3, page_category and label, all through one shared String adapter. fromJson clears one
 * mask bit per key it reads. It builds the object with the constructor when all five keys arrived,
 * or else with the reflected defaults constructor, which fills the rest from declared defaults.
 * toJson writes the five keys in the order of options.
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

class GTagCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<GTagCategory>() {
  /**
   * The position in this list is the selectName index; keys 0 to 4 correspond to mask bits 0 to 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page_group1", "page_group2", "page_group3", "page_category", "label")

  /**
   * Serves all five properties, though it is requested under the name pageGroup1.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pageGroup1")

  @Volatile
  private var constructorRef: Constructor<GTagCategory>? = null

  /**
   * 34 is the exact length: 21 prefix characters, 12 for GTagCategory and the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GTagCategory").append(')')
     }

  override fun fromJson(reader: JsonReader): GTagCategory {
    var pageGroup1: String? = null
    var pageGroup2: String? = null
    var pageGroup3: String? = null
    var pageCategory: String? = null
    var label: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check here. A JSON null is stored and still clears the bit, so an
          // explicit null replaces the default rather than leaving it in place.
          pageGroup1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pageGroup2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pageGroup3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pageCategory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          label = nullableStringAdapter.fromJson(reader)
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
    // All five bits cleared gives 0xffffffe0. If only page_category and label arrive, bits 3 and 4
    // are cleared, leaving 0xffffffe7, so the defaults constructor supplies the three page groups.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GTagCategory(
          pageGroup1 = pageGroup1,
          pageGroup2 = pageGroup2,
          pageGroup3 = pageGroup3,
          pageCategory = pageCategory,
          label = label
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GTagCategory::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Five String slots come first, then the mask and the marker, matching the lookup types; a
      // change to GTagCategory's parameters must be mirrored in both.
      return localConstructor.newInstance(
          pageGroup1,
          pageGroup2,
          pageGroup3,
          pageCategory,
          label,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GTagCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page_group1")
    nullableStringAdapter.toJson(writer, value_.pageGroup1)
    writer.name("page_group2")
    nullableStringAdapter.toJson(writer, value_.pageGroup2)
    writer.name("page_group3")
    nullableStringAdapter.toJson(writer, value_.pageGroup3)
    writer.name("page_category")
    nullableStringAdapter.toJson(writer, value_.pageCategory)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
