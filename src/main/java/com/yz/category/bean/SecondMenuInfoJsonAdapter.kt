/*
 * Converts SecondMenuInfo to and from JSON objects with the keys top_name, url and list, where
 * list is an array decoded element by element into MenuInfo. Present keys are tracked in a bitmask
 * the same way as in MenuInfoJsonAdapter. The plain constructor is used when all three keys
 * appeared, and otherwise a defaults constructor that is found by reflection and cached. Unknown
 * keys are skipped, and toJson writes all three keys in a fixed order.
 */
package com.yz.category.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class SecondMenuInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SecondMenuInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("top_name", "url", "list")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "topName")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  /**
   * Resolves an adapter for List<MenuInfo>, so each array element goes through the adapter Moshi
   * supplies for MenuInfo and that adapter's key rules apply inside the list. The last argument
   * names the property in Moshi's error messages.
   */
  private val nullableListOfMenuInfoAdapter: JsonAdapter<List<MenuInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuInfo::class.java), emptySet(), "childMenuInfo")

  @Volatile
  private var constructorRef: Constructor<SecondMenuInfo>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SecondMenuInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): SecondMenuInfo {
    var topName: String? = null
    var url: DynamicURL? = null
    var childMenuInfo: List<MenuInfo>? = null
    // Bit 0 stands for top_name, bit 1 for url and bit 2 for list, and a bit still set at the end
    // means that key was absent. For example, input {"list": []} clears only bit 2, giving
    // 0xfffffffb, so the reflective branch runs with topName and url defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one. An explicit null still clears
      // that key's bit.
      when (reader.selectName(options)) {
        0 -> {
          topName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          childMenuInfo = nullableListOfMenuInfoAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SecondMenuInfo(
          topName = topName,
          url = url,
          childMenuInfo = childMenuInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SecondMenuInfo::class.java.getDeclaredConstructor(String::class.java, DynamicURL::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          topName,
          url,
          childMenuInfo,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null. The list goes through the list adapter,
   * so each child is written with its three keys and without isHeader.
   */
  override fun toJson(writer: JsonWriter, value_: SecondMenuInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("top_name")
    nullableStringAdapter.toJson(writer, value_.topName)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.name("list")
    nullableListOfMenuInfoAdapter.toJson(writer, value_.childMenuInfo)
    writer.endObject()
  }
}
