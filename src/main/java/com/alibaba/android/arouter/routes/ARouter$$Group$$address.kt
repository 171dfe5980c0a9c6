/*
 * Registers the address group's three activity routes: the address list, the add-address page and
 * the region list at "/address/country". Only the list carries extra 1.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.yz.address.add.AddAddressActivity
import com.yz.address.list.AddressListActivity
import com.yz.address.region.RegionListActivity

class `ARouter$$Group$$address` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The address book needs a signed-in user (extra 1, RoutePath.EXTRA_CHECK_LOGIN).
        atlas["/address/list"] = RouteMeta.build(RouteType.ACTIVITY, AddressListActivity::class.java, "/address/list", "address", null, -1, 1)
        // This entry and the region list carry Int.MIN_VALUE, not 1, in the extra slot, unlike the
        // list above.
        atlas["/address/add"] = RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity::class.java, "/address/add", "address", null, -1, Int.MIN_VALUE)
        atlas["/address/country"] = RouteMeta.build(RouteType.ACTIVITY, RegionListActivity::class.java, "/address/country", "address", null, -1, Int.MIN_VALUE)
    }
}
