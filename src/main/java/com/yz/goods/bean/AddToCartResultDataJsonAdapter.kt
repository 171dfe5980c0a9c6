/*
 * Reads and writes AddToCartResultData as a JSON object with the names rec_id, goods_number,
 * cart_count, subtotal, subtotal_formated and smart_goods. fromJson walks the object once. It
 * keeps each value it finds and clears one bit of a mask for each name it sees. When all six names
 * were present it builds the result with the plain constructor; otherwise it uses Kotlin's
 * defaults constructor, which takes the mask and fills in the declared defaults for the rest.
 * toJson writes all six names back in the same order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddToCartResultDataJsonAdapter(moshi: Moshi) : JsonAdapter<AddToCartResultData>() {
  /**
   * selectName returns the index of a name in this list, 0 to 5, and those indexes must stay in
   * step with the when branches in fromJson. A name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rec_id", "goods_number", "cart_count", "subtotal", "subtotal_formated", "smart_goods")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "recId")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "subtotal")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subtotalFormated")

  private val nullableListOfSmartGoodsAdapter: JsonAdapter<List<SmartGoods>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SmartGoods::class.java), emptySet(), "smartGoods")

  /**
   * Looked up on the first read that lacks a name and reused after that. It is volatile so other
   * threads see the cached constructor. Two first reads at the same moment just look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<AddToCartResultData>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AddToCartResultData").append(')')
     }

  override fun fromJson(reader: JsonReader): AddToCartResultData {
    var recId: Int? = 0
    var goodsNumber: Int? = 0
    var cartCount: Int? = 0
    var subtotal: Double? = 0.0
    var subtotalFormated: String? = null
    var smartGoods: List<SmartGoods>? = null
    // Starts with every bit set, and a set bit means the parameter at that position takes its
    // default. A body holding only rec_id and cart_count clears bits 0 and 2, leaving 0xfffffffa.
    // goodsNumber, subtotal, subtotalFormated and smartGoods then get 0, 0.0, null and null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null number throws a JsonDataException naming both the
          // property and the JSON name; it does not fall back to 0.
          recId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recId", "rec_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          goodsNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsNumber", "goods_number", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cartCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartCount", "cart_count", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subtotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotal", "subtotal", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null here is kept as null and still counts as present, so the default is not
          // used.
          subtotalFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          smartGoods = nullableListOfSmartGoodsAdapter.fromJson(reader)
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
    // 0xffffffc0 has the low six bits cleared, so this branch runs only when every name was seen.
    // A repeated name just overwrites the earlier value and clears the same bit again.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddToCartResultData(
          recId = recId ?: throw Util.missingProperty("recId", "rec_id", reader),
          goodsNumber = goodsNumber ?: throw Util.missingProperty("goodsNumber", "goods_number", reader),
          cartCount = cartCount ?: throw Util.missingProperty("cartCount", "cart_count", reader),
          subtotal = subtotal ?: throw Util.missingProperty("subtotal", "subtotal", reader),
          subtotalFormated = subtotalFormated,
          smartGoods = smartGoods
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: AddToCartResultData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments go in declaration order, followed by the mask and a null marker. The boxed
      // numbers are never null here, because they start at their declared defaults.
      return localConstructor.newInstance(
          recId,
          goodsNumber,
          cartCount,
          subtotal,
          subtotalFormated,
          smartGoods,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddToCartResultData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rec_id")
    intAdapter.toJson(writer, value_.recId)
    writer.name("goods_number")
    intAdapter.toJson(writer, value_.goodsNumber)
    writer.name("cart_count")
    intAdapter.toJson(writer, value_.cartCount)
    writer.name("subtotal")
    doubleAdapter.toJson(writer, value_.subtotal)
    writer.name("subtotal_formated")
    // Whether a null subtotal_formated or smart_goods appears in the output as null or is left out
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.subtotalFormated)
    writer.name("smart_goods")
    nullableListOfSmartGoodsAdapter.toJson(writer, value_.smartGoods)
    writer.endObject()
  }
}
