/*
 * Reads and writes CookieCurrency as JSON with Moshi. fromJson walks the object once: it matches
 * each name against the ten options, stores the value and clears that field's bit in mask0. It
 * then builds the object directly when all ten keys arrived, or otherwise through the defaults
 * constructor, which fills in the rest. toJson writes the ten fields back in the same order using
 * the two shared adapters.
 */
package com.yz.account.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CookieCurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<CookieCurrency>() {
  /**
   * This order fixes the indices selectName returns, 0 for country through 9 for symbol_left, and
   * the when branches below rely on them; reordering one without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "country_code", "country_id", "currency", "currency_id", "currency_key", "ecomm_currency", "free_amount", "rate", "symbol_left")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "country")

  /**
   * javaObjectType asks for java.lang.Double, so a JSON null reads as null instead of failing as a
   * primitive would.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "freeAmount")

  @Volatile
  private var constructorRef: Constructor<CookieCurrency>? = null

  /**
   * 36 is the exact length of the text built: 21 characters of prefix, 14 of the class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CookieCurrency").append(')')
     }

  override fun fromJson(reader: JsonReader): CookieCurrency {
    var country: String? = null
    var countryCode: String? = null
    var countryId: String? = null
    var currency: String? = null
    var currencyId: String? = null
    var currencyKey: String? = null
    var ecommCurrency: String? = null
    var freeAmount: Double? = null
    var rate: Double? = null
    var symbolLeft: String? = null
    // All 32 bits start set, and bit i stays set while field i is absent. A key present with a
    // JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          countryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          currencyId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          currencyKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          ecommCurrency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          freeAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          rate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          symbolLeft = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both the name and its value means an extra key leaves every field and mask0
          // as they were.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with the low ten bits cleared, reached only when all ten keys were read.
    // Example: {"currency":"EUR","rate":1.5} clears bits 3 and 8, giving 0xfffffef7, so the else
    // branch runs.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CookieCurrency(
          country = country,
          countryCode = countryCode,
          countryId = countryId,
          currency = currency,
          currencyId = currencyId,
          currencyKey = currencyKey,
          ecommCurrency = ecommCurrency,
          freeAmount = freeAmount,
          rate = rate,
          symbolLeft = symbolLeft
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CookieCurrency::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor gives each parameter whose bit is still set its default, null for
      // all ten here, and takes the passed value for the rest.
      return localConstructor.newInstance(
          country,
          countryCode,
          countryId,
          currency,
          currencyId,
          currencyKey,
          ecommCurrency,
          freeAmount,
          rate,
          symbolLeft,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CookieCurrency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field name is written on each call; whether a null field appears in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("country_id")
    nullableStringAdapter.toJson(writer, value_.countryId)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("currency_id")
    nullableStringAdapter.toJson(writer, value_.currencyId)
    writer.name("currency_key")
    nullableStringAdapter.toJson(writer, value_.currencyKey)
    writer.name("ecomm_currency")
    nullableStringAdapter.toJson(writer, value_.ecommCurrency)
    writer.name("free_amount")
    nullableDoubleAdapter.toJson(writer, value_.freeAmount)
    writer.name("rate")
    nullableDoubleAdapter.toJson(writer, value_.rate)
    writer.name("symbol_left")
    nullableStringAdapter.toJson(writer, value_.symbolLeft)
    writer.endObject()
  }
}
