package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goods_id", "goods_name", "goods_img", "shop_price_formated", "market_price_formated")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "goodsId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "goodsName")

  @Volatile
  private var constructorRef: Constructor<GoodsInfo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GoodsInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): GoodsInfo {
    var goodsId: Int? = 0
    var goodsName: String? = null
    var goodsImg: String? = null
    var shopPriceFormated: String? = null
    var marketPriceFormated: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsId", "goods_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          goodsName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          goodsImg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          shopPriceFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          marketPriceFormated = nullableStringAdapter.fromJson(reader)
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
      return GoodsInfo(
          goodsId = goodsId ?: throw Util.missingProperty("goodsId", "goods_id", reader),
          goodsName = goodsName,
          goodsImg = goodsImg,
          shopPriceFormated = shopPriceFormated,
          marketPriceFormated = marketPriceFormated
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GoodsInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          goodsId,
          goodsName,
          goodsImg,
          shopPriceFormated,
          marketPriceFormated,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoodsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goods_id")
    intAdapter.toJson(writer, value_.goodsId)
    writer.name("goods_name")
    nullableStringAdapter.toJson(writer, value_.goodsName)
    writer.name("goods_img")
    nullableStringAdapter.toJson(writer, value_.goodsImg)
    writer.name("shop_price_formated")
    nullableStringAdapter.toJson(writer, value_.shopPriceFormated)
    writer.name("market_price_formated")
    nullableStringAdapter.toJson(writer, value_.marketPriceFormated)
    writer.endObject()
  }
}
