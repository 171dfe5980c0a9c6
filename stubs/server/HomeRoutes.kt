// Stand-in for the shop's HTTP API: the home endpoints (HomeApiInterface): the home page's blocks,
// the flash sale, the running activity, the bag count, and search's hot words, suggestions and
// keyword links.
package com.yz.stubs.server

fun ShopServer.homeRoutes() {
    route("index/get_index_data") {
        // Image paths in the data file are made links to this server; a countdown ends with the
        // day's flash sale.
        data.home.mapValues { (key, block) ->
            if (key == "tab_menu_list") block
            else block.asMap() + ("list" to block.asMap()["list"].asMaps().map { ad ->
                ad + ("image_url" to data.baseUrl + ad["image_url"].text) +
                    if (key == "top_countdown_block") mapOf("end_time" to data.flashSaleEnd()) else emptyMap()
            })
        }
    }
    route("index/get_flash_sale_list") {
        mapOf(
            "end_time" to data.flashSaleEnd(),
            "goods_list" to goodsList(data.flashGoods.mapNotNull { data.goods[it] }.filter { it.inStock }),
        )
    }
    route("index/get_activity_info") {
        val activity = data.homeActivity
        activity + ("image" to data.baseUrl + activity["image"].text)
    }
    route("cart/get_cart_count") { data.cartCount(data.cartOf(session)) }
    route("search/get_hot_words") {
        mapOf("auto_suggest_popular_list" to data.hotWords.map { mapOf("keywords" to it) })
    }
    route("search/get_recommend_keywords") {
        val keyword = str("keyword")?.lowercase() ?: fail("Please enter a keyword")
        val names = data.hotWords + data.categoryById.values.map { it.name.lowercase() } +
            data.goods.values.map { it.name.lowercase() }
        names.distinct().filter { it.contains(keyword) }.take(10).map { mapOf("keywords" to it) }
    }
    route("search/get_dynamic_url") {
        val keyword = str("keyword") ?: fail("Please enter a keyword")
        // A category's name opens that category; any other keyword opens its search results.
        val category = data.categoryById.values.sortedBy { it.level }.firstOrNull { it.name.equals(keyword, true) }
        if (category != null) listUrl(category.name, category.id)
        else mapOf("label" to keyword, "pagegroup" to "list", "params" to mapOf("keyword" to keyword, "label" to keyword))
    }
}
