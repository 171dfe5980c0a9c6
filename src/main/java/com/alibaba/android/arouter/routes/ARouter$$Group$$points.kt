/*
 * Registers the points group's single route, PointsMallActivity at "/points/mall", as an activity
 * with no parameter types and extra Int.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.yz.points.PointsMallActivity

class `ARouter$$Group$$points` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/points/mall"] = RouteMeta.build(RouteType.ACTIVITY, PointsMallActivity::class.java, "/points/mall", "points", null, -1, Int.MIN_VALUE)
    }
}
