/*
 * Reads and writes CheckoutPaymentResult as a JSON object with twelve keys, handing each value to
 * a Moshi adapter obtained once per adapter instance. Adapters for repeated types are shared: one
 * OrderInfo adapter serves order_info and pre_order_info, and one String adapter serves six
 * fields. fromJson fills locals and a seen-bitmask in whatever order keys arrive, then builds the
 * object either directly or through the reflective defaults constructor. toJson emits all twelve
 * keys in the order of the options list.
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

class CheckoutPaymentResultJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutPaymentResult>() {
  /**
   * The index in this list is what selectName returns and what the when branches in fromJson
   * switch on. Adding or reordering a key means renumbering those branches and the mask constants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_info", "pre_order_info", "payment_method", "shipping_method", "shipping_date", "order_shipping_date", "order_delivery_date", "pre_order_shipping_date", "pre_order_delivery_date", "coupon_tips", "message", "address")

  private val nullableOrderInfoAdapter: JsonAdapter<OrderInfo?> =
      moshi.adapter(OrderInfo::class.java, emptySet(), "orderInfo")

  private val nullablePaymentMethodAdapter: JsonAdapter<PaymentMethod?> =
      moshi.adapter(PaymentMethod::class.java, emptySet(), "paymentMethod")

  private val nullableShippingMethodAdapter: JsonAdapter<ShippingMethod?> =
      moshi.adapter(ShippingMethod::class.java, emptySet(), "shippingMethod")

  private val nullableShippingDateInfoAdapter: JsonAdapter<ShippingDateInfo?> =
      moshi.adapter(ShippingDateInfo::class.java, emptySet(), "shippingDate")

  /**
   * The property name passed here only labels Moshi's lookup errors. The same adapter also reads
   * and writes orderDeliveryDate, both pre-order dates, couponTips and message.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "orderShippingDate")

  private val nullableAddressAdapter: JsonAdapter<Address?> =
      moshi.adapter(Address::class.java, emptySet(), "address")

  /**
   * Holds the defaults constructor once it is found, so only the first object with a missing key
   * pays for getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<CheckoutPaymentResult>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CheckoutPaymentResult").append(')')
     }

  override fun fromJson(reader: JsonReader): CheckoutPaymentResult {
    var orderInfo: OrderInfo? = null
    var preOrderInfo: OrderInfo? = null
    var paymentMethod: PaymentMethod? = null
    var shippingMethod: ShippingMethod? = null
    var shippingDate: ShippingDateInfo? = null
    var orderShippingDate: String? = null
    var orderDeliveryDate: String? = null
    var preOrderShippingDate: String? = null
    var preOrderDeliveryDate: String? = null
    var couponTips: String? = null
    var message: String? = null
    var address: Address? = null
    // Bit n stays set until key n of options is read: order_info clears bit 0 (0xfffffffe) and
    // address clears bit 11 (0xfffff7ff). A JSON null for a key still clears its bit, so the field
    // is set to null explicitly. Here every default is also null, so an absent key and a null key
    // give the same object.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderInfo = nullableOrderInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Reuses the order_info adapter. A repeated key overwrites the earlier local and clears
          // a bit that is already cleared.
          preOrderInfo = nullableOrderInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          paymentMethod = nullablePaymentMethodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          shippingMethod = nullableShippingMethodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          shippingDate = nullableShippingDateInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          orderShippingDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          orderDeliveryDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          preOrderShippingDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          preOrderDeliveryDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          couponTips = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          address = nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped with its whole value, so extra fields in the payload do not
          // make parsing fail, unless the reader was set to fail on unknown names.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 means bits 0 to 11, one for each constructor parameter, were all cleared. If only
    // message (bit 10) is absent, mask is 0xfffff400 and the reflective branch runs, with message
    // taking its default of null.
    if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CheckoutPaymentResult(
          orderInfo = orderInfo,
          preOrderInfo = preOrderInfo,
          paymentMethod = paymentMethod,
          shippingMethod = shippingMethod,
          shippingDate = shippingDate,
          orderShippingDate = orderShippingDate,
          orderDeliveryDate = orderDeliveryDate,
          preOrderShippingDate = preOrderShippingDate,
          preOrderDeliveryDate = preOrderDeliveryDate,
          couponTips = couponTips,
          message = message,
          address = address
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CheckoutPaymentResult::class.java.getDeclaredConstructor(OrderInfo::class.java, OrderInfo::class.java, PaymentMethod::class.java, ShippingMethod::class.java, ShippingDateInfo::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Address::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the getDeclaredConstructor list above: the twelve fields,
      // then the int mask, then null for the marker slot.
      return localConstructor.newInstance(
          orderInfo,
          preOrderInfo,
          paymentMethod,
          shippingMethod,
          shippingDate,
          orderShippingDate,
          orderDeliveryDate,
          preOrderShippingDate,
          preOrderDeliveryDate,
          couponTips,
          message,
          address,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutPaymentResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_info")
    // Null properties reach the writer as a null value, so whether such a key appears in the
    // output depends on the writer's serializeNulls setting.
    nullableOrderInfoAdapter.toJson(writer, value_.orderInfo)
    writer.name("pre_order_info")
    nullableOrderInfoAdapter.toJson(writer, value_.preOrderInfo)
    writer.name("payment_method")
    nullablePaymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.name("shipping_method")
    nullableShippingMethodAdapter.toJson(writer, value_.shippingMethod)
    writer.name("shipping_date")
    nullableShippingDateInfoAdapter.toJson(writer, value_.shippingDate)
    writer.name("order_shipping_date")
    nullableStringAdapter.toJson(writer, value_.orderShippingDate)
    writer.name("order_delivery_date")
    nullableStringAdapter.toJson(writer, value_.orderDeliveryDate)
    writer.name("pre_order_shipping_date")
    nullableStringAdapter.toJson(writer, value_.preOrderShippingDate)
    writer.name("pre_order_delivery_date")
    nullableStringAdapter.toJson(writer, value_.preOrderDeliveryDate)
    writer.name("coupon_tips")
    nullableStringAdapter.toJson(writer, value_.couponTips)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
