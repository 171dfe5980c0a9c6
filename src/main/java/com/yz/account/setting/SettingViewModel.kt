/*
 * Handles currency and logout for the settings screen. loadData puts the user's currency into
 * currencyLiveData, either from the repository cache or built from the profile. The two update
 * methods send a region or currency change to the repository and merge the returned CookieCurrency
 * into that same LiveData value through saveCookieCurrency. If no value is loaded yet, the
 * response is used whole. logout ends the session and broadcasts the change to the user provider
 * and the cart bus.
 */
package com.yz.account.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.AccountRepository
import com.yz.account.UserProvider
import com.yz.account.bean.CookieCurrency
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.router.bean.Region
import com.yz.router.providers.getUserInfo
import com.yz.router.providers.getUserProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel<SettingActivity, AccountRepository>() {
    val currencyLiveData = MutableLiveData<CookieCurrency>()
    override fun initRepository() {
        this.repository = AccountRepository()
    }

    override fun loadData() {
        // On a cache hit the profile path is skipped, so the provider is only updated here when a
        // new value is built.
        var cookie = repository.loadCachedCurrency() ?: run {
            // No cached currency: build one from the user's profile
            val userInfo = pageView?.getUserInfo()
            val country = userInfo?.country?.toString()
            val countryId = userInfo?.country?.toString()
            val countryCode = userInfo?.countryCode
            val currency = userInfo?.currency
            val temp = CookieCurrency(
                country = country,
                countryCode = countryCode,
                countryId = countryId,
                currency = currency
            )
            val userPro = pageView?.getUserProvider()
            if (userPro is UserProvider) {
                userPro.setCookieCurrency(temp)
            }
            temp
        }
        currencyLiveData.value = cookie
    }

    fun logout(callback: (() -> Unit)? = null) {
        launch({
            repository.logout()
        }, {
            val userProvider = ARouter.getInstance().build("/account/provider").navigation() as UserProvider
            ToastUtil.show("Logout success")
            userProvider.notify(UserProvider.NOTIFY_LOGOUT)
            LiveDataBus.with("cart").setData(0)
            // Cleanup runs in its own coroutine on the IO dispatcher, so the callback below fires
            // without waiting for it to finish.
            viewModelScope.launch(Dispatchers.IO) {
                logoutCleanup()
            }
            callback?.invoke()
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    fun updateUserCountry(region: Region) {
        launch({
            // Only the region id is passed, so the repository's default applies to the currency
            // argument.
            repository.updateUserCurrency(region.regionId)
        }, {
            it?.also {
                saveCookieCurrency(it)
            }
        })
    }

    fun updateUserCurrency(currency: String) {
        launch({
            repository.updateUserCurrency(null, currency)
        }, {
            it?.also { cookies ->
                saveCookieCurrency(cookies)
            }
        })
    }

    /**
     * Merges field by field. A null in the response keeps the current value, and a non-null field
     * overwrites it. For example, a current currency of USD with a null response currency stays
     * USD. The existing object is changed in place, so observers get the same instance back.
     */
    private fun saveCookieCurrency(currency: CookieCurrency) {
        var cookie = currencyLiveData.value
        cookie?.also {
            it.country = currency.country ?: it.country
            it.countryCode = currency.countryCode ?: it.countryCode
            it.countryId = currency.countryId ?: it.countryId
            it.currency = currency.currency ?: it.currency
            it.currencyId = currency.currencyId ?: it.currencyId
            it.currencyKey = currency.currencyKey ?: it.currencyKey
            it.ecommCurrency = currency.ecommCurrency ?: it.ecommCurrency
            it.freeAmount = currency.freeAmount ?: it.freeAmount
            it.rate = currency.rate ?: it.rate
            it.symbolLeft = currency.symbolLeft ?: it.symbolLeft
        }
        cookie = cookie ?: currency
        val userPro = pageView?.getUserProvider()
        if (userPro is UserProvider) {
            // The cache and the provider are updated only when the provider is a UserProvider. The
            // LiveData and the currency bus event below are always set.
            repository.saveCachedCurrency(
                cookie
            )
            userPro.setCookieCurrency(cookie)
        }
        currencyLiveData.value = cookie
        LiveDataBus.with("currency").setData(true)
    }

}
