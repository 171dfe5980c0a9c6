/*
 * Registers WebActivity at "/common/web" as the only route of the common group, an activity with
 * no parameter types declared.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.yz.common.view.web.WebActivity

class `ARouter$$Group$$common` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/common/web"] = RouteMeta.build(RouteType.ACTIVITY, WebActivity::class.java, "/common/web", "common", null, -1, Int.MIN_VALUE)
    }
}
