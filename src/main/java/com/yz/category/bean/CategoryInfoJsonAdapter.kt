/*
 * Reading a CategoryInfo walks the object's names through options, keeps each known value and
 * clears one bit of mask0 for each field seen. It then builds the object directly when all three
 * fields appeared, and otherwise through the reflective constructor that fills in defaults for the
 * missing ones. Writing emits the three fields in a fixed order.
 */
package com.yz.category.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryInfo>() {
  /**
   * The order of these names gives the selectName results 0, 1 and 2 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mid", "name", "child_menu_info")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "mid")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableChildMenuInfoAdapter: JsonAdapter<ChildMenuInfo?> =
      moshi.adapter(ChildMenuInfo::class.java, emptySet(), "childMenuInfo")

  @Volatile
  private var constructorRef: Constructor<CategoryInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CategoryInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): CategoryInfo {
    var mid: String? = null
    var name: String? = null
    var childMenuInfo: ChildMenuInfo? = null
    // Starts with all bits set; reading mid clears bit 0, name bit 1 and child_menu_info bit 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for mid throws, although an absent mid falls back to "".
          mid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid", "mid", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          childMenuInfo = nullableChildMenuInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Names outside options are skipped together with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all three low bits were cleared, that is when every field was present.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CategoryInfo(
          mid = mid ?: throw Util.missingProperty("mid", "mid", reader),
          name = name,
          childMenuInfo = childMenuInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CategoryInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, ChildMenuInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the constructor which parameters take their defaults; for
      // {"mid":"7"} mask0 is 0xfffffffe, so mid is "7" while name and childMenuInfo get their null
      // defaults.
      return localConstructor.newInstance(
          mid,
          name,
          childMenuInfo,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CategoryInfo?) {
    if (value_ == null) {
      // A null value cannot be written; the message points to nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mid")
    stringAdapter.toJson(writer, value_.mid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("child_menu_info")
    nullableChildMenuInfoAdapter.toJson(writer, value_.childMenuInfo)
    writer.endObject()
  }
}
