/*
 * Converts between DynamicImageURL and a JSON object with the keys name, image and params.
 * fromJson reads the keys in any order, skips unknown ones, and clears one mask bit per key it
 * finds. When all three keys were read, the object comes from the plain constructor. Otherwise it
 * comes from the reflective defaults constructor, cached in constructorRef, which fills in the
 * missing fields from their declared defaults. toJson writes the three fields back under the same
 * keys.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.network.page.PageData
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class DynamicImageURLJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicImageURL>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "image", "params")

  /**
   * name uses a non-null String adapter, while image uses a nullable one. That difference is why
   * only name can fail on a JSON null.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "params")

  @Volatile
  private var constructorRef: Constructor<DynamicImageURL>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DynamicImageURL").append(')')
     }

  override fun fromJson(reader: JsonReader): DynamicImageURL {
    var name: String? = null
    var image: String? = null
    var params: Map<String, Any>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Leaving name out lets its default apply, but sending "name": null is rejected with an
          // error that names the property and the key.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // The values of params are decoded by Moshi's adapter for Any. Nested objects arrive as
          // maps, arrays as lists, and numbers as Double, so 3 becomes 3.0.
          params = nullableMapOfStringAnyAdapter.fromJson(reader)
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
    // 0xfffffff8 clears bits 0 to 2, meaning all three keys were read. An object with only name
    // gives 0xfffffffe, so image and params come from their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DynamicImageURL(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          image = image,
          params = params
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: DynamicImageURL::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Locals for absent keys are passed as null here. That is allowed because all three
      // parameters are reference types, and the set mask bits make the constructor use defaults
      // instead.
      return localConstructor.newInstance(
          name,
          image,
          params,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Passing null throws. Otherwise name, image and params are always written in this order. A null
   * image or params is emitted or dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DynamicImageURL?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("params")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
