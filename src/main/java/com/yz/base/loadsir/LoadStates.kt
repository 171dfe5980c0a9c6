package com.yz.base.loadsir

import com.kingja.loadsir.core.Convertor
import com.yz.network.ResponseData

/**
 * The state page a response calls for: the content for data, the empty page for a success with
 * nothing in it, the error page for a failure.
 */
class ResponseConvertor : Convertor<ResponseData<*>> {
    override fun map(t: ResponseData<*>) = when {
        !t.isSuccess -> ErrorCallback::class.java
        t.data == null || (t.data as? Collection<*>)?.isEmpty() == true -> EmptyCallback::class.java
        else -> com.kingja.loadsir.callback.SuccessCallback::class.java
    }
}
