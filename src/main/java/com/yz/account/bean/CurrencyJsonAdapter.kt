/*
 * Reads and writes Currency as JSON with Moshi. mask0 tracks which of title, symbol_left and
 * selected were present, so missing ones take the data class defaults. selected must be a JSON
 * boolean when present; the two strings may be null or absent.
 */
package com.yz.account.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<Currency>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "symbol_left", "selected")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "selected")

  @Volatile
  private var constructorRef: Constructor<Currency>? = null

  /**
   * 30 is the length of the text built: 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Currency").append(')')
     }

  override fun fromJson(reader: JsonReader): Currency {
    var title: String? = null
    var symbolLeft: String? = null
    // This starts as false, not null, because the defaults constructor takes selected as a
    // primitive boolean, and an absent key must still pass a value there.
    var selected: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          symbolLeft = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A selected that is present but null throws, since Currency.selected cannot be null; an
          // absent one keeps the default false.
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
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
    // 0xfffffff8 has bits 0 to 2 cleared, so all three keys arrived. Example: {"title":"Euro"}
    // leaves mask0 at 0xfffffffe, so the reflective branch builds a Currency with a null
    // symbolLeft and selected false.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Currency(
          title = title,
          symbolLeft = symbolLeft,
          selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Currency::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          symbolLeft,
          selected,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Currency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("symbol_left")
    nullableStringAdapter.toJson(writer, value_.symbolLeft)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
