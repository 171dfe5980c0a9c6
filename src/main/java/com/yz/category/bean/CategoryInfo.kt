package com.yz.category.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A root category of the menu (index/get_menu_list without an id), with the groups of its page.
 * isChecked marks the root row that is selected in the left menu; it is not part of the data, so
 * it is neither compared nor cached.
 */
@JsonClass(generateAdapter = true)
data class CategoryInfo(
    @Json(name = "mid") val mid: String = "",
    @Json(name = "name") val name: String? = null,
    @Json(name = "child_menu_info") val childMenuInfo: ChildMenuInfo? = null,
) {
    var isChecked: Boolean = false
}
