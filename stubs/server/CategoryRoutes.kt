// Stand-in for the shop's HTTP API: the category endpoints (CategoryApiInterface): the menu tree
// (root, second and third level), recently viewed goods and the analytics category list.
package com.yz.stubs.server

fun ShopServer.categoryRoutes() {
    route("index/get_menu_list") {
        val id = intOrNull("id")
        if (id == null) {
            data.categories.map { mapOf("mid" to it.id.toString(), "name" to it.name, "child_menu_info" to childMenuInfo(it)) }
        } else {
            childMenuInfo(data.categoryById[id] ?: fail("Unknown category"))
        }
    }
    route("index/get_second_menu_list") {
        val id = intOrNull("id")
        data.categories.filter { id == null || it.id == id }.map { childMenuInfo(it) }
    }
    route("index/clear_view") {
        session.viewed.clear()
        null
    }
    route("index/get_ga_goods_cats") {
        mapOf("list" to data.categoryById.values.sortedBy { it.id }.map {
            mapOf("cat_id" to it.id, "cat_name" to it.name, "parent_id" to (it.parent?.id ?: 0), "level" to it.level)
        })
    }
}

/** ChildMenuInfo: a category with its groups (SecondMenuInfo) and their sub-categories (MenuInfo). */
fun Call.childMenuInfo(c: Category): Map<String, Any?> = mapOf(
    "parent_id" to c.id.toString(),
    "banner_img" to img("cat-${c.id}.png"),
    "url" to listUrl(c.name, c.id),
    "is_new" to 0,
    "is_hot" to 0,
    "list" to c.children.map { second ->
        mapOf(
            "top_name" to second.name,
            "url" to listUrl(second.name, second.id),
            "list" to second.children.map { leaf ->
                val first = data.goods.values.firstOrNull { it.cat == leaf.id }
                mapOf(
                    "id" to leaf.id, "name" to leaf.name,
                    "category_img" to img(if (first != null) "g${first.id}.png" else "cat-${leaf.id}.png"),
                    "url" to listUrl(leaf.name, leaf.id),
                )
            },
        )
    },
)
