/*
 * Reads and writes MultipleList as a JSON object holding an info object and a list of GoodsInfo,
 * passing the nested values to the adapters Moshi returns for MultipleInfo and List<GoodsInfo>.
 * Both properties are nullable, so no key is required. fromJson falls back to the reflected
 * defaults constructor only when one of the two keys is missing.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class MultipleListJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("info", "list")

  private val nullableMultipleInfoAdapter: JsonAdapter<MultipleInfo?> =
      moshi.adapter(MultipleInfo::class.java, emptySet(), "info")

  /**
   * The parameterized type makes Moshi supply a list adapter whose elements go through the
   * GoodsInfo adapter.
   */
  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java), emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<MultipleList>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MultipleList").append(')')
     }

  override fun fromJson(reader: JsonReader): MultipleList {
    var info: MultipleInfo? = null
    var list: List<GoodsInfo>? = null
    // Bit 0 marks info and bit 1 marks list; a key seen twice keeps its last value and clears the
    // same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          info = nullableMultipleInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          list = nullableListOfGoodsInfoAdapter.fromJson(reader)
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
    // 0xfffffffc means both low bits were cleared. With only list present, mask0 is 0xfffffffe,
    // and info takes its default instead of the null held here.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MultipleList(
          info = info,
          list = list
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: MultipleList::class.java.getDeclaredConstructor(MultipleInfo::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor is found from the four-parameter synthetic signature (two properties,
      // mask, marker) and cached in the volatile field, so later partial bodies reuse it.
      return localConstructor.newInstance(
          info,
          list,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MultipleList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    nullableMultipleInfoAdapter.toJson(writer, value_.info)
    writer.name("list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
