/*
 * Reads and writes a MultipleInfo with keys multiple_name, is_show and url, mapped to a nullable
 * String, a non-null Int and a nullable DynamicURL. The url object is parsed by whatever adapter
 * Moshi holds for DynamicURL. fromJson records seen keys in a three-bit mask. If any key is
 * missing, the defaults constructor found by reflection and cached in constructorRef supplies the
 * class's declared defaults; otherwise the plain constructor is called.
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

class MultipleInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("multiple_name", "is_show", "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "multipleName")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "isShow")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<MultipleInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MultipleInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): MultipleInfo {
    var multipleName: String? = null
    // The 0 here is only a placeholder: when is_show is absent, its bit stays set and the
    // constructor's own default is used instead.
    var isShow: Int? = 0
    var url: DynamicURL? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          multipleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for is_show ends parsing with an exception, since isShow cannot hold null.
          isShow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShow", "is_show", reader)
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
    // 0xfffffff8 means bits 0 to 2 were cleared, so all three keys were present. Example: a body
    // with no url key gives 0xfffffffc, which takes the reflective branch.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MultipleInfo(
          multipleName = multipleName,
          isShow = isShow ?: throw Util.missingProperty("isShow", "is_show", reader),
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: MultipleInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 follows the three property values and precedes the null marker, matching the
      // parameter types passed to getDeclaredConstructor.
      return localConstructor.newInstance(
          multipleName,
          isShow,
          url,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MultipleInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("multiple_name")
    nullableStringAdapter.toJson(writer, value_.multipleName)
    writer.name("is_show")
    intAdapter.toJson(writer, value_.isShow)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
