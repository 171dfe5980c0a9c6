/*
 * Converts DeleteAccountReason to and from a JSON object with the keys "id" and "name". As in the
 * info adapter, a bit mask tracks which keys were read. A missing key keeps its default (0 or
 * null) through the defaults constructor, but an explicit JSON null for "id" is rejected.
 */
package com.yz.account.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteAccountReasonJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountReason>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The defaults constructor is looked up by reflection the first time it is needed and then
   * cached. Volatile makes the stored reference visible to other threads, and a race at worst
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DeleteAccountReason>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DeleteAccountReason").append(')')
     }

  override fun fromJson(reader: JsonReader): DeleteAccountReason {
    // Starts at 0, the same default as the property, and is a nullable Int so the adapter's null
    // result can be tested.
    var id: Int? = 0
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id is a non-null Int, so {"id": null} throws here instead of falling back to 0.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc means both keys were read. For example, {"name":"x"} leaves 0xfffffffd, so bit 0
    // stays set and the constructor fills id with 0.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DeleteAccountReason(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: DeleteAccountReason::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          name,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeleteAccountReason?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
