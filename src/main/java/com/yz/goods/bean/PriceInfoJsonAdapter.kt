/*
 * Reads and writes a PriceInfo holding two nullable Double final prices, a nullable Double market
 * price, two nullable preformatted strings and a non-null Int view_market_price. fromJson clears
 * one of six mask bits per key read. When every key was read it calls the plain constructor;
 * otherwise the defaults constructor, found by reflection and cached in constructorRef, fills in
 * the class's declared defaults. Only view_market_price rejects a JSON null. toJson writes all six
 * keys in the order of options.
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

class PriceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PriceInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("final_price", "final_price_2", "final_price_formated", "market_price", "market_price_formated", "view_market_price")

  /**
   * Double::class.javaObjectType asks for a boxed Double adapter so that a JSON null is accepted.
   * This one adapter serves final_price, final_price_2 and market_price.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "finalPrice")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "finalPriceFormated")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "viewMarketPrice")

  @Volatile
  private var constructorRef: Constructor<PriceInfo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PriceInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): PriceInfo {
    var finalPrice: Double? = null
    var finalPrice_2: Double? = null
    var finalPriceFormated: String? = null
    var marketPrice: Double? = null
    var marketPriceFormated: String? = null
    var viewMarketPrice: Int? = 0
    // Bits 0 to 5 follow the order of options, from final_price to view_market_price.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          finalPrice = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          finalPrice_2 = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          finalPriceFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          marketPrice = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          marketPriceFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // view_market_price is the only key whose JSON null throws, since viewMarketPrice is a
          // non-null Int.
          viewMarketPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewMarketPrice", "view_market_price", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the six low bits clear. Example: a body with only final_price and
    // view_market_price clears bits 0 and 5, giving 0xffffffde, so the other four properties take
    // their defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PriceInfo(
          finalPrice = finalPrice,
          finalPrice_2 = finalPrice_2,
          finalPriceFormated = finalPriceFormated,
          marketPrice = marketPrice,
          marketPriceFormated = marketPriceFormated,
          viewMarketPrice = viewMarketPrice ?: throw Util.missingProperty("viewMarketPrice", "view_market_price", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PriceInfo::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The eight arguments line up with the types given to getDeclaredConstructor: six
      // properties, the Int mask, then the marker.
      return localConstructor.newInstance(
          finalPrice,
          finalPrice_2,
          finalPriceFormated,
          marketPrice,
          marketPriceFormated,
          viewMarketPrice,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PriceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether a null property is written as null or dropped along with its name is decided by the
    // writer's serializeNulls setting.
    writer.name("final_price")
    nullableDoubleAdapter.toJson(writer, value_.finalPrice)
    writer.name("final_price_2")
    nullableDoubleAdapter.toJson(writer, value_.finalPrice_2)
    writer.name("final_price_formated")
    nullableStringAdapter.toJson(writer, value_.finalPriceFormated)
    writer.name("market_price")
    nullableDoubleAdapter.toJson(writer, value_.marketPrice)
    writer.name("market_price_formated")
    nullableStringAdapter.toJson(writer, value_.marketPriceFormated)
    writer.name("view_market_price")
    intAdapter.toJson(writer, value_.viewMarketPrice)
    writer.endObject()
  }
}
