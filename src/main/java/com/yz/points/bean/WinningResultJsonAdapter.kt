/*
 * Reads and writes WinningResult as a JSON object with Moshi, mapping each of its 18 properties to
 * a snake_case key. fromJson walks the object's keys once, keeps each recognised value in a local
 * and clears one mask bit per key seen. It then calls the primary constructor when every key was
 * present, or else a reflected constructor that fills the absent ones with their defaults. The
 * three delegate adapters come from the Moshi instance at construction and serve both directions,
 * and the reflected constructor is cached after its first lookup.
 */
package com.yz.points.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 框架自动生成的 WinningResult 序列化适配器
 */
internal class WinningResultJsonAdapter(moshi: Moshi) : JsonAdapter<WinningResult>() {

  /**
   * The order of these names fixes the index that selectName returns, and each index is also the
   * mask bit position used in fromJson, so reordering them means changing both the when branches
   * and the bit constants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entry_id",
      "luck_id", "probability", "start_angle", "end_angle", "endangle", "point_num",
      "free_product_sn", "free_product_sn_img", "amount", "coupon_id", "coupon_name",
      "coupon_desc", "hb_sn", "hb_id", "start_time", "end_time", "coupon_end_time")

  /**
   * One Int adapter serves entry_id, luck_id, point_num and coupon_id; the name argument only
   * labels the property in error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "entryId")

  /**
   * Shared by all eleven String properties, and unlike the Int and Float adapters its JSON null
   * result is stored rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "probability")

  /**
   * Serves start_angle, end_angle and endangle.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "startAngle")

  /**
   * Filled lazily on the first partial object; volatile so other threads see the cached lookup,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WinningResult>? = null

  override fun toString(): String {
    // The capacity 35 is exactly the length of the finished text.
    return StringBuilder(35)
        .append("GeneratedJsonAdapter(").append("WinningResult").append(')')
        .toString()
  }

  override fun fromJson(reader: JsonReader): WinningResult {
    // Locals start at the property defaults so the !! calls in the full-constructor branch always
    // have a value.
    var entryId: Int? = 0

    var luckId: Int? = 0

    var probability: String? = null

    var startAngle: Float? = 0.0f

    var endAngle: Float? = 0.0f

    var finalAngle: Float? = 0.0f

    var pointNum: Int? = 0

    var freeProductSN: String? = null

    var imgUrl: String? = null

    var amount: String? = null

    var couponId: Int? = 0

    var couponName: String? = null

    var couponDesc: String? = null

    var hbSn: String? = null

    var hbId: String? = null

    var startTime: String? = null

    var endTime: String? = null

    var couponEndTime: String? = null

    // All 32 bits start set; bit i is cleared when the key at index i is read, so a set bit later
    // means that parameter still takes its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of a known key, or -1 for any other name, which falls to the else
      // branch.
      when (reader.selectName(options)) {
        0 -> {
          // entryId
          entryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryId", "entry_id",
              reader)
          // For example, an object with only entry_id and luck_id leaves mask at 0xfffffffc, so
          // the reflective branch fills the other sixteen.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // luckId
          luckId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("luckId", "luck_id",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // probability
          probability = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed
          // through instead of the default, which is also null here.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // startAngle
          startAngle = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAngle",
              "start_angle", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // endAngle
          endAngle = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAngle",
              "end_angle", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // finalAngle
          finalAngle = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalAngle",
              "endangle", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // pointNum
          pointNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointNum",
              "point_num", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // freeProductSN
          freeProductSN = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          // imgUrl
          imgUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          // amount
          amount = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          // couponId
          couponId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponId",
              "coupon_id", reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          // couponName
          couponName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          // couponDesc
          couponDesc = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          // hbSn
          hbSn = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          // hbId
          hbId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          // startTime
          startTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          // endTime
          endTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
        17 -> {
          // couponEndTime
          couponEndTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffdffff.toInt()
        }
        else -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, so an unknown nested object or array is consumed whole and
          // parsing resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bits 18 to 31 remain set when all 18 keys were seen, giving exactly 0xfffc0000; a
    // duplicate key just overwrites the local and clears the same bit again.
    return if (mask == 0xfffc0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      WinningResult(
          entryId!!,
          luckId!!,
          probability,
          startAngle!!,
          endAngle!!,
          finalAngle!!,
          pointNum!!,
          freeProductSN,
          imgUrl,
          amount,
          couponId!!,
          couponName,
          couponDesc,
          hbSn,
          hbId,
          startTime,
          endTime,
          couponEndTime
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (invoked when at least one
      // parameter has its default value).
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WinningResult> = this.constructorRef ?:
          WinningResult::class.java.getDeclaredConstructor(
              Int::class.java,
              Int::class.java,
              String::class.java,
              Float::class.javaPrimitiveType,
              Float::class.javaPrimitiveType,
              Float::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
      // The mask goes in after the 18 values so the constructor knows which arguments to replace
      // with defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          entryId,
          luckId,
          probability,
          startAngle,
          endAngle,
          finalAngle,
          pointNum,
          freeProductSN,
          imgUrl,
          amount,
          couponId,
          couponName,
          couponDesc,
          hbSn,
          hbId,
          startTime,
          endTime,
          couponEndTime,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WinningResult?) {
    // JSON null is not written here; callers wanting it must use the nullSafe wrapper the message
    // names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written under the key fromJson reads, so a written object parses back into
    // an equal WinningResult.
    writer.name("entry_id")
    intAdapter.toJson(writer, value_.entryId)
    writer.name("luck_id")
    intAdapter.toJson(writer, value_.luckId)
    writer.name("probability")
    nullableStringAdapter.toJson(writer, value_.probability)
    writer.name("start_angle")
    floatAdapter.toJson(writer, value_.startAngle)
    writer.name("end_angle")
    floatAdapter.toJson(writer, value_.endAngle)
    writer.name("endangle")
    floatAdapter.toJson(writer, value_.finalAngle)
    writer.name("point_num")
    intAdapter.toJson(writer, value_.pointNum)
    writer.name("free_product_sn")
    nullableStringAdapter.toJson(writer, value_.freeProductSN)
    writer.name("free_product_sn_img")
    nullableStringAdapter.toJson(writer, value_.imgUrl)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("coupon_id")
    intAdapter.toJson(writer, value_.couponId)
    writer.name("coupon_name")
    nullableStringAdapter.toJson(writer, value_.couponName)
    writer.name("coupon_desc")
    nullableStringAdapter.toJson(writer, value_.couponDesc)
    writer.name("hb_sn")
    nullableStringAdapter.toJson(writer, value_.hbSn)
    writer.name("hb_id")
    nullableStringAdapter.toJson(writer, value_.hbId)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.name("coupon_end_time")
    nullableStringAdapter.toJson(writer, value_.couponEndTime)
    writer.endObject()
  }
}
