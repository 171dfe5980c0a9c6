/*
 * Reads and writes SmartGoods as a JSON object with the keys goods_sn, goods_name, cat_id, price
 * and quantity. It uses Moshi adapters for String, Int and Double, obtained once in the
 * constructor. fromJson records which keys appeared in a bit mask. If all five appeared, it calls
 * the normal constructor; otherwise it calls the defaults constructor by reflection, so absent
 * keys take the class's own defaults. toJson writes all five keys in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmartGoodsJsonAdapter(moshi: Moshi) : JsonAdapter<SmartGoods>() {
  /**
   * The order of these keys fixes the indexes that selectName returns: goods_sn is 0 and quantity
   * is 4, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goods_sn", "goods_name", "cat_id", "price", "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "goodsSn")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "catId")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "price")

  /**
   * Caches the reflective constructor lookup; volatile so a lookup made on one thread is seen on
   * others, though two first calls at once may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<SmartGoods>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SmartGoods").append(')')
     }

  override fun fromJson(reader: JsonReader): SmartGoods {
    var goodsSn: String? = null
    var goodsName: String? = null
    var catId: Int? = 0
    var price: Double? = 0.0
    var quantity: Int? = 0
    // Starts with every bit set, and each key read clears its own bit (goods_sn is bit 0, quantity
    // is bit 4). A bit left set tells the defaults constructor to use that parameter's declared
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is kept as null and counts as present, whereas an absent key
          // gets the class default.
          goodsSn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          goodsName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          catId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catId", "cat_id", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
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
    // Example: reading all five keys clears bits 0 to 4, turning -1 into 0xffffffe0. If price is
    // missing, bit 3 stays set, the test fails, and the reflective path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SmartGoods(
          goodsSn = goodsSn,
          goodsName = goodsName,
          catId = catId ?: throw Util.missingProperty("catId", "cat_id", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SmartGoods::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For absent keys the arguments are the starting placeholders (null or 0), which the mask
      // makes the constructor ignore; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          goodsSn,
          goodsName,
          catId,
          price,
          quantity,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SmartGoods?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goods_sn")
    nullableStringAdapter.toJson(writer, value_.goodsSn)
    writer.name("goods_name")
    nullableStringAdapter.toJson(writer, value_.goodsName)
    writer.name("cat_id")
    intAdapter.toJson(writer, value_.catId)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
