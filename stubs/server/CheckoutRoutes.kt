// Stand-in for the shop's HTTP API: the checkout endpoints (CheckoutRepository, SelectPaymentRepository):
// the order as it will be placed (address, shipping, insurance, limited offer, payment methods),
// placing it (an unpaid order; the bought goods leave the cart and their stock), its result page
// and the ways to pay it.
package com.yz.stubs.server

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

private fun Call.buyItems(u: User) = u.cart.filter { it.selected && stockOf(it) > 0 }

private fun Call.paymentList(amount: Double, selected: String?): List<Map<String, Any?>> = bag["payments"].asMaps().map {
    mapOf(
        "pay_code" to it["code"].text, "pay_name" to it["name"].text, "sum_amount_formatted" to money(amount),
        "selected" to if (it["code"].text == selected) 1 else 0,
    )
}

/** CheckoutInfo of the user's cart. */
fun Call.checkoutInfo(u: User): Map<String, Any?> {
    val opts = options(u)
    val t = totals(u.cart, true)
    val offer = bag["limited_offer"].asMap()
    val offerGoods = data.goods[offer["goods"].int]?.takeIf { it.inStock }
    val offerItem = u.cart.firstOrNull { it.type == CART_LIMITED }
    val insurance = bag["insurance"].asMap()
    val base = baseInfo(u.cart, true).toMutableMap()
    base["shipping_insurance"] = mapOf(
        "label" to "Shipping insurance", "value_formated" to money(t.insurance),
        "selected" to if (opts.insurance) 1 else 0, "shipping_insurance_message" to insurance["message"].text,
        "insure_fee_amount_formated" to money(insurance["fee"].dbl), "tips_msg" to insurance["tips"].text,
    )
    base["valid_coupons"] = (base["valid_coupons"] as Map<*, *>) + ("shipping_coupon_info" to t.shippingCoupon?.let {
        mapOf("choose_shipping_info" to mapOf("hb_sn" to it.sn, "selected" to 1, "you_hui_price_format" to money(t.shippingOff)))
    })
    if (buyItems(u).any { data.isPreOrder(it.goodsId) })
        base["presale_shipping"] = mapOf("presale_shipping_message" to bag["presale_shipping"].text)
    return mapOf(
        "address_list" to u.addresses.sortedByDescending { it["is_default"].int },
        "base_info" to base,
        "shipping_list" to shippingMethods().map {
            val fee = shippingFee(it, t.goods - t.mixMatch, t.freeAmount)
            mapOf(
                "shipping_id" to it["id"].int, "shipping_name" to it["name"].text,
                "shipping_fee_formated" to if (fee == 0.0) "Free" else money(fee),
                "shipping_desc" to "${it["days"].text} business days",
                "selected" to if (it == shippingMethod(opts.shipping)) 1 else 0,
            )
        },
        "payment_list" to paymentList(t.total, null),
        "limited_offer_goods" to offerGoods?.let { g ->
            mapOf(
                "product_info" to goodsInfo(g).apply {
                    put("goods_price_formated", money(offer["price"].dbl))
                    put("shop_price_formated", money(g.market))
                },
                "selected" to if (offerItem != null) 1 else 0,
                "tips" to offer["tips"].text,
            )
        },
    )
}

private fun Call.dates(order: Map<String, Any?>, days: String): String {
    val (from, to) = days.split('-').map { it.trim().toLong() }
    val f = DateTimeFormatter.ofPattern("MMM d", Locale.US).withZone(ZoneOffset.UTC)
    val placed = Instant.ofEpochSecond(order["time"].int.toLong())
    return f.format(placed.plusSeconds(from * 86400)) + " - " + f.format(placed.plusSeconds(to * 86400))
}

private fun Call.order(u: User): MutableMap<String, Any?> =
    u.orders.firstOrNull { it["order_id"].int == int("order_id") } ?: fail("Order not found")

fun ShopServer.checkoutRoutes() {
    route("checkout/get_info") {
        val u = requireUser()
        if (buyItems(u).isEmpty()) fail("Your bag is empty")
        val opts = options(u)
        if (str("use_points") == "0") opts.points = 0
        if (str("use_balance") == "0") opts.balance = 0.0
        checkoutInfo(u)
    }
    route("checkout/change_shipping") {
        val u = requireUser()
        options(u).shipping = shippingMethod(int("shipping_id"))["id"].int
        checkoutInfo(u)
    }
    route("checkout/change_insurance") {
        val u = requireUser()
        options(u).insurance = int("selected") > 0
        checkoutInfo(u)
    }
    route("checkout/change_limited_offer") {
        val u = requireUser()
        val offer = bag["limited_offer"].asMap()
        u.cart.removeAll { it.type == CART_LIMITED }
        if (int("selected") > 0) {
            val g = data.goods[offer["goods"].int] ?: fail("This offer has ended")
            data.addToCart(u.cart, g, sizeId(g), 1, offer["price"].dbl, CART_LIMITED)
        }
        checkoutInfo(u)
    }
    route("checkout/place_order") {
        val u = requireUser()
        val opts = options(u)
        val address = u.addresses.firstOrNull { it["address_id"].int == int("address_id") } ?: fail("Please add a shipping address")
        val pay = bag["payments"].asMaps().firstOrNull { it["code"].text == str("pay_code") } ?: fail("Please select a payment method")
        val items = buyItems(u)
        if (items.isEmpty()) fail("Your bag is empty")
        items.firstOrNull { it.number > stockLeft(it, items) }?.let { fail("Only ${stockOf(it)} left of ${data.goods[it.goodsId]?.name}") }
        val t = totals(u.cart, true)
        val method = shippingMethod(opts.shipping)
        items.forEach { item ->
            val g = data.goods.getValue(item.goodsId)
            val label = data.size(item.sizeId)!!.label
            g.stock[label] = g.stock.getValue(label) - item.number
            g.sales += item.number
        }
        t.couponSn?.let { sn -> u.coupons.first { it.sn == sn }.used = true }
        t.shippingCoupon?.used = true
        u.points -= t.points
        opts.storeBalance = round2(opts.storeBalance - t.balance)
        val id = data.nextId("order")
        val order = linkedMapOf<String, Any?>(
            "order_id" to id, "order_sn" to "R%08d".format(id), "status" to "unpaid", "pay_code" to pay["code"].text,
            "pay_name" to pay["name"].text, "amount" to t.total, "currency" to currency.code,
            "shipping_id" to method["id"].int, "address" to address, "time" to data.now(),
            "goods" to items.map { mapOf("goods_id" to it.goodsId, "size_id" to it.sizeId, "number" to it.number, "price" to data.itemPrice(it)) },
        )
        u.orders += order
        u.cart.removeAll(items.toSet())
        opts.coupon = null
        opts.points = 0
        opts.balance = 0.0
        opts.insurance = false
        message = "Your order has been placed"
        mapOf("order_id" to id, "order_sn" to order["order_sn"], "pay_status" to "unpaid", "url" to data.baseUrl + "pages/order-${order["order_sn"]}")
    }
    route("checkout/get_pay_result") {
        val u = requireUser()
        val order = order(u)
        val method = shippingMethod(order["shipping_id"].int)
        val amount = data.format(order["amount"].dbl, data.currency(order["currency"].text) ?: currency)
        mapOf(
            "order_info" to mapOf(
                "order_id" to order["order_id"], "order_sn" to order["order_sn"], "pay_status" to order["status"],
                "url" to data.baseUrl + "pages/order-${order["order_sn"]}",
            ),
            "payment_method" to mapOf("pay_code" to order["pay_code"], "pay_name" to order["pay_name"], "sum_amount_formatted" to amount),
            "shipping_method" to mapOf("shipping_id" to method["id"].int, "shipping_name" to method["name"].text),
            "shipping_date" to mapOf("processing_date" to method["processing"].text),
            "order_shipping_date" to dates(order, method["processing"].text),
            "order_delivery_date" to dates(order, method["days"].text),
            "address" to order["address"],
            // The page shows the message under its Get Points heading: the points the order earns.
            "message" to "This order earns ${rewardPoints(order["amount"].dbl)} points, added when it ships.",
        )
    }
    route("pay/get_payment_list") {
        val u = requireUser()
        val order = order(u)
        if (order["status"] != "unpaid") fail("This order has been paid")
        paymentList(order["amount"].dbl, order["pay_code"].text)
    }
    route("cart/pay") {
        val cart = data.cartOf(session)
        if (cart.none { it.selected && stockOf(it) > 0 }) fail("Your bag is empty")
        mapOf("pay_code" to "paypal", "pay_name" to "PayPal", "sum_amount_formatted" to money(totals(cart).total))
    }
}
