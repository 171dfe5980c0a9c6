// Stand-in for the shop's HTTP API: the home endpoints (HomeApiInterface): the home page's blocks,
// the flash sale, the running activity and the bag count (search's are in SearchRoutes.kt).
package com.yz.stubs.server

fun ShopServer.homeRoutes() {
    route("index/get_index_data") {
        // Image and video paths in the data file are made links to this server; a countdown ends with the
        // day's flash sale.
        data.home.mapValues { (key, block) ->
            if (key == "tab_menu_list") block
            else block.asMap() + ("list" to block.asMap()["list"].asMaps().map { ad ->
                ad + ("image_url" to data.baseUrl + ad["image_url"].text) +
                    listOf("preview_image_url", "media_source").filter { it in ad }.associateWith { data.baseUrl + ad[it].text } +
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
}
