/*
 * Reads and writes OrderInfo as a JSON object with a non-null integer order_id and the nullable
 * strings order_sn, pay_status and url. The Int adapter handles order_id and one String adapter
 * handles the other three. fromJson marks each key seen in mask0 and chooses the direct
 * constructor or the cached synthetic defaults constructor; toJson writes the four keys back under
 * the same names.
 */
package com.yz.bag.bean

import android.view.View
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.pay.bean.PaymentMethod
import com.yz.router.bean.Address
import java.lang.reflect.Constructor

class OrderInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInfo>() {
  /**
   * selectName maps order_id, order_sn, pay_status and url to 0 through 3, matching the when
   * branches and bits 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_id", "order_sn", "pay_status", "url")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "orderId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "orderSn")

  @Volatile
  private var constructorRef: Constructor<OrderInfo>? = null

  /**
   * 31 characters: the 21-character prefix, the 9 of OrderInfo and ')'.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderInfo").append(')')
     }

  override fun fromJson(reader: JsonReader): OrderInfo {
    var orderId: Int? = 0
    var orderSn: String? = null
    var payStatus: String? = null
    var url: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for order_id throws rather than leaving the initial 0 in place, because
          // orderId is a non-null Int.
          orderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          orderSn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          payStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If order_id is missing, mask0 ends at 0xfffffff1 with bit 0 still set, so the reflective
    // constructor supplies the declared default for orderId.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderInfo(
          orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
          orderSn = orderSn,
          payStatus = payStatus,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: OrderInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The first parameter is looked up as a primitive int, so newInstance unboxes orderId; the
      // mask is a primitive int too.
      return localConstructor.newInstance(
          orderId,
          orderSn,
          payStatus,
          url,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * order_id is written from the primitive value, while the three strings may be null and go
   * through the nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: OrderInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    intAdapter.toJson(writer, value_.orderId)
    writer.name("order_sn")
    nullableStringAdapter.toJson(writer, value_.orderSn)
    writer.name("pay_status")
    nullableStringAdapter.toJson(writer, value_.payStatus)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
