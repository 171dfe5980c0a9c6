/*
 * Reads and writes GoodsDetailRecommend, which has a nullable title and a nullable list of
 * GoodsInfo stored under goods_list. Neither property rejects a top-level JSON null. Absent keys
 * are tracked in a two-bit mask that routes the result through either the direct constructor or
 * the cached reflected defaults constructor. toJson writes title and then goods_list.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsDetailRecommendJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsDetailRecommend>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "goods_list")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java), emptySet(), "goodsList")

  @Volatile
  private var constructorRef: Constructor<GoodsDetailRecommend>? = null

  /**
   * 42 characters exactly: 21 prefix characters, 20 for GoodsDetailRecommend and 1 parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GoodsDetailRecommend").append(')')
     }

  override fun fromJson(reader: JsonReader): GoodsDetailRecommend {
    var title: String? = null
    var goodsList: List<GoodsInfo>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null title still clears bit 0, so it overrides the default with null, while an
          // absent title leaves the bit set.
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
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
    // 0xfffffffc means both bits were cleared. If only goods_list is present the mask is
    // 0xfffffffd, so title comes from its default through the reflective call.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoodsDetailRecommend(
          title = title,
          goodsList = goodsList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GoodsDetailRecommend::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the lookup order of String, List, mask and marker; the list type is
      // raw because of erasure.
      return localConstructor.newInstance(
          title,
          goodsList,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoodsDetailRecommend?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("goods_list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.goodsList)
    writer.endObject()
  }
}
