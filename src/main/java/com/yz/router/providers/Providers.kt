/*
 * Finds the account and category services through ARouter by path and wraps the common account
 * calls; each call looks the provider up again rather than holding it. login checks the current
 * state first. It registers for the "login" event before opening the sign-in page, so the answer
 * is not missed, and requireLogin reuses it.
 */
package com.yz.router.providers

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.bus.LiveDataBus
import com.yz.router.bean.UserInfo

/**
 * The cast throws if the lookup at this path yields null or another type.
 */
fun getUserProvider(context: Context): IUserProvider =
    ARouter.getInstance().build("/account/provider").navigation(context) as IUserProvider

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level function of the same
 * name and parameters. The same holds for each pair below.
 */
@JvmName("getUserProviderOf")
fun Context.getUserProvider(): IUserProvider = getUserProvider(this)

fun isLogin(context: Context): Boolean = getUserProvider(context).isLogin()

@JvmName("isLoginOf")
fun Context.isLogin(): Boolean = isLogin(this)

fun getUserInfo(context: Context): UserInfo? = getUserProvider(context).getUserInfo()

@JvmName("getUserInfoOf")
fun Context.getUserInfo(): UserInfo? = getUserInfo(this)

fun getCategoryProvider(fragment: Fragment): ICategoryProvider =
    ARouter.getInstance().build("/category/provider").navigation(fragment.context) as ICategoryProvider

/**
 * Signs the user in: with a user already signed in, onSuccess runs at once; otherwise the sign-in
 * page opens (told needDismiss) and onSuccess runs once the "login" event comes while activity is
 * alive.
 */
fun login(context: Context, activity: LifecycleOwner, needDismiss: Boolean = true, onSuccess: (() -> Unit)? = null) {
    val provider = getUserProvider(context)
    if (provider.isLogin()) {
        onSuccess?.invoke()
        return
    }
    if (onSuccess != null) {
        // Because the observer removes itself on the first value, onSuccess runs at most once, and
        // only when that value is true. Observing through activity stops delivery once it is
        // destroyed.
        LiveDataBus.with<Boolean>("login").observe(activity, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                LiveDataBus.with("login").removeObserver(this)
                if (value) onSuccess()
            }
        })
    }
    // If neither the owner, its Fragment nor context gives an Activity, the function returns
    // without opening the sign-in page.
    val host = activity as? Activity ?: (activity as? Fragment)?.activity ?: context as? Activity ?: return
    provider.login(host, needDismiss)
}

@JvmName("loginOf")
fun Context.login(activity: LifecycleOwner, needDismiss: Boolean = true, onSuccess: (() -> Unit)? = null) =
    login(this, activity, needDismiss, onSuccess)

/** Runs block now for a signed-in user, or after the user signs in. */
fun requireLogin(context: Context, activity: LifecycleOwner, needDismiss: Boolean = true, block: () -> Unit) =
    login(context, activity, needDismiss, block)

@JvmName("requireLoginOf")
fun Context.requireLogin(activity: LifecycleOwner, needDismiss: Boolean = true, block: () -> Unit) =
    requireLogin(this, activity, needDismiss, block)
