// Stand-in for the shop's HTTP API: the goods endpoints (GoodsApiInterface): goods lists with
// filters and paging, the goods page, sizes, add to cart, wishlist, low-stock notices, prices.
package com.yz.stubs.server

import kotlin.math.roundToInt

fun ShopServer.goodsRoutes() {
    route("Price/format_price") {
        amounts().map { (k, v) -> mapOf("key" to k, "price" to data.money(v, currency), "price_formated" to money(v)) }
    }
    route("Price/get_format_price") { amounts().mapValues { money(it.value) } }
    route("products/get_dynamic") { mapOf("list" to goodsList(ids("goods_ids").mapNotNull { data.goods[it] })) }
    route("products/get_basic_dynamic") { mapOf("list" to goodsList(ids("goods_ids").mapNotNull { data.goods[it] })) }
    route("products/get_list_recommend") {
        val g = data.goods[int("goods_id")]
        val list = if (g == null) data.recommend(session, 60) else related(g, 60)
        goodsListWrapper(page(list, int("page", 1), int("size", 20)))
    }
    route("products/get") { goodsListPage() }
    route("products/get_list") { goodsListPage() }
    route("products/get_filter") {
        mapOf("filter" to filterGroups(), "count" to filteredGoods().size)
    }
    route("goods/get_dynamic") {
        val g = goods()
        mapOf(
            "goods_id" to g.id, "collect" to if (user?.wishlist?.contains(g.id) == true) 1 else 0,
            "out_of_stock" to if (g.inStock) 0 else 1, "price_info" to priceInfo(g),
            "is_flash_sale" to data.isFlashSale(g),
            "flash_sale_end_time" to if (data.isFlashSale(g)) data.flashSaleEnd() else null,
            "size_color_list" to sizeColorList(g), "cart_count" to data.cartCount(data.cartOf(session)),
        )
    }
    route("goods/get_info") {
        val g = goods()
        val s = keepSession()
        s.viewed.remove(g.id)
        s.viewed.add(0, g.id)
        goodsDetail(g)
    }
    route("goods/recommend") {
        mapOf("title" to "You May Also Like", "goods_list" to goodsList(page(related(goods(), 60), int("page", 1), int("size", 10))))
    }
    route("goods/assign_question") {
        val g = goods()
        val all = data.questions.filter { it["goods"].int == g.id }
        mapOf(
            "count" to all.size,
            "ask_question_url" to pageUrl("Ask a question", "ask-${g.id}"),
            "list" to page(all, int("page", 1), int("size", 1)).map {
                mapOf("question" to it["question"], "answer" to it["answer"], "username" to it["user"], "add_time" to it["time"])
            },
        )
    }
    route("goods/us_info") {
        val g = goods()
        val size = data.size(int("value_id")) ?: data.size(str("value_label").orEmpty()) ?: fail("Unknown size")
        val n = g.stock[size.label] ?: 0
        val chart = data.sizes.first { it.id == size.id }.raw
        mapOf(
            "content_new" to if (size.label == ONE_SIZE) listOf("Size : One size")
            else listOf("US : ${size.us}", "EU : ${size.eu}", "Bust : ${chart["bust"].int} cm", "Waist : ${chart["waist"].int} cm"),
            "show_priority_tag" to if (n >= 5) 1 else 0,
            "priority_shipping_time" to if (n >= 5) "Ships within 24 hours" else "Ships in 3-5 days",
        )
    }
    route("goods/add_to_booklist") {
        val g = goods()
        val email = str("email") ?: user?.email ?: fail("Please enter your email")
        if (!email.contains('@')) fail("Please enter a valid email address")
        data.stockNotices += mapOf(
            "goods_id" to g.id, "size_id" to int("size_id"), "email" to email,
            "subscribe" to int("subscribe"), "time" to data.now(),
        )
        message = "We will email you when it is back in stock"
        null
    }
    route("cart/add_to_cart") {
        val g = goods()
        val cart = data.cartOf(keepSession())
        val item = if (int("goods_type") in listOf(1, 24)) addGift(g, int("goods_type"))
        else {
            // A shopper with no order yet gets one unit at the new customer price, on a line of its own.
            val newUserPrice = data.offer(g)["new_user_price"]?.dbl
                ?.takeIf { user?.orders.isNullOrEmpty() && cart.none { it.goodsId == g.id && it.price != null } }
            val number = int("goods_number", int("number", 1))
            val sizeId = sizeId(g)
            val extendSizeId = int("extend_spec_id")
            if (newUserPrice == null) data.addToCart(cart, g, sizeId, number, extendSizeId = extendSizeId)
            else data.addToCart(cart, g, sizeId, 1, newUserPrice, extendSizeId = extendSizeId).also {
                if (number > 1) data.addToCart(cart, g, sizeId, number - 1, extendSizeId = extendSizeId)
            }
        }
        message = "Added to bag successfully"
        addToCartResult(item, cart)
    }
    route("goods/set_size") {
        val g = goods()
        g.stock.keys.mapNotNull { data.size(it) }.map { sizeInfo(g, it, int("size_display")) }
    }
    route("goods/get_book_recommend_list") {
        val g = goods()
        val skip = ids("additional_goods_ids").toSet() + g.id
        goodsList(related(g, 10 + skip.size).filter { it.id !in skip }.take(10))
    }
    route("collect/collect_goods") {
        val u = requireUser()
        val g = goods()
        u.wishlist.remove(g.id)
        if (int("type") == 0) {
            u.wishlist.add(0, g.id)
            message = "Added to wishlist"
        } else message = "Removed from wishlist"
        mapOf("count" to u.wishlist.size)
    }
    route("collect/remove_collect") {
        val u = requireUser()
        val remove = ids("goods_ids")
        if (remove.isEmpty()) fail("Please choose the items to remove")
        u.wishlist.removeAll(remove.toSet())
        mapOf("count" to u.wishlist.size)
    }
    route("collect/get_collect_list") {
        val u = requireUser()
        mapOf(
            "count" to u.wishlist.size,
            // A wishlist line's record id is its goods id (what remove_collect takes).
            "goods_list" to goodsList(u.wishlist.mapNotNull { data.goods[it] }).map { it + ("rec_id" to it["goods_id"]) },
            "recommend_list" to goodsList(data.recommend(session, 10)),
        )
    }
    route("products/get_selected_goods") {
        val g = data.goods[int("id")] ?: fail("This item is no longer available")
        mapOf("goods_id" to g.id, "size_ratio_map" to g.stock, "goods" to goodsInfo(g))
    }
    route("index/get_view_goods") {
        mapOf(
            "goods_list" to goodsList(page(session.viewed.mapNotNull { data.goods[it] }, int("page", 1), int("size", 60))),
            "recommend_list" to goodsList(data.recommend(session, 20)),
        )
    }
}

fun Call.goods(): Goods = data.goods[int("goods_id")] ?: fail("This item is no longer available")

/** The size asked for (size_id or spec_id); a goods of one size needs none. */
fun Call.sizeId(g: Goods): Int {
    val id = intOrNull("size_id") ?: intOrNull("spec_id")
    return id ?: g.stock.keys.singleOrNull()?.let { data.size(it)?.id } ?: fail("Please select a size")
}

/** AddToCartResultData. */
fun Call.addToCartResult(item: CartItem, cart: List<CartItem>): Map<String, Any?> {
    val g = data.goods.getValue(item.goodsId)
    val subtotal = data.cartSubtotal(cart)
    return mapOf(
        "rec_id" to item.recId,
        "goods_number" to item.number,
        "cart_count" to data.cartCount(cart),
        "subtotal" to data.money(subtotal, currency),
        "subtotal_formated" to money(subtotal),
        "smart_goods" to listOf(
            mapOf(
                "goods_sn" to g.sn, "goods_name" to g.name, "cat_id" to g.cat,
                "price" to data.money(data.itemPrice(item), currency), "quantity" to item.number,
            )
        ),
    )
}

/** Goods like [g]: its sub-category first, then its group, then its top category; best sellers first. */
fun Call.related(g: Goods, limit: Int): List<Goods> {
    val c = data.categoryById[g.cat]
    val rings = listOfNotNull(c, c?.parent, c?.root).map { ring -> ring.ids() }
    val pool = data.goods.values.filter { it.style != g.style && it.inStock }.sortedByDescending { it.sales }
    return rings.flatMap { ids -> pool.filter { it.cat in ids } }.distinct().take(limit)
}

private fun Call.amounts(): Map<String, Double> = params.mapValues {
    it.value.text.toDoubleOrNull() ?: fail("Not a price: ${it.value}")
}

/** The goods a list request asks for, before the filters. */
private fun Call.listBase(): List<Goods> {
    val keyword = (str("keyword") ?: str("keywords"))?.lowercase()
    // A list opened by a shop address: ".../summer-dresses-c12.html", ".../flash-sale.html", ".../whats_new.html".
    val link = str("link").orEmpty()
    return when {
        keyword != null -> data.goods.values.filter { g ->
            val text = "${g.name} ${g.color} ${data.categoryById[g.cat]?.let { "${it.name} ${it.parent?.name} ${it.root.name}" }}".lowercase()
            keyword.split(' ').filter { it.isNotBlank() }.all { text.contains(it.trimEnd('s')) }
        }
        int("page_type") == 3 || Regex("new_list|whats_new").containsMatchIn(link) -> data.newIn.mapNotNull { data.goods[it] }
        int("page_type") == 4 || link.contains("flash-sale") -> data.flashGoods.mapNotNull { data.goods[it] }
        else -> data.goodsIn(Regex("-c([0-9]+)\\.html").find(link)?.groupValues?.get(1)?.toInt() ?: int("id"))
    }
}

private class Bucket(val min: Double, val max: Double)

private val priceBuckets = listOf(Bucket(0.0, 10.0), Bucket(10.0, 20.0), Bucket(20.0, 30.0), Bucket(30.0, 50.0), Bucket(50.0, 100.0))

/** The goods a list request asks for after its filters; [skip] leaves one filter out (for counts). */
private fun Call.filteredGoods(skip: String? = null): List<Goods> {
    val cats = ids("filter_cat_id").flatMap { data.categoryById[it]?.ids() ?: emptySet() }.toSet()
    val colors = str("filter_color")?.split(',')?.map { it.trim().lowercase() }.orEmpty()
    val sizes = str("filter_size")?.split(',')?.map { it.trim().lowercase() }.orEmpty()
    val min = double("min_price")
    // A max of 0 is an empty field: no upper limit.
    val max = double("max_price")?.takeIf { it > 0 }
    return listBase().filter { g ->
        val price = data.money(data.finalPrice(g), currency)
        (skip == "category" || cats.isEmpty() || g.cat in cats) &&
            (skip == "color" || colors.isEmpty() || g.color.lowercase() in colors) &&
            (skip == "size" || sizes.isEmpty() || g.stock.any { (k, v) -> v > 0 && k.lowercase() in sizes }) &&
            (skip == "price" || ((min == null || price >= min) && (max == null || price < max)))
    }
}

private fun Call.sortedGoods(): List<Goods> {
    val list = filteredGoods()
    val desc = str("order").equals("DESC", true)
    val sorted = when (str("sort")) {
        "goods_id", "new" -> list.sortedBy { it.id }
        "price", "shop_price" -> list.sortedBy { data.finalPrice(it) }
        "sales" -> list.sortedBy { it.sales }
        else -> return list
    }
    return if (desc) sorted.reversed() else sorted
}

/** GoodsListPageInfo: one page of a goods list. */
private fun Call.goodsListPage(): Map<String, Any?> {
    val all = sortedGoods()
    val size = int("size", 20).coerceAtLeast(1)
    val pageNo = int("page", 1).coerceAtLeast(1)
    val items = page(all, pageNo, size)
    val c = data.categoryById[int("id")]?.takeIf { str("keyword") == null && int("page_type") !in listOf(3, 4) }
    val label = str("label") ?: c?.name ?: str("keyword") ?: "All"
    val path = generateSequence(c) { it.parent }.toList().reversed()
    return mapOf(
        "label" to label,
        "total_count" to all.size,
        "page_data" to mapOf(
            "page" to mapOf(
                "page" to pageNo, "size" to size, "total_count" to all.size,
                "total_page" to (all.size + size - 1) / size,
            ),
            "page_data" to goodsList(items), "goods_ids" to items.joinToString(",") { it.id.toString() },
        ),
        "flash_sale_time_list" to if (int("page_type") == 4) listOf(
            mapOf("label" to "Ends in", "end_time" to data.flashSaleEnd()),
        ) else null,
        "category_list" to c?.children?.map {
            mapOf("name" to it.name, "image" to img("cat-${it.id}.png"), "params" to mapOf("id" to it.id, "label" to it.name, "page_type" to 0))
        },
        "filter" to filterGroups(top = true),
        "search_empty_message" to str("keyword")?.takeIf { all.isEmpty() }?.let { "Sorry, no items match \"$it\". Try another word." },
        "g_tag_category" to mapOf(
            "page_group1" to path.getOrNull(0)?.name, "page_group2" to path.getOrNull(1)?.name,
            "page_group3" to path.getOrNull(2)?.name, "page_category" to (c?.name ?: label), "label" to label,
        ),
    )
}

/**
 * FilterGroupInfo list, each value with its goods count. The slide filter has category, colour,
 * size and price; the top bar ([top]) has sort, category, colour, size and the "filter" button.
 * A group's attr_type is the request field that takes its chosen values (comma-joined "value"s);
 * a price value carries min_price/max_price and a sort value sort/order to send instead.
 */
private fun Call.filterGroups(top: Boolean = false): List<Map<String, Any?>> {
    fun group(type: String, key: String, name: String, values: List<Map<String, Any?>>) = mapOf(
        "type" to type, "attr_type" to key, "filter_name" to name, "filter_list" to values, "list" to values,
        "selected_filter_list" to values.filter { it["is_selected"] == true },
    )
    fun info(id: Any, label: String, count: Int, selected: Boolean, extra: Map<String, Any?> = emptyMap()) = mapOf(
        "filter_id" to id, "value" to id.toString(), "filter_label" to label, "goods_num" to count,
        "is_selected" to selected,
    ) + extra
    val groups = ArrayList<Map<String, Any?>>()
    if (top) {
        val sorts = listOf("Recommend" to null, "New Arrivals" to "goods_id", "Price Low to High" to "price",
            "Price High to Low" to "price", "Best Sellers" to "sales")
        val total = filteredGoods().size
        groups += group("sort_method", "sort", "Sort", sorts.mapIndexed { i, (label, key) ->
            val order = if (i == 2) "ASC" else "DESC"
            val selected = str("sort") == key && (key == null || (str("order") ?: "ASC").equals(order, true))
            info(i, label, total, selected, mapOf("sort" to key, "order" to key?.let { order }))
        })
    }
    val byCat = filteredGoods("category")
    val chosenCats = ids("filter_cat_id")
    val catOptions = byCat.mapNotNull { data.categoryById[it.cat] }.distinct()
    if (catOptions.size > 1) groups += group("category", "filter_cat_id", "Category", catOptions.map { c ->
        info(c.id, c.name, byCat.count { it.cat == c.id }, c.id in chosenCats)
    })
    val byColor = filteredGoods("color")
    val chosenColors = str("filter_color")?.split(',')?.map { it.trim().lowercase() }.orEmpty()
    groups += group("color", "filter_color", "Color", byColor.distinctBy { it.color }.map { g ->
        info(g.color, g.color, byColor.count { it.color == g.color }, g.color.lowercase() in chosenColors, mapOf("rgb" to g.rgb))
    })
    val bySize = filteredGoods("size")
    val chosenSizes = str("filter_size")?.split(',')?.map { it.trim().lowercase() }.orEmpty()
    groups += group("size", "filter_size", "Size", data.sizes.mapNotNull { s ->
        val n = bySize.count { (it.stock[s.label] ?: 0) > 0 }
        if (n == 0) null else info(s.label, s.label, n, s.label.lowercase() in chosenSizes)
    })
    if (top) {
        groups += group("filter", "filter", "Filter", emptyList())
        return groups
    }
    val byPrice = filteredGoods("price")
    groups += group("price", "price", "Price", priceBuckets.map { b ->
        val min = data.money(b.min, currency)
        val max = data.money(b.max, currency)
        val n = byPrice.count { g -> data.money(data.finalPrice(g), currency).let { it >= min && it < max } }
        val selected = double("min_price") == min && double("max_price") == max
        info("$min-$max", "${money(b.min)}-${money(b.max)}", n, selected, mapOf(
            "min_price" to min, "max_price" to max,
            "min_price_label" to min.roundToInt().toString(), "max_price_label" to max.roundToInt().toString(),
        ))
    })
    return groups
}

/**
 * GoodsDetailData: the goods page. A goods of one size comes with that size chosen; a goods sold
 * as a set carries the pages of the set's other goods.
 */
private fun Call.goodsDetail(g: Goods, withSet: Boolean = true): Map<String, Any?> {
    val props = data.properties[data.categoryById[g.cat]?.root?.id.toString()].asMap()
    val goods = goodsInfo(g).apply {
        put("comment", goodsComment(g))
        put("points_swap_info", pointsSwapInfo(g))
        mixMatch(g)?.let { put("mix_match_info", mapOf("save_message" to it["msg"])) }
    }
    val sizes = sizeColorList(g)
    @Suppress("UNCHECKED_CAST")
    ((sizes["size"] as Map<String, Any?>)["values"] as List<MutableMap<String, Any?>>).singleOrNull()?.put("selected", true)
    return mapOf(
        "goods" to goods,
        "group_goods_id" to 0,
        "size_color_list" to sizes,
        "samestyle_goods" to sameStyleList(g),
        "is_show_range_price" to (goods["range_price"] != null),
        "model_info" to data.models[data.categoryById[g.cat]?.root?.id.toString()],
        "mix_match_suits_infos" to mixMatch(g)?.takeIf { withSet }?.let { set ->
            mapOf("goods_suits_list" to mapOf(
                "position_type" to 0, "mix_match_msg" to set["msg"],
                "values" to set["goods"].asList().mapNotNull { data.goods[it.int] }.map { goodsDetail(it, false) },
            ))
        },
        "gallery" to (1..3).map { mapOf("img_url" to img("g${g.id}-$it.png"), "img_original" to img("g${g.id}-$it.png")) },
        "properties" to (props + ("Color" to g.color)).map { (k, v) -> mapOf("name" to k, "value" to v.text) },
        "link_map" to mapOf(
            "size_chart" to pageUrl("Size Guide", "size-chart"),
            "reviews" to pageUrl("Reviews", "reviews-${g.id}"),
            "shipping" to pageUrl("Shipping", "shipping"),
            "return_policy" to pageUrl("Return Policy", "return-policy"),
            "size" to pageUrl("Size Fit", "size-fit-${g.id}"),
            "question" to pageUrl("Questions", "questions-${g.id}"),
            "write_review" to pageUrl("Write a Review", "write-review-${g.id}"),
            "price_guarantee" to pageUrl("Price Guarantee", "price-guarantee"),
            "flash_sale" to listUrl("Flash Sale", 0, 4),
        ),
        "return_policy" to data.pages["return-policy"],
        "shipping_info" to mapOf("priority_shipping_time" to "Ships within 24 hours", "shipping_time" to data.pages["shipping"]),
    )
}
