/*
 * Reads SettingUserInfo from a JSON object with the single key "has_password" and writes it back
 * under that key. Only bit 0 of the mask is used. When the key is present the constructor is
 * called directly, and when it is absent the defaults constructor gives hasPassword its default of
 * 0. Other keys are skipped.
 */
package com.yz.account.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SettingUserInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("has_password")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "hasPassword")

  @Volatile
  private var constructorRef: Constructor<SettingUserInfo>? = null

  /**
   * 37 is the result's length: 21 for the prefix, 15 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SettingUserInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): SettingUserInfo {
    var hasPassword: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here rather than falling back to 0, since hasPassword is a non-null
          // Int.
          hasPassword = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPassword", "has_password", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading the key turns -1 into 0xfffffffe. An empty object {} leaves -1, which takes the
    // reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SettingUserInfo(
          hasPassword = hasPassword ?: throw Util.missingProperty("hasPassword", "has_password", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SettingUserInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          hasPassword,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SettingUserInfo?) {
    // A null value is refused, so a caller that may pass null needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_password")
    intAdapter.toJson(writer, value_.hasPassword)
    writer.endObject()
  }
}
