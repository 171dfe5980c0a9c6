/*
 * Declares the account module's HTTP endpoints as a Retrofit service. They cover profile and
 * settings reads, currency and country changes, order and membership info, goods recommendations
 * and feedback. They also cover the login, registration, password and account-removal flows.
 * Retrofit builds each request from the method's annotations: the GET or POST path, query
 * parameters taken from arguments, and request bodies passed as plain maps whose keys become the
 * field names sent to the server. Because bodies are untyped maps, a misspelled key still compiles
 * and only shows up in the server's response. Every method returns the ResultData wrapper, so
 * callers unwrap success or failure themselves.
 */
package com.yz.account

import com.yz.account.bean.CookieCurrency
import com.yz.account.bean.Currency
import com.yz.account.bean.DeleteAccountReasonInfo
import com.yz.account.bean.FeedbackType
import com.yz.account.bean.SettingUserInfo
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsListWrapper
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.router.bean.Order
import com.yz.router.bean.PaidMemberInfo
import com.yz.router.bean.UploadResult
import com.yz.router.bean.UserCenterInfo
import com.yz.router.bean.UserInfo
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Every call is a suspend function that returns the server's ResultData wrapper. Map bodies are
 * declared without wildcards, which Retrofit cannot read.
 */
@JvmSuppressWildcards
interface AccountApiInterface : ApiInterface {

    @GET("users/get_currency")
    suspend fun getCurrencyList(): ResultData<List<Currency>>

    @GET("users/get_user_info")
    suspend fun getUserInfo(): ResultData<UserInfo>

    @GET("users/get_usercenter_info")
    suspend fun getUserCenterInfo(): ResultData<UserCenterInfo>

    /**
     * Order counts come back as a map keyed by string, with one Order per key.
     */
    @POST("users/get_user_order_info")
    suspend fun getOrderCountInfo(): ResultData<Map<String, Order>>

    @GET("users/get_userinfo_setting")
    suspend fun getSettingUserInfo(): ResultData<SettingUserInfo>

    @POST("users/get_pm_info")
    suspend fun getPaidMemberInfo(): ResultData<PaidMemberInfo>

    @POST("users/get_pp_url")
    suspend fun getPaypalURL(): ResultData<String>

    @POST("users/get_user_register_info")
    suspend fun getCouponTipMessage(): ResultData<Map<String, String>>

    /**
     * Shares its endpoint with getRecentlyViewedGoodsList; only the type value in the body
     * differs, 2 here. A caller that passes its own map replaces this default entirely, so it must
     * supply type itself.
     */
    @POST("users/get_recommend_gooods")
    suspend fun getRecommendGoodsList(@Body body: Map<String, Int> = mapOf("type" to 2)): ResultData<List<GoodsInfo>>

    /**
     * Same endpoint as getRecommendGoodsList, selected by type 3; passing an explicit body
     * overrides this default.
     */
    @POST("users/get_recommend_gooods")
    suspend fun getRecentlyViewedGoodsList(@Body body: Map<String, Int> = mapOf("type" to 3)): ResultData<List<GoodsInfo>>

    @POST("collect/get_collect_count")
    suspend fun getCollectCount(): ResultData<Map<String, Any>>

    /**
     * Retrofit leaves out any query parameter whose argument is null. Passing null for sex,
     * birthday, country or either preference string therefore omits that field from the request.
     * show_profile_gift is non-null and always sent.
     */
    @POST("users/update_userinfo")
    suspend fun updateUserInfo(
        @Query("sex") sex: Int?,
        @Query("birthday") birthday: String?,
        @Query("country") country: Int?,
        @Query("preferences") preferences: String?,
        @Query("style_preferences") stylePreferences: String?,
        @Query("show_profile_gift") profileGift: Int,
    ): ResultData<Any>

    @POST("feedback/get_recommend_list")
    suspend fun getFeedbackSuccessRecommendList(): ResultData<GoodsListWrapper>

    @POST("feedback/get_list")
    suspend fun getFeedbackTypeList(): ResultData<List<FeedbackType>>

    /**
     * Each part in the list goes out as its own section of one multipart request.
     */
    @Multipart
    @POST("feedback/upload")
    suspend fun uploadImages(@Part images: List<MultipartBody.Part>): ResultData<List<UploadResult>>

    /**
     * The value type Any? lets one body mix strings, numbers, lists and nulls.
     */
    @POST("feedback/submit")
    suspend fun submitFeedback(@Body map: Map<String, Any?>): ResultData<Any>

    /**
     * Both arguments are nullable, so either can be left out of the query string; the reply type
     * matches updateUserCountry.
     */
    @GET("users/set_user_currency")
    suspend fun updateUserCurrency(
        @Query("country") country: Int?,
        @Query("currency") currency: String?
    ): ResultData<CookieCurrency>

    @GET("users/update_user_country")
    suspend fun updateUserCountry(
        @Query("country") country: Int,
    ): ResultData<CookieCurrency>

    @POST("users/change_birthday")
    suspend fun updateUserBirthday(@Body body: Map<String, String>): ResultData<Any>

    @POST("users/logout")
    suspend fun logout(): ResultData<Any>

    @POST("users/login")
    suspend fun login(@Body body: Map<String, String>): ResultData<UserInfo>

    @POST("users/verify_code")
    suspend fun loginWithCode(@Body body: Map<String, String>): ResultData<UserInfo>

    @POST("users/send_security_code")
    suspend fun sendSecurityCode(@Body body: Map<String, String>): ResultData<Any>

    @POST("users/check_email")
    suspend fun checkEmailRegistered(@Body body: Map<String, String>): ResultData<Any>

    @POST("users/add_password")
    suspend fun addPassword(@Body body: Map<String, Any>): ResultData<Any>

    @POST("users/bind_third_account")
    suspend fun bindThirdAccount(@Body body: Map<String, Any>): ResultData<UserInfo>

    @POST("users/register")
    suspend fun register(@Body body: Map<String, String>): ResultData<UserInfo>

    /**
     * The email travels in the query string even though this is a POST with no body.
     */
    @POST("users/send_pemail")
    suspend fun sendForgotPasswordEmail(@Query("email") email: String): ResultData<Any>

    /**
     * All three values are required and sent as query parameters; nothing here compares new and
     * confirm, so both reach the server as given.
     */
    @POST("users/update_password")
    suspend fun updatePassword(
        @Query("old_password") oldPassword: String,
        @Query("new_password") newPassword: String,
        @Query("confirm_password") confirmPassword: String,
    ): ResultData<Any>

    @POST("users/apply_remove_account")
    suspend fun getDeleteAccountReason(): ResultData<DeleteAccountReasonInfo>

    @POST("users/remove_account")
    suspend fun deleteAccount(@Body map: Map<String, String>):  ResultData<Map<String, Any>>
}
