/*
 * Converts between CouponInfo and a JSON object with the keys coupon_code and conditions, in both
 * directions. fromJson reads the keys in any order into locals and notes in a bit mask which keys
 * appeared. It then builds the object with the plain constructor when both keys appeared.
 * Otherwise it uses Kotlin's defaults constructor, looked up by reflection and cached in
 * constructorRef. toJson writes both keys back, in fixed order, through the same two delegate
 * adapters that reading uses.
 */
package com.yz.goods.bean

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class CouponInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CouponInfo>() {
  /**
   * selectName returns the index of a key in this list, so the list must stay in step with the
   * when branches and with the mask bits: coupon_code is bit 0 and conditions is bit 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_code", "conditions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "couponCode")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "conditons")

  @Volatile
  private var constructorRef: Constructor<CouponInfo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CouponInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): CouponInfo {
    var couponCode: String? = null
    var conditons: List<String>? = null
    // Starting at -1 sets every bit, and branch i clears bit i, so a low bit that is still set
    // means its key never appeared. For example, an object with only coupon_code ends with mask0 =
    // 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          couponCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          conditons = nullableListOfStringAdapter.fromJson(reader)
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
    // Both low bits are clear only when both keys were read. In the example above bit 1 is still
    // set, so the reflective path runs and the constructor gives conditons its declared default. A
    // repeated key just overwrites the local, because its bit is already clear.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CouponInfo(
          couponCode = couponCode,
          conditons = conditons
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CouponInfo::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          couponCode,
          conditons,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CouponInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("conditions")
    nullableListOfStringAdapter.toJson(writer, value_.conditons)
    writer.endObject()
  }
}
