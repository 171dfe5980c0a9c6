/*
 * Registers the pay group's single route, SelectPaymentActivity at "/pay/select", as an activity
 * with no parameter types and extra Int.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.yz.pay.select.SelectPaymentActivity

class `ARouter$$Group$$pay` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/pay/select"] = RouteMeta.build(RouteType.ACTIVITY, SelectPaymentActivity::class.java, "/pay/select", "pay", null, -1, Int.MIN_VALUE)
    }
}
