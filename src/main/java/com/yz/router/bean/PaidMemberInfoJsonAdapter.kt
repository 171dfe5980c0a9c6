/*
 * Converts PaidMemberInfo to and from a JSON object with the keys is_paid_member and desc.
 * fromJson reads the keys in any order into locals and records in a bit mask which keys appeared.
 * When both appeared it calls the constructor with every value; otherwise it calls the Kotlin
 * default-arguments constructor so the class's own defaults fill the gaps. toJson always writes
 * both keys in a fixed order.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaidMemberInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PaidMemberInfo>() {
  /**
   * selectName gives the index of a key in this list (0 or 1), or -1 for any other key, so the
   * order here must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_paid_member", "desc")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "isPaidMember")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "desc")

  @Volatile
  private var constructorRef: Constructor<PaidMemberInfo>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PaidMemberInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): PaidMemberInfo {
    var isPaidMember: Int? = 0
    var desc: String? = null
    // Starts with every bit set, and each key read clears its bit: is_paid_member clears bit 0 and
    // desc clears bit 1. With both keys present the mask ends at 0xfffffffc. A repeated key
    // overwrites the value and leaves its bit cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for this Int throws a JsonDataException. Only a missing key
          // falls back to the default.
          isPaidMember = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPaidMember", "is_paid_member", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          desc = nullableStringAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaidMemberInfo(
          isPaidMember = isPaidMember ?: throw Util.missingProperty("isPaidMember", "is_paid_member", reader),
          desc = desc
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PaidMemberInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          isPaidMember,
          desc,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaidMemberInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_paid_member")
    intAdapter.toJson(writer, value_.isPaidMember)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.endObject()
  }
}
