package com.yz.network.page

/**
 * Paging state of a list: the page number (from 1), the page size, and the totals.
 */
class Page(
    val page: Int = 1,
    val pageSize: Int = 20,
    val totalCount: Int = 0,
    val totalPage: Int = 0,
)
