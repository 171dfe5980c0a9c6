/*
 * Converts a MediaSource to and from a JSON object with fifteen keys, including a nested url
 * object handled by the adapter Moshi supplies for DynamicURL. fromJson stores each recognised
 * value in a local and clears that field's bit in mask0. If every key appeared the plain
 * constructor runs; otherwise the default-argument constructor fills the rest from declared
 * defaults. The Int and Long fields throw on a JSON null, while the String and url fields accept
 * it.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaSourceJsonAdapter(moshi: Moshi) : JsonAdapter<MediaSource>() {
  /**
   * This order sets the branch numbers: ad_id is 0, end_time is 13 and url is 14.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ad_id", "sort_order", "media_type", "media_source", "media_name", "promotion_name", "image_url", "image_width", "image_height", "preview_image_url", "button_text", "title", "content", "end_time", "url")

  /**
   * Shared by the five Int fields: adId, sortOrder, mediaType, imageWidth and imageHeight.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "adId")

  /**
   * Shared by all eight String? fields, each of which accepts a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mediaSource")

  /**
   * Used only for end_time.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "endTime")

  /**
   * Delegates the url object to the adapter Moshi finds for DynamicURL; a JSON null gives null.
   */
  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<MediaSource>? = null

  /**
   * 33 = 21 prefix characters + 11 for "MediaSource" + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MediaSource").append(')')
     }

  /**
   * A repeated key keeps its last value, and unknown keys are skipped whole.
   */
  override fun fromJson(reader: JsonReader): MediaSource {
    var adId: Int? = 0
    var sortOrder: Int? = 0
    var mediaType: Int? = 0
    var mediaSource: String? = null
    var mediaName: String? = null
    var promotionName: String? = null
    var imageUrl: String? = null
    var imageWidth: Int? = 0
    var imageHeight: Int? = 0
    var previewImageURL: String? = null
    var buttonText: String? = null
    var title: String? = null
    var content: String? = null
    // 0L only fills the slot; mask0 decides whether endTime came from JSON.
    var endTime: Long? = 0L
    var url: DynamicURL? = null
    // Bit i stands for the i-th constructor parameter, and a set bit means "use the default". Each
    // branch below clears exactly one bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          adId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adId", "ad_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder", "sort_order", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          mediaType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaType", "media_type", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          mediaSource = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          mediaName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          promotionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          imageWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageWidth", "image_width", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          imageHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageHeight", "image_height", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          previewImageURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          buttonText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // Clears bit 13 (0x2000), but only after a non-null number was read.
          endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "end_time", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          // Bit 14 belongs to the last field, url.
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 is -1 with its low 15 bits cleared. For example, JSON with only ad_id and
    // image_url clears bits 0 and 6, giving 0xffffffbe, so the else branch builds the object.
    if (mask0 == 0xffff8000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MediaSource(
          adId = adId ?: throw Util.missingProperty("adId", "ad_id", reader),
          sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sort_order", reader),
          mediaType = mediaType ?: throw Util.missingProperty("mediaType", "media_type", reader),
          mediaSource = mediaSource,
          mediaName = mediaName,
          promotionName = promotionName,
          imageUrl = imageUrl,
          imageWidth = imageWidth ?: throw Util.missingProperty("imageWidth", "image_width", reader),
          imageHeight = imageHeight ?: throw Util.missingProperty("imageHeight", "image_height", reader),
          previewImageURL = previewImageURL,
          buttonText = buttonText,
          title = title,
          content = content,
          endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: MediaSource::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Continuing the example, the constructor takes adId and imageUrl from the locals and the
      // declared defaults for the other thirteen parameters. The type list in the lookup must
      // match MediaSource's constructor exactly, including Long::class.javaPrimitiveType for
      // endTime.
      return localConstructor.newInstance(
          adId,
          sortOrder,
          mediaType,
          mediaSource,
          mediaName,
          promotionName,
          imageUrl,
          imageWidth,
          imageHeight,
          previewImageURL,
          buttonText,
          title,
          content,
          endTime,
          url,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all fifteen keys in options order; url is written as a nested object by the DynamicURL
   * adapter, or as null.
   */
  override fun toJson(writer: JsonWriter, value_: MediaSource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ad_id")
    intAdapter.toJson(writer, value_.adId)
    writer.name("sort_order")
    intAdapter.toJson(writer, value_.sortOrder)
    writer.name("media_type")
    intAdapter.toJson(writer, value_.mediaType)
    writer.name("media_source")
    nullableStringAdapter.toJson(writer, value_.mediaSource)
    writer.name("media_name")
    nullableStringAdapter.toJson(writer, value_.mediaName)
    writer.name("promotion_name")
    nullableStringAdapter.toJson(writer, value_.promotionName)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("image_width")
    intAdapter.toJson(writer, value_.imageWidth)
    writer.name("image_height")
    intAdapter.toJson(writer, value_.imageHeight)
    writer.name("preview_image_url")
    nullableStringAdapter.toJson(writer, value_.previewImageURL)
    writer.name("button_text")
    nullableStringAdapter.toJson(writer, value_.buttonText)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("end_time")
    longAdapter.toJson(writer, value_.endTime)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
