package com.yz.router.providers

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.yz.router.bean.UserInfo

/**
 * The signed-in user and the ways to sign in, at "/account/provider".
 */
interface IUserProvider : IProvider {
    /** An id for analytics: the signed-in user's id, or this installation's when nobody is signed in. */
    val cid: String?

    /** The signed-in user's id, 0 for nobody. */
    val singleID: Int

    fun isLogin(): Boolean

    /** The signed-in user as last loaded, or null. */
    fun getUserInfo(): UserInfo?

    /** Asks the server who is signed in (null for nobody) and keeps the answer. */
    suspend fun loadUserInfo(): UserInfo?

    /** Opens the sign-in page over activity; needDismiss: whether it closes itself after signing in. */
    fun login(activity: Activity, needDismiss: Boolean = true)

    /** Signs in silently with the device's Google account, when there is one. */
    fun autoLoginGoogle(activity: Activity)

    fun startChatWindow()

    /** Tells the provider the account changed; 2: the user signed out or deleted the account. */
    fun notify(type: Int)

    fun getCurrency(): String
}
