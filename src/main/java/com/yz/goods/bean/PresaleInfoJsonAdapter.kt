/*
 * Reads and writes a PresaleInfo, whose four keys are numbers: end_time_stamp and promote_end_date
 * as Long, percent_number and left_num as Int, each non-null with a default of 0. fromJson rejects
 * JSON nulls for all four and clears one mask bit per key read. When any key is missing, it falls
 * back to the defaults constructor found by reflection and cached in constructorRef. toJson writes
 * all four keys in the order of options.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresaleInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PresaleInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("end_time_stamp", "promote_end_date", "percent_number", "left_num")

  /**
   * Shared by both Long properties; endTimeStamp is only the label Moshi uses in a lookup error.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "endTimeStamp")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "percentNumber")

  @Volatile
  private var constructorRef: Constructor<PresaleInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PresaleInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): PresaleInfo {
    // Each variable starts at 0 to match the class default, but an absent key is still resolved by
    // the defaults constructor through its mask bit, not by this initial value.
    var endTimeStamp: Long? = 0L
    var promoteEndDate: Long? = 0L
    var percentNumber: Int? = 0
    var leftNum: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for this key, or for any of the other three, throws instead of being
          // stored.
          endTimeStamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTimeStamp", "end_time_stamp", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          promoteEndDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoteEndDate", "promote_end_date", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          percentNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentNumber", "percent_number", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          leftNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftNum", "left_num", reader)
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
    // 0xfffffff0 has the four low bits clear. Example: a body without left_num leaves bit 3 set,
    // giving 0xfffffff8, so leftNum gets its default 0 via reflection.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PresaleInfo(
          endTimeStamp = endTimeStamp ?: throw Util.missingProperty("endTimeStamp", "end_time_stamp", reader),
          promoteEndDate = promoteEndDate ?: throw Util.missingProperty("promoteEndDate", "promote_end_date", reader),
          percentNumber = percentNumber ?: throw Util.missingProperty("percentNumber", "percent_number", reader),
          leftNum = leftNum ?: throw Util.missingProperty("leftNum", "left_num", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PresaleInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The primitive long and int slots are filled by unboxing the Long? and Int? values, which
      // are never null on this path.
      return localConstructor.newInstance(
          endTimeStamp,
          promoteEndDate,
          percentNumber,
          leftNum,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PresaleInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("end_time_stamp")
    longAdapter.toJson(writer, value_.endTimeStamp)
    writer.name("promote_end_date")
    longAdapter.toJson(writer, value_.promoteEndDate)
    writer.name("percent_number")
    intAdapter.toJson(writer, value_.percentNumber)
    writer.name("left_num")
    intAdapter.toJson(writer, value_.leftNum)
    writer.endObject()
  }
}
