/*
 * Converts PhoneSetting to and from a JSON object with four nullable string keys. fromJson reads
 * keys in any order, clears one mask bit per key seen and skips unknown keys. It then builds the
 * object directly when all four keys appeared, or otherwise through the Kotlin default-arguments
 * constructor, which fills each absent field with its declared default. toJson writes all four
 * keys, null or not, in a fixed order.
 */
package com.yz.router.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneSettingJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneSetting>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "area_code", "phone_error_text", "phone_regexp")

  /**
   * One String adapter serves all four fields, since each is a nullable String; the field name
   * passed is used only in Moshi's messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "countryCode")

  @Volatile
  private var constructorRef: Constructor<PhoneSetting>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PhoneSetting").append(')')
     }

  override fun fromJson(reader: JsonReader): PhoneSetting {
    var countryCode: String? = null
    var areaCode: String? = null
    var phoneErrorText: String? = null
    var phoneRegexp: String? = null
    // Bits 0 to 3 stand for country_code, area_code, phone_error_text and phone_regexp. For
    // example, JSON with only country_code and phone_regexp clears bits 0 and 3, giving
    // 0xfffffff6. The defaults path then runs with areaCode and phoneErrorText defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          areaCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          phoneErrorText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          phoneRegexp = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffff0 means bits 0 to 3 are all cleared, so every key was present, even if its value
    // was null.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PhoneSetting(
          countryCode = countryCode,
          areaCode = areaCode,
          phoneErrorText = phoneErrorText,
          phoneRegexp = phoneRegexp
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PhoneSetting::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set in the mask tells that constructor to replace the matching parameter by
      // its default. The trailing null fills its marker parameter.
      return localConstructor.newInstance(
          countryCode,
          areaCode,
          phoneErrorText,
          phoneRegexp,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhoneSetting?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("area_code")
    nullableStringAdapter.toJson(writer, value_.areaCode)
    writer.name("phone_error_text")
    nullableStringAdapter.toJson(writer, value_.phoneErrorText)
    writer.name("phone_regexp")
    nullableStringAdapter.toJson(writer, value_.phoneRegexp)
    writer.endObject()
  }
}
