/*
 * Copies the fragment's arguments into its params, hideBack, link and title fields, each keeping
 * its current value when its key is absent. inject has to run before those fields are read.
 */
package com.yz.goods.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as GoodsListFragment
        // A fragment made without arguments keeps its fields as they are.
        val arguments = substitute.arguments ?: return
        // getString with a default returns that default when the key is missing or maps to null.
        substitute.params = arguments.getString("params", substitute.params)
        substitute.hideBack = arguments.getBoolean("hideBack", substitute.hideBack)
        substitute.link = arguments.getString("link", substitute.link)
        substitute.title = arguments.getString("title", substitute.title)
    }
}
