/*
 * Converts SizeColorFilterInfo, a size or colour entry with its stock, to and from a JSON object
 * with fourteen keys. fromJson accepts the keys in any order through four shared value adapters.
 * It refuses an explicit null for the five non-null fields (spec_id, number, stock_show,
 * is_disabled, selected) and clears one mask bit per key read. When all fourteen keys appeared the
 * plain constructor is called; otherwise the cached reflective defaults constructor fills in each
 * missing field's declared default. toJson writes every key back in the options order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SizeColorFilterInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SizeColorFilterInfo>() {
  /**
   * The position of each name is its branch index and its mask bit, from goods_id at bit 0 to
   * final_price_formated at bit 13. Inserting a name anywhere but the end shifts every later bit
   * and constant below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goods_id", "spec_id", "label", "format_label", "full_label", "number", "us_number", "stock_show", "stock_number_label", "is_disabled", "selected", "rgb", "icon", "final_price_formated")

  /**
   * Uses the boxed Integer type because goodsId is the only nullable Int and may be a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "goodsId")

  /**
   * Shared by specId, number, stockShow and isDisabled. A JSON null that reaches it is rejected in
   * fromJson.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "specId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * selected is read as a JSON boolean, while isDisabled and stockShow, which are also flags, are
   * integers.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "selected")

  @Volatile
  private var constructorRef: Constructor<SizeColorFilterInfo>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SizeColorFilterInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): SizeColorFilterInfo {
    // goodsId starts null because its constructor slot is a boxed Integer. The non-null Int and
    // Boolean fields start at 0 and false because their slots are primitive and cannot take null.
    var goodsId: Int? = null
    var specId: Int? = 0
    var label: String? = null
    var formatLabel: String? = null
    var fullLabel: String? = null
    var number: Int? = 0
    var usNumber: String? = null
    var stockShow: Int? = 0
    var stockNumberLabel: String? = null
    var isDisabled: Int? = 0
    var selected: Boolean? = false
    var rgb: String? = null
    var icon: String? = null
    var finalPriceFormated: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goodsId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit "spec_id": null is an error, while a missing spec_id falls back to 0. The
          // class's equals and hashCode compare only goodsId and specId, so this value decides
          // identity.
          specId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specId", "spec_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          formatLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          fullLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          usNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          stockShow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockShow", "stock_show", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          stockNumberLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isDisabled = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisabled", "is_disabled", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          rgb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          finalPriceFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 is -1 with the low fourteen bits cleared. For {"goods_id":3,"spec_id":5} the mask
    // ends at 0xfffffffc, so the reflective constructor gets 3 and 5 and uses defaults for the
    // other twelve, for example number 0 and selected false.
    if (mask0 == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SizeColorFilterInfo(
          goodsId = goodsId,
          specId = specId ?: throw Util.missingProperty("specId", "spec_id", reader),
          label = label,
          formatLabel = formatLabel,
          fullLabel = fullLabel,
          number = number ?: throw Util.missingProperty("number", "number", reader),
          usNumber = usNumber,
          stockShow = stockShow ?: throw Util.missingProperty("stockShow", "stock_show", reader),
          stockNumberLabel = stockNumberLabel,
          isDisabled = isDisabled ?: throw Util.missingProperty("isDisabled", "is_disabled", reader),
          selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
          rgb = rgb,
          icon = icon,
          finalPriceFormated = finalPriceFormated
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SizeColorFilterInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Sixteen arguments: the fourteen fields in declaration order, then the mask and a null
      // marker. Their count, order and primitive-versus-boxed types must match the
      // getDeclaredConstructor list above, or the lookup or call fails at run time.
      return localConstructor.newInstance(
          goodsId,
          specId,
          label,
          formatLabel,
          fullLabel,
          number,
          usNumber,
          stockShow,
          stockNumberLabel,
          isDisabled,
          selected,
          rgb,
          icon,
          finalPriceFormated,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Most fields of SizeColorFilterInfo are var, so this writes their current values, which may
   * differ from what was parsed.
   */
  override fun toJson(writer: JsonWriter, value_: SizeColorFilterInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goods_id")
    nullableIntAdapter.toJson(writer, value_.goodsId)
    writer.name("spec_id")
    intAdapter.toJson(writer, value_.specId)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("format_label")
    nullableStringAdapter.toJson(writer, value_.formatLabel)
    writer.name("full_label")
    nullableStringAdapter.toJson(writer, value_.fullLabel)
    writer.name("number")
    intAdapter.toJson(writer, value_.number)
    writer.name("us_number")
    nullableStringAdapter.toJson(writer, value_.usNumber)
    writer.name("stock_show")
    intAdapter.toJson(writer, value_.stockShow)
    writer.name("stock_number_label")
    nullableStringAdapter.toJson(writer, value_.stockNumberLabel)
    writer.name("is_disabled")
    intAdapter.toJson(writer, value_.isDisabled)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.name("rgb")
    nullableStringAdapter.toJson(writer, value_.rgb)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("final_price_formated")
    nullableStringAdapter.toJson(writer, value_.finalPriceFormated)
    writer.endObject()
  }
}
