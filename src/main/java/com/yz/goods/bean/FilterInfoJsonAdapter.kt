/*
 * Converts FilterInfo to and from a JSON object with thirteen keys. fromJson reads the keys in any
 * order into locals. It rejects JSON null only for goods_num and is_selected, and clears one mask0
 * bit for each key it finds. With all thirteen keys read, the object comes from the plain
 * constructor. Otherwise the cached reflective defaults constructor fills in each missing field
 * from its declared default. toJson writes the stored fields back, so the computed selected
 * property is never serialized.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FilterInfo>() {
  /**
   * Position equals both the selectName result and the mask bit: filter_id is bit 0, goods_num is
   * bit 3, is_selected is bit 4, and order is bit 12. The branches and bit constants below depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filter_id", "value", "filter_label", "goods_num", "is_selected", "rgb", "icon", "min_price", "max_price", "min_price_label", "max_price_label", "sort", "order")

  /**
   * filterId goes through Moshi's adapter for Any. A numeric id such as 7 therefore arrives as the
   * Double 7.0, a string stays a String, and an object becomes a map. Writing it back uses the
   * same adapter.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "filterId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "goodsNum")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

  /**
   * Using javaObjectType gives the boxed Double adapter. A JSON null for min_price or max_price is
   * therefore accepted and kept as null, unlike goods_num.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "minPrice")

  @Volatile
  private var constructorRef: Constructor<FilterInfo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FilterInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): FilterInfo {
    var filterId: Any? = null
    var value: String? = null
    var filterLabel: String? = null
    // goodsNum and isSelected start at 0 and false because, on the reflective path, they go to
    // primitive parameters, where null would make newInstance fail.
    var goodsNum: Int? = 0
    var isSelected: Boolean? = false
    var rgb: String? = null
    var icon: String? = null
    var minPrice: Double? = null
    var maxPrice: Double? = null
    var minPriceLabel: String? = null
    var maxPriceLabel: String? = null
    var sort: String? = null
    var order: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filterId = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          filterLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // goods_num must be a number. An explicit null raises an error naming goodsNum and
          // goods_num, while a missing key takes the default of 0.
          goodsNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsNum", "goods_num", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // is_selected likewise rejects null, and falls back to false only when the key is
          // absent.
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "is_selected", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          rgb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // Both price bounds may stay null, which happens when the key is missing or when the
          // JSON value is null.
          minPrice = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          maxPrice = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          minPriceLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          maxPriceLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          sort = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          order = nullableStringAdapter.fromJson(reader)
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
    // 0xffffe000 clears bits 0 to 12, meaning every key was read. An object with only filter_id,
    // value and is_selected ends at 0xffffffec. The ten absent fields then take their defaults: 0
    // for goodsNum and null for the rest.
    if (mask0 == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FilterInfo(
          filterId = filterId,
          value = value,
          filterLabel = filterLabel,
          goodsNum = goodsNum ?: throw Util.missingProperty("goodsNum", "goods_num", reader),
          isSelected = isSelected ?: throw Util.missingProperty("isSelected", "is_selected", reader),
          rgb = rgb,
          icon = icon,
          minPrice = minPrice,
          maxPrice = maxPrice,
          minPriceLabel = minPriceLabel,
          maxPriceLabel = maxPriceLabel,
          sort = sort,
          order = order
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FilterInfo::class.java.getDeclaredConstructor(Any::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the getDeclaredConstructor list: thirteen field values, then the mask
      // as the second primitive int, then a null marker that only selects the defaults overload.
      return localConstructor.newInstance(
          filterId,
          value,
          filterLabel,
          goodsNum,
          isSelected,
          rgb,
          icon,
          minPrice,
          maxPrice,
          minPriceLabel,
          maxPriceLabel,
          sort,
          order,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Passing null throws. All thirteen keys are written in options order. Nullable fields that are
   * null are emitted or dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FilterInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter_id")
    nullableAnyAdapter.toJson(writer, value_.filterId)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("filter_label")
    nullableStringAdapter.toJson(writer, value_.filterLabel)
    writer.name("goods_num")
    intAdapter.toJson(writer, value_.goodsNum)
    writer.name("is_selected")
    // This writes the stored isSelected flag, so a value set earlier through the selected property
    // is reflected here as true or false.
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("rgb")
    nullableStringAdapter.toJson(writer, value_.rgb)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("min_price")
    nullableDoubleAdapter.toJson(writer, value_.minPrice)
    writer.name("max_price")
    nullableDoubleAdapter.toJson(writer, value_.maxPrice)
    writer.name("min_price_label")
    nullableStringAdapter.toJson(writer, value_.minPriceLabel)
    writer.name("max_price_label")
    nullableStringAdapter.toJson(writer, value_.maxPriceLabel)
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value_.sort)
    writer.name("order")
    nullableStringAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
