/*
 * Reads and writes QuestionResultInfo as a JSON object with the keys count, ask_question_url and
 * list, passing each value to an adapter taken from the Moshi instance given to the constructor.
 * fromJson walks the object once. It stores each recognised value and clears one bit of a mask per
 * key seen. It then builds the result with the plain constructor when all three keys appeared, or
 * otherwise with the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes the same three keys back in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class QuestionResultInfoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionResultInfo>() {
  /**
   * The position of each name is what selectName returns (0, 1 or 2), and the when branches and
   * mask bits below depend on it. A new key must be appended here and handled at the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "ask_question_url", "list")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "askQuestionURL")

  private val nullableListOfQuestionInfoAdapter: JsonAdapter<List<QuestionInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionInfo::class.java), emptySet(), "list")

  /**
   * Looked up only when an object lacks at least one key. It is volatile so other threads see the
   * stored constructor; if two threads race, each stores an equivalent lookup.
   */
  @Volatile
  private var constructorRef: Constructor<QuestionResultInfo>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("QuestionResultInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): QuestionResultInfo {
    var count: Int? = null
    var askQuestionURL: DynamicURL? = null
    var list: List<QuestionInfo>? = null
    // Starts with every bit set. Bits 0, 1 and 2 stand for count, askQuestionURL and list, and
    // each is cleared when its key is read, even with a null value. A repeated key clears the same
    // bit again, and its last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          askQuestionURL = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          list = nullableListOfQuestionInfoAdapter.fromJson(reader)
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
    // 0xfffffff8 is -1 with the low three bits cleared, so equality means all three keys were
    // present. For {"count":2} the mask ends at 0xfffffffe, and the reflective call runs; each bit
    // still set makes the constructor use that parameter's default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return QuestionResultInfo(
          count = count,
          askQuestionURL = askQuestionURL,
          list = list
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: QuestionResultInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType, DynamicURL::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          count,
          askQuestionURL,
          list,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QuestionResultInfo?) {
    // A null argument throws rather than writing JSON null, while null fields inside the value are
    // passed on to the nullable adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("ask_question_url")
    nullableDynamicURLAdapter.toJson(writer, value_.askQuestionURL)
    writer.name("list")
    nullableListOfQuestionInfoAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
