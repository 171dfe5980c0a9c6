/*
 * Converts GoodsDetailData, a product detail with thirteen properties, between JSON and Kotlin.
 * The constructor asks Moshi for one adapter per distinct property type, so nested objects such as
 * GoodsInfo and ShippingInfo, and the lists and the map, are handled by their own adapters, while
 * the two nullable strings share one. fromJson walks the object once, storing each known key's
 * value and clearing its bit in mask0. The final mask decides between the direct constructor and
 * the reflected defaults constructor, which fills in keys that never appeared. toJson writes the
 * thirteen properties in options order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class GoodsDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsDetailData>() {
  /**
   * selectName returns the position in this list, so goods is 0 and mix_match_msg is 12. Each
   * position matches one when branch and the mask bit of the same number. Adding a key means
   * extending this list, the branches and the constructor lookup together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goods", "group_goods_id", "size_color_list", "samestyle_goods", "is_show_range_price", "gallery", "properties", "link_map", "return_policy", "shipping_info", "model_info", "mix_match_suits_infos", "mix_match_msg")

  /**
   * Each adapter is obtained once here and reused on every call. An exception from a nested
   * adapter while reading propagates out of fromJson.
   */
  private val nullableGoodsInfoAdapter: JsonAdapter<GoodsInfo?> =
      moshi.adapter(GoodsInfo::class.java, emptySet(), "goods")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "groupGoodsId")

  private val nullableSizeColorListAdapter: JsonAdapter<SizeColorList?> =
      moshi.adapter(SizeColorList::class.java, emptySet(), "sizeColorList")

  private val nullableListOfSameStyleAdapter: JsonAdapter<List<SameStyle>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SameStyle::class.java), emptySet(), "samestyleGoods")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isShowRangePrice")

  private val nullableListOfGoodsImageAdapter: JsonAdapter<List<GoodsImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsImage::class.java), emptySet(), "gallery")

  private val nullableListOfGoodsPropertyAdapter: JsonAdapter<List<GoodsProperty>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoodsProperty::class.java), emptySet(), "properties")

  /**
   * Reads link_map as a JSON object whose names become String keys and whose values go through the
   * DynamicURL adapter.
   */
  private val nullableMapOfStringDynamicURLAdapter: JsonAdapter<Map<String, DynamicURL>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, DynamicURL::class.java), emptySet(), "linkMap")

  /**
   * Used for both return_policy and mix_match_msg, though it is requested under the name
   * returnPolicy.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "returnPolicy")

  private val nullableShippingInfoAdapter: JsonAdapter<ShippingInfo?> =
      moshi.adapter(ShippingInfo::class.java, emptySet(), "shippingInfo")

  private val nullableModelInfoAdapter: JsonAdapter<ModelInfo?> =
      moshi.adapter(ModelInfo::class.java, emptySet(), "modelInfo")

  private val nullableMixMatchSuitsInfosAdapter: JsonAdapter<MixMatchSuitsInfos?> =
      moshi.adapter(MixMatchSuitsInfos::class.java, emptySet(), "mixMatchSuitsInfos")

  @Volatile
  private var constructorRef: Constructor<GoodsDetailData>? = null

  /**
   * 37 is the exact length: 21 prefix characters, 15 for GoodsDetailData and one parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GoodsDetailData").append(')')
     }

  override fun fromJson(reader: JsonReader): GoodsDetailData {
    var goods: GoodsInfo? = null
    // groupGoodsId and isShowRangePrice start non-null and can only be replaced by non-null reads,
    // so the missingProperty throws in the direct branch never fire.
    var groupGoodsId: Int? = 0
    var sizeColorList: SizeColorList? = null
    var samestyleGoods: List<SameStyle>? = null
    var isShowRangePrice: Boolean? = false
    var gallery: List<GoodsImage>? = null
    var properties: List<GoodsProperty>? = null
    var linkMap: Map<String, DynamicURL>? = null
    var returnPolicy: String? = null
    var shippingInfo: ShippingInfo? = null
    var modelInfo: ModelInfo? = null
    var mixMatchSuitsInfos: MixMatchSuitsInfos? = null
    var mixMatchMsg: String? = null
    // Bit n stands for the key at index n in options. A bit still set when the object ends tells
    // the defaults constructor to substitute that property's default. A duplicate key keeps its
    // last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goods = nullableGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for group_goods_id throws; only an absent key falls back to the default.
          groupGoodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupGoodsId", "group_goods_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sizeColorList = nullableSizeColorListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          samestyleGoods = nullableListOfSameStyleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isShowRangePrice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShowRangePrice", "is_show_range_price", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          gallery = nullableListOfGoodsImageAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          properties = nullableListOfGoodsPropertyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          linkMap = nullableMapOfStringDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          returnPolicy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          shippingInfo = nullableShippingInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          modelInfo = nullableModelInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          mixMatchSuitsInfos = nullableMixMatchSuitsInfosAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          mixMatchMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has bits 0 through 12 cleared, meaning every key arrived. A response with only
    // goods, group_goods_id and gallery clears bits 0, 1 and 5, leaving 0xffffffdc, so the other
    // ten properties take their defaults through the reflective call.
    if (mask0 == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoodsDetailData(
          goods = goods,
          groupGoodsId = groupGoodsId ?: throw Util.missingProperty("groupGoodsId", "group_goods_id", reader),
          sizeColorList = sizeColorList,
          samestyleGoods = samestyleGoods,
          isShowRangePrice = isShowRangePrice ?: throw Util.missingProperty("isShowRangePrice", "is_show_range_price", reader),
          gallery = gallery,
          properties = properties,
          linkMap = linkMap,
          returnPolicy = returnPolicy,
          shippingInfo = shippingInfo,
          modelInfo = modelInfo,
          mixMatchSuitsInfos = mixMatchSuitsInfos,
          mixMatchMsg = mixMatchMsg
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GoodsDetailData::class.java.getDeclaredConstructor(GoodsInfo::class.java, Int::class.javaPrimitiveType, SizeColorList::class.java, List::class.java, Boolean::class.javaPrimitiveType, List::class.java, List::class.java, Map::class.java, String::class.java, ShippingInfo::class.java, ModelInfo::class.java, MixMatchSuitsInfos::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments mirror the parameter types passed to getDeclaredConstructor: thirteen
      // properties, then mask0 and the marker. The lists and the map are declared as raw List and
      // Map because generics are erased in the JVM signature. groupGoodsId and isShowRangePrice
      // use primitive types, so their boxed values are unboxed.
      return localConstructor.newInstance(
          goods,
          groupGoodsId,
          sizeColorList,
          samestyleGoods,
          isShowRangePrice,
          gallery,
          properties,
          linkMap,
          returnPolicy,
          shippingInfo,
          modelInfo,
          mixMatchSuitsInfos,
          mixMatchMsg,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoodsDetailData?) {
    // Only a non-null value is accepted here; a nullSafe wrapper deals with null before this
    // method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goods")
    nullableGoodsInfoAdapter.toJson(writer, value_.goods)
    writer.name("group_goods_id")
    intAdapter.toJson(writer, value_.groupGoodsId)
    writer.name("size_color_list")
    nullableSizeColorListAdapter.toJson(writer, value_.sizeColorList)
    writer.name("samestyle_goods")
    nullableListOfSameStyleAdapter.toJson(writer, value_.samestyleGoods)
    writer.name("is_show_range_price")
    booleanAdapter.toJson(writer, value_.isShowRangePrice)
    writer.name("gallery")
    nullableListOfGoodsImageAdapter.toJson(writer, value_.gallery)
    writer.name("properties")
    nullableListOfGoodsPropertyAdapter.toJson(writer, value_.properties)
    writer.name("link_map")
    nullableMapOfStringDynamicURLAdapter.toJson(writer, value_.linkMap)
    writer.name("return_policy")
    nullableStringAdapter.toJson(writer, value_.returnPolicy)
    writer.name("shipping_info")
    nullableShippingInfoAdapter.toJson(writer, value_.shippingInfo)
    writer.name("model_info")
    nullableModelInfoAdapter.toJson(writer, value_.modelInfo)
    writer.name("mix_match_suits_infos")
    nullableMixMatchSuitsInfosAdapter.toJson(writer, value_.mixMatchSuitsInfos)
    // A null property is written as JSON null or has its name omitted, according to the writer's
    // serializeNulls setting.
    writer.name("mix_match_msg")
    nullableStringAdapter.toJson(writer, value_.mixMatchMsg)
    writer.endObject()
  }
}
