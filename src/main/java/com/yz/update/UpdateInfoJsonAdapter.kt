/*
 * Reads and writes UpdateInfo as a JSON object with the keys version_code and force_update, and
 * delegates each value to Moshi's Int or Boolean adapter. While reading, fromJson records in a bit
 * mask which of the two keys appeared. When both appeared it calls the constructor directly;
 * otherwise it calls, by reflection, the synthetic constructor that fills in Kotlin defaults, and
 * it caches that Constructor. toJson writes both keys and throws on a null value.
 */
package com.yz.update

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInfo>() {
  /**
   * The order here fixes the indexes that selectName returns: 0 for version_code and 1 for
   * force_update, which the when in fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version_code", "force_update")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "versionCode")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isForceUpdate")

  /**
   * Volatile makes a constructor cached by one thread visible to the others; two threads racing
   * here only repeat the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateInfo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UpdateInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): UpdateInfo {
    var versionCode: Int? = 0
    var isForceUpdate: Boolean? = false
    // All bits start set. Reading version_code clears bit 0 and reading force_update clears bit 1,
    // so a set bit means that parameter still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws rather than falling back to the default of 0.
          versionCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode", "version_code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isForceUpdate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isForceUpdate", "force_update", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value are consumed, so nested objects under
          // unknown keys are passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with both keys read, -1 & 0xfffffffe & 0xfffffffd = 0xfffffffc, so this branch
    // runs. With only version_code read the mask stays 0xfffffffe, so the synthetic constructor is
    // used and isForceUpdate falls back to false.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UpdateInfo(
          versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code", reader),
          isForceUpdate = isForceUpdate ?: throw Util.missingProperty("isForceUpdate", "force_update", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: UpdateInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The placeholder 0 or false in an unread local is passed along but ignored, because its bit
      // in mask0 tells the synthetic constructor to compute the default instead.
      return localConstructor.newInstance(
          versionCode,
          isForceUpdate,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateInfo?) {
    if (value_ == null) {
      // The check comes before beginObject, so nothing is written for a null value.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version_code")
    intAdapter.toJson(writer, value_.versionCode)
    writer.name("force_update")
    booleanAdapter.toJson(writer, value_.isForceUpdate)
    writer.endObject()
  }
}
