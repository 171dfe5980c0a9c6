/*
 * Converts MenuInfo to and from JSON objects with the keys name, category_img and url. fromJson
 * accepts the keys in any order and records in a bitmask which ones appeared. When every key was
 * present it calls the plain constructor. When any key was absent it calls Kotlin's defaults
 * constructor, which it finds by reflection and caches. toJson writes all three keys in a fixed
 * order, and isHeader takes no part in either direction.
 */
package com.yz.category.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.SectionEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class MenuInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MenuInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "category_img", "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<MenuInfo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MenuInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): MenuInfo {
    var name: String? = null
    var categoryImg: String? = null
    var url: DynamicURL? = null
    // Every bit starts set, and reading key i clears bit i, so a bit still set tells the defaults
    // constructor to use that parameter's default. For example, input holding only name gives -1
    // and 0xfffffffe = 0xfffffffe, which leaves bits 1 and 2 set for categoryImg and url.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A key present with a JSON null still counts
      // as given and clears its bit.
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          categoryImg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 for any key outside options, and skipName followed by skipValue
          // discards that key and its whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, which happens only when all three keys
    // were read.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MenuInfo(
          name = name,
          categoryImg = categoryImg,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: MenuInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, DynamicURL::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameters, then the mask, then a null marker, matching the
      // parameter types passed to getDeclaredConstructor.
      return localConstructor.newInstance(
          name,
          categoryImg,
          url,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null. A null field is still passed to its
   * adapter, and whether its key then appears depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MenuInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("category_img")
    nullableStringAdapter.toJson(writer, value_.categoryImg)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
