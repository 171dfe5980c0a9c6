/*
 * Converts FlashSaleInfo to and from JSON with Moshi through a Long adapter and a list adapter.
 * fromJson reads end_time and goods_list, clearing one mask bit per key seen. It calls the
 * constructor directly when both were present, or the Kotlin defaults constructor when one is
 * missing, so an absent key keeps 0 or null.
 */
package com.yz.home.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import java.lang.reflect.Constructor

class FlashSaleInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FlashSaleInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("end_time", "goods_list")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "endTime")

  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java), emptySet(), "goodsList")

  /**
   * Cached after the first reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FlashSaleInfo>? = null

  /**
   * 35 is the length of GeneratedJsonAdapter(FlashSaleInfo).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FlashSaleInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): FlashSaleInfo {
    var endTime: Long? = 0L
    var goodsList: List<GoodsInfo>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for end_time throws, unlike a missing key, which leaves the default 0.
          endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "end_time", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null is accepted here and still counts as present.
          goodsList = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 and 1 from -1 gives 0xfffffffc; with only end_time present the mask is
    // 0xfffffffd, so goods_list gets its default null through the reflective constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FlashSaleInfo(
          endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
          goodsList = goodsList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FlashSaleInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          endTime,
          goodsList,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlashSaleInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written in the order options lists them.
    writer.beginObject()
    writer.name("end_time")
    longAdapter.toJson(writer, value_.endTime)
    writer.name("goods_list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.goodsList)
    writer.endObject()
  }
}
