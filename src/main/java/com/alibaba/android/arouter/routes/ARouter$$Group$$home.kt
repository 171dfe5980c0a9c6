package com.alibaba.android.arouter.routes

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

class `ARouter$$Group$$home` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The home page is an empty page until HomeFragment is in the build.
        atlas["/home/home"] = RouteMeta.build(RouteType.FRAGMENT, Fragment::class.java, "/home/home", "home", null, -1, Int.MIN_VALUE)
    }
}
