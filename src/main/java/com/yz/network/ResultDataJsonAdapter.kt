/*
 * Converts the API envelope between JSON and ResultData for Moshi, taking the payload type from
 * the single type argument Moshi supplies. fromJson reads the keys in any order into locals and
 * records in a bitmask which ones appeared. It then builds the object directly when all three
 * appeared, or through Kotlin's defaults constructor so that absent keys get their declared
 * defaults.
 */
package com.yz.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ResultDataJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ResultData<T>>() {
  init {
    // types holds the requested type's arguments, e.g. [List<PaymentMethod>] for
    // ResultData<List<PaymentMethod>>; any other count throws IllegalArgumentException here.
    require(types.size == 1) {
      val typesString = types.joinToString()
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size} with values $typesString"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "info")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "info")

  /**
   * Caches the reflective constructor lookup; volatile so a value stored on one thread is visible
   * to others, and a race on first use only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ResultData<T>>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ResultData").append(')') }

  override fun fromJson(reader: JsonReader): ResultData<T> {
    var code: Int? = 0
    var message: String? = null
    var info: T? = null
    // All bits start set; reading a key clears its bit, and a bit still set tells the defaults
    // constructor to use that parameter's default. Example: a body with only code and info ends at
    // 0xfffffffa, so message falls back to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for code throws JsonDataException instead of being stored; a repeated key
          // simply overwrites the earlier value.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          info = nullableTNullableAnyAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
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
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return  ResultData<T>(
          code = code as Int,
          message = message,
          info = info
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ResultData<T>> = this.constructorRef ?:
          (ResultData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Any::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ResultData<T>>).also {
          this.constructorRef = it }
      // Absent fields still hold their placeholder locals (0 or null); the mask makes the
      // constructor swap in the declared defaults instead.
      return localConstructor.newInstance(
          code,
          message,
          info,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResultData<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("info")
    nullableTNullableAnyAdapter.toJson(writer, value_.info)
    writer.endObject()
  }
}
