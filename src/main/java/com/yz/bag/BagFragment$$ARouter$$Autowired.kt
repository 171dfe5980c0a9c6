/*
 * Sets BagFragment.showBackIcon from the fragment's "showBackIcon" argument. The field's current
 * value is the fallback both when the key is absent and when there are no arguments; BagActivity
 * passes true.
 */
package com.yz.bag

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BagFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as BagFragment
        // A fragment made without arguments (the Bag tab) keeps the field's value.
        substitute.showBackIcon = substitute.arguments?.getBoolean("showBackIcon", substitute.showBackIcon) ?: substitute.showBackIcon
    }
}
