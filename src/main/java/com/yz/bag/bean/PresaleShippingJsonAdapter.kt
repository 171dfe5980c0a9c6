/*
 * Reads and writes PresaleShipping as a JSON object with a single nullable string,
 * presale_shipping_message. fromJson tracks that key with one mask bit. When the key is present
 * the plain constructor runs; when it is absent the synthetic defaults constructor runs and the
 * parameter takes its default.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.FeeUpgradeInfo
import java.lang.reflect.Constructor

class PresaleShippingJsonAdapter(moshi: Moshi) : JsonAdapter<PresaleShipping>() {
  private val options: JsonReader.Options = JsonReader.Options.of("presale_shipping_message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "presaleShippingMessage")

  @Volatile
  private var constructorRef: Constructor<PresaleShipping>? = null

  /**
   * 37 characters: the 21-character prefix, 15 for PresaleShipping and ')'.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PresaleShipping").append(')')
     }

  override fun fromJson(reader: JsonReader): PresaleShipping {
    var presaleShippingMessage: String? = null
    // With one property only bit 0 matters, and the 0xfffffffe check below is -1 with that bit
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is stored as null and still clears bit 0, so it counts as present and is
          // not replaced by the default.
          presaleShippingMessage = nullableStringAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PresaleShipping(
          presaleShippingMessage = presaleShippingMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PresaleShipping::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor taking the string, the mask int and the marker is found once and cached,
      // and these three arguments match it.
      return localConstructor.newInstance(
          presaleShippingMessage,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PresaleShipping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("presale_shipping_message")
    nullableStringAdapter.toJson(writer, value_.presaleShippingMessage)
    writer.endObject()
  }
}
