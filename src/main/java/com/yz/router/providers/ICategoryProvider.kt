package com.yz.router.providers

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The category module's service, at "/category/provider".
 */
interface ICategoryProvider : IProvider {
    /** Loads the category list analytics events name their categories from. */
    fun loadGaCategoryData()
}
