/*
 * Reads and writes MultipleInfo as a JSON object keyed is_show_multiple, name and url, handing
 * each value to a Moshi adapter for its type. fromJson records which keys appeared in a bitmask,
 * then builds the object either directly or through the synthetic defaults constructor, which is
 * looked up once and cached; toJson writes the three keys in a fixed order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class MultipleInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleInfo>() {
  /**
   * selectName returns a name's index here (0 to 2), or -1 for any other key, so this order must
   * match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_show_multiple", "name", "url")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "showMultiple")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<MultipleInfo>? = null

  /**
   * 34 is the exact length of the result: 21 characters of prefix, 12 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MultipleInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): MultipleInfo {
    var showMultiple: Int? = 0
    var name: String? = null
    var url: DynamicURL? = null
    // All bits start set, and reading is_show_multiple, name or url clears bit 0, 1 or 2. A bit
    // left set makes the defaults constructor use that parameter's default, so the initial 0 above
    // is then ignored.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          showMultiple = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showMultiple", "is_show_multiple", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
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
    // Example: a body with only name leaves mask0 at 0xfffffffd, not 0xfffffff8, so the reflective
    // branch runs and showMultiple and url take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MultipleInfo(
          showMultiple = showMultiple ?: throw Util.missingProperty("showMultiple", "is_show_multiple", reader),
          name = name,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: MultipleInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          showMultiple,
          name,
          url,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null name or url is written through the nullable adapter; whether that pair then appears
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MultipleInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_show_multiple")
    intAdapter.toJson(writer, value_.showMultiple)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
