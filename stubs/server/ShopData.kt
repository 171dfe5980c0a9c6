// Stand-in for the shop's HTTP API: the shop's data, loaded from shop-data.json, and the state
// that requests change (users, sessions, carts, wishlists, points, coupons, addresses, feedback),
// all kept in memory.
package com.yz.stubs.server

import java.io.File
import java.time.Clock
import java.time.LocalDate
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToLong
import kotlin.random.Random

@Suppress("UNCHECKED_CAST")
fun Any?.asMap(): Map<String, Any?> = this as? Map<String, Any?> ?: emptyMap()
fun Any?.asList(): List<Any?> = this as? List<Any?> ?: emptyList()
fun Any?.asMaps(): List<Map<String, Any?>> = asList().map { it.asMap() }
val Any?.int: Int get() = (this as? Number)?.toInt() ?: this?.toString()?.toDoubleOrNull()?.toInt() ?: 0
val Any?.dbl: Double get() = (this as? Number)?.toDouble() ?: this?.toString()?.toDoubleOrNull() ?: 0.0
val Any?.text: String get() = this?.toString() ?: ""

fun round2(v: Double): Double = (v * 100).roundToLong() / 100.0

class Currency(val id: Int, val code: String, val symbol: String, val rate: Double)

class Region(val raw: Map<String, Any?>) {
    val id = raw["id"].int
    val name = raw["name"].text
    val abbr = raw["abbr"].text
    val currency = raw["currency"].text
}

class SizeSpec(val raw: Map<String, Any?>) {
    val id = raw["id"].int
    val label = raw["label"].text
    val us = raw["us"].text
    val eu = raw["eu"].text
}

class Category(val id: Int, val name: String, val parent: Category?) {
    val children = ArrayList<Category>()
    val level: Int = (parent?.level ?: 0) + 1
    val root: Category get() = parent?.root ?: this

    /** This category and every category below it. */
    fun ids(): Set<Int> = setOf(id) + children.flatMap { it.ids() }
}

class Goods(raw: Map<String, Any?>) {
    val id = raw["id"].int
    val style = raw["style"].int
    val name = raw["name"].text
    val cat = raw["cat"].int
    val price = raw["price"].dbl
    val market = raw["market"].dbl
    val color = raw["color"].text
    val rgb = raw["rgb"].text
    var sales = raw["sales"].int

    /** Size label to units in stock; a checkout takes units from here. */
    val stock = LinkedHashMap<String, Int>().apply { raw["stock"].asMap().forEach { (k, v) -> put(k, v.int) } }
    val inStock: Boolean get() = stock.values.any { it > 0 }
    /** A set's bottom sizes (its [stock] then holds the top's); empty for goods of one piece. */
    val bottomStock = LinkedHashMap<String, Int>().apply { raw["bottom_stock"].asMap().forEach { (k, v) -> put(k, v.int) } }
    val sn = "SKU$id"
}

class CouponDef(raw: Map<String, Any?>) {
    val id = raw["id"].int
    val name = raw["name"].text
    val desc = raw["desc"].text
    /** "amount" (value off), "percent" (value % off) or "shipping" (up to value off the shipping fee, at checkout), on orders of at least [min]. */
    val type = raw["type"].text
    val value = raw["value"].dbl
    val min = raw["min"].dbl
    /** Points to redeem it in the points mall; 0 = not sold there. */
    val point = raw["point"].int
    val days = raw["days"].int
    val stock = raw["stock"].int
    /** How many one user may redeem. */
    val limit = raw["limit"].int
    var redeemed = 0
}

const val CART_NORMAL = 0
const val CART_REDEEM = 1
const val CART_PRIZE = 2

class CartItem(
    val recId: Int,
    val goodsId: Int,
    var sizeId: Int,
    var number: Int,
    /** A fixed price in USD (points-mall or prize goods); null = the goods' current price. */
    val price: Double? = null,
    val type: Int = CART_NORMAL,
    /** The bottom's size of a set; 0 for goods of one piece. */
    val extendSizeId: Int = 0,
) {
    var selected = true
}

class UserCoupon(val def: CouponDef, val sn: String, val from: String, val start: Long, val end: Long) {
    var used = false
}

class WinningRecord(val name: String, val time: Long)

class User(val id: Int, var email: String, var password: String?) {
    var firstName = ""
    var lastName = ""
    var sex = 0
    var birthday = ""
    var country = 0
    var currency: String? = null
    var preferences = ""
    var stylePreferences = ""
    var showProfileGift = 0
    var rank = 0
    var points = 0
    val cart = ArrayList<CartItem>()

    /** Goods ids, newest first. */
    val wishlist = ArrayList<Int>()
    val coupons = ArrayList<UserCoupon>()
    val addresses = ArrayList<MutableMap<String, Any?>>()
    val orders = ArrayList<MutableMap<String, Any?>>()
    val thirdAccounts = HashMap<String, String>()
    var checkInDays = 0
    var lastCheckIn: LocalDate? = null
    var drawDay: LocalDate? = null
    var drawsToday = 0
    val winnings = ArrayList<WinningRecord>()

    /** Coupon definition id to times redeemed with points. */
    val redeemedCoupons = HashMap<Int, Int>()
    val redeemedGoods = HashSet<Int>()
}

class Session(val id: String) {
    var user: User? = null
    var currency = "USD"
    var country = 0
    /** The guest's cart; a signed-in session uses the user's. */
    val cart = ArrayList<CartItem>()
    /** Recently viewed goods ids, newest first. */
    val viewed = ArrayList<Int>()
    var stored = false
    var cookie = false
}

class ShopData(file: File) {
    private val raw = Json.parse(file.readText(Charsets.UTF_8)).asMap()

    /** The server's base URL, for the image and page links it hands out. */
    var baseUrl = "http://127.0.0.1/"
    var clock: Clock = Clock.systemDefaultZone()
    var random = Random(7)

    val currencies = raw["currencies"].asMaps().map {
        Currency(it["id"].int, it["code"].text, it["symbol"].text, it["rate"].dbl)
    }
    val regions = raw["regions"].asMaps().map(::Region)
    val defaultRegion = raw["default_region"].int
    val sizes = raw["sizes"].asMaps().map(::SizeSpec)
    val sizeVarieties = raw["size_varieties"].asMaps()
    val categories = ArrayList<Category>()
    val categoryById = HashMap<Int, Category>()
    val goods = LinkedHashMap<Int, Goods>()
    val properties = raw["properties"].asMap()
    val newIn = raw["new_in"].asList().map { it.int }
    val flashDiscount = raw["flash_sale"].asMap()["discount"].int
    val flashHours = raw["flash_sale"].asMap()["hours"].int
    val flashGoods = raw["flash_sale"].asMap()["goods"].asList().map { it.int }
    val tags = raw["tags"].asMap().entries.associate { it.key.toInt() to it.value.text }
    val hotWords = raw["hot_words"].asList().map { it.text }
    val home = raw["home"].asMap()
    val homeActivity = raw["home_activity"].asMap()
    val reviews = raw["reviews"].asMaps()
    val questions = raw["questions"].asMaps()
    /** Goods id to its pre-order: days it stays open from each day's start, goal and orders so far. */
    val preOrders = raw["pre_order"].asMap()
    /** Goods id to the goods sold with it as a set (mix and match) and the set's message. */
    val mixMatch = raw["mix_match"].asMap()
    /** Goods id to its offers: a discount ending hours after each day's start, a coupon code,
     * a VIP price, a price for shoppers with no order yet, an app-only discount in %, a campaign
     * image, the extra cost of some sizes, plus sizes. */
    val offers = raw["offers"].asMap()

    fun offer(g: Goods): Map<String, Any?> = offers[g.id.toString()].asMap()

    fun isPreOrder(goodsId: Int): Boolean = preOrders.containsKey(goodsId.toString())
    val pages = raw["pages"].asMap().mapValues { it.value.text }
    /** Root category id to the model wearing its goods in the pictures. */
    val models = raw["models"].asMap()
    val points = raw["points"].asMap()
    val oneDollarPoints = points["one_dollar_points"].int
    val checkInPoints = points["check_in"].asList().map { it.int }
    val couponDefs = LinkedHashMap<Int, CouponDef>().apply {
        points["coupons"].asMaps().map(::CouponDef).forEach { put(it.id, it) }
    }
    val redeemGoods = points["redeem_goods"].asMaps()
    val wheel = points["wheel"].asMap()
    val registerCoupon = raw["register_coupon"].int
    val paidMember = raw["paid_member"].asMap()
    val feedbackTypes = raw["feedback_types"].asList()
    val deleteReasons = raw["delete_reasons"].asList().map { it.text }
    /** Addresses the map stand-in knows, for address autocomplete and place details. */
    val places = raw["places"].asMaps()
    val appVersion = raw["app_version"].asMap()
    val bag = raw["bag"].asMap()

    val users = LinkedHashMap<Int, User>()
    val sessions = HashMap<String, Session>()
    val uploads = HashMap<String, Upload>()
    val feedback = ArrayList<Map<String, Any?>>()
    val appFeedback = ArrayList<Map<String, Any?>>()
    val reviewBehaviors = ArrayList<Map<String, Any?>>()
    val stockNotices = ArrayList<Map<String, Any?>>()
    val securityCodes = HashMap<String, String>()
    private val counters = HashMap<String, Int>()

    init {
        fun add(m: Map<String, Any?>, parent: Category?, kids: String) {
            val c = Category(m["id"].int, m["name"].text, parent)
            categoryById[c.id] = c
            if (parent == null) categories += c else parent.children += c
            m[kids].asMaps().forEach { add(it, c, "children") }
        }
        raw["categories"].asMaps().forEach { add(it, null, "groups") }
        raw["goods"].asMaps().map(::Goods).forEach { goods[it.id] = it }
    }

    fun nextId(kind: String): Int = counters.merge(kind, 1, Int::plus)!!

    fun today(): LocalDate = LocalDate.now(clock)

    /** Now in epoch seconds. */
    fun now(): Long = clock.millis() / 1000

    // ---- sessions and users

    /** The session a cookie names, or a fresh guest session that lasts only for this request. */
    fun session(cookie: String?): Session = cookie?.let { sessions[it] } ?: Session(UUID.randomUUID().toString()).apply {
        country = defaultRegion
        currency = region(defaultRegion)?.currency ?: "USD"
    }

    fun keep(s: Session): Session {
        if (!s.stored) {
            sessions[s.id] = s
            s.stored = true
            s.cookie = true
        }
        return s
    }

    fun userByEmail(email: String): User? = users.values.firstOrNull { it.email.equals(email.trim(), true) }

    fun register(email: String, password: String?): User {
        val mail = email.trim()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(mail)) fail("Please enter a valid email address")
        if (userByEmail(mail) != null) fail("This email is already registered")
        if (password != null && password.length < 6) fail("The password must be at least 6 characters")
        val user = User(nextId("user"), mail, password)
        user.firstName = mail.substringBefore('@')
        user.points = points["register_points"].int
        couponDefs[registerCoupon]?.let { giveCoupon(user, it, "register") }
        users[user.id] = user
        return user
    }

    /** Signs the session in: the guest cart moves into the user's cart. */
    fun login(s: Session, user: User) {
        keep(s).cookie = true
        s.user = user
        s.cart.forEach { item ->
            val same = lineFor(user.cart, item.goodsId, item.sizeId, item.extendSizeId, item.type, item.price)
            if (same != null) same.number += item.number else user.cart += item
        }
        s.cart.clear()
        user.currency?.let { s.currency = it }
        if (user.country != 0) s.country = user.country
    }

    fun logout(s: Session) {
        s.user = null
        s.cart.clear()
    }

    fun deleteUser(user: User) {
        users.remove(user.id)
        sessions.values.filter { it.user === user }.forEach { logout(it) }
    }

    fun giveCoupon(user: User, def: CouponDef, from: String): UserCoupon {
        val start = now()
        val sn = "${def.name.filter { it.isLetterOrDigit() }}${def.id}${nextId("coupon").toString().padStart(4, '0')}"
        return UserCoupon(def, sn, from, start, start + def.days * 86400L).also { user.coupons += it }
    }

    // ---- catalogue and prices

    fun region(id: Int): Region? = regions.firstOrNull { it.id == id }

    fun currency(code: String?): Currency? = currencies.firstOrNull { it.code.equals(code, true) }

    fun size(id: Int): SizeSpec? = sizes.firstOrNull { it.id == id }

    fun size(label: String): SizeSpec? = sizes.firstOrNull { it.label.equals(label, true) }

    /** Goods of a category at any level (0 or unknown = all goods). */
    fun goodsIn(categoryId: Int): List<Goods> {
        val ids = categoryById[categoryId]?.ids() ?: return goods.values.toList()
        return goods.values.filter { it.cat in ids }
    }

    fun sameStyle(g: Goods): List<Goods> = goods.values.filter { it.style == g.style }

    fun isFlashSale(g: Goods): Boolean = g.id in flashGoods

    /** The price a buyer pays now in the app, in USD: less the flash sale's or the app-only discount. */
    fun finalPrice(g: Goods): Double {
        val off = if (isFlashSale(g)) flashDiscount else offer(g)["app_only"].asMap()["discount"]?.int ?: 0
        return if (off > 0) round2(g.price * (100 - off) / 100) else g.price
    }

    /** The price of one size (sizeLabel; null = the lowest): a size may cost more than the goods' price. */
    fun finalPrice(g: Goods, sizeLabel: String?): Double {
        val extra = offer(g)["size_extra"].asMap()
        return round2(finalPrice(g) + (sizeLabel?.let { extra[it]?.dbl } ?: 0.0))
    }

    /** The flash sale runs from the start of each day for its hours. */
    fun flashSaleEnd(): Long = dayStart() + flashHours * 3600L

    /** The start of today, in epoch seconds. */
    fun dayStart(): Long = today().atStartOfDay(clock.zone).toEpochSecond()

    fun money(usd: Double, currency: Currency): Double = round2(usd * currency.rate)

    fun format(usd: Double, currency: Currency): String =
        currency.symbol + String.format(Locale.US, "%.2f", money(usd, currency))

    /**
     * Goods to recommend: best sellers in stock, first those of the groups the session's
     * wishlist, cart and viewed goods belong to; none of those goods themselves.
     */
    fun recommend(s: Session, limit: Int, exclude: Collection<Int> = emptyList()): List<Goods> {
        val seen = s.user?.wishlist.orEmpty() + cartOf(s).map { it.goodsId } + s.viewed
        val groups = seen.mapNotNull { goods[it] }.mapNotNull { categoryById[it.cat]?.parent?.id }.toSet()
        val skip = exclude.toSet() + seen
        val pool = goods.values.filter { it.inStock && it.id !in skip }.sortedByDescending { it.sales }
        return (pool.filter { categoryById[it.cat]?.parent?.id in groups } + pool).distinct().take(limit)
    }

    // ---- carts

    fun cartOf(s: Session): MutableList<CartItem> = s.user?.cart ?: s.cart

    /** Adds units of one size to a cart; the cart may not hold more than the stock. */
    fun addToCart(
        cart: MutableList<CartItem>, g: Goods, sizeId: Int, number: Int,
        price: Double? = null, type: Int = CART_NORMAL, extendSizeId: Int = 0,
    ): CartItem {
        if (number < 1) fail("The quantity must be at least 1")
        val label = size(sizeId)?.label
        val stock = label?.let { g.stock[it] } ?: fail("Please select a size")
        val bottom = if (g.bottomStock.isEmpty()) null else size(extendSizeId)?.label?.let { g.bottomStock[it] } ?: fail("Please select a bottom size")
        if (minOf(stock, bottom ?: stock) <= 0) fail("Sorry, this item is out of stock.")
        // The units of all the cart's lines of this goods and size count against its stock.
        if (unitsInCart(cart, g.id, sizeId) + number > stock) fail("Only $stock left in stock")
        if (bottom != null && cart.filter { it.goodsId == g.id && it.extendSizeId == extendSizeId }.sumOf { it.number } + number > bottom) fail("Only $bottom left in stock")
        return lineFor(cart, g.id, sizeId, extendSizeId, type, price)?.also { it.number += number }
            ?: CartItem(nextId("cart"), g.id, sizeId, number, price, type, extendSizeId).also { cart += it }
    }

    /** The cart's line that units of this goods, size, extend size, type and price join. */
    private fun lineFor(cart: List<CartItem>, goodsId: Int, sizeId: Int, extendSizeId: Int, type: Int, price: Double?): CartItem? =
        cart.firstOrNull { it.goodsId == goodsId && it.sizeId == sizeId && it.extendSizeId == extendSizeId && it.type == type && it.price == price }

    /** Units of a goods' size in the cart's lines, but for the line [except]. */
    fun unitsInCart(cart: List<CartItem>, goodsId: Int, sizeId: Int, except: CartItem? = null): Int =
        cart.filter { it !== except && it.goodsId == goodsId && it.sizeId == sizeId }.sumOf { it.number }

    fun cartCount(cart: List<CartItem>): Int = cart.sumOf { it.number }

    fun itemPrice(item: CartItem): Double = item.price ?: finalPrice(goods.getValue(item.goodsId), size(item.sizeId)?.label)

    /** Sum of the selected items in USD. */
    fun cartSubtotal(cart: List<CartItem>): Double = round2(cart.filter { it.selected }.sumOf { itemPrice(it) * it.number })
}
