/*
 * Holds the second-level menu for PageFragment and loads it at most once. A value that is already
 * set stops further loads, and a ChildMenuInfo passed in through routing is used directly.
 * Otherwise the repository is queried by mid.
 */
package com.yz.category.fragment

import androidx.lifecycle.MutableLiveData
import com.yz.base.viewmodel.BaseViewModel
import com.yz.category.CategoryRepository
import com.yz.category.bean.ChildMenuInfo

/**
 * PageViewModel
 * @property childMenuInfoLiveData MutableLiveData<ChildMenuInfo>
 */
class PageViewModel: BaseViewModel<PageFragment, CategoryRepository>() {


    override fun initRepository() {
        repository = CategoryRepository()
    }

    /**
     * 二级菜单列表
     */
    val childMenuInfoLiveData = MutableLiveData<ChildMenuInfo>()


    override fun loadData() {
        // Returning here keeps a repeated loadData from refetching or replacing data the fragment
        // already shows.
        if (childMenuInfoLiveData.value != null)
            return
        pageView?.childMenuInfo?.let {
            childMenuInfoLiveData.value = it
        } ?: kotlin.run {
            launch(
                loadData = {
                    repository.getChildMenuList(pageView?.mid ?: "")
                },
                onLoadSuccess = {
                    childMenuInfoLiveData.value = it
                },
                loadingStyle = LoadingStyle.STYLE_VIEW
            )
        }
    }
}
