/*
 * Registers LoginInterceptor under priority key 1 in the map ARouter reads to build its
 * interceptor chain. A second interceptor put under key 1 would replace this one.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.facade.template.IInterceptorGroup
import com.yz.router.LoginInterceptor

class `ARouter$$Interceptors$$app` : IInterceptorGroup {
    override fun loadInto(interceptors: MutableMap<Int, Class<out IInterceptor>>) {
        interceptors[1] = LoginInterceptor::class.java
    }
}
