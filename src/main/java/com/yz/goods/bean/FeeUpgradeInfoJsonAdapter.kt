/*
 * Reads and writes FeeUpgradeInfo as a JSON object with the keys message and process_num. fromJson
 * tracks which keys appeared in mask0. It calls the plain constructor when both appeared, and
 * otherwise calls the defaults constructor through reflection. That constructor gives message null
 * and processNum 0.0, their declared defaults. toJson writes both fields back in the same order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeeUpgradeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FeeUpgradeInfo>() {
  /**
   * message is bit 0 and process_num is bit 1 of mask0, matching their positions here and the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "process_num")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "processNum")

  @Volatile
  private var constructorRef: Constructor<FeeUpgradeInfo>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FeeUpgradeInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): FeeUpgradeInfo {
    var message: String? = null
    // processNum starts at 0.0 rather than null because, on the reflective path, it goes to a
    // primitive double parameter, and null would make newInstance fail.
    var processNum: Double? = 0.0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // process_num may be absent, in which case it becomes 0.0, but an explicit JSON null
          // raises an error.
          processNum = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("processNum", "process_num", reader)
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
    // For example, {"message":"x"} gives mask0 = 0xfffffffe, so processNum takes its default of
    // 0.0. {"process_num":0.5} gives 0xfffffffd, so message takes its default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeeUpgradeInfo(
          message = message,
          processNum = processNum ?: throw Util.missingProperty("processNum", "process_num", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FeeUpgradeInfo::class.java.getDeclaredConstructor(String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          message,
          processNum,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Passing null throws. processNum is always written as a number, and a null message is kept or
   * dropped according to serializeNulls.
   */
  override fun toJson(writer: JsonWriter, value_: FeeUpgradeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("process_num")
    doubleAdapter.toJson(writer, value_.processNum)
    writer.endObject()
  }
}
