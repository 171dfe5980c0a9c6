// Stand-in for the shop's HTTP API: the points-mall endpoints (PointsApiInterface, and the
// redeem-goods call of GoodsApiInterface): daily check-in, the prize wheel, coupons and goods
// bought with points.
package com.yz.stubs.server

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

fun ShopServer.pointsRoutes() {
    route("signindex/init") { checkInData() }
    route("signindex/check_in") {
        val u = requireUser()
        val today = data.today()
        if (u.lastCheckIn == today) fail("You have already checked in today")
        val days = if (u.lastCheckIn == today.minusDays(1)) u.checkInDays + 1 else 1
        val day = (days - 1) % data.checkInPoints.size
        val points = data.checkInPoints[day]
        u.checkInDays = days
        u.lastCheckIn = today
        u.points += points
        val coupon = data.points["check_in_coupon"].asMap().takeIf { it["day"].int == day + 1 }
            ?.let { data.couponDefs[it["coupon"].int] }?.let { data.giveCoupon(u, it, "check_in") }
        mapOf(
            "error" to 0,
            "message" to "Checked in: +$points points",
            "point_number" to points.toString(),
            "check_in_days" to days,
            "hb_info" to coupon?.def?.name,
        )
    }
    route("signindex/get_recommend_goods_list") { goodsListWrapper(data.recommend(session, 20)) }
    route("signindex/get_coupon_list") {
        val u = user
        data.couponDefs.values.filter { it.point > 0 }.map { c ->
            val left = c.stock - c.redeemed
            val used = u?.redeemedCoupons?.get(c.id) ?: 0
            mapOf(
                "can_use" to (u != null && left > 0 && used < c.limit && u.points >= c.point),
                "name" to c.name,
                "desc" to c.desc,
                "end_date" to data.today().plusDays(c.days.toLong()).toString(),
                "end_time" to data.now() + c.days * 86400L,
                "hb_code" to "PTS${c.id}",
                "hb_id" to c.id,
                "point" to c.point,
                "redeem" to when {
                    left <= 0 -> "Sold out"
                    used >= c.limit -> "Redeemed"
                    else -> "Redeem"
                },
                "use_count" to used,
                "user_rate" to if (c.stock > 0) left * 100 / c.stock else 0,
            )
        }
    }
    route("signindex/get_redeem_goods_list") {
        val u = user
        data.redeemGoods.mapNotNull { r ->
            val g = data.goods[r["goods"].int] ?: return@mapNotNull null
            val bought = u?.redeemedGoods?.contains(g.id) == true
            goodsInfo(g).apply {
                put("points_swap_info", mapOf(
                    "is_show" to 1, "goods_id" to g.id, "is_bought" to bought,
                    "redeem" to if (bought) "Redeemed" else "Redeem", "point" to r["point"].int,
                    "price" to data.money(r["price"].dbl, currency), "price_formated" to money(r["price"].dbl),
                    "url" to goodsUrl(g),
                ))
            }
        }
    }
    route("signindex/add_to_cart") {
        val u = requireUser()
        val g = goods()
        val r = data.redeemGoods.firstOrNull { it["goods"].int == g.id } ?: fail("This item cannot be redeemed with points")
        if (g.id in u.redeemedGoods) fail("You have already redeemed this item")
        if (u.points < r["point"].int) fail("Not enough points")
        val item = data.addToCart(u.cart, g, sizeId(g), 1, r["price"].dbl, CART_REDEEM)
        u.points -= r["point"].int
        u.redeemedGoods += g.id
        message = "Redeemed successfully"
        addToCartResult(item, u.cart)
    }
    route("signindex/init_luck_draw") {
        val u = user
        val cost = data.wheel["cost"].int
        val left = u?.let { drawsLeft(it) } ?: 0
        mapOf(
            "can_start" to (u != null && left > 0 && u.points >= cost),
            "capital_points" to cost,
            "img_url" to img("wheel.png"),
            "is_open_luck_draw" to true,
            "luck_draw_count" to left,
            "user_point" to (u?.points ?: 0),
        )
    }
    route("signindex/start_luck_draw") { draw(requireUser()) }
    route("signindex/get_winning_records") {
        requireUser().winnings.asReversed().map { mapOf("name" to it.name, "luck_time" to time(it.time)) }
    }
    route("signindex/redeem_coupon") {
        val u = requireUser()
        val c = data.couponDefs[int("hb_id")]?.takeIf { it.point > 0 } ?: fail("Coupon not found")
        if (c.redeemed >= c.stock) fail("This coupon is sold out")
        if ((u.redeemedCoupons[c.id] ?: 0) >= c.limit) fail("You have redeemed this coupon already")
        if (u.points < c.point) fail("Not enough points")
        u.points -= c.point
        u.redeemedCoupons.merge(c.id, 1, Int::plus)
        c.redeemed++
        data.giveCoupon(u, c, "points")
        mapOf(
            "error" to 0, "message" to "Redeemed successfully", "coupon_name" to c.name,
            "coupon_desc" to c.desc, "url" to pageUrl("My Coupons", "coupons"),
        )
    }
}

/** PointsCheckInData: the points, the check-in streak and the week of check-in days. */
private fun Call.checkInData(): Map<String, Any?> {
    val u = user
    val today = data.today()
    val checkedToday = u?.lastCheckIn == today
    val streak = if (u != null && (checkedToday || u.lastCheckIn == today.minusDays(1))) u.checkInDays else 0
    val week = data.checkInPoints.size
    val done = if (checkedToday) (streak - 1) % week + 1 else streak % week
    val todayIndex = if (checkedToday) done - 1 else done
    val couponDay = data.points["check_in_coupon"].asMap()
    val couponName = data.couponDefs[couponDay["coupon"].int]?.name
    val points = u?.points ?: 0
    return mapOf(
        "check_in_days" to streak,
        "check_in_today" to checkedToday,
        "disabled" to 0,
        "is_login" to (u != null),
        "point_number" to points,
        "points_value" to "%.2f".format(points.toDouble() / data.oneDollarPoints),
        "one_dollar_points" to data.oneDollarPoints,
        "process_data" to data.checkInPoints.mapIndexed { i, p ->
            val coupon = couponDay["day"].int == i + 1
            mapOf(
                "check_in" to (i < done),
                "coupon_name" to if (coupon) couponName else null,
                "has_coupon" to if (coupon) 1 else 0,
                "has_tag" to if (coupon) "Gift" else null,
                "name" to if (i == todayIndex) "Today" else "Day ${i + 1}",
                "is_today" to (i == todayIndex),
                "point" to p,
                "show_point" to p,
            )
        },
        "url" to pageUrl("My Coupons", "coupons"),
    )
}

private fun Call.drawsLeft(u: User): Int =
    data.wheel["daily"].int - if (u.drawDay == data.today()) u.drawsToday else 0

/** One spin: takes the cost, picks a prize by weight and gives it. */
private fun Call.draw(u: User): Map<String, Any?> {
    val cost = data.wheel["cost"].int
    if (drawsLeft(u) <= 0) fail("No draws left today")
    if (u.points < cost) fail("Not enough points")
    val prizes = data.wheel["prizes"].asMaps()
    val open = prizes.filter { it["type"] != "product" || data.goods[it["goods"].int]?.inStock == true }
    var pick = data.random.nextInt(open.sumOf { it["weight"].int })
    val prize = open.first { pick -= it["weight"].int; pick < 0 }
    var coupon: UserCoupon? = null
    var goods: Goods? = null
    // The free goods goes first: when the cart already holds all the stock, the spin fails unpaid.
    if (prize["type"] == "product") goods = data.goods[prize["goods"].int]?.also { g ->
        data.addToCart(u.cart, g, g.stock.keys.first { (g.stock[it] ?: 0) > 0 }.let { data.size(it)!!.id }, 1, 0.0, CART_PRIZE)
    }
    u.points -= cost
    if (u.drawDay != data.today()) u.drawsToday = 0
    u.drawDay = data.today()
    u.drawsToday++
    when (prize["type"]) {
        "points" -> u.points += prize["value"].int
        "coupon" -> coupon = data.couponDefs[prize["coupon"].int]?.let { data.giveCoupon(u, it, "wheel") }
    }
    val sector = 360f / prizes.size
    val start = prizes.indexOf(prize) * sector
    u.winnings += WinningRecord(prize["name"].text, data.now())
    return mapOf(
        "entry_id" to u.winnings.size,
        "luck_id" to prize["id"].int,
        "probability" to "${prize["weight"].int * 100 / prizes.sumOf { it["weight"].int }}%",
        "start_angle" to start,
        "end_angle" to start + sector,
        "endangle" to 360f - (start + sector / 2),
        "point_num" to if (prize["type"] == "points") prize["value"].int else 0,
        "free_product_sn" to goods?.sn,
        "free_product_sn_img" to goods?.let { img("g${it.id}.png") },
        "amount" to coupon?.def?.let { if (it.type == "percent") "${it.value.toInt()}%" else money(it.value) },
        "coupon_id" to (coupon?.def?.id ?: 0),
        "coupon_name" to coupon?.def?.name,
        "coupon_desc" to coupon?.def?.desc,
        "hb_sn" to coupon?.sn,
        "hb_id" to coupon?.def?.id?.toString(),
        "start_time" to coupon?.let { time(it.start) },
        "end_time" to coupon?.let { time(it.end) },
        "coupon_end_time" to coupon?.let { time(it.end).substringBefore(' ') },
    )
}

private fun Call.time(epochSeconds: Long): String = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    .format(Instant.ofEpochSecond(epochSeconds).atZone(data.clock.zone ?: ZoneId.systemDefault()))
