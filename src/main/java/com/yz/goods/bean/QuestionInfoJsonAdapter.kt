/*
 * Reads and writes a QuestionInfo made of four nullable strings: question, answer, username and
 * add_time. fromJson keeps the last value read for each key and clears one mask bit per key. It
 * uses the plain constructor only when all four keys appeared; otherwise the defaults constructor,
 * found by reflection and cached in constructorRef, supplies the class's defaults for the missing
 * ones. toJson writes the four keys back in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class QuestionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("question", "answer", "username", "add_time")

  /**
   * A single String adapter handles all four keys; the label question only names the property if
   * the lookup fails.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "question")

  @Volatile
  private var constructorRef: Constructor<QuestionInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("QuestionInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): QuestionInfo {
    var question: String? = null
    var answer: String? = null
    var username: String? = null
    var addTime: String? = null
    // Bits 0 to 3 stand for question, answer, username and add_time. A key repeated in the body is
    // read again; the later value wins and its bit stays clear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          question = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          answer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          addTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects and arrays, so an unknown
          // key leaves the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 matches only when all four keys were read. Example: with answer missing, bit 1
    // stays set, giving 0xfffffff2.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return QuestionInfo(
          question = question,
          answer = answer,
          username = username,
          addTime = addTime
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: QuestionInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          question,
          answer,
          username,
          addTime,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QuestionInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question")
    nullableStringAdapter.toJson(writer, value_.question)
    writer.name("answer")
    nullableStringAdapter.toJson(writer, value_.answer)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("add_time")
    nullableStringAdapter.toJson(writer, value_.addTime)
    writer.endObject()
  }
}
