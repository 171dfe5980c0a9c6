package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityInfoItemJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityInfoItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_closed", "image", "url")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isClosed")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<ActivityInfoItem>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ActivityInfoItem").append(')')
     }

  override fun fromJson(reader: JsonReader): ActivityInfoItem {
    var isClosed: Boolean? = false
    var image: String? = null
    var url: DynamicURL? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isClosed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClosed", "is_closed", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ActivityInfoItem(
          isClosed = isClosed ?: throw Util.missingProperty("isClosed", "is_closed", reader),
          image = image,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ActivityInfoItem::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          isClosed,
          image,
          url,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActivityInfoItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_closed")
    booleanAdapter.toJson(writer, value_.isClosed)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
