package com.yz.account

import com.yz.account.bean.CookieCurrency
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService

/**
 * The account's calls to the shop: sign-in and sign-up, the Account tab's figures, country and
 * currency (the chosen one also kept on the device).
 */
class AccountRepository : BaseRepository() {
    private val api get() = ApiService.getInterface(AccountApiInterface::class)

    suspend fun login(email: String, password: String) =
        loadData { api.login(mapOf("email" to email, "password" to password)) }

    suspend fun register(email: String, password: String) =
        loadData { api.register(mapOf("email" to email, "password" to password)) }

    suspend fun logout() = loadData { api.logout() }

    suspend fun getCouponTipMessage() = loadData { api.getCouponTipMessage() }

    suspend fun getUserCenterInfo() = loadData { api.getUserCenterInfo() }

    suspend fun getOrderCountInfo() = loadData { api.getOrderCountInfo() }

    suspend fun getSettingUserInfo() = loadData { api.getSettingUserInfo() }

    suspend fun getRecommendGoodsList() = loadData { api.getRecommendGoodsList() }

    suspend fun getCurrencyList() = loadData { api.getCurrencyList() }

    /** Sets the country (with its currency) or the currency; null leaves it as it is. */
    suspend fun updateUserCurrency(country: Int?, currency: String? = null) =
        loadData { api.updateUserCurrency(country, currency) }

    suspend fun addPassword(password: String, confirmPassword: String) =
        loadData { api.addPassword(mapOf("password" to password, "confirm_password" to confirmPassword)) }

    fun loadCachedCurrency(): CookieCurrency? = loadFromCache(KEY_CURRENCY, CookieCurrency::class.java, -1L)

    fun saveCachedCurrency(currency: CookieCurrency) = cacheData(KEY_CURRENCY, currency)

    companion object {
        private const val KEY_CURRENCY = "cookie_currency"
    }
}
