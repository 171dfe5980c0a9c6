/*
 * Registers the search group's two activities, the search page at "/search/search" and its results
 * at "/search/result". Neither has parameter types or the extra 1 used for pages needing a
 * signed-in user.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.yz.home.search.SearchActivity
import com.yz.home.search.SearchResultActivity

class `ARouter$$Group$$search` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/search/search"] = RouteMeta.build(RouteType.ACTIVITY, SearchActivity::class.java, "/search/search", "search", null, -1, Int.MIN_VALUE)
        atlas["/search/result"] = RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity::class.java, "/search/result", "search", null, -1, Int.MIN_VALUE)
    }
}
