// Stand-in for the shop's HTTP API: the search endpoints (HomeApiInterface): popular words,
// suggestions for what is typed, and the page a keyword opens, all from the catalogue.
package com.yz.stubs.server

fun ShopServer.searchRoutes() {
    route("search/get_hot_words") {
        mapOf("auto_suggest_popular_list" to data.hotWords.map { mapOf("keywords" to it) })
    }
    route("search/get_recommend_keywords") {
        val keyword = str("keyword")?.lowercase() ?: fail("Please enter a keyword")
        val words = data.hotWords + data.categoryById.values.sortedBy { it.id }.map { it.name } +
            data.goods.values.map { it.name }
        words.filter { it.lowercase().contains(keyword) }
            .sortedBy { !it.lowercase().startsWith(keyword) }
            .distinctBy { it.lowercase() }
            .take(10)
            .map { mapOf("keywords" to it) }
    }
    route("search/get_dynamic_url") {
        val keyword = str("keyword") ?: fail("Please enter a keyword")
        // The goods list of the goods whose name, colour or category matches the word.
        mapOf("label" to keyword, "pagegroup" to "list", "params" to mapOf("keyword" to keyword, "label" to keyword))
    }
}
