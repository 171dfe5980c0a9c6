/*
 * Converts GoodsInfoWrapper to and from a JSON object with the keys goods_id, size_ratio_map and
 * goods. fromJson reads the keys in any order through three delegate adapters and clears one bit
 * of mask0 for each key it sees. If all three keys arrived it calls the constructor directly.
 * Otherwise it calls the Kotlin defaults constructor, which is cached in constructorRef. toJson
 * writes the three keys in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsInfoWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsInfoWrapper>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goods_id", "size_ratio_map", "goods")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "goodsId")

  private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType), emptySet(), "sizeRatioMap")

  private val nullableGoodsInfoAdapter: JsonAdapter<GoodsInfo?> =
      moshi.adapter(GoodsInfo::class.java, emptySet(), "goods")

  @Volatile
  private var constructorRef: Constructor<GoodsInfoWrapper>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GoodsInfoWrapper").append(')')
     }

  override fun fromJson(reader: JsonReader): GoodsInfoWrapper {
    // Starts at 0, not null, because the reflective constructor takes a primitive int and unboxing
    // null there would fail. When goods_id is absent its mask bit stays set, so the constructor
    // ignores this 0.
    var goodsId: Int? = 0
    var sizeRatioMap: Map<String, Int>? = null
    var goods: GoodsInfo? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A goods_id or size_ratio_map that is present but null is an error, while goods accepts
          // null.
          goodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsId", "goods_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sizeRatioMap = mapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizeRatioMap", "size_ratio_map", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          goods = nullableGoodsInfoAdapter.fromJson(reader)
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
    // Bits 0 to 2 stand for the three parameters, and 0xfffffff8 means all three were cleared.
    // With only goods_id read, mask0 is 0xfffffffe, so the defaults constructor gives sizeRatioMap
    // an empty map and goods null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoodsInfoWrapper(
          goodsId = goodsId ?: throw Util.missingProperty("goodsId", "goods_id", reader),
          sizeRatioMap = sizeRatioMap ?: throw Util.missingProperty("sizeRatioMap", "size_ratio_map", reader),
          goods = goods
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GoodsInfoWrapper::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Map::class.java, GoodsInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          goodsId,
          sizeRatioMap,
          goods,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every key, including a null goods; the writer's serializeNulls setting decides whether
   * a null entry appears.
   */
  override fun toJson(writer: JsonWriter, value_: GoodsInfoWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goods_id")
    intAdapter.toJson(writer, value_.goodsId)
    writer.name("size_ratio_map")
    mapOfStringIntAdapter.toJson(writer, value_.sizeRatioMap)
    writer.name("goods")
    nullableGoodsInfoAdapter.toJson(writer, value_.goods)
    writer.endObject()
  }
}
