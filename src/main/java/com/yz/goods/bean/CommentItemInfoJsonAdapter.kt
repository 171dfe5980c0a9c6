/*
 * Reads and writes CommentItemInfo, a single review, as a JSON object with rank, goods_attr,
 * username, add_time, content and images. rank and the three non-null strings reject a JSON null
 * but fall back to 0 or "" when absent. content and images accept null. fromJson notes the names
 * present in a six-bit mask and uses the plain constructor when all six are there, otherwise the
 * defaults constructor. toJson writes all six names.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentItemInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CommentItemInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rank", "goods_attr", "username", "add_time", "content", "images")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "rank")

  /**
   * Reads goods_attr, username and add_time. The ?: throw after each read turns a JSON null into a
   * JsonDataException.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "goodsAttr")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "content")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")

  @Volatile
  private var constructorRef: Constructor<CommentItemInfo>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CommentItemInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): CommentItemInfo {
    // rank starts at 0, its declared default, so the boxed value handed to the defaults
    // constructor is never null.
    var rank: Int? = 0
    // The strings start as null here. When a string is absent its bit stays set, so the defaults
    // constructor ignores this null and uses "".
    var goodsAttr: String? = null
    var username: String? = null
    var addTime: String? = null
    var content: String? = null
    var images: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // "goods_attr": null throws a JsonDataException naming goodsAttr and goods_attr, while a
          // missing goods_attr becomes "".
          goodsAttr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsAttr", "goods_attr", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          addTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addTime", "add_time", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null for content, or for images, stays null; images does not become an empty
          // list.
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          images = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means bits 0 to 5 were all cleared. Every read of the four required values was
    // then non-null, since a null would already have thrown.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CommentItemInfo(
          rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
          goodsAttr = goodsAttr ?: throw Util.missingProperty("goodsAttr", "goods_attr", reader),
          username = username ?: throw Util.missingProperty("username", "username", reader),
          addTime = addTime ?: throw Util.missingProperty("addTime", "add_time", reader),
          content = content,
          images = images
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CommentItemInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"rank": 5, "content": "Nice"} clears bits 0 and 4, giving 0xffffffee. goodsAttr,
      // username and addTime become "" and images becomes null.
      return localConstructor.newInstance(
          rank,
          goodsAttr,
          username,
          addTime,
          content,
          images,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommentItemInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.name("goods_attr")
    stringAdapter.toJson(writer, value_.goodsAttr)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("add_time")
    stringAdapter.toJson(writer, value_.addTime)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("images")
    // Names are written in CommentItemInfo's declaration order, which is also the order of the
    // options list.
    nullableListOfStringAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
