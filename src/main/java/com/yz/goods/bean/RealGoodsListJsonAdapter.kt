/*
 * Converts RealGoodsList to and from a JSON object whose only recognised key is list, an array
 * read element by element with the GoodsInfo adapter from Moshi. Other keys are skipped. A one-bit
 * mask records whether list was present, which decides between the plain and the reflective
 * defaults constructor.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RealGoodsListJsonAdapter(moshi: Moshi) : JsonAdapter<RealGoodsList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * Built from a parameterised List<GoodsInfo> type, so Moshi supplies a collection adapter that
   * reads each element with its GoodsInfo adapter.
   */
  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java), emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<RealGoodsList>? = null

  /**
   * Capacity 35 is exactly the length of the built text: 21 prefix characters, 13 for the class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RealGoodsList").append(')')
     }

  override fun fromJson(reader: JsonReader): RealGoodsList {
    var list: List<GoodsInfo>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          list = nullableListOfGoodsInfoAdapter.fromJson(reader)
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
    // Only bit 0 is tracked, so 0xfffffffe means list was read, possibly as null. An object
    // without list leaves the mask at -1, and the defaults constructor then supplies the class
    // default for list.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RealGoodsList(
          list = list
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: RealGoodsList::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          list,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes the list key even when the value is null; the nullable list adapter hands that null to
   * the writer.
   */
  override fun toJson(writer: JsonWriter, value_: RealGoodsList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
