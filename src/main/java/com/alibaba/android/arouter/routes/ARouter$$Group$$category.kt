/*
 * Registers the category group: two category fragments, the per-category page fragment, and
 * CategoryProvider, a provider served by path instead of a page.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.yz.category.CategoryFragment
import com.yz.category.CategoryProvider
import com.yz.category.NewCategoryFragment
import com.yz.category.fragment.PageFragment

class `ARouter$$Group$$category` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/category/category"] = RouteMeta.build(RouteType.FRAGMENT, CategoryFragment::class.java, "/category/category", "category", null, -1, Int.MIN_VALUE)
        atlas["/category/category_new"] = RouteMeta.build(RouteType.FRAGMENT, NewCategoryFragment::class.java, "/category/category_new", "category", null, -1, Int.MIN_VALUE)
        // This is the only route in these groups with a parameter map. It names mid, categoryName
        // and childMenuInfo, each with a type code, which ARouter uses when it injects those
        // extras into PageFragment; every other route passes null.
        atlas["/category/page"] = RouteMeta.build(RouteType.FRAGMENT, PageFragment::class.java, "/category/page", "category",
            hashMapOf("mid" to 8, "categoryName" to 8, "childMenuInfo" to 10), -1, Int.MIN_VALUE)
        atlas["/category/provider"] = RouteMeta.build(RouteType.PROVIDER, CategoryProvider::class.java, "/category/provider", "category", null, -1, Int.MIN_VALUE)
    }
}
