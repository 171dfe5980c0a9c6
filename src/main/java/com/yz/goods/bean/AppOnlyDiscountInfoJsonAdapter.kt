/*
 * Reads and writes AppOnlyDiscountInfo as a JSON object with discount, label and url. The url
 * value goes through whatever adapter the Moshi instance has for DynamicURL. fromJson records
 * which of the three names appeared in a bit mask and uses it to choose between the plain
 * constructor and the defaults constructor. toJson writes the three names back in the same order.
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

class AppOnlyDiscountInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppOnlyDiscountInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("discount", "label", "url")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "discount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * The inner shape of DynamicURL is left to the adapter Moshi supplies for it; this class only
   * places that value under "url".
   */
  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<AppOnlyDiscountInfo>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AppOnlyDiscountInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): AppOnlyDiscountInfo {
    var discount: Int? = 0
    var label: String? = null
    var url: DynamicURL? = null
    // Bit 0 stands for discount, bit 1 for label and bit 2 for url. A cleared bit means the value
    // came from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null discount throws here. A missing discount is left to the class's default through
          // the mask.
          discount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount", "discount", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffff8 has the low three bits cleared, so this branch is reached only when discount,
    // label and url were all read.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppOnlyDiscountInfo(
          discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
          label = label,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: AppOnlyDiscountInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For {"discount": 5} the mask is 0xfffffffe, so discount is 5 while label and url take the
      // class's defaults.
      return localConstructor.newInstance(
          discount,
          label,
          url,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AppOnlyDiscountInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discount")
    intAdapter.toJson(writer, value_.discount)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
