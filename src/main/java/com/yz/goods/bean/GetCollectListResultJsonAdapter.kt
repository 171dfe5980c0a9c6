/*
 * Converts GetCollectListResult between JSON and Kotlin, with count as a non-null Int, and
 * goods_list and recommend_list as nullable lists of GoodsInfo mapped to list and recommendList.
 * One list adapter serves both list keys and delegates each element to Moshi's adapter for
 * GoodsInfo. fromJson collects values and a bitmask of the keys it saw, then picks either the
 * direct constructor or the reflected defaults constructor. toJson writes count, goods_list and
 * recommend_list.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCollectListResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCollectListResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "goods_list", "recommend_list")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "count")

  /**
   * The same adapter instance reads and writes both goods_list and recommend_list, since they
   * share one element type.
   */
  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java), emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<GetCollectListResult>? = null

  /**
   * 42 fits exactly: 21 prefix characters, 20 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetCollectListResult").append(')')
     }

  override fun fromJson(reader: JsonReader): GetCollectListResult {
    var count: Int? = 0
    var list: List<GoodsInfo>? = null
    var recommendList: List<GoodsInfo>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for count throws; only an absent count falls back to the default.
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          list = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          recommendList = nullableListOfGoodsInfoAdapter.fromJson(reader)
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
    // Three cleared bits give 0xfffffff8. A body holding just count leaves 0xfffffffe, so both
    // lists come from the defaults constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetCollectListResult(
          count = count ?: throw Util.missingProperty("count", "count", reader),
          list = list,
          recommendList = recommendList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GetCollectListResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lists appear as raw List in the lookup above because generic types are erased in the
      // JVM signature; count is unboxed into the primitive int slot.
      return localConstructor.newInstance(
          count,
          list,
          recommendList,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCollectListResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("goods_list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.list)
    writer.name("recommend_list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.recommendList)
    writer.endObject()
  }
}
