/*
 * Holds the state of one goods list and feeds the fragment through LiveData. initRepository builds
 * the request params from the page view once. refresh resets them to page 1, publishes the row
 * structure and the first page, then reloads the filters; loadMoreData asks for the next page. The
 * filter methods write the user's choices into the same params map before refreshing, so every
 * later page and filter request carries them.
 */
package com.yz.goods.list

import androidx.lifecycle.MutableLiveData
import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.bean.FilterGroupInfo
import com.yz.goods.bean.FilterGroupInfoWrapper
import com.yz.goods.bean.FilterInfo
import com.yz.goods.bean.GTagCategory
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsListPageInfo
import com.yz.goods.list.binder.GoodsListViewItemType
import com.yz.network.page.PageData

/**
 * A goods list: its first page with the rows above the goods, the next pages, and the filters.
 * Each filter the user applies goes into the request and the list loads again from page 1.
 */
class GoodsListViewModel : BaseViewModel<GoodsListFragment, GoodsListRepository>() {
    val dataStructureLiveData = MutableLiveData<MutableList<Any>>()
    val firstPageLiveData = MutableLiveData<PageData<GoodsInfo>?>()
    val nextPageLiveData = MutableLiveData<PageData<GoodsInfo>>()
    val slideFilterLiveData = MutableLiveData<FilterGroupInfoWrapper>()
    val selectedFilterListLiveData = MutableLiveData<List<FilterInfo>>()

    /** Where the list sits in the shop, once its first page is in. */
    var gTagCategory: GTagCategory? = null
        private set
    var totalCount = 0
        private set
    var pageType = 0
        private set
    /**
     * A selected sub-category id takes precedence over the list's own id.
     */
    val selectedCategoryId: Any? get() = repository.params["selected_cid"] ?: repository.params["id"]

    private var page = 1
    private var totalPage = 1

    override fun initRepository() {
        val view = getPageView()
        val params = mutableMapOf<String, Any>()
        view?.paramMap?.let { params.putAll(it) }
        view?.link?.let { params["link"] = it }
        // A size passed in by the caller is kept; otherwise each page holds PAGE_SIZE goods.
        params.putIfAbsent("size", PAGE_SIZE)
        // page_type may arrive as a number or as text, e.g. "3" gives 3; anything else gives 0.
        pageType = (params["page_type"] as? Number)?.toInt() ?: params["page_type"]?.toString()?.toIntOrNull() ?: 0
        repository = GoodsListRepository(params)
    }

    fun getCurrentParams(): Map<String, Any?> = repository.params

    override fun loadData() = refresh()

    /** The first page again, with the filters as they are now. */
    fun refresh(loadingStyle: LoadingStyle = LoadingStyle.STYLE_VIEW) {
        repository.params["page"] = 1
        launch({ repository.getCategoryPageData() }, {
            it?.let { info -> showFirstPage(info) }
            // Filters load after each successful first page, so their counts match the params just
            // used.
            loadFilters()
        }, loadingStyle = loadingStyle)
    }

    override fun loadMoreData() {
        // Requests the next page, but page only moves forward once goods arrive, so after a failed
        // load the same page is asked for next time.
        repository.params["page"] = page + 1
        launch({ repository.getNextPageData() }, {
            val pageData = it?.pageData
            if (!pageData?.pageData.isNullOrEmpty()) {
                page += 1
                totalPage = pageData?.page?.totalPage ?: totalPage
                nextPageLiveData.value = pageData!!
            }
            // For example, at page 2 of 3 the request for page 3 returns goods, page becomes 3,
            // and loading is marked as finished. An empty page also ends loading.
            if (page >= totalPage || pageData?.pageData.isNullOrEmpty()) {
                getPageView()?.setNoMoreData(true)
            } else {
                getPageView()?.onLoadMoreFinished(true)
            }
        }, { _, _ ->
            getPageView()?.onLoadMoreFinished(false)
        })
    }

    /** Applies what is chosen in one group of the top filters. */
    fun loadDataByTopFilter(groupInfo: FilterGroupInfo) {
        applyGroup(groupInfo)
        refresh(LoadingStyle.STYLE_DIALOG)
    }

    /** Applies what is chosen in the side filters (those on screen when null). */
    fun loadDataBySlideFilter(filter: List<FilterGroupInfo>?) {
        (filter ?: slideFilterLiveData.value?.filter)?.forEach { applyGroup(it) }
        refresh(LoadingStyle.STYLE_DIALOG)
    }

    /** A price range typed in by the user. */
    fun loadDataByPrice(minPrice: Int, maxPrice: Int) {
        // Typed values are used as given, 0 included, and they replace any price chip's range
        // until another price group is applied.
        repository.params["min_price"] = minPrice
        repository.params["max_price"] = maxPrice
        refresh(LoadingStyle.STYLE_DIALOG)
    }

    private fun applyGroup(group: FilterGroupInfo) {
        val params = repository.params
        val chosen = group.selectedFilterList
        // Groups of type "filter" leave the params alone. Sort and price groups take only the
        // first chosen value and drop their keys when it has none.
        when (group.type) {
            "filter" -> return
            "sort_method" -> {
                val sort = chosen.firstOrNull()
                if (sort?.sort == null) params.remove("sort") else params["sort"] = sort.sort
                if (sort?.order == null) params.remove("order") else params["order"] = sort.order
            }
            "price" -> {
                val price = chosen.firstOrNull()
                if (price?.minPrice == null) params.remove("min_price") else params["min_price"] = price.minPrice
                if (price?.maxPrice == null) params.remove("max_price") else params["max_price"] = price.maxPrice
            }
            else -> {
                val key = group.attrType ?: return
                // Other groups write their values under attrType, joined by commas, e.g. red and
                // blue give "red,blue". If nothing is chosen, the key is dropped; a group without
                // attrType is skipped.
                if (chosen.isEmpty()) params.remove(key) else params[key] = chosen.joinToString(",") { it.value.orEmpty() }
            }
        }
    }

    private fun showFirstPage(info: GoodsListPageInfo) {
        gTagCategory = info.gTagCategory
        totalCount = info.totalCount
        page = 1
        totalPage = info.pageData?.page?.totalPage ?: 1
        val items = mutableListOf<Any>()
        // Rows go in a fixed order, and the goods list row is always last.
        info.topBanner?.let { items.add(it) }
        info.categoryList?.takeIf { it.isNotEmpty() }?.let { items.add(GoodsListViewItemType.CategoryList(it)) }
        info.preOrderIntroduction?.let { items.add(GoodsListViewItemType.PreOrderIntroduction(it)) }
        info.searchEmptyMessage?.let { items.add(it) }
        // Wrapped in an ArrayList so the flash-sale binder, which binds ArrayList items, takes
        // this row.
        info.flashSaleTimeList?.takeIf { it.isNotEmpty() }?.let { items.add(ArrayList(it)) }
        items.add(GoodsListViewItemType.GoodsList(info.filter))
        dataStructureLiveData.value = items
        firstPageLiveData.value = info.pageData
        // One page or fewer marks the end at once; otherwise more pages can be loaded.
        if (totalPage <= 1) getPageView()?.setNoMoreData(false) else getPageView()?.onLoadMoreFinished(true)
    }

    private fun loadFilters() {
        launch({ repository.getAllFilters() }, { wrapper ->
            wrapper ?: return@launch
            slideFilterLiveData.value = wrapper
            // The chosen values of all groups, in one flat list.
            selectedFilterListLiveData.value = wrapper.filter.orEmpty().flatMap { it.selectedFilterList }
        })
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
