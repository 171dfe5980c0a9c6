/*
 * Fills a PageFragment's routed fields from its arguments Bundle when ARouter.inject is called
 * from PageFragment.onCreate.
 */
package com.yz.category.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.category.bean.ChildMenuInfo

class `PageFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =  `object` as PageFragment
        // The field's current value is the default, so a missing key leaves mid or categoryName
        // unchanged.
        substitute.mid = substitute.arguments!!.getString("mid", substitute.mid)
        substitute.categoryName = substitute.arguments!!.getString("categoryName", substitute.categoryName)
        // childMenuInfo has no default, so a missing key sets it to null.
        substitute.childMenuInfo = substitute.arguments!!.getParcelable<ChildMenuInfo>("childMenuInfo")
    }
}
