/*
 * Loads the top-level category list for CategoryFragment, first from the repository cache and then
 * from the network. The first item is marked checked before publishing, so the menu starts with a
 * selection. A network result replaces leftMenuLiveData only when isDiff reports a change.
 */
package com.yz.category

import androidx.lifecycle.MutableLiveData

import com.yz.base.viewmodel.BaseViewModel
import com.yz.category.bean.CategoryInfo
import com.yz.common.view.isDiff

/**
 * 分类ViewModel
 */
class CategoryViewModel : BaseViewModel<CategoryFragment, CategoryRepository>() {

    override fun initRepository() {
        repository = CategoryRepository()
    }

    var leftMenuLiveData = MutableLiveData<List<CategoryInfo>>()

    override fun loadData() {
        launch(
            {
                repository.getMenuListCache()
            }, {
                // With no cache, the network load uses the full-view loading style. A cached list
                // is shown at once, and the network load then uses the lighter refresh style.
                val style = if (it.isNullOrEmpty()) {
                    LoadingStyle.STYLE_VIEW
                } else {
                    it[0].isChecked = true
                    leftMenuLiveData.value = it
                    LoadingStyle.STYLE_REFRESH
                }
                refresh(style)
            }, { _, _ ->
                refresh()
            })
    }

    fun refresh(loadingStyle: BaseViewModel.LoadingStyle = LoadingStyle.STYLE_VIEW) {
        launch({
            repository.getMenuList()
        }, {
            // Skipping unchanged results avoids resetting both adapters and the selection.
            if (isDiff(leftMenuLiveData.value, it)) {
                if (!it.isNullOrEmpty()) {
                    it[0].isChecked = true
                }
                leftMenuLiveData.value = it
            }
        }, loadingStyle = loadingStyle)
    }
}
