/*
 * Reads and writes BagData JSON objects, handing base_info to the BagBaseInfo adapter and each
 * list to a list adapter built for its element type. fromJson reads members in any order into
 * locals and clears a bit in mask0 for each of the eleven keys it finds. If all eleven were
 * present, it calls the constructor directly. If not, it calls a cached reflective constructor
 * with the mask, so absent keys take BagData's declared defaults. toJson writes every key in
 * options order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.GoodsInfo
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class BagDataJsonAdapter(moshi: Moshi) : JsonAdapter<BagData>() {
  /**
   * Each name's position is the branch index and the mask bit in fromJson; the list order must
   * match the when branches, the 0xfffff800 check and the constructor argument order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_info", "out_of_stock_list", "normal_goods_list", "multiple_list", "combo_goods_list", "checkout_enable", "checkout_not_enable_msg", "url", "is_open_free_gift", "is_open_surprise_price", "cat_name")

  private val nullableBagBaseInfoAdapter: JsonAdapter<BagBaseInfo?> =
      moshi.adapter(BagBaseInfo::class.java, emptySet(), "baseInfo")

  /**
   * Built with a parameterized List<GoodsInfo> type so that elements are read as GoodsInfo. Both
   * out_of_stock_list and normal_goods_list share this one instance.
   */
  private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java), emptySet(), "outOfStockList")

  private val nullableListOfMultipleListAdapter: JsonAdapter<List<MultipleList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MultipleList::class.java), emptySet(), "multipleList")

  private val nullableListOfComboGoodsInfoAdapter: JsonAdapter<List<ComboGoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComboGoodsInfo::class.java), emptySet(), "comboGoodsList")

  /**
   * Non-null Boolean adapter; a JSON null for checkout_enable is rejected in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "checkoutEnable")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "checkoutNotEnableMsg")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  /**
   * Shared by is_open_free_gift and is_open_surprise_price; both reject JSON null.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "isOpenFreeGift")

  /**
   * Holds the defaults constructor after its first lookup, as in the other adapters; volatile so
   * all threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<BagData>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("BagData").append(')')
     }

  override fun fromJson(reader: JsonReader): BagData {
    var baseInfo: BagBaseInfo? = null
    var outOfStockList: List<GoodsInfo>? = null
    var normalGoodsList: List<GoodsInfo>? = null
    var multipleList: List<MultipleList>? = null
    var comboGoodsList: List<ComboGoodsInfo>? = null
    // The false placeholder never reaches the object when the key is absent. Bit 5 stays set, so
    // the constructor uses BagData's declared default of true. A missing checkout_enable therefore
    // allows checkout, while an explicit false blocks it.
    var checkoutEnable: Boolean? = false
    var checkoutNotEnableMsg: String? = null
    var url: DynamicURL? = null
    var isOpenFreeGift: Int? = 0
    var isOpenSurprisePrice: Int? = 0
    var catName: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          baseInfo = nullableBagBaseInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          outOfStockList = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          normalGoodsList = nullableListOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          multipleList = nullableListOfMultipleListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          comboGoodsList = nullableListOfComboGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // An explicit JSON null for checkout_enable throws instead of falling back to the
          // default true.
          checkoutEnable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutEnable", "checkout_enable", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          checkoutNotEnableMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          url = nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          isOpenFreeGift = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpenFreeGift", "is_open_free_gift", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isOpenSurprisePrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpenSurprisePrice", "is_open_surprise_price", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          catName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the value of an unknown key, however deeply nested, so parsing resumes at the
          // next member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 10 leaves 0xfffff800, so the direct call is taken only when all eleven
    // keys appeared. Example: {"base_info":{},"checkout_enable":false} clears bits 0 and 5, giving
    // 0xffffffde, so the reflective branch runs.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BagData(
          baseInfo = baseInfo,
          outOfStockList = outOfStockList,
          normalGoodsList = normalGoodsList,
          multipleList = multipleList,
          comboGoodsList = comboGoodsList,
          checkoutEnable = checkoutEnable ?: throw Util.missingProperty("checkoutEnable", "checkout_enable", reader),
          checkoutNotEnableMsg = checkoutNotEnableMsg,
          url = url,
          isOpenFreeGift = isOpenFreeGift ?: throw Util.missingProperty("isOpenFreeGift", "is_open_free_gift", reader),
          isOpenSurprisePrice = isOpenSurprisePrice ?: throw Util.missingProperty("isOpenSurprisePrice", "is_open_surprise_price", reader),
          catName = catName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: BagData::class.java.getDeclaredConstructor(BagBaseInfo::class.java, List::class.java, List::class.java, List::class.java, List::class.java, Boolean::class.javaPrimitiveType, String::class.java, DynamicURL::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the mask after the eleven arguments. Continuing the example, with mask0 at
      // 0xffffffde the constructor keeps baseInfo and checkoutEnable = false and defaults the
      // rest: lists, strings and url to null, and both Int flags to 0.
      return localConstructor.newInstance(
          baseInfo,
          outOfStockList,
          normalGoodsList,
          multipleList,
          comboGoodsList,
          checkoutEnable,
          checkoutNotEnableMsg,
          url,
          isOpenFreeGift,
          isOpenSurprisePrice,
          catName,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Rejects a null BagData with an exception rather than writing JSON null. Nullable members are
   * written under their keys, and whether nulls appear depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: BagData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base_info")
    nullableBagBaseInfoAdapter.toJson(writer, value_.baseInfo)
    writer.name("out_of_stock_list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.outOfStockList)
    writer.name("normal_goods_list")
    nullableListOfGoodsInfoAdapter.toJson(writer, value_.normalGoodsList)
    writer.name("multiple_list")
    nullableListOfMultipleListAdapter.toJson(writer, value_.multipleList)
    writer.name("combo_goods_list")
    nullableListOfComboGoodsInfoAdapter.toJson(writer, value_.comboGoodsList)
    writer.name("checkout_enable")
    booleanAdapter.toJson(writer, value_.checkoutEnable)
    writer.name("checkout_not_enable_msg")
    nullableStringAdapter.toJson(writer, value_.checkoutNotEnableMsg)
    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.url)
    writer.name("is_open_free_gift")
    intAdapter.toJson(writer, value_.isOpenFreeGift)
    writer.name("is_open_surprise_price")
    intAdapter.toJson(writer, value_.isOpenSurprisePrice)
    writer.name("cat_name")
    nullableStringAdapter.toJson(writer, value_.catName)
    // Ends the object; every key is written in options order, so the output reads back through the
    // same indexes.
    writer.endObject()
  }
}
