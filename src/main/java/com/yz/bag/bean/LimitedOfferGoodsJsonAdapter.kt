/*
 * Converts LimitedOfferGoods to and from a JSON object with three keys: product_info (a
 * GoodsInfo), selected (a non-null int) and tips (a string). fromJson records each key it reads in
 * a three-bit mask. With all three present it calls the constructor directly; otherwise the
 * reflective defaults constructor fills in LimitedOfferGoods's defaults for the missing ones.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import com.yz.pay.bean.PaymentMethod
import com.yz.router.bean.Address
import java.lang.reflect.Constructor

class LimitedOfferGoodsJsonAdapter(moshi: Moshi) : JsonAdapter<LimitedOfferGoods>() {
  /**
   * Positions 0, 1 and 2 in this list are the branch numbers in fromJson and bits 0, 1 and 2 of
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_info", "selected", "tips")

  private val nullableGoodsInfoAdapter: JsonAdapter<GoodsInfo?> =
      moshi.adapter(GoodsInfo::class.java, emptySet(), "productInfo")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "selected")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tips")

  @Volatile
  private var constructorRef: Constructor<LimitedOfferGoods>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LimitedOfferGoods").append(')')
     }

  override fun fromJson(reader: JsonReader): LimitedOfferGoods {
    var productInfo: GoodsInfo? = null
    // This is a placeholder for a primitive slot; the defaults constructor ignores it while bit 1
    // is set.
    var selected: Int? = 0
    var tips: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productInfo = nullableGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for selected fails through Util.unexpectedNull instead of falling back to
          // a default.
          selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          tips = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffff8 means all three bits are cleared. Example: {"tips":"t"} alone leaves 0xfffffffb,
    // so productInfo and selected take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LimitedOfferGoods(
          productInfo = productInfo,
          selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
          tips = tips
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: LimitedOfferGoods::class.java.getDeclaredConstructor(GoodsInfo::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask follows the three properties, and null fills the DefaultConstructorMarker slot,
      // matching the constructor lookup just above.
      return localConstructor.newInstance(
          productInfo,
          selected,
          tips,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LimitedOfferGoods?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_info")
    nullableGoodsInfoAdapter.toJson(writer, value_.productInfo)
    writer.name("selected")
    intAdapter.toJson(writer, value_.selected)
    writer.name("tips")
    nullableStringAdapter.toJson(writer, value_.tips)
    writer.endObject()
  }
}
