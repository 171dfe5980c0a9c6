package com.yz.category

import android.content.Context
import com.yz.router.providers.ICategoryProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The category module's service at "/category/provider".
 */
class CategoryProvider : ICategoryProvider {
    private val scope = MainScope()

    override fun init(context: Context) {}

    /** Fetches the shop's flat category list; the repository keeps it in its cache. */
    override fun loadGaCategoryData() {
        scope.launch {
            CategoryRepository().getGaCategoryList().collect()
        }
    }
}
