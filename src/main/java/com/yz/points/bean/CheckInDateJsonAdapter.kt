/*
 * Converts CheckInDate to and from a JSON object with snake_case keys using Moshi. fromJson checks
 * each key against a fixed option list and reads its value with a shared Boolean, Int or nullable
 * String adapter. It also clears that key's bit in a mask. If all eight keys were read, the
 * primary constructor is called directly. Otherwise the defaults constructor is found by
 * reflection and cached, and it receives the mask so that missing properties get their declared
 * defaults.
 */
package com.yz.points.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckInDateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckInDate>() {
  /**
   * The index of each name here is the case returned by selectName, and index n clears bit 1 shl n
   * in mask0. The order must stay in step with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("check_in",
      "coupon_name", "has_coupon", "has_tag", "name", "is_today", "point", "show_point")

  /**
   * Shared by checkIn and isToday.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "checkIn")

  /**
   * Shared by couponName, hasTag and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "couponName")

  /**
   * Shared by hasCoupon, point and showPoint. A JSON null for any of them throws instead of
   * falling back to 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hasCoupon")

  @Volatile
  private var constructorRef: Constructor<CheckInDate>? = null

  override fun fromJson(reader: JsonReader): CheckInDate {
    var checkIn: Boolean = false
    var couponName: String? = null
    var hasCoupon: Int = 0
    var hasTag: String? = null
    var name: String? = null
    var isToday: Boolean = false
    var point: Int = 0
    var showPoint: Int = 0
    // Bit n stands for option n. The mask starts as all ones, meaning every property is defaulted,
    // and each key that is read clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for this non-null Boolean fails here instead of quietly becoming false.
          checkIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkIn",
              "check_in", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // A JSON null is kept as null but still clears the bit. The result matches the default,
          // because both are null.
          couponName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          hasCoupon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasCoupon",
              "has_coupon", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          hasTag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          isToday = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isToday",
              "is_today", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          point = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "point",
              reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          showPoint = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showPoint",
              "show_point", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // This equals 0xffffff00 only when all eight low bits were cleared, meaning every key
    // appeared, so no default is needed.
    if (mask0 == 0xffffff00.toInt()) {
      return CheckInDate(
          checkIn = checkIn,
          couponName = couponName,
          hasCoupon = hasCoupon,
          hasTag = hasTag,
          name = name,
          isToday = isToday,
          point = point,
          showPoint = showPoint)
    } else {
      // Example: if only check_in and point are present, bits 0 and 6 are cleared and mask0 is
      // 0xFFFFFFBE, so this branch runs. The argument types are the eight property types, an Int
      // mask and the marker type.
      val localConstructor: Constructor<CheckInDate> = this.constructorRef ?:
          CheckInDate::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. Each property whose bit is still set in
      // mask0 gets its declared default in place of the value passed.
      return localConstructor.newInstance(
          checkIn,
          couponName,
          hasCoupon,
          hasTag,
          name,
          isToday,
          point,
          showPoint,
          mask0,
          null)
    }
  }

  /**
   * Writes all eight keys in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: CheckInDate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("check_in")
    booleanAdapter.toJson(writer, value.checkIn)
    writer.name("coupon_name")
    nullableStringAdapter.toJson(writer, value.couponName)
    writer.name("has_coupon")
    intAdapter.toJson(writer, value.hasCoupon)
    writer.name("has_tag")
    nullableStringAdapter.toJson(writer, value.hasTag)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("is_today")
    booleanAdapter.toJson(writer, value.isToday)
    writer.name("point")
    intAdapter.toJson(writer, value.point)
    writer.name("show_point")
    intAdapter.toJson(writer, value.showPoint)
    writer.endObject()
  }

  /**
   * The capacity of 33 is the exact length of the result, GeneratedJsonAdapter(CheckInDate).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CheckInDate").append(')') }
}
