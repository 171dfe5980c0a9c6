/*
 * Reads and writes a GoodsSuitsList as a JSON object with the keys position_type, mix_match_msg
 * and values, all nullable. fromJson tracks which keys appeared in a bit mask. It then calls
 * either the plain constructor or a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes the three keys back in a fixed order through the same child
 * adapters.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsSuitsListJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsSuitsList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("position_type", "mix_match_msg", "values")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "positionType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mixMatchMsg")

  /**
   * A parameterized List type makes Moshi read each element with its GoodsDetailData adapter
   * rather than as a raw map.
   */
  private val nullableListOfGoodsDetailDataAdapter: JsonAdapter<List<GoodsDetailData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsDetailData::class.java), emptySet(), "values")

  @Volatile
  private var constructorRef: Constructor<GoodsSuitsList>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GoodsSuitsList").append(')')
     }

  override fun fromJson(reader: JsonReader): GoodsSuitsList {
    var positionType: Int? = null
    var mixMatchMsg: String? = null
    var values: List<GoodsDetailData>? = null
    // All bits start set, and bits 0, 1 and 2 are cleared when position_type, mix_match_msg and
    // values are read. Example: with only values present, mask0 ends at 0xfffffffb, so the first
    // two parameters take their null defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          positionType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          mixMatchMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          values = nullableListOfGoodsDetailDataAdapter.fromJson(reader)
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
    // Equals 0xfffffff8 only when the three low bits are clear, meaning every key appeared, even
    // if its value was a JSON null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoodsSuitsList(
          positionType = positionType,
          mixMatchMsg = mixMatchMsg,
          values = values
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GoodsSuitsList::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits of mask0 tell this constructor which of the passed arguments to ignore in
      // favour of their declared defaults.
      return localConstructor.newInstance(
          positionType,
          mixMatchMsg,
          values,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoodsSuitsList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position_type")
    nullableIntAdapter.toJson(writer, value_.positionType)
    writer.name("mix_match_msg")
    nullableStringAdapter.toJson(writer, value_.mixMatchMsg)
    writer.name("values")
    nullableListOfGoodsDetailDataAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
