/*
 * Converts FilterGroupInfoWrapper to and from a JSON object with a filter list and a count.
 * fromJson delegates each element of filter to the FilterGroupInfo adapter that Moshi supplies,
 * and reads count as a non-null Int. It then chooses the plain constructor when both keys
 * appeared, and otherwise the reflective defaults constructor cached in constructorRef. toJson
 * writes filter and then count.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterGroupInfoWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<FilterGroupInfoWrapper>() {
  /**
   * filter is bit 0 and count is bit 1, both in selectName results and in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filter", "count")

  /**
   * Nested groups are parsed by the adapter Moshi returns for FilterGroupInfo, so their keys,
   * defaults and null rules come from that adapter.
   */
  private val nullableListOfFilterGroupInfoAdapter: JsonAdapter<List<FilterGroupInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterGroupInfo::class.java), emptySet(), "filter")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<FilterGroupInfoWrapper>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FilterGroupInfoWrapper").append(')')
     }

  override fun fromJson(reader: JsonReader): FilterGroupInfoWrapper {
    var filter: List<FilterGroupInfo>? = null
    // count starts at 0 so that the reflective path passes a value, not null, to its primitive int
    // parameter. Where count's bit is still set, the constructor replaces that value with the
    // declared default.
    var count: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filter = nullableListOfFilterGroupInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // "count": null is rejected with an error, while a missing count falls back to its
          // default of 0.
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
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
    // Both low bits clear means both keys were read. For example, {"filter":[]} leaves 0xfffffffe,
    // so count takes its default of 0 through the reflective constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FilterGroupInfoWrapper(
          filter = filter,
          count = count ?: throw Util.missingProperty("count", "count", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FilterGroupInfoWrapper::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          filter,
          count,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Passing null throws. A null filter is emitted or dropped according to serializeNulls, and
   * count is always written.
   */
  override fun toJson(writer: JsonWriter, value_: FilterGroupInfoWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter")
    nullableListOfFilterGroupInfoAdapter.toJson(writer, value_.filter)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
