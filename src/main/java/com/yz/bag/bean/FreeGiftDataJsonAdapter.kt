/*
 * Converts FreeGiftData to and from JSON through its four constructor properties only. The two
 * GoodsInfo lists share one list adapter, and the two counts share a non-null Int adapter. The
 * body property isGetFree is not among the keys, so it is never written, and a parsed object
 * always starts with its initial false. fromJson tracks seen keys in a four-bit mask and uses it
 * to choose the direct or the reflective constructor call.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import java.lang.reflect.Constructor

class FreeGiftDataJsonAdapter(moshi: Moshi) : JsonAdapter<FreeGiftData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("free_gifts", "surprise_gifts", "exchanged_goods_number", "max_exchange_goods_number")

  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java), emptySet(), "freeGifts")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "exchangedGoodsNumber")

  @Volatile
  private var constructorRef: Constructor<FreeGiftData>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FreeGiftData").append(')')
     }

  override fun fromJson(reader: JsonReader): FreeGiftData {
    var freeGifts: List<GoodsInfo>? = null
    var surpriseGifts: List<GoodsInfo>? = null
    var exchangedGoodsNumber: Int? = 0
    // 0 stands in for the primitive int slot of the defaults constructor. The constructor ignores
    // it while the key's bit is set and applies the default, which is also 0.
    var maxExchangeGoodsNumber: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          freeGifts = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // This reuses the freeGifts adapter, since the list type is the same. A JSON null here
          // sets surpriseGifts to null explicitly rather than through its default.
          surpriseGifts = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          exchangedGoodsNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangedGoodsNumber", "exchanged_goods_number", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          maxExchangeGoodsNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxExchangeGoodsNumber", "max_exchange_goods_number", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four bits cleared gives 0xfffffff0. Example: {"exchanged_goods_number":2} leaves
    // 0xfffffffb, so the reflective branch runs and freeGifts, surpriseGifts and
    // maxExchangeGoodsNumber take their defaults of null, null and 0.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FreeGiftData(
          freeGifts = freeGifts,
          surpriseGifts = surpriseGifts,
          exchangedGoodsNumber = exchangedGoodsNumber ?: throw Util.missingProperty("exchangedGoodsNumber", "exchanged_goods_number", reader),
          maxExchangeGoodsNumber = maxExchangeGoodsNumber ?: throw Util.missingProperty("maxExchangeGoodsNumber", "max_exchange_goods_number", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FreeGiftData::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The counts are passed boxed. The third Int::class.javaPrimitiveType in the lookup above is
      // the mask slot, which comes before the marker.
      return localConstructor.newInstance(
          freeGifts,
          surpriseGifts,
          exchangedGoodsNumber,
          maxExchangeGoodsNumber,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FreeGiftData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("free_gifts")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.freeGifts)
    writer.name("surprise_gifts")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.surpriseGifts)
    writer.name("exchanged_goods_number")
    // exchangedGoodsNumber is a var, so this writes the value the object holds now, not the value
    // it was parsed with.
    intAdapter.toJson(writer, value_.exchangedGoodsNumber)
    writer.name("max_exchange_goods_number")
    intAdapter.toJson(writer, value_.maxExchangeGoodsNumber)
    writer.endObject()
  }
}
