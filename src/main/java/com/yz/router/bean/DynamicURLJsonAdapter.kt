/*
 * Converts a DynamicURL to and from a four-key JSON object with label, hide_label, pagegroup and
 * params. fromJson records which keys appeared in a bit mask and uses the plain constructor only
 * when all four did. Otherwise it uses the Kotlin default-argument constructor, which is cached
 * after its first lookup. toJson writes all four keys back.
 */
package com.yz.router.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DynamicURLJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicURL>() {
  /**
   * Index order fixes the when branches: label is 0, hide_label 1, pagegroup 2 and params 3. The
   * key hide_label fills the property hideActionBar.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "hide_label", "pagegroup", "params")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * This is a boxed Int adapter, so a JSON null is accepted for hideActionBar instead of throwing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "hideActionBar")

  /**
   * Values in params are whatever Moshi reads for Any: with its standard adapters, numbers come
   * back as Double, objects as maps and arrays as lists.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "params")

  @Volatile
  private var constructorRef: Constructor<DynamicURL>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DynamicURL").append(')')
     }

  override fun fromJson(reader: JsonReader): DynamicURL {
    var label: String? = null
    // Every local starts null, and none of the four fields throws on null or absence.
    var hideActionBar: Int? = null
    var pageGroup: String? = null
    var params: Map<String, Any>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hideActionBar = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pageGroup = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          params = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with its low four bits cleared, which happens only when all four keys were
    // read. An object with only label leaves mask0 at 0xfffffffe, so hideActionBar, pageGroup and
    // params take their defaults below.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DynamicURL(
          label = label,
          hideActionBar = hideActionBar,
          pageGroup = pageGroup,
          params = params
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: DynamicURL::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup's parameter types must match DynamicURL's constructor exactly:
      // Int::class.javaObjectType for the nullable hideActionBar, then a primitive int for the
      // mask and the marker.
      return localConstructor.newInstance(
          label,
          hideActionBar,
          pageGroup,
          params,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes the keys in options order, with params going through the Map adapter. Nulls are kept or
   * dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DynamicURL?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("hide_label")
    nullableIntAdapter.toJson(writer, value_.hideActionBar)
    writer.name("pagegroup")
    nullableStringAdapter.toJson(writer, value_.pageGroup)
    writer.name("params")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
