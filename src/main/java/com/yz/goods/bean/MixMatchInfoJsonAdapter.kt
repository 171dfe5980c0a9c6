/*
 * Reads and writes a MixMatchInfo as a JSON object whose only mapped key is save_message, held as
 * a nullable String. fromJson skips any other key. When save_message is absent, it falls back to
 * the class's default for saveMessage through a defaults constructor, which is looked up by
 * reflection and kept in constructorRef. toJson writes the one key back through the same String
 * adapter.
 */
package com.yz.goods.bean

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class MixMatchInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MixMatchInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("save_message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "saveMessage")

  @Volatile
  private var constructorRef: Constructor<MixMatchInfo>? = null

  /**
   * Capacity 34 is the exact length of the result: 21 characters of prefix, 12 for MixMatchInfo
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MixMatchInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): MixMatchInfo {
    var saveMessage: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          saveMessage = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffe means bit 0 was cleared by reading save_message. Otherwise the defaults
    // constructor receives mask0 = -1 and supplies the class's own default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MixMatchInfo(
          saveMessage = saveMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: MixMatchInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          saveMessage,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MixMatchInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("save_message")
    nullableStringAdapter.toJson(writer, value_.saveMessage)
    writer.endObject()
  }
}
