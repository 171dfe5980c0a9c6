/*
 * Converts Size to and from a JSON object with name, extend_type, values and extend, where extend
 * is itself a Size. values is read as a list of SizeColorFilterInfo. extend is read by a Size
 * adapter from the same Moshi, so a chain of extend objects is parsed recursively, as deep as the
 * JSON nests it. A mask of seen keys selects the plain constructor when all four keys are present
 * and the reflective defaults constructor otherwise.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SizeJsonAdapter(moshi: Moshi) : JsonAdapter<Size>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "extend_type", "values", "extend")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "extendType")

  private val nullableListOfSizeColorFilterInfoAdapter: JsonAdapter<List<SizeColorFilterInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SizeColorFilterInfo::class.java), emptySet(), "values")

  /**
   * Moshi resolves this request for a Size adapter even though it is made while a Size adapter is
   * being built. A JSON null for extend ends the chain.
   */
  private val nullableSizeAdapter: JsonAdapter<Size?> =
      moshi.adapter(Size::class.java, emptySet(), "extend")

  @Volatile
  private var constructorRef: Constructor<Size>? = null

  /**
   * Capacity 26 is 21 prefix characters, 4 for Size and the closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Size").append(')')
     }

  override fun fromJson(reader: JsonReader): Size {
    var name: String? = null
    // Starts at 0, the default Size declares for extendType, and fills a primitive int slot of the
    // reflective constructor.
    var extendType: Int? = 0
    var values: List<SizeColorFilterInfo>? = null
    var extend: Size? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // "extend_type": null throws, while an absent extend_type yields 0 from the class
          // default.
          extendType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extendType", "extend_type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          values = nullableListOfSizeColorFilterInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          extend = nullableSizeAdapter.fromJson(reader)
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
    // All four bits must be cleared. {"name":"S","values":[]} clears bits 0 and 2, giving
    // 0xfffffffa, so extendType gets 0 and extend gets null from the defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Size(
          name = name,
          extendType = extendType ?: throw Util.missingProperty("extendType", "extend_type", reader),
          values = values,
          extend = extend
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Size::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, List::class.java, Size::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          extendType,
          values,
          extend,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writing extend calls back into a Size adapter for each nested level, so the output depth
   * follows the length of the extend chain.
   */
  override fun toJson(writer: JsonWriter, value_: Size?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("extend_type")
    intAdapter.toJson(writer, value_.extendType)
    writer.name("values")
    nullableListOfSizeColorFilterInfoAdapter.toJson(writer, value_.values)
    writer.name("extend")
    nullableSizeAdapter.toJson(writer, value_.extend)
    writer.endObject()
  }
}
