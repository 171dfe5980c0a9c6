/*
 * Reads and writes CombinedPriceInfo as a JSON object with a nullable name string and a nullable
 * url decoded by the Moshi adapter for DynamicURL. fromJson tracks which of the two names appeared
 * in a two-bit mask. It uses the plain constructor when both did and the defaults constructor
 * otherwise. toJson writes name, then url.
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

class CombinedPriceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CombinedPriceInfo>() {
  /**
   * selectName returns 0 for name and 1 for url, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<CombinedPriceInfo>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CombinedPriceInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): CombinedPriceInfo {
    var name: String? = null
    var url: DynamicURL? = null
    // Bit 0 is name and bit 1 is url.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A malformed url value fails inside the DynamicURL adapter, and nothing here catches
          // that error, so it leaves fromJson unchanged.
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For a body holding only url, the mask is 0xfffffffd, so name takes the class's default
    // through the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CombinedPriceInfo(
          name = name,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CombinedPriceInfo::class.java.getDeclaredConstructor(String::class.java, DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The cached constructor is reused by later reads that also lack a name.
      return localConstructor.newInstance(
          name,
          url,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CombinedPriceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
