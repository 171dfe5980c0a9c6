/*
 * Converts Region to and from JSON, including its nested provinces list and phone setting. A
 * separate Moshi adapter handles each field type: Int, nullable String, PhoneSetting, and a
 * List<Region> that parses every province with these same rules. fromJson records each key seen in
 * a five-bit mask and builds the object directly only when all five keys appeared; otherwise the
 * Kotlin default-arguments constructor supplies the defaults. toJson writes all five keys in the
 * order of the options list.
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

class RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {
  private val options: JsonReader.Options = JsonReader.Options.of("region_id", "region_name", "region_abbr", "provinces", "phone_setting")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "regionId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "regionName")

  /**
   * The parameterized List<Region> type makes each element parse as a Region. A nested region that
   * lacks some keys gets its own defaults through its own mask.
   */
  private val nullableListOfRegionAdapter: JsonAdapter<List<Region>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Region::class.java), emptySet(), "provinces")

  private val nullablePhoneSettingAdapter: JsonAdapter<PhoneSetting?> =
      moshi.adapter(PhoneSetting::class.java, emptySet(), "phoneSetting")

  @Volatile
  private var constructorRef: Constructor<Region>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Region").append(')')
     }

  override fun fromJson(reader: JsonReader): Region {
    var regionId: Int? = 0
    var regionName: String? = null
    var regionAbbr: String? = null
    var provinces: List<Region>? = null
    var phoneSetting: PhoneSetting? = null
    // Bits 0 to 4 follow the options order. For example, {"region_id":7,"region_name":"A"} clears
    // bits 0 and 1, leaving 0xfffffffc. That differs from 0xffffffe0, so regionAbbr, provinces and
    // phoneSetting come out null by default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null region_id throws a JsonDataException that names both the Kotlin and
          // the JSON name. A missing region_id leaves the default 0.
          regionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionId", "region_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          regionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          regionAbbr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          provinces = nullableListOfRegionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          phoneSetting = nullablePhoneSettingAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Region(
          regionId = regionId ?: throw Util.missingProperty("regionId", "region_id", reader),
          regionName = regionName,
          regionAbbr = regionAbbr,
          provinces = provinces,
          phoneSetting = phoneSetting
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Region::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java, PhoneSetting::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor was looked up with parameter types that must match its declaration
      // exactly, with primitive int for regionId and the mask, or the lookup fails. Once found it
      // is kept in constructorRef and reused.
      return localConstructor.newInstance(
          regionId,
          regionName,
          regionAbbr,
          provinces,
          phoneSetting,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Region?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("region_id")
    intAdapter.toJson(writer, value_.regionId)
    writer.name("region_name")
    nullableStringAdapter.toJson(writer, value_.regionName)
    writer.name("region_abbr")
    nullableStringAdapter.toJson(writer, value_.regionAbbr)
    writer.name("provinces")
    nullableListOfRegionAdapter.toJson(writer, value_.provinces)
    writer.name("phone_setting")
    nullablePhoneSettingAdapter.toJson(writer, value_.phoneSetting)
    writer.endObject()
  }
}
