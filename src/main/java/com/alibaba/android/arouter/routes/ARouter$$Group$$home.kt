/*
 * Registers HomeFragment at "/home/home" as the only route of the home group, a fragment that
 * ARouter creates and returns to the caller.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.yz.home.HomeFragment

class `ARouter$$Group$$home` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/home/home"] = RouteMeta.build(RouteType.FRAGMENT, HomeFragment::class.java, "/home/home", "home", null, -1, Int.MIN_VALUE)
    }
}
