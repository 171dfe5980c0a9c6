/*
 * Registers the main group: MainActivity as an activity at "/main/main", and MainProvider at
 * "/main/provider" as a provider, which is a service served for that path rather than a page.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.yz.main.MainActivity
import com.yz.main.MainProvider

class `ARouter$$Group$$main` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/main/main"] = RouteMeta.build(RouteType.ACTIVITY, MainActivity::class.java, "/main/main", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/provider"] = RouteMeta.build(RouteType.PROVIDER, MainProvider::class.java, "/main/provider", "main", null, -1, Int.MIN_VALUE)
    }
}
