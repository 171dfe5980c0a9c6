/*
 * Reads and writes BaseInfo as a JSON object holding two nullable strings, title and content,
 * which share one string adapter. fromJson marks which of the two names it met in a mask. With
 * both present it calls the constructor directly; otherwise the defaults constructor fills in
 * whichever one is missing. toJson always writes both names.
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

class BaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BaseInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content")

  /**
   * Serves both title and content, and accepts a JSON null by returning null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<BaseInfo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BaseInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): BaseInfo {
    var title: String? = null
    var content: String? = null
    // Bit 0 is title and bit 1 is content. Clearing both gives 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit "content": null clears the bit, so the result holds null even if the class
          // declares another default.
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next name, so extra
          // fields in the body do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BaseInfo(
          title = title,
          content = content
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: BaseInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup is keyed on String, String, int and the marker. If BaseInfo's parameters
      // change, this type list and the arguments below must change with them.
      return localConstructor.newInstance(
          title,
          content,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BaseInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
