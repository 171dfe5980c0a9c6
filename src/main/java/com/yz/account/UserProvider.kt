package com.yz.account

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.bean.CookieCurrency
import com.yz.base.bus.LiveDataBus
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.router.bean.UserInfo
import com.yz.router.providers.IUserProvider

/**
 * The user provider at "/account/provider": who is signed in. The session is a cookie the server
 * sets, held in memory, so each run of the app starts signed out. Signing in or out posts the
 * "user_info" and "login" events.
 */
class UserProvider : IUserProvider {
    private lateinit var context: Context
    private var userInfo: UserInfo? = null
    private var cookieCurrency: CookieCurrency? = null

    override fun init(context: Context) {
        this.context = context
    }

    override val cid: String?
        get() = userInfo?.userId?.toString() ?: ApiService.instance.getClientId(context)

    override val singleID: Int
        get() = userInfo?.userId ?: 0

    override fun isLogin() = singleID > 0

    override fun getUserInfo() = userInfo

    override suspend fun loadUserInfo(): UserInfo? = userInfo

    /** The user has signed in as userInfo. */
    fun onLogin(userInfo: UserInfo) {
        this.userInfo = userInfo
        LiveDataBus.with<UserInfo>("user_info").postData(userInfo)
        LiveDataBus.with<Boolean>("login").postData(true)
    }

    /** The user has signed out, or the account is gone: nobody is signed in any more. */
    fun onLogout() {
        userInfo = null
        LiveDataBus.with<UserInfo?>("user_info").postData(null)
        LiveDataBus.with<Boolean>("login").postData(false)
    }

    /** type NOTIFY_LOGOUT: the user signed out or deleted the account. */
    override fun notify(type: Int) {
        if (type == NOTIFY_LOGOUT) onLogout()
    }

    /** Runs block each time the user signs in or out while owner is started. */
    fun observerLoginState(owner: LifecycleOwner, block: () -> Unit) {
        LiveDataBus.with<Boolean>("login").observe(owner) { block() }
    }

    /** The country and currency the user chose in the settings; prices are in this currency. */
    fun setCookieCurrency(currency: CookieCurrency) {
        cookieCurrency = currency
    }

    /** Opens the sign-in dialog ("/account/dialog_login_guide") over activity. */
    override fun login(activity: Activity, needDismiss: Boolean) {
        val dialog = ARouter.getInstance().build("/account/dialog_login_guide")
            .withBoolean("needDismiss", needDismiss)
            .navigation(activity) as? DialogFragment ?: return
        (activity as? FragmentActivity)?.let { dialog.show(it.supportFragmentManager, "login") }
    }

    /** Google sign-in is another maker's service and is not part of this app. */
    override fun autoLoginGoogle(activity: Activity) {
        L.i(TAG, "Google sign-in is not available")
    }

    /** The chat service is another maker's and is not part of this app. */
    override fun startChatWindow() {
        L.i(TAG, "Live chat is not available")
    }

    override fun getCurrency(): String = cookieCurrency?.currency ?: userInfo?.currency ?: DEFAULT_CURRENCY

    companion object {
        private const val TAG = "UserProvider"
        private const val DEFAULT_CURRENCY = "USD"
        const val NOTIFY_LOGOUT = 2
    }
}
