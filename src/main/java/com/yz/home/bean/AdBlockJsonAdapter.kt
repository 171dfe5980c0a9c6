/*
 * Converts AdBlock to and from JSON with Moshi, using one delegate adapter per field. fromJson
 * reads the keys block_id, block_name and list into locals and notes each key seen by clearing one
 * bit of a mask. When all three were seen it calls the constructor directly; otherwise the Kotlin
 * defaults constructor fills in the missing ones.
 */
package com.yz.home.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.MediaSource
import java.lang.reflect.Constructor

class AdBlockJsonAdapter(moshi: Moshi) : JsonAdapter<AdBlock>() {
  /**
   * selectName returns a key's index in this list, 0 to 2, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("block_id", "block_name", "list")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "blockId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "blockName")

  private val nullableListOfMediaSourceAdapter: JsonAdapter<List<MediaSource>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediaSource::class.java), emptySet(), "list")

  /**
   * Found by reflection once and then reused; a race only means it is looked up twice.
   */
  @Volatile
  private var constructorRef: Constructor<AdBlock>? = null

  /**
   * 29 is the length of the finished string GeneratedJsonAdapter(AdBlock).
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AdBlock").append(')')
     }

  override fun fromJson(reader: JsonReader): AdBlock {
    var blockId: Int? = 0
    var blockName: String? = null
    var list: List<MediaSource>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for block_id is an error, while a missing key keeps the default 0.
          blockId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockId", "block_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          blockName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          list = nullableListOfMediaSourceAdapter.fromJson(reader)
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
    // Each key seen clears its bit from -1, so all three give 0xfffffff8; if, say, block_name is
    // absent, bit 1 stays set, the mask is 0xfffffffa and the reflective path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AdBlock(
          blockId = blockId ?: throw Util.missingProperty("blockId", "block_id", reader),
          blockName = blockName,
          list = list
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: AdBlock::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which parameters take their declared defaults; the
      // trailing null fills its marker parameter.
      return localConstructor.newInstance(
          blockId,
          blockName,
          list,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdBlock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_id")
    intAdapter.toJson(writer, value_.blockId)
    writer.name("block_name")
    nullableStringAdapter.toJson(writer, value_.blockName)
    writer.name("list")
    nullableListOfMediaSourceAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
