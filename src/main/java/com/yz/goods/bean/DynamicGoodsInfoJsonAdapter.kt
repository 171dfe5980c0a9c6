/*
 * Maps DynamicGoodsInfo to and from a JSON object with eight keys. fromJson reads the keys in any
 * order. A key that is absent keeps a placeholder and leaves its bit set in mask0, and a JSON null
 * for a non-null field ends parsing with an error. When all eight keys were read, the object comes
 * from the plain constructor. Otherwise it comes from Kotlin's defaults constructor, which
 * constructorRef caches after the first reflective lookup. toJson writes every field back under
 * the same keys, in the same order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DynamicGoodsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicGoodsInfo>() {
  /**
   * The position of each key is both its selectName result and its mask bit: goods_id is bit 0,
   * collect is bit 1, and so on up to cart_count at bit 7. Reordering this list without also
   * changing the branches and the bit constants would pair keys with the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goods_id", "collect", "out_of_stock", "price_info", "is_flash_sale", "flash_sale_end_time", "size_color_list", "cart_count")

  /**
   * One Int adapter is shared by goods_id, collect, out_of_stock and cart_count, both for reading
   * and for writing.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "goodsId")

  private val nullablePriceInfoAdapter: JsonAdapter<PriceInfo?> =
      moshi.adapter(PriceInfo::class.java, emptySet(), "priceInfo")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isFlashSale")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "flashSaleEndTime")

  private val nullableSizeColorListAdapter: JsonAdapter<SizeColorList?> =
      moshi.adapter(SizeColorList::class.java, emptySet(), "sizeColorList")

  @Volatile
  private var constructorRef: Constructor<DynamicGoodsInfo>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DynamicGoodsInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): DynamicGoodsInfo {
    // The non-null fields start at their type's zero rather than at null. On the reflective path
    // each of them goes to a primitive parameter, where a null would make newInstance fail. The
    // constructor ignores that placeholder wherever the field's mask bit is still set.
    var goodsId: Int? = 0
    var collect: Int? = 0
    var outOfStock: Int? = 0
    var priceInfo: PriceInfo? = null
    var isFlashSale: Boolean? = false
    var flashSaleEndTime: Long? = 0L
    var sizeColorList: SizeColorList? = null
    var cartCount: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An absent key falls back to its default, but an explicit JSON null here raises an
          // error that names both the property goodsId and the key goods_id. The same holds for
          // every non-null field below.
          goodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsId", "goods_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          collect = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collect", "collect", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          outOfStock = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outOfStock", "out_of_stock", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // price_info and size_color_list accept JSON null and keep it as null, with no error.
          priceInfo = nullablePriceInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isFlashSale = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFlashSale", "is_flash_sale", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          flashSaleEndTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flashSaleEndTime", "flash_sale_end_time", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          sizeColorList = nullableSizeColorListAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          cartCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartCount", "cart_count", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 has bits 0 to 7 clear, which means all eight keys were read. For example, an
    // object with only goods_id and cart_count leaves mask0 = 0xffffff7e. The other six fields
    // then take their declared defaults through the reflective constructor.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DynamicGoodsInfo(
          goodsId = goodsId ?: throw Util.missingProperty("goodsId", "goods_id", reader),
          collect = collect ?: throw Util.missingProperty("collect", "collect", reader),
          outOfStock = outOfStock ?: throw Util.missingProperty("outOfStock", "out_of_stock", reader),
          priceInfo = priceInfo,
          isFlashSale = isFlashSale ?: throw Util.missingProperty("isFlashSale", "is_flash_sale", reader),
          flashSaleEndTime = flashSaleEndTime ?: throw Util.missingProperty("flashSaleEndTime", "flash_sale_end_time", reader),
          sizeColorList = sizeColorList,
          cartCount = cartCount ?: throw Util.missingProperty("cartCount", "cart_count", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: DynamicGoodsInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, PriceInfo::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, SizeColorList::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then the mask, then a null marker that
      // only selects the defaults overload. Two threads racing on an empty constructorRef each
      // perform the lookup and store an equivalent constructor.
      return localConstructor.newInstance(
          goodsId,
          collect,
          outOfStock,
          priceInfo,
          isFlashSale,
          flashSaleEndTime,
          sizeColorList,
          cartCount,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Passing null throws. Otherwise all eight keys are written in fixed order, including a null
   * priceInfo or sizeColorList. Whether those nulls are emitted or dropped is decided by the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DynamicGoodsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goods_id")
    intAdapter.toJson(writer, value_.goodsId)
    writer.name("collect")
    intAdapter.toJson(writer, value_.collect)
    writer.name("out_of_stock")
    intAdapter.toJson(writer, value_.outOfStock)
    writer.name("price_info")
    nullablePriceInfoAdapter.toJson(writer, value_.priceInfo)
    writer.name("is_flash_sale")
    booleanAdapter.toJson(writer, value_.isFlashSale)
    writer.name("flash_sale_end_time")
    longAdapter.toJson(writer, value_.flashSaleEndTime)
    writer.name("size_color_list")
    nullableSizeColorListAdapter.toJson(writer, value_.sizeColorList)
    writer.name("cart_count")
    intAdapter.toJson(writer, value_.cartCount)
    writer.endObject()
  }
}
