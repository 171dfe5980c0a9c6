/*
 * Reads and writes WillGetIntegralInfo for Moshi as an object with the keys value, tips_msg and
 * get_point_number. All three values may be null, so no key is required. A bit mask records which
 * keys were present, and the defaults constructor, cached after first use, supplies the rest.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.FeeUpgradeInfo
import java.lang.reflect.Constructor

class WillGetIntegralInfoJsonAdapter(moshi: Moshi) : JsonAdapter<WillGetIntegralInfo>() {
  /**
   * Index 0 is value, 1 is tips_msg and 2 is get_point_number, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "tips_msg", "get_point_number")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "getPointNumber")

  @Volatile
  private var constructorRef: Constructor<WillGetIntegralInfo>? = null

  /**
   * 41 = 21 for the prefix + 19 for the type name + 1 for the bracket.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WillGetIntegralInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): WillGetIntegralInfo {
    var value: String? = null
    var tipsMsg: String? = null
    var getPointNumber: Int? = null
    // Three bits matter here; a key that is read clears its bit even when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          tipsMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          getPointNumber = nullableIntAdapter.fromJson(reader)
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
    // 0xfffffff8 means all three keys were read. Example: only "value" present gives 0xfffffffe;
    // bits 1 and 2 stay set, so tipsMsg and getPointNumber come from their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WillGetIntegralInfo(
          value = value,
          tipsMsg = tipsMsg,
          getPointNumber = getPointNumber
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: WillGetIntegralInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          value,
          tipsMsg,
          getPointNumber,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WillGetIntegralInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The same three keys are written on every call, in the order of options.
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("tips_msg")
    nullableStringAdapter.toJson(writer, value_.tipsMsg)
    writer.name("get_point_number")
    nullableIntAdapter.toJson(writer, value_.getPointNumber)
    writer.endObject()
  }
}
