/*
 * Converts SameStyle to and from a JSON object with seven keys: two integer ids, four optional
 * strings and an integer selected flag. fromJson rejects an explicit null for any of the three
 * integer keys and records each key it reads in a bit mask. It calls the plain constructor when
 * every key appeared and the reflective defaults constructor otherwise. toJson always writes all
 * seven keys in the order of the options list.
 */
package com.yz.goods.bean

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class SameStyleJsonAdapter(moshi: Moshi) : JsonAdapter<SameStyle>() {
  /**
   * Index order here fixes both the when branches and the mask bits, from goods_id at bit 0 to
   * selected at bit 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goods_id", "group_goods_id", "color", "rgb", "icon_thumb", "goods_thumb", "selected")

  /**
   * One non-null Int adapter serves goods_id, group_goods_id and selected. It can still yield null
   * for a JSON null, which fromJson turns into an error.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "goodsId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "color")

  @Volatile
  private var constructorRef: Constructor<SameStyle>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SameStyle").append(')')
     }

  override fun fromJson(reader: JsonReader): SameStyle {
    // The three integers start at 0 rather than null because their slots in the reflective
    // constructor are primitive int. The value passed there is ignored whenever that key's mask
    // bit is still set.
    var goodsId: Int? = 0
    var groupGoodsId: Int? = 0
    var color: String? = null
    var rgb: String? = null
    var iconThumb: String? = null
    var goodsThumb: String? = null
    var selected: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // {"goods_id": null} throws a JsonDataException naming both goodsId and goods_id,
          // instead of falling back to the default.
          goodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsId", "goods_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          groupGoodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupGoodsId", "group_goods_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          rgb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          iconThumb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          goodsThumb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          selected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, one per key. For
    // {"goods_id":7,"color":"red"} the mask is -1 & ~1 & ~4 = 0xfffffffa, so the reflective call
    // runs and the other five parameters take their declared defaults.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SameStyle(
          goodsId = goodsId ?: throw Util.missingProperty("goodsId", "goods_id", reader),
          groupGoodsId = groupGoodsId ?: throw Util.missingProperty("groupGoodsId", "group_goods_id", reader),
          color = color,
          rgb = rgb,
          iconThumb = iconThumb,
          goodsThumb = goodsThumb,
          selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SameStyle::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments mirror the parameter types looked up above: seven values, the mask as a
      // primitive int and a null DefaultConstructorMarker. Changing the order or count of either
      // list makes the lookup or the call fail at run time.
      return localConstructor.newInstance(
          goodsId,
          groupGoodsId,
          color,
          rgb,
          iconThumb,
          goodsThumb,
          selected,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SameStyle?) {
    // A null value throws instead of writing JSON null; wrapping this adapter with nullSafe() is
    // how a nullable SameStyle gets written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goods_id")
    intAdapter.toJson(writer, value_.goodsId)
    writer.name("group_goods_id")
    intAdapter.toJson(writer, value_.groupGoodsId)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("rgb")
    nullableStringAdapter.toJson(writer, value_.rgb)
    writer.name("icon_thumb")
    nullableStringAdapter.toJson(writer, value_.iconThumb)
    writer.name("goods_thumb")
    nullableStringAdapter.toJson(writer, value_.goodsThumb)
    writer.name("selected")
    intAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
