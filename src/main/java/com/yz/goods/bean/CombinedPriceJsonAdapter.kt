/*
 * Reads and writes CombinedPrice, a JSON object holding one nested info object that is passed to
 * the Moshi adapter for CombinedPriceInfo. fromJson records in bit 0 of a mask whether info
 * appeared, and so picks the plain or the defaults constructor. toJson writes info alone.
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

class CombinedPriceJsonAdapter(moshi: Moshi) : JsonAdapter<CombinedPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("info")

  /**
   * Nested reads and writes go through this adapter, so the nested object's own rules on nulls and
   * unknown names apply inside info.
   */
  private val nullableCombinedPriceInfoAdapter: JsonAdapter<CombinedPriceInfo?> =
      moshi.adapter(CombinedPriceInfo::class.java, emptySet(), "info")

  @Volatile
  private var constructorRef: Constructor<CombinedPrice>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CombinedPrice").append(')')
     }

  override fun fromJson(reader: JsonReader): CombinedPrice {
    var info: CombinedPriceInfo? = null
    // -1 means info was absent; 0xfffffffe means it was read, even if its value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // "info": null clears the bit and stores null, so the default is not used.
          info = nullableCombinedPriceInfoAdapter.fromJson(reader)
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
    // An empty object {} keeps the mask at -1 and falls through to the defaults constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CombinedPrice(
          info = info
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CombinedPrice::class.java.getDeclaredConstructor(CombinedPriceInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the info value, the mask and a null marker, in the order of the constructor
      // lookup above.
      return localConstructor.newInstance(
          info,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CombinedPrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    nullableCombinedPriceInfoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }
}
