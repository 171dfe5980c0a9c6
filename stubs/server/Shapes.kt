// Stand-in for the shop's HTTP API: the JSON shapes that several areas answer with (goods, sizes,
// prices in the session's currency, links, the user, the currency cookie).
package com.yz.stubs.server

import kotlin.math.roundToInt

val Call.currency: Currency get() = data.currency(session.currency) ?: data.currencies.first()

/** A USD amount in the session's currency, formatted, e.g. "€9.19". */
fun Call.money(usd: Double): String = data.format(usd, currency)

fun Call.img(name: String): String = data.baseUrl + "img/" + name

/** The page of a list: page counts from 1. */
fun <T> page(list: List<T>, page: Int, size: Int): List<T> {
    val from = (page.coerceAtLeast(1) - 1) * size.coerceAtLeast(1)
    return if (from >= list.size) emptyList() else list.subList(from, minOf(list.size, from + size.coerceAtLeast(1)))
}

// DynamicURL: "list" opens a goods list, "detail" a goods page, "h5" a web page.
fun listUrl(label: String, id: Int, pageType: Int = 0): Map<String, Any?> =
    mapOf("label" to label, "pagegroup" to "list", "params" to mapOf("id" to id, "label" to label, "page_type" to pageType))

fun goodsUrl(g: Goods): Map<String, Any?> =
    mapOf("label" to g.name, "pagegroup" to "detail", "params" to mapOf("goods_id" to g.id, "group_goods_id" to 0))

fun Call.pageUrl(label: String, page: String): Map<String, Any?> =
    mapOf("label" to label, "pagegroup" to "h5", "params" to mapOf("url" to data.baseUrl + "pages/" + page))

fun Call.priceInfo(g: Goods): Map<String, Any?> {
    val final = data.finalPrice(g)
    return mapOf(
        "final_price" to data.money(final, currency),
        "final_price_2" to data.money(final, currency),
        "final_price_formated" to money(final),
        "market_price" to data.money(g.market, currency),
        "market_price_formated" to money(g.market),
        "view_market_price" to if (g.market > final) 1 else 0,
    )
}

/** GoodsInfo: one goods as lists, carts and the detail page show it. */
fun Call.goodsInfo(g: Goods): MutableMap<String, Any?> {
    val final = data.finalPrice(g)
    val left = g.stock.values.sum()
    val flash = data.isFlashSale(g)
    val offer = data.offer(g)
    return linkedMapOf(
        "goods_id" to g.id,
        "group_goods_id" to 0,
        "goods_sn" to g.sn,
        "ga_goods_sn" to g.sn,
        "cat_id" to g.cat,
        "goods_name" to g.name,
        "goods_img" to img("g${g.id}.png"),
        "goods_thumb" to img("g${g.id}.png"),
        "color" to g.color,
        "goods_status" to 0,
        "out_of_stock" to if (g.inStock) 0 else 1,
        "show_tag_name" to (data.tags[g.id] ?: if (g.id in data.newIn) "NEW" else null),
        "shop_price" to data.money(final, currency),
        "shop_price_formated" to money(final),
        "market_price" to data.money(g.market, currency),
        "market_price_formated" to money(g.market),
        "discount" to if (g.market > final) ((1 - final / g.market) * 100).roundToInt() else 0,
        "price_info" to priceInfo(g),
        "is_flash_sale" to flash,
        "flash_sale_end_time" to if (flash) data.flashSaleEnd() else offer["discount_hours"]?.let {
            data.dayStart() + it.int * 3600L
        },
        "vip_user_price" to offer["vip_price"]?.let { mapOf("is_show" to 1, "price_formated" to money(it.dbl), "url" to pageUrl("VIP", "vip")) },
        "new_user_price" to offer["new_user_price"]?.takeIf { user?.orders.isNullOrEmpty() }?.let {
            mapOf("is_show" to 1, "price_formated" to money(it.dbl), "url" to pageUrl("New Customer", "new-user"))
        },
        "range_price" to g.stock.keys.map { data.finalPrice(g, it) }.takeIf { it.distinct().size > 1 }?.let { "${money(it.min())}-${money(it.max())}" },
        "goods_activity_info" to offer["activity_image"]?.let { mapOf("is_image_activity" to true, "activity_content" to img(it.text)) },
        "app_only_discount" to offer["app_only"]?.asMap()?.let {
            mapOf("discount" to it["discount"].int, "label" to it["label"], "url" to pageUrl("App Exclusive Price", "app-only"))
        },
        // A combo of the bag names its other goods.
        "combined_price" to data.bag["combos"].asMaps().firstOrNull { c -> c["goods"].asList().any { it.int == g.id } }?.let { c ->
            val other = c["goods"].asList().map { it.int }.first { it != g.id }
            mapOf("info" to mapOf("name" to c["name"], "url" to data.goods[other]?.let { goodsUrl(it) }))
        },
        "coupon_info" to offer["coupon"]?.asMap()?.let { mapOf("coupon_code" to it["code"], "conditions" to it["conditions"]) },
        "flash_sale_info" to if (flash) mapOf(
            "width" to round2(g.sales.toDouble() / (g.sales + left)),
            "left_number_label" to "Only $left left",
        ) else null,
        "same_style_list" to sameStyleList(g),
        "presale_info" to presaleInfo(g),
        "collect" to if (user?.wishlist?.contains(g.id) == true) 1 else 0,
        "url" to goodsUrl(g),
        // The bag's "buy N, get P% off" offer, on the goods of its category.
        "multiple_info" to data.bag["multiple"].asMap().let { m ->
            data.categoryById[m["cat"].int]?.takeIf { g.cat in it.ids() }?.let { mapOf("multiple_name" to m["name"], "is_show" to 1, "url" to listUrl(it.name, it.id)) }
        },
        "share_url" to data.baseUrl + "pages/goods-${g.id}",
        "size_color_list" to sizeColorList(g),
        "size_variety_list" to if (g.stock.keys.any { it != ONE_SIZE }) data.sizeVarieties.map {
            mapOf("size_id" to it["id"].int, "val" to it["name"].text)
        } else null,
    )
}

const val ONE_SIZE = "ONE SIZE"

fun Call.goodsList(list: List<Goods>): List<Map<String, Any?>> = list.map { goodsInfo(it) }

/** GoodsListWrapper. */
fun Call.goodsListWrapper(list: List<Goods>): Map<String, Any?> = mapOf("goods_list" to goodsList(list))

/** SameStyle: the colours of one style. */
fun Call.sameStyleList(g: Goods): List<Map<String, Any?>> = data.sameStyle(g).map {
    mapOf(
        "goods_id" to it.id, "group_goods_id" to 0, "color" to it.color, "rgb" to it.rgb,
        "icon_thumb" to img("g${it.id}.png"), "goods_thumb" to img("g${it.id}.png"),
        "selected" to if (it.id == g.id) 1 else 0,
    )
}

/**
 * SizeColorFilterInfo for one size; variety 1 labels it in US sizes, 2 in EU sizes, else as
 * the shop's own label.
 */
fun Call.sizeInfo(g: Goods, size: SizeSpec, variety: Int = 0, stock: Map<String, Int> = g.stock): Map<String, Any?> {
    val n = stock[size.label] ?: 0
    val label = when {
        size.label == ONE_SIZE -> size.label
        variety == 1 -> "US ${size.us}"
        variety == 2 -> "EU ${size.eu}"
        else -> size.label
    }
    return mapOf(
        "goods_id" to g.id,
        "spec_id" to size.id,
        "label" to label,
        "format_label" to label,
        "full_label" to if (size.label == ONE_SIZE) size.label else "${size.label} (US ${size.us}, EU ${size.eu})",
        "number" to n,
        "us_number" to size.us,
        "stock_show" to if (n in 1..3) 1 else 0,
        "stock_number_label" to if (n in 1..3) "Only $n left" else "",
        "is_disabled" to if (n <= 0) 1 else 0,
        "selected" to false,
        "final_price_formated" to money(data.finalPrice(g, size.label)),
    )
}

/**
 * SizeColorList: the goods' sizes and its colour. A set's bottom sizes come as a second row
 * (extend type 2), plus sizes as extend sizes of the one row (extend type 1).
 */
fun Call.sizeColorList(g: Goods, variety: Int = 0): Map<String, Any?> {
    val plus = data.offer(g)["plus_sizes"].asList().map { it.text }
    fun infos(stock: Map<String, Int>, labels: Collection<String>) = labels.mapNotNull { data.size(it) }.map { sizeInfo(g, it, variety, stock) }
    return mapOf(
        "size" to mapOf(
            "name" to "Size",
            "extend_type" to if (g.bottomStock.isNotEmpty()) 2 else if (plus.isNotEmpty()) 1 else 0,
            "values" to infos(g.stock, g.stock.keys - plus.toSet()),
            "extend" to if (g.bottomStock.isNotEmpty()) mapOf("name" to "Bottom Size", "values" to infos(g.bottomStock, g.bottomStock.keys))
                else if (plus.isNotEmpty()) mapOf("name" to "Plus Size", "values" to infos(g.stock, plus)) else null,
        ),
        "color" to mapOf(
            "goods_id" to g.id, "spec_id" to 0, "label" to g.color, "format_label" to g.color,
            "rgb" to g.rgb, "icon" to img("g${g.id}.png"), "selected" to true,
        ),
    )
}

/** UserInfo. */
fun Call.userInfo(u: User): Map<String, Any?> {
    val country = if (u.country != 0) u.country else session.country
    return mapOf(
        "user_id" to u.id,
        "email" to u.email,
        "first_name" to u.firstName,
        "last_name" to u.lastName,
        "nick_name" to listOf(u.firstName, u.lastName).filter { it.isNotEmpty() }.joinToString(" "),
        "avatar" to "",
        "sex" to u.sex,
        "birthday" to u.birthday,
        "country" to country,
        "country_code" to data.region(country)?.abbr,
        "currency" to (u.currency ?: session.currency),
        "user_rank" to u.rank,
        "points" to u.points,
        "preferences" to u.preferences,
        "style_preferences" to u.stylePreferences,
        "show_profile_gift" to u.showProfileGift,
        "has_password" to if (u.password.isNullOrEmpty()) 0 else 1,
    )
}

/** CookieCurrency: the session's country and currency. */
fun Call.cookieCurrency(): Map<String, Any?> {
    val region = data.region(session.country)
    val cur = currency
    return mapOf(
        "country" to region?.name,
        "country_code" to region?.abbr,
        "country_id" to session.country.toString(),
        "currency" to cur.code,
        "currency_id" to cur.id.toString(),
        "currency_key" to cur.code,
        "ecomm_currency" to cur.code,
        "free_amount" to region?.raw?.get("free_amount")?.dbl?.let { data.money(it, cur) },
        "rate" to cur.rate,
        "symbol_left" to cur.symbol,
    )
}
