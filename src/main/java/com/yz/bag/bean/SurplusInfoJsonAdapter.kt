/*
 * Converts SurplusInfo to and from a five-key JSON object for Moshi. Strings use the nullable
 * string adapter, the balance number a nullable Double adapter and allow_use a non-null int
 * adapter. Reading records the keys seen in a bit mask, which decides between the plain
 * constructor and the reflective defaults constructor. The reflective constructor is cached after
 * the first lookup.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.FeeUpgradeInfo
import java.lang.reflect.Constructor

class SurplusInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SurplusInfo>() {
  /**
   * The order here must match the branch numbers in fromJson: index 2 is allow_use, the only key
   * whose null is rejected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("used_surplus_number", "account_balance_number", "allow_use", "account_balance_formated", "message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "usedSurplusNumber")

  /**
   * Double::class.javaObjectType asks for the boxed type, so a JSON null can come back as null
   * instead of failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "accountBalanceNumber")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "allowUse")

  @Volatile
  private var constructorRef: Constructor<SurplusInfo>? = null

  /**
   * 33 = 21 for the prefix + 11 for the type name + 1 for the bracket.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SurplusInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): SurplusInfo {
    var usedSurplusNumber: String? = null
    var accountBalanceNumber: Double? = null
    var allowUse: Int? = 0
    var accountBalanceFormated: String? = null
    var message: String? = null
    // Bit i stays set until the key at options index i is read, whether its value is null or not.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          usedSurplusNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          accountBalanceNumber = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Only allow_use throws on null; a null in any other key is stored as it is.
          allowUse = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowUse", "allow_use", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          accountBalanceFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          message = nullableStringAdapter.fromJson(reader)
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
    // All five keys present leaves 0xffffffe0. Example: JSON without message keeps bit 4 (0x10)
    // set, giving 0xfffffff0, so the defaults constructor is used and message takes its default.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SurplusInfo(
          usedSurplusNumber = usedSurplusNumber,
          accountBalanceNumber = accountBalanceNumber,
          allowUse = allowUse ?: throw Util.missingProperty("allowUse", "allow_use", reader),
          accountBalanceFormated = accountBalanceFormated,
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SurplusInfo::class.java.getDeclaredConstructor(String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          usedSurplusNumber,
          accountBalanceNumber,
          allowUse,
          accountBalanceFormated,
          message,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SurplusInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("used_surplus_number")
    nullableStringAdapter.toJson(writer, value_.usedSurplusNumber)
    writer.name("account_balance_number")
    nullableDoubleAdapter.toJson(writer, value_.accountBalanceNumber)
    writer.name("allow_use")
    intAdapter.toJson(writer, value_.allowUse)
    writer.name("account_balance_formated")
    nullableStringAdapter.toJson(writer, value_.accountBalanceFormated)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
