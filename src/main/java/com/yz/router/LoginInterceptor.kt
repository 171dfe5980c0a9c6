package com.yz.router

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.application.AppManager
import com.yz.router.providers.isLogin
import com.yz.router.providers.requireLogin

/**
 * The route login check: a page whose route extra has EXTRA_CHECK_LOGIN does not open for a guest;
 * the sign-in dialog opens over the activity on top instead, and after sign-in the same page opens
 * with the same extras.
 */
@Interceptor(priority = 1, name = "login")
class LoginInterceptor : IInterceptor {
    override fun init(context: Context) {}

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (!RoutePath.isCheckLogin(postcard.extra) || isLogin(postcard.context)) {
            callback.onContinue(postcard)
            return
        }
        callback.onInterrupt(HandlerException("${postcard.path} needs a signed-in user"))
        Handler(Looper.getMainLooper()).post {
            val activity = AppManager.topActivity as? FragmentActivity ?: return@post
            requireLogin(activity, activity) {
                ARouter.getInstance().build(postcard.path).with(postcard.extras).navigation(activity)
            }
        }
    }
}
