/*
 * Loads a paged goods list for one menu and publishes the first page and each later page on
 * separate LiveData objects. initRepository must run before either load method, because it creates
 * the repository and fixes the page size by app flavor. After every load, the fragment's view-more
 * button is shown or hidden by comparing the returned count with that page size.
 */
package com.yz.home.list

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.yz.base.application.BaseApplication
import com.yz.base.viewmodel.BaseViewModel
import com.yz.config.Flavor
import com.yz.goods.bean.GoodsInfo
import com.yz.network.page.PageData

class GoodsListViewModel :
    BaseViewModel<GoodsListFragment, GoodsListRepository>() {

    val firstPageData = MutableLiveData<PageData<GoodsInfo>>()
    val nextPageData = MutableLiveData<PageData<GoodsInfo>>()

    override fun initRepository() {
        // Without a page view, the menu ID falls back to 0.
        repository = GoodsListRepository(pageView?.menuId ?: 0)
        val context = BaseApplication.getInstance().applicationContext
        if (Flavor.isRotita(context)) {
            repository.pageSize = 60
        } else if (Flavor.isModlily(context)) {
            repository.pageSize = 40
        } else {
            repository.pageSize = 45
        }
    }

    override fun loadData() {
        launch(
            loadData = {
                repository.refresh()
            },
            onLoadSuccess = {
                if (!it?.pageData.isNullOrEmpty()) {
                    // Empty or null pages are not posted, so observers keep their earlier list.
                    firstPageData.value = it!!
                }
                setViewMoreVisibility(it?.pageData?.size ?: 0)
            }, loadingStyle = LoadingStyle.STYLE_VIEW
        )
    }

    override fun loadMoreData() {
        // This is set again before every nextPage call.
        repository.pageCoefficient = 2
        launch(
            loadData = {
                repository.nextPage()
            },
            onLoadSuccess = {
                if (!it?.pageData.isNullOrEmpty()) {
                    nextPageData.value = it!!
                }
                setViewMoreVisibility(it?.pageData?.size ?: 0)
            }, loadingStyle = LoadingStyle.STYLE_VIEW
        )
    }

    /**
     * 如果当前页数量不少于每页数量，显示底部的 查看更多
     */
    private fun setViewMoreVisibility(size: Int) {
        // With a page size of 40, a page of 40 items shows the button and one of 39 hides it. An
        // empty or null result counts as 0 and hides it.
        pageView?.setViewMoreButtonVisibility(
            if (size >= repository.pageSize)
                View.VISIBLE else View.GONE
        )
    }

    fun setPageSize(size: Int) {
        repository.pageSize = size
    }

}
