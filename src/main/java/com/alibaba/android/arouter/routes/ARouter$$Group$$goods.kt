package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.yz.goods.dialog.BottomGoodsChooseDialog

class `ARouter$$Group$$goods` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/goods/choose_dialog"] = RouteMeta.build(RouteType.FRAGMENT, BottomGoodsChooseDialog::class.java, "/goods/choose_dialog", "goods", null, -1, Int.MIN_VALUE)
    }
}
