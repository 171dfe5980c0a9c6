// Stand-in for the shop's HTTP API: the parts of the goods page (GoodsDetailData) beyond the goods
// lists' shapes: reviews with the shoppers' fit votes, the pre-order state, the points price, the
// page's links.
package com.yz.stubs.server

/** Comment: how many reviews and their score, the latest shown on the page, the fit votes in %. */
fun Call.goodsComment(g: Goods): Map<String, Any?> {
    val reviews = data.reviews.filter { it["goods"].int == g.id }.sortedByDescending { it["time"].text }
    val points = if (reviews.isEmpty()) 0.0 else round2(reviews.sumOf { it["rank"].int }.toDouble() / reviews.size)
    fun percent(fit: String) = if (reviews.isEmpty()) 0 else reviews.count { it["fit"]?.text == fit } * 100 / reviews.size
    return mapOf(
        "count" to reviews.size,
        "points" to points,
        "points_new" to points,
        "is_show" to reviews.isNotEmpty(),
        "list" to reviews.firstOrNull()?.let {
            mapOf(
                "rank" to it["rank"].int, "goods_attr" to "Size: ${it["size"]}", "username" to it["user"],
                "add_time" to it["time"], "content" to it["content"],
            )
        },
        "comment_images" to emptyList<Any>(),
        "comment_videos" to emptyList<Any>(),
        "small_percent" to percent("small"),
        "true_percent" to percent("true"),
        "large_percent" to percent("large"),
    )
}

/** PresaleInfo of a goods on pre-order (null for others): it ends days after today's start. */
fun Call.presaleInfo(g: Goods): Map<String, Any?>? {
    val p = data.preOrders[g.id.toString()]?.asMap() ?: return null
    val end = data.dayStart() + p["days"].int * 86400L
    val goal = p["goal"].int
    val ordered = p["ordered"].int
    return mapOf(
        "end_time_stamp" to end,
        "promote_end_date" to (end - data.now()).coerceAtLeast(0),
        "percent_number" to ordered * 100 / goal,
        "left_num" to (goal - ordered).coerceAtLeast(0),
    )
}

/** PointsSwapInfo of a goods the points mall sells (null for others). */
fun Call.pointsSwapInfo(g: Goods): Map<String, Any?>? {
    val r = data.redeemGoods.firstOrNull { it["goods"].int == g.id } ?: return null
    val bought = user?.redeemedGoods?.contains(g.id) == true
    return mapOf(
        "is_show" to 1, "goods_id" to g.id, "is_bought" to bought,
        "redeem" to if (bought) "Redeemed" else "Redeem", "point" to r["point"].int,
        "price" to data.money(r["price"].dbl, currency), "price_formated" to money(r["price"].dbl),
        "url" to pageUrl("Points Swap", "points-swap"),
    )
}

/** The set a goods is sold in (msg, goods), or null. */
fun Call.mixMatch(g: Goods): Map<String, Any?>? = data.mixMatch[g.id.toString()]?.asMap()
