/*
 * Supplies a category screen with its left menu, right menu and top banner texts. loadData first
 * reads cached menus, then always fetches fresh ones through refresh, and separately requests hot
 * search words. Each result reaches the screen by setting one of the LiveData fields.
 */
package com.yz.category

import androidx.lifecycle.MutableLiveData
import com.yz.base.viewmodel.BaseViewModel
import com.yz.category.bean.CategoryInfo
import com.yz.home.bean.SearchPageData
import com.yz.home.search.SearchRepository

class NewCategoryViewModel : BaseViewModel<NewCategoryFragment, CategoryRepository>() {

    var leftMenuLiveData = MutableLiveData<List<CategoryInfo>>()
    var rightMenuLiveData = MutableLiveData<List<Any>>()
    val topBannerTextLiveData = MutableLiveData<List<String>>()

    override fun initRepository() {
        setRepository(CategoryRepository())
    }

    override fun loadData() {
        launch({
            repository.getAllCacheData()
        }, {
            // When cached data is shown, the fresh fetch runs with STYLE_NONE so no loading view
            // covers it. Without a cache, refresh uses the default STYLE_VIEW.
            if (null != it) {
                handleLeftData(it.first)
                handleRightData(it.second)
                refresh(LoadingStyle.STYLE_NONE) //更新数据
            } else {
                refresh()
            }
        })
        getHotWordList()
    }

    fun refresh(loadingStyle: LoadingStyle = LoadingStyle.STYLE_VIEW) {
        launch({ repository.getAllData() }, {
            if (null != it) {
                handleLeftData(it.first)
                handleRightData(it.second)
            }
        }, loadingStyle = loadingStyle)
    }

    private fun handleRightData(rightData: List<Any>?) {
        // Null or empty lists are dropped, so an empty response keeps the menu already shown.
        if (rightData.isNullOrEmpty()) return
        rightMenuLiveData.value = rightData
    }

    private fun handleLeftData(leftData: List<CategoryInfo>?) {
        if (leftData.isNullOrEmpty()) return
        leftMenuLiveData.value = leftData
    }

    fun getRootCategoryId(position: Int): String? {
        return repository.getRootCategoryId(position)
    }

    fun getMenuPosition(mid: String): Int? {
        return repository.getMenuPosition(mid)
    }

    private fun getHotWordList() {
        launch({ SearchRepository().requestHotWordList() }, {
            // Missing keywords become empty strings, keeping one banner text per suggestion.
            it?.autoSuggestPopularList?.let { list ->
                this.topBannerTextLiveData.value = list.map { item ->
                    item.keywords ?: ""
                }
            }
        })

    }

}
