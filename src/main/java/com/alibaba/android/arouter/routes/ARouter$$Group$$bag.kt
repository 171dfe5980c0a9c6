/*
 * Registers the bag group: the bag as a fragment at "/bag/bag" for embedding and as an activity at
 * "/bag/activity", then checkout and the payment result page. No entry here has a parameter map,
 * and none carries the extra 1 that the address and goods groups give to pages needing a signed-in
 * user.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.yz.bag.BagActivity
import com.yz.bag.BagFragment
import com.yz.bag.checkout.CheckoutActivity
import com.yz.bag.pay.result.PayResultActivity

class `ARouter$$Group$$bag` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/bag/bag"] = RouteMeta.build(RouteType.FRAGMENT, BagFragment::class.java, "/bag/bag", "bag", null, -1, Int.MIN_VALUE)
        atlas["/bag/activity"] = RouteMeta.build(RouteType.ACTIVITY, BagActivity::class.java, "/bag/activity", "bag", null, -1, Int.MIN_VALUE)
        atlas["/bag/checkout"] = RouteMeta.build(RouteType.ACTIVITY, CheckoutActivity::class.java, "/bag/checkout", "bag", null, -1, Int.MIN_VALUE)
        atlas["/bag/pay_result"] = RouteMeta.build(RouteType.ACTIVITY, PayResultActivity::class.java, "/bag/pay_result", "bag", null, -1, Int.MIN_VALUE)
    }
}
