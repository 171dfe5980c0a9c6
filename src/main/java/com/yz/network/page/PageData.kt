package com.yz.network.page

/**
 * One page of a paged list: the items of the page, the ids of the goods on it, and the paging
 * state.
 */
class PageData<T>(
    val page: Page? = null,
    val pageData: List<T>? = null,
    val goodsIds: String? = null,
)
