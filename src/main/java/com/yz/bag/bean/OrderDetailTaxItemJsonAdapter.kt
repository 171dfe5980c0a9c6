/*
 * Reads and writes OrderDetailTaxItem as a JSON object of five nullable strings plus a non-null
 * is_show flag. fromJson reads keys in any order, fills one local per key and clears a matching
 * bit in mask0. It then builds the object with the plain constructor when all six keys came in, or
 * with the cached synthetic defaults constructor otherwise. toJson emits all six keys in the
 * options order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.goods.bean.FeeUpgradeInfo
import java.lang.reflect.Constructor

class OrderDetailTaxItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailTaxItem>() {
  /**
   * A name's position in this list is its selectName result, from label at 0 to is_show at 5, and
   * each position is tied to the bit cleared in the matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value_formated", "before_gst_label", "before_gst_formatted", "tip", "is_show")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isShow")

  @Volatile
  private var constructorRef: Constructor<OrderDetailTaxItem>? = null

  /**
   * 40 = 21 for the prefix + 18 for OrderDetailTaxItem + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OrderDetailTaxItem").append(')')
     }

  override fun fromJson(reader: JsonReader): OrderDetailTaxItem {
    var label: String? = null
    var valueFormated: String? = null
    var beforeGstLabel: String? = null
    var beforeGstFormatted: String? = null
    var tip: String? = null
    var isShow: Boolean? = false
    // Only bits 0 through 5 are used here. The other 26 stay set in every case, which is why the
    // full mask is 0xffffffc0 rather than 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          valueFormated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          beforeGstLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          beforeGstFormatted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          tip = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // Only is_show is checked for null; the string branches accept JSON null and store it as
          // null.
          isShow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShow", "is_show", reader)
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
    // Example: a body with label, value_formated and is_show clears bits 0, 1 and 5, giving
    // 0xffffffdc. The before_gst_label, before_gst_formatted and tip parameters then get their
    // defaults through reflection.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderDetailTaxItem(
          label = label,
          valueFormated = valueFormated,
          beforeGstLabel = beforeGstLabel,
          beforeGstFormatted = beforeGstFormatted,
          tip = tip,
          isShow = isShow ?: throw Util.missingProperty("isShow", "is_show", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: OrderDetailTaxItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup above lists the six property types, then the mask as a primitive int and the
      // marker class, matching the arguments passed here.
      return localConstructor.newInstance(
          label,
          valueFormated,
          beforeGstLabel,
          beforeGstFormatted,
          tip,
          isShow,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws here, so callers that may pass null need the nullSafe() wrapper named in
   * the message.
   */
  override fun toJson(writer: JsonWriter, value_: OrderDetailTaxItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value_formated")
    nullableStringAdapter.toJson(writer, value_.valueFormated)
    writer.name("before_gst_label")
    nullableStringAdapter.toJson(writer, value_.beforeGstLabel)
    writer.name("before_gst_formatted")
    nullableStringAdapter.toJson(writer, value_.beforeGstFormatted)
    writer.name("tip")
    nullableStringAdapter.toJson(writer, value_.tip)
    writer.name("is_show")
    booleanAdapter.toJson(writer, value_.isShow)
    writer.endObject()
  }
}
