/*
 * Reads and writes a MixMatchSuitsInfos, whose single key goods_suits_list holds a nested object.
 * Parsing of that object is handed to the GoodsSuitsList adapter that Moshi returns, so nested
 * unknown keys and defaults are handled there. A missing goods_suits_list leaves bit 0 of the mask
 * set. The defaults constructor, found by reflection and cached in constructorRef, then applies
 * the declared null default.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MixMatchSuitsInfosJsonAdapter(moshi: Moshi) : JsonAdapter<MixMatchSuitsInfos>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goods_suits_list")

  /**
   * The third argument labels the property in Moshi's error message if no adapter for
   * GoodsSuitsList can be created.
   */
  private val nullableGoodsSuitsListAdapter: JsonAdapter<GoodsSuitsList?> =
      moshi.adapter(GoodsSuitsList::class.java, emptySet(), "goodsSuitsList")

  /**
   * Volatile, so a constructor cached by one thread is visible to others. Later calls reuse it
   * instead of repeating getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<MixMatchSuitsInfos>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MixMatchSuitsInfos").append(')')
     }

  override fun fromJson(reader: JsonReader): MixMatchSuitsInfos {
    var goodsSuitsList: GoodsSuitsList? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goodsSuitsList = nullableGoodsSuitsListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MixMatchSuitsInfos(
          goodsSuitsList = goodsSuitsList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: MixMatchSuitsInfos::class.java.getDeclaredConstructor(GoodsSuitsList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          goodsSuitsList,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MixMatchSuitsInfos?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goods_suits_list")
    nullableGoodsSuitsListAdapter.toJson(writer, value_.goodsSuitsList)
    writer.endObject()
  }
}
