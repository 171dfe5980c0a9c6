/*
 * Reads and writes DeleteAccountReasonInfo as a JSON object with the keys "reasons" and "tips",
 * passing each value to a Moshi adapter for its type. fromJson records in a bit mask which keys
 * appeared and skips any other key. When both keys appear it calls the constructor directly.
 * Otherwise it uses the Kotlin defaults constructor, so a missing key keeps its declared default.
 */
package com.yz.account.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteAccountReasonInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountReasonInfo>() {
  /**
   * selectName returns an index into this list: 0 for "reasons", 1 for "tips", and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reasons", "tips")

  private val nullableListOfDeleteAccountReasonAdapter: JsonAdapter<List<DeleteAccountReason>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeleteAccountReason::class.java), emptySet(), "reasons")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tips")

  @Volatile
  private var constructorRef: Constructor<DeleteAccountReasonInfo>? = null

  /**
   * 45 is the exact length of the result: 21 characters of prefix, 23 of class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DeleteAccountReasonInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): DeleteAccountReasonInfo {
    var reasons: List<DeleteAccountReason>? = null
    var tips: String? = null
    // All bits start set, and a set bit tells the defaults constructor to use that parameter's
    // default. Reading "reasons" clears bit 0 and reading "tips" clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reasons = nullableListOfDeleteAccountReasonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          tips = nullableStringAdapter.fromJson(reader)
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
    // Both bits cleared gives 0xfffffffc. With only "tips" present the mask is 0xfffffffd, so bit
    // 0 stays set and reasons gets its default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DeleteAccountReasonInfo(
          reasons = reasons,
          tips = tips
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: DeleteAccountReasonInfo::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          reasons,
          tips,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeleteAccountReasonInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reasons")
    nullableListOfDeleteAccountReasonAdapter.toJson(writer, value_.reasons)
    writer.name("tips")
    nullableStringAdapter.toJson(writer, value_.tips)
    writer.endObject()
  }
}
