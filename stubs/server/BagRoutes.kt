// Stand-in for the shop's HTTP API: the bag endpoints (BagApiInterface): the cart by groups with
// its totals, free-shipping progress and gifts; quantities, sizes, removal, moving to the
// wishlist; a coupon, points and store balance taken off the order.
package com.yz.stubs.server

import java.util.WeakHashMap
import kotlin.math.floor
import kotlin.math.min

/** Cart item types of the bag's gift offers (see CartItem.type). */
const val CART_FREE_GIFT = 3
const val CART_SURPRISE = 4
const val CART_LIMITED = 5

/** What a user takes off the order and picks at checkout; the store balance the account holds (USD). */
class BagOptions(var storeBalance: Double) {
    var coupon: String? = null
    var points = 0
    var balance = 0.0
    var shipping = 1
    var insurance = false
}

private val bagOptions = WeakHashMap<User, BagOptions>()

val Call.bag: Map<String, Any?> get() = data.bag

fun Call.options(u: User): BagOptions = synchronized(bagOptions) {
    bagOptions.getOrPut(u) { BagOptions(bag["register_balance"].dbl) }
}

/** Units of the item's size in stock. */
fun Call.stockOf(item: CartItem): Int =
    data.size(item.sizeId)?.let { data.goods[item.goodsId]?.stock?.get(it.label) } ?: 0

/** Units the item's line can hold: its size's stock less the units of the cart's other lines of that size. */
fun Call.stockLeft(item: CartItem, cart: List<CartItem>): Int = stockOf(item) - data.unitsInCart(cart, item.goodsId, item.sizeId, item)

/** A coupon the user types or picks by its code: a shipping coupon applies itself at checkout instead. */
fun User.codeCoupon(sn: String): UserCoupon? = coupons.firstOrNull { it.sn.equals(sn, true) && it.def.type != "shipping" }

/** The bag's is_gift of an item: 1 free gift, 24 surprise price, 27 points goods, 21 prize. */
fun giftType(item: CartItem): Int = when (item.type) {
    CART_FREE_GIFT -> 1
    CART_SURPRISE -> 24
    CART_REDEEM -> 27
    CART_PRIZE -> 21
    else -> 0
}

/** The goods of the bag's multiple offer ("buy N, get P% off"). */
private fun Call.isMultiple(item: CartItem): Boolean =
    item.type == CART_NORMAL && data.goods[item.goodsId]?.let { g ->
        data.categoryById[bag["multiple"].asMap()["cat"].int]?.ids()?.contains(g.cat)
    } == true

/** The order's amounts in USD, from the cart's buyable (selected, in stock) items and the options. */
class Totals(
    val goods: Double, val market: Double, val mixMatch: Double, val coupon: Double, val couponSn: String?,
    val shipping: Double, val insurance: Double, val points: Int, val maxPoints: Int,
    val balance: Double, val total: Double, val freeAmount: Double,
    val shippingCoupon: UserCoupon? = null, val shippingOff: Double = 0.0,
)

fun Call.totals(cart: List<CartItem>, checkout: Boolean = false): Totals {
    val buy = cart.filter { it.selected && stockOf(it) > 0 }
    val goods = round2(buy.sumOf { data.itemPrice(it) * it.number })
    val market = round2(buy.sumOf { (data.goods[it.goodsId]?.market ?: 0.0).coerceAtLeast(data.itemPrice(it)) * it.number })
    val multiple = bag["multiple"].asMap()
    val offer = buy.filter { isMultiple(it) }
    val mixMatch = if (offer.sumOf { it.number } >= multiple["count"].int)
        round2(offer.sumOf { data.itemPrice(it) * it.number } * multiple["percent"].dbl / 100) else 0.0
    val u = user
    val opts = u?.let { options(it) }
    // A coupon that no longer applies (expired, used, or the order fell below its minimum) drops.
    val coupon = opts?.coupon?.let { sn -> u.codeCoupon(sn) }
        ?.takeIf { couponError(it, goods - mixMatch) == null }
    if (opts != null && coupon == null) opts.coupon = null
    val couponOff = coupon?.let { round2(if (it.def.type == "percent") (goods - mixMatch) * it.def.value / 100 else it.def.value) } ?: 0.0
    val freeAmount = data.region(session.country)?.raw?.get("free_amount")?.dbl ?: 0.0
    val method = shippingMethod(if (checkout) opts?.shipping else null)
    val fee = if (buy.isEmpty()) 0.0 else shippingFee(method, goods - mixMatch, freeAmount)
    // At checkout the user's first usable shipping coupon takes its value off the shipping fee.
    val shippingCoupon = if (!checkout || fee == 0.0) null
        else u?.coupons?.firstOrNull { it.def.type == "shipping" && couponError(it, goods - mixMatch) == null }
    val shippingOff = shippingCoupon?.let { min(fee, it.def.value) } ?: 0.0
    val shipping = round2(fee - shippingOff)
    val insurance = if (checkout && opts?.insurance == true) bag["insurance"].asMap()["fee"].dbl else 0.0
    val afterCoupon = (goods - mixMatch - couponOff).coerceAtLeast(0.0)
    // The most points this order may take: a share of the goods, and no more than the account holds.
    val maxPoints = min(floor(afterCoupon * bag["points_rate"].dbl * data.oneDollarPoints).toInt(), u?.points ?: 0)
    val points = min(opts?.points ?: 0, maxPoints)
    opts?.points = points
    val beforeBalance = round2((afterCoupon + shipping + insurance - points.toDouble() / data.oneDollarPoints).coerceAtLeast(0.0))
    val balance = round2(min(opts?.balance ?: 0.0, min(opts?.storeBalance ?: 0.0, beforeBalance)))
    opts?.balance = balance
    return Totals(
        goods, market, mixMatch, couponOff, coupon?.sn, shipping, insurance, points, maxPoints, balance,
        round2(beforeBalance - balance), freeAmount, shippingCoupon, shippingOff,
    )
}

fun Call.shippingMethods(): List<Map<String, Any?>> = bag["shipping"].asMaps()

/** The shipping method of an id; the first (standard) one by default. */
fun Call.shippingMethod(id: Int?): Map<String, Any?> =
    shippingMethods().firstOrNull { it["id"].int == id } ?: shippingMethods().first()

/** Standard shipping is free from the region's free amount on. */
fun Call.shippingFee(method: Map<String, Any?>, goods: Double, freeAmount: Double): Double =
    if (method == shippingMethods().first() && goods >= freeAmount) 0.0 else method["fee"].dbl

/** Why a user's coupon cannot be used on goods worth [amount] (USD), or null when it can. */
fun Call.couponError(c: UserCoupon, amount: Double): String? = when {
    c.used -> "This coupon has been used"
    c.end < data.now() -> "This coupon has expired"
    amount < c.def.min -> "This coupon needs an order of at least ${money(c.def.min)}"
    else -> null
}

/** One line of the price summary. */
private fun Call.line(label: String, usd: Double, show: Boolean = usd != 0.0, minus: Boolean = false) = mapOf(
    "label" to label,
    "value" to String.format(java.util.Locale.US, "%.2f", data.money(usd, currency)),
    "value_formated" to (if (minus) "-" else "") + money(usd),
    "is_show" to show,
)

/** The points an order of [usd] earns when it ships: reward_rate points for each whole dollar. */
fun Call.rewardPoints(usd: Double): Int = floor(usd).toInt() * bag["reward_rate"].int

/** BagBaseInfo of the session's cart (the checkout's when [checkout]). */
fun Call.baseInfo(cart: List<CartItem>, checkout: Boolean = false): Map<String, Any?> {
    val t = totals(cart, checkout)
    val u = user
    val opts = u?.let { options(it) }
    val total = mapOf("value" to data.money(t.total, currency).toString(), "value_formated" to money(t.total))
    val saved = round2(t.market - t.goods + t.mixMatch + t.coupon)
    val left = round2(t.freeAmount - (t.goods - t.mixMatch))
    val reward = rewardPoints(t.total)
    val big = bag["big_order"].dbl
    return mapOf(
        "surplus_info" to u?.let {
            mapOf(
                "used_surplus_number" to String.format(java.util.Locale.US, "%.2f", data.money(t.balance, currency)),
                "account_balance_number" to data.money(opts!!.storeBalance, currency),
                "allow_use" to if (opts.storeBalance > 0) 1 else 0,
                "account_balance_formated" to money(opts.storeBalance),
                "message" to "${money(t.balance)} of your store balance is used",
            )
        },
        "integral_info" to u?.let {
            mapOf(
                "used_integral_number" to t.points, "allow_use" to if (it.points > 0) 1 else 0, "max_num" to t.maxPoints,
                "account_points_number" to it.points,
                "message" to "${t.points} points take ${money(t.points.toDouble() / data.oneDollarPoints)} off",
            )
        },
        "valid_coupons" to mapOf(
            "hb_sn" to t.couponSn, "value" to t.couponSn,
            "message" to t.couponSn?.let { "Coupon applied: ${money(t.coupon)} off" },
            "list" to u?.coupons?.filter { !it.used && it.end >= data.now() && it.def.type != "shipping" }?.map {
                val error = couponError(it, t.goods - t.mixMatch)
                mapOf(
                    "hb_sn" to it.sn, "coupon_name" to it.def.name, "coupon_desc" to it.def.desc,
                    "can_use" to if (error == null) 1 else 0, "error_message" to error,
                    "selected" to if (it.sn == t.couponSn) 1 else 0,
                )
            },
        ),
        "items_total" to line("Subtotal", t.goods, true),
        "shipping_cost_total" to line("Shipping", t.shipping, true).let {
            if (t.shipping == 0.0) it + ("value_formated" to "Free") else it
        },
        "use_mix_match" to line("Multiple offer", t.mixMatch, minus = true),
        "use_coupon" to line("Coupon", t.coupon, minus = true),
        "use_points" to line("Points", t.points.toDouble() / data.oneDollarPoints, minus = true),
        "use_balance" to line("Store balance", t.balance, minus = true),
        "shipping_insurance" to if (checkout) line("Shipping insurance", t.insurance, opts?.insurance == true) else null,
        "order_total" to total,
        "cart_save_amount" to data.money(saved, currency),
        "cart_save_amount_formated" to money(saved),
        "fee_upgrade_info" to if (cart.isEmpty()) null else mapOf(
            "message" to if (left <= 0) "You have earned free shipping!" else "Add ${money(left)} more to get free shipping",
            "process_num" to if (t.freeAmount <= 0) 1.0 else min(1.0, (t.goods - t.mixMatch) / t.freeAmount),
        ),
        "pre_rec_ids" to cart.filter { data.isPreOrder(it.goodsId) }.joinToString(",") { it.recId.toString() },
        "nor_rec_ids" to cart.filterNot { data.isPreOrder(it.goodsId) }.joinToString(",") { it.recId.toString() },
        "is_big_order" to if (t.total >= big) 1 else 0,
        "big_order_message" to if (t.total >= big) "Orders of ${money(big)} or more cannot be placed in the app." else null,
        "will_get_integral_info" to mapOf(
            "value" to "+$reward", "get_point_number" to reward,
            "tips_msg" to "You earn ${bag["reward_rate"].int} point for every ${money(1.0)} you pay. Points are added when the order ships.",
        ),
    )
}

/** GoodsInfo of one cart line: the goods with the line's record, quantity, size and price. */
fun Call.cartRow(item: CartItem): Map<String, Any?> {
    val g = data.goods.getValue(item.goodsId)
    val price = data.itemPrice(item)
    val stock = stockOf(item)
    val sizes = sizeColorList(g)
    val size = sizes["size"].asMap()
    return goodsInfo(g).apply {
        put("rec_id", item.recId)
        put("goods_number", item.number)
        put("is_gift", giftType(item))
        put("is_checked", item.selected)
        put("stock_number", stockLeft(item, data.cartOf(session)))
        put("stock_number_label", if (stock in 1..3) "Only $stock left" else "In Stock")
        put("out_of_stock", if (stock <= 0) 1 else 0)
        put("goods_price", money(price))
        put("goods_price_formated", money(price))
        put("color_info", mapOf("name" to "Color", "value" to g.color))
        put("size_color_list", sizes + ("size" to size + ("values" to size["values"].asMaps().map {
            it + ("selected" to (it["spec_id"].int == item.sizeId))
        }) + ("extend" to size["extend"]?.asMap()?.let { e ->
            // A plus size is the line's size; a set's bottom size its extend size.
            val id = if (item.extendSizeId != 0) item.extendSizeId else item.sizeId
            e + ("values" to e["values"].asMaps().map { it + ("selected" to (it["spec_id"].int == id)) })
        })))
        if (item.type == CART_NORMAL && item.price != null) put("new_user_price_tag", "New customer price")
    }
}

/** BagData of the session's cart. */
fun Call.bagData(): Map<String, Any?> {
    val cart = data.cartOf(session)
    dropLostGifts(cart)
    val rows = cart.associateWith { cartRow(it) }
    val (inStock, out) = cart.partition { stockOf(it) > 0 }
    val multiple = inStock.filter { isMultiple(it) }
    val offer = bag["multiple"].asMap()
    val tooMany = inStock.firstOrNull { it.number > stockLeft(it, cart) }
    // A combo's goods, when all of them are in the bag, show as one group.
    val combos = mutableListOf<List<CartItem>>()
    bag["combos"].asMaps().forEach { c ->
        val ids = c["goods"].asList().map { it.int }
        val items = (inStock - multiple.toSet() - combos.flatten().toSet()).filter { it.type == CART_NORMAL && it.goodsId in ids }
        if (ids.all { id -> items.any { it.goodsId == id } }) combos += items
    }
    return mapOf(
        "base_info" to baseInfo(cart),
        "normal_goods_list" to (inStock - multiple.toSet() - combos.flatten().toSet()).map { rows[it] },
        "combo_goods_list" to combos.map { items -> mapOf("list" to items.map { rows[it] }) },
        "multiple_list" to if (multiple.isEmpty()) null else listOf(
            mapOf(
                "info" to mapOf(
                    "is_show_multiple" to 1, "name" to offer["name"],
                    "url" to data.categoryById[offer["cat"].int]?.let { listUrl(it.name, it.id) },
                ),
                "list" to multiple.map { rows[it] },
            )
        ),
        "out_of_stock_list" to out.map { rows[it] },
        "checkout_enable" to (inStock.isNotEmpty() && tooMany == null),
        "checkout_not_enable_msg" to when {
            tooMany != null -> "Only ${stockOf(tooMany)} left of ${data.goods[tooMany.goodsId]?.name}, please change the quantity"
            inStock.isEmpty() -> "The items in your bag are out of stock"
            else -> null
        },
        "is_open_free_gift" to if (bag["free_gift"].asMap()["goods"].asList().isEmpty()) 0 else 1,
        "is_open_surprise_price" to if (bag["surprise"].asMap()["goods"].asList().isEmpty()) 0 else 1,
    )
}

/** Gifts whose offer the bag no longer reaches leave it, and so does a checkout's limited offer. */
private fun Call.dropLostGifts(cart: MutableList<CartItem>) {
    val goods = cart.filter { it.type == CART_NORMAL && stockOf(it) > 0 }.sumOf { data.itemPrice(it) * it.number }
    cart.removeAll { it.type == CART_FREE_GIFT && goods < bag["free_gift"].asMap()["min"].dbl }
    cart.removeAll { it.type == CART_SURPRISE && goods < bag["surprise"].asMap()["min"].dbl }
    cart.removeAll { it.type == CART_LIMITED }
}

private fun Call.normalGoodsTotal(cart: List<CartItem>) =
    cart.filter { it.type == CART_NORMAL && it.selected && stockOf(it) > 0 }.sumOf { data.itemPrice(it) * it.number }

/** The goods of a gift offer as the gift dialog shows them. */
private fun Call.giftList(offer: Map<String, Any?>, cart: List<CartItem>, type: Int): List<Map<String, Any?>> {
    val left = offer["min"].dbl - normalGoodsTotal(cart)
    val taken = cart.count { it.type == type }
    val full = if (type == CART_FREE_GIFT) taken >= 1 else taken >= offer["max"].int
    return offer["goods"].asList().mapNotNull { data.goods[it.int] }.map { g ->
        val oneSize = g.stock.keys.singleOrNull() == ONE_SIZE
        goodsInfo(g).apply {
            put("is_use", if (left <= 0 && !full && g.inStock) 1 else 0)
            put("gift_price", money(offer["price"].dbl))
            put("final_price_formated", money(g.market))
            put("tips", when {
                !g.inStock -> "Sold out"
                full -> "You have taken this offer"
                left > 0 -> "Spend ${money(left)} more to get it"
                else -> null
            })
            put("goods_spec", if (oneSize) null else sizeColorList(g).let { s ->
                val size = s["size"].asMap()
                s + ("size" to size + ("values" to size["values"].asMaps().filter { it["number"].int > 0 }))
            })
        }
    }
}

/** Adds a gift (goods_type 1 free gift, 24 surprise price) to the session's cart. */
fun Call.addGift(g: Goods, goodsType: Int): CartItem {
    val cart = data.cartOf(keepSession())
    val type = if (goodsType == 1) CART_FREE_GIFT else CART_SURPRISE
    val offer = bag[if (type == CART_FREE_GIFT) "free_gift" else "surprise"].asMap()
    if (offer["goods"].asList().none { it.int == g.id }) fail("This item is not part of the offer")
    if (normalGoodsTotal(cart) < offer["min"].dbl) fail("Spend ${money(offer["min"].dbl)} to get this offer")
    val max = if (type == CART_FREE_GIFT) 1 else offer["max"].int
    if (cart.count { it.type == type } >= max) fail("You have taken this offer")
    return data.addToCart(cart, g, sizeId(g), 1, offer["price"].dbl, type)
}

private fun Call.cartItems(name: String): List<CartItem> {
    val ids = ids(name).toSet()
    return data.cartOf(session).filter { it.recId in ids }.ifEmpty { fail("This item is no longer in your bag") }
}

fun ShopServer.bagRoutes() {
    route("cart/get_cart_info") { bagData() }
    route("cart/get_recommend_list") { goodsListWrapper(data.recommend(session, 20)) }
    route("cart/get_gift_list") {
        val cart = data.cartOf(session)
        val surprise = bag["surprise"].asMap()
        mapOf(
            "free_gifts" to giftList(bag["free_gift"].asMap(), cart, CART_FREE_GIFT),
            "surprise_gifts" to giftList(surprise, cart, CART_SURPRISE),
            "exchanged_goods_number" to cart.count { it.type == CART_SURPRISE },
            "max_exchange_goods_number" to surprise["max"].int,
        )
    }
    route("cart/delete_goods") {
        data.cartOf(session).removeAll(cartItems("rec_id").toSet())
        message = "Removed"
        null
    }
    route("cart/update_goods_number") {
        val item = cartItems("rec_id").first()
        val number = int("goods_number")
        if (number < 1) fail("The quantity must be at least 1")
        if (item.type != CART_NORMAL && number > 1) fail("Only one of this item can be bought")
        val stock = stockOf(item)
        val cart = data.cartOf(session)
        if (number > stockLeft(item, cart)) fail("Sorry, only $stock left in stock", 30001)
        // One unit only at the new customer price: the others go to the line at the goods' own price.
        if (item.type == CART_NORMAL && item.price != null && number > 1) {
            data.addToCart(cart, data.goods.getValue(item.goodsId), item.sizeId, number - 1, extendSizeId = item.extendSizeId)
            item.number = 1
        } else item.number = number
        null
    }
    route("cart/update_goods_spec") {
        val item = cartItems("rec_id").first()
        // Another colour is another goods of the same style.
        val g = data.goods[int("goods_id", item.goodsId)]?.takeIf { it.style == data.goods[item.goodsId]?.style }
            ?: fail("This item is no longer available")
        val size = data.size(int("new_size_id"))?.takeIf { it.label in g.stock } ?: fail("Please select a size")
        val number = int("goods_number", item.number).coerceAtLeast(1)
        val cart = data.cartOf(session)
        if (g.id != item.goodsId) {
            data.addToCart(cart, g, size.id, number, item.price, item.type)
            cart.remove(item)
            return@route null
        }
        val same = cart.firstOrNull { it !== item && it.goodsId == g.id && it.sizeId == size.id && it.type == item.type && it.price == item.price }
        val wanted = number + (same?.number ?: 0)
        if (number + data.unitsInCart(cart, g.id, size.id, item) > (g.stock[size.label] ?: 0)) fail("Sorry, only ${g.stock[size.label] ?: 0} left in size ${size.label}")
        if (same != null) {
            same.number = wanted
            cart.remove(item)
        } else {
            item.sizeId = size.id
            item.number = number
        }
        null
    }
    route("cart/move_to_collect") {
        val u = requireUser()
        val items = cartItems("rec_ids")
        items.forEach {
            u.wishlist.remove(it.goodsId)
            u.wishlist.add(0, it.goodsId)
        }
        u.cart.removeAll(items.toSet())
        message = "Moved to your wishlist"
        null
    }
    route("cart/change_coupon") {
        val u = user ?: fail("Please login to use a coupon", NEED_LOGIN)
        val sn = str("hb_sn")
        if (sn == null) options(u).coupon = null
        else {
            val c = u.codeCoupon(sn) ?: fail("This coupon code is not valid")
            val t = totals(u.cart)
            couponError(c, t.goods - t.mixMatch)?.let { fail(it) }
            options(u).coupon = c.sn
        }
        bagData()
    }
    route("cart/change_points") {
        val u = requireUser()
        val points = int("points")
        val t = totals(u.cart)
        if (points > u.points) fail("You do not have enough points")
        if (points > t.maxPoints) fail("You can use at most ${t.maxPoints} points on this order")
        options(u).points = points.coerceAtLeast(0)
        bagData()
    }
    route("cart/change_balance") {
        val u = requireUser()
        val balance = double("balance") ?: 0.0
        val usd = round2(balance / currency.rate)
        if (usd > options(u).storeBalance + 0.005) fail("Your store balance is not enough")
        options(u).balance = usd.coerceAtLeast(0.0)
        bagData()
    }
}
