/*
 * Registers the goods group: two fragment paths for the goods list, the list and detail
 * activities, the wishlist and the goods choice dialog. Only the wishlist carries extra 1; every
 * other entry carries Int.MIN_VALUE and no parameter map.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.dialog.BottomGoodsChooseDialog
import com.yz.goods.list.GoodsListActivity
import com.yz.goods.list.GoodsListFragment
import com.yz.goods.wishlist.WishlistActivity

class `ARouter$$Group$$goods` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The New tab is the goods list page on the new-in params MainActivity passes.
        atlas["/goods/newin"] = RouteMeta.build(RouteType.FRAGMENT, GoodsListFragment::class.java, "/goods/newin", "goods", null, -1, Int.MIN_VALUE)
        // This is the same class as "/goods/newin"; the two paths differ only in their key, so
        // either one builds a GoodsListFragment.
        atlas["/goods/fragment_list"] = RouteMeta.build(RouteType.FRAGMENT, GoodsListFragment::class.java, "/goods/fragment_list", "goods", null, -1, Int.MIN_VALUE)
        atlas["/goods/activity_list"] = RouteMeta.build(RouteType.ACTIVITY, GoodsListActivity::class.java, "/goods/activity_list", "goods", null, -1, Int.MIN_VALUE)
        // The wishlist needs a signed-in user (extra 1, RoutePath.EXTRA_CHECK_LOGIN).
        atlas["/goods/wishlist"] = RouteMeta.build(RouteType.ACTIVITY, WishlistActivity::class.java, "/goods/wishlist", "goods", null, -1, 1)
        atlas["/goods/detail"] = RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity::class.java, "/goods/detail", "goods", null, -1, Int.MIN_VALUE)
        // A bottom dialog registered as a FRAGMENT: navigation only returns the instance, and the
        // caller has to show it, as UserProvider.login does for the sign-in dialog.
        atlas["/goods/choose_dialog"] = RouteMeta.build(RouteType.FRAGMENT, BottomGoodsChooseDialog::class.java, "/goods/choose_dialog", "goods", null, -1, Int.MIN_VALUE)
    }
}
