/*
 * Converts FilterGroupInfo to and from a JSON object with five keys, every one of them nullable.
 * fromJson stores each key it finds and clears its bit in mask0. It then uses the plain
 * constructor when all five keys were read, and otherwise the cached reflective defaults
 * constructor. toJson writes the five stored fields. The computed selectedFilterList is never
 * serialized.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterGroupInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FilterGroupInfo>() {
  /**
   * Each key's position here is its selectName result and its mask bit, from type at bit 0 to list
   * at bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "attr_type", "filter_name", "filter_list", "list")

  /**
   * One nullable String adapter serves type, attr_type and filter_name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * filter_list and list share one adapter. Each element is parsed by whatever adapter the Moshi
   * instance supplies for FilterInfo.
   */
  private val nullableListOfFilterInfoAdapter: JsonAdapter<List<FilterInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterInfo::class.java), emptySet(), "filterList")

  @Volatile
  private var constructorRef: Constructor<FilterGroupInfo>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FilterGroupInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): FilterGroupInfo {
    var type: String? = null
    var attrType: String? = null
    var filterName: String? = null
    var filterList: List<FilterInfo>? = null
    var list: List<FilterInfo>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No field in this object rejects JSON null. A null value and an absent key both end up
          // as null, but only an absent key leaves its bit set.
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          attrType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          filterName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          filterList = nullableListOfFilterInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          list = nullableListOfFilterInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 clears bits 0 to 4. An object with only type and filter_list ends at 0xfffffff6,
    // so attr_type, filter_name and list take their declared null defaults through reflection.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FilterGroupInfo(
          type = type,
          attrType = attrType,
          filterName = filterName,
          filterList = filterList,
          list = list
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FilterGroupInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order is the parameter order passed to getDeclaredConstructor above: the five
      // fields, then the mask, then a null marker that only selects the defaults overload.
      return localConstructor.newInstance(
          type,
          attrType,
          filterName,
          filterList,
          list,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Passing null throws. The five keys are written in the same order as options. Null fields are
   * emitted or dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FilterGroupInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("attr_type")
    nullableStringAdapter.toJson(writer, value_.attrType)
    writer.name("filter_name")
    nullableStringAdapter.toJson(writer, value_.filterName)
    writer.name("filter_list")
    nullableListOfFilterInfoAdapter.toJson(writer, value_.filterList)
    writer.name("list")
    nullableListOfFilterInfoAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
