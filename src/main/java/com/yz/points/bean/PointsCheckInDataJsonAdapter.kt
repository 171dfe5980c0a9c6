/*
 * Converts JSON objects to and from PointsCheckInData with Moshi. Reading passes each recognised
 * key's value to a per-type adapter and clears one mask bit per key seen. The mask then picks
 * either the plain constructor or a cached default-argument constructor that fills absent
 * properties with their declared defaults.
 */
package com.yz.points.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class PointsCheckInDataJsonAdapter(moshi: Moshi) : JsonAdapter<PointsCheckInData>() {
  /**
   * Key order here fixes the indices that selectName returns, from 0 for check_in_days to 8 for
   * url; the when branches and the mask bits depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("check_in_days",
      "check_in_today", "disabled", "is_login", "point_number", "points_value",
      "one_dollar_points", "process_data", "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "checkInDays")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "checkInToday")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pointsValue")

  private val nullableListOfCheckInDateAdapter: JsonAdapter<List<CheckInDate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CheckInDate::class.java),
      emptySet(), "processData")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<PointsCheckInData>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PointsCheckInData").append(')') }

  override fun fromJson(reader: JsonReader): PointsCheckInData {
    var checkInDays: Int? = 0
    var checkInToday: Boolean? = false
    var disabled: Int? = 0
    var isLogin: Boolean? = false
    var points: Int? = 0
    var pointsValue: String? = null
    // This 0 never reaches the object when one_dollar_points is absent, because its mask bit stays
    // set and the constructor then substitutes the declared default of 100.
    var oneDollarPoints: Int? = 0
    var processData: List<CheckInDate>? = null
    var url: DynamicURL? = null
    // Starts with every bit set, and bit n is cleared when key index n is read, so any of the low
    // nine bits still set means that property takes its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the response
          // do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property throws rather than falling back to the
          // default, and a repeated key simply overwrites the earlier value.
          checkInDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkInDays",
              "check_in_days", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          checkInToday = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkInToday",
              "check_in_today", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          disabled = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled",
              "disabled", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          isLogin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLogin",
              "is_login", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
              "point_number", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          pointsValue = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          oneDollarPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oneDollarPoints",
              "one_dollar_points", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          processData = nullableListOfCheckInDateAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is the mask with the low nine bits cleared, which means every key appeared, so
    // the primary constructor can be called directly.
    if (mask == 0xfffffe00.toInt()) {
      return PointsCheckInData(
        checkInDays = checkInDays ?: throw Util.missingProperty("checkInDays", "check_in_days",
            reader),
        checkInToday = checkInToday ?: throw Util.missingProperty("checkInToday",
            "check_in_today", reader),
        disabled = disabled ?: throw Util.missingProperty("disabled", "disabled", reader),
        isLogin = isLogin ?: throw Util.missingProperty("isLogin", "is_login", reader),
        points = points ?: throw Util.missingProperty("points", "point_number", reader),
        pointsValue = pointsValue,
        oneDollarPoints = oneDollarPoints ?: throw Util.missingProperty("oneDollarPoints",
            "one_dollar_points", reader),
        processData = processData,
        url = url
      )
    } else {
      // The parameter list mirrors the nine properties, followed by an Int mask and the marker
      // type that together identify Kotlin's default-argument constructor; MutableList maps to
      // java.util.List here.
      val localConstructor: Constructor<PointsCheckInData> = this.constructorRef ?:
          PointsCheckInData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType,
          MutableList::class.java, DynamicURL::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only check_in_days and url arrive, mask is 0xfffffefe, so bits 1 to 7 stay set
      // and those seven properties take their defaults while the locals passed for them are
      // ignored.
      return localConstructor.newInstance(
        checkInDays,
        checkInToday,
        disabled,
        isLogin,
        points,
        pointsValue,
        oneDollarPoints,
        processData,
        url,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PointsCheckInData?) {
    // A null object cannot be written, so callers must wrap the adapter with nullSafe to handle
    // nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("check_in_days")
    intAdapter.toJson(writer, value.checkInDays)
    writer.name("check_in_today")
    booleanAdapter.toJson(writer, value.checkInToday)
    writer.name("disabled")
    intAdapter.toJson(writer, value.disabled)
    writer.name("is_login")
    booleanAdapter.toJson(writer, value.isLogin)
    writer.name("point_number")
    intAdapter.toJson(writer, value.points)
    writer.name("points_value")
    nullableStringAdapter.toJson(writer, value.pointsValue)
    writer.name("one_dollar_points")
    intAdapter.toJson(writer, value.oneDollarPoints)
    writer.name("process_data")
    nullableListOfCheckInDateAdapter.toJson(writer, value.processData)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
