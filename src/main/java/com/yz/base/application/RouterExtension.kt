package com.yz.base.application

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter

/** The activity class registered at path, or null when the path is not registered. */
fun ARouter.getActivity(path: String): Class<*>? = destination(path)

/** The fragment class registered at path, or null when the path is not registered. */
fun ARouter.getFragment(path: String): Class<*>? = destination(path)

private fun ARouter.destination(path: String): Class<*>? = try {
    build(path).also { LogisticsCenter.completion(it) }.destination
} catch (e: NoRouteFoundException) {
    null
}
