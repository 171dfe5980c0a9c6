/*
 * Converts IntegralInfo to and from a JSON object with five keys. Three integers are nullable and
 * use a boxed-Integer adapter that accepts JSON null. allow_use uses a non-null Int adapter whose
 * null result is rejected, and message uses a String adapter. fromJson marks each key it reads in
 * a bitmask, then calls either the constructor or, when a key was absent, the reflective defaults
 * constructor.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.FeeUpgradeInfo
import java.lang.reflect.Constructor

class IntegralInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IntegralInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("used_integral_number", "allow_use", "max_num", "account_points_number", "message")

  /**
   * javaObjectType requests java.lang.Integer, so JSON null reads as null for
   * used_integral_number, max_num and account_points_number.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "usedIntegralNumber")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "allowUse")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<IntegralInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("IntegralInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): IntegralInfo {
    var usedIntegralNumber: Int? = null
    // allowUse starts at 0 because its slot in the defaults constructor is a primitive int. maxNum
    // and the other boxed slots can start as null.
    var allowUse: Int? = 0
    var maxNum: Int? = null
    var accountPointsNumber: Int? = null
    var message: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          usedIntegralNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A null result becomes a JsonDataException naming allowUse and allow_use instead of
          // being stored.
          allowUse = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowUse", "allow_use", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          maxNum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          accountPointsNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          message = nullableStringAdapter.fromJson(reader)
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
    // Five parameters give 0xffffffe0 when all are read. Example: {"allow_use":1,"message":"x"}
    // clears bits 1 and 4, giving 0xffffffed, and the reflective branch supplies defaults for the
    // three nullable counts.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return IntegralInfo(
          usedIntegralNumber = usedIntegralNumber,
          allowUse = allowUse ?: throw Util.missingProperty("allowUse", "allow_use", reader),
          maxNum = maxNum,
          accountPointsNumber = accountPointsNumber,
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: IntegralInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup order above is Integer, int, Integer, Integer, String, then the int mask and
      // the marker. The arguments here must follow that order.
      return localConstructor.newInstance(
          usedIntegralNumber,
          allowUse,
          maxNum,
          accountPointsNumber,
          message,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IntegralInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("used_integral_number")
    // A null count is written as the writer's null value, so serializeNulls decides whether the
    // key appears.
    nullableIntAdapter.toJson(writer, value_.usedIntegralNumber)
    writer.name("allow_use")
    intAdapter.toJson(writer, value_.allowUse)
    writer.name("max_num")
    nullableIntAdapter.toJson(writer, value_.maxNum)
    writer.name("account_points_number")
    nullableIntAdapter.toJson(writer, value_.accountPointsNumber)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
