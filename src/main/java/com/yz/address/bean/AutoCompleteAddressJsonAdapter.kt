/*
 * Reads and writes AutoCompleteAddress as a JSON object with the keys place_id and description,
 * using one shared nullable string adapter for both. fromJson records in mask0 which keys were
 * present and then picks either the plain constructor or the constructor that fills defaults.
 */
package com.yz.address.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutoCompleteAddressJsonAdapter(moshi: Moshi) : JsonAdapter<AutoCompleteAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("place_id", "description")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "placeId")

  @Volatile
  private var constructorRef: Constructor<AutoCompleteAddress>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AutoCompleteAddress").append(')')
     }

  override fun fromJson(reader: JsonReader): AutoCompleteAddress {
    var placeId: String? = null
    var description: String? = null
    // Every bit starts set, and each key that is read clears its own bit (bit 0 for place_id, bit
    // 1 for description), even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          placeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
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
    // Equal only when both bits are clear; {"place_id":"a"} leaves mask0 at 0xfffffffe, so the
    // defaults constructor supplies description.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AutoCompleteAddress(
          placeId = placeId,
          description = description
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: AutoCompleteAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor is looked up once and kept in the volatile field; two threads racing here
      // may each look it up and store the same constructor.
      return localConstructor.newInstance(
          placeId,
          description,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AutoCompleteAddress?) {
    if (value_ == null) {
      // Only a non-null value can be written; a null has to go through a null-safe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("place_id")
    nullableStringAdapter.toJson(writer, value_.placeId)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
