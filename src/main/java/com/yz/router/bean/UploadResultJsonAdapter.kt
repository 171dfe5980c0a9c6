/*
 * Converts UploadResult to and from JSON. fromJson reads known names, skips unknown ones, and
 * records which of the three properties appeared by clearing bits in mask0. When all three were
 * present it calls the constructor directly. Otherwise it uses the synthetic defaults constructor
 * so that missing properties take their declared defaults. toJson always writes all three names.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadResultJsonAdapter(moshi: Moshi) : JsonAdapter<UploadResult>() {
  /**
   * The option indices 0, 1 and 2 match the selectName branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "message", "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "error")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * Caches the reflective constructor after its first lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UploadResult>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UploadResult").append(')')
     }

  override fun fromJson(reader: JsonReader): UploadResult {
    var error: Int? = 0
    var message: String? = null
    var url: String? = null
    // All bits start set. error clears bit 0, message clears bit 1 and url clears bit 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          error = intAdapter.fromJson(reader)
          // error is a non-null Int, so an explicit JSON null is rejected.
          if (error == null) {
            throw Util.unexpectedNull("error", "error", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means the low three bits are cleared, so every property was present. For example,
    // JSON holding only "url" leaves 0xfffffffb and takes the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UploadResult(
          error = error ?: throw Util.missingProperty("error", "error", reader),
          message = message,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:  UploadResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 tell the defaults constructor to use the default for that
      // parameter.
      return localConstructor.newInstance(
          error,
          message,
          url,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UploadResult?) {
    // Null values are rejected here; a nullSafe() wrapper is needed to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    intAdapter.toJson(writer, value_.error)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
