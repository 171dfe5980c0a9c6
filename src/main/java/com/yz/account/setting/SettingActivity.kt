/*
 * Runs the account settings screen: it fills the setting rows from the data binding, keeps them
 * current from bus events and the view model, and sends row clicks to other screens through
 * ARouter or explicit intents. The public methods are click targets, because initData binds this
 * activity as clickHandler. isPasswordEmpty starts from the launching intent and is later changed
 * by add_password events, and it decides which password row is shown. Developer dialogs write an
 * A/B setting or a server URL and then restart the app.
 */
package com.yz.account.setting

import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.R
import com.yz.account.UserProvider
import com.yz.account.bean.Currency
import com.yz.account.databinding.ActivitySettingBinding
import com.yz.account.setting.about.AboutActivity
import com.yz.account.setting.delete.SelectDeleteReasonActivity
import com.yz.account.setting.password.AddPasswordActivity
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.dialog.BaseAlertDialog
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.FileManager
import com.yz.common.view.dialog.ActionMenu
import com.yz.common.view.dialog.CommonBottomMenuDialog
import com.yz.config.LocaleConfigManager
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.push.PushManager
import com.yz.router.bean.Region
import com.yz.router.providers.getUserInfo
import com.yz.router.providers.login
import com.yz.router.providers.requireLogin
import com.yz.update.UpdateManager
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingActivity : BaseMVVMActivity<SettingActivity, ActivitySettingBinding, SettingViewModel>() {

    /**
     * Kept in a field so that onDestroy can dismiss a dialog that is still open.
     */
    private var clearCacheDialog: BaseAlertDialog? = null
    private var isPasswordEmpty = false
    /**
     * Resolved through the /account/provider route on first use. NONE mode skips locking, so this
     * must only be read from one thread, as the UI callbacks here do.
     */
    private val userProvider by lazy(LazyThreadSafetyMode.NONE) {
        ARouter.getInstance().build("/account/provider").navigation(this) as UserProvider
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            // Read before super.onCreate, so the flag already holds its value for any setup that
            // the base class starts from there.
            isPasswordEmpty = intent.getBooleanExtra("isPasswordEmpty", false)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("Account Settings")
    }

    override fun initView() {
        viewDataBinding.aboutSettingView.setTitleText(
            "About " + getText(R.string.app_name)
        )
        setAppVersionInfo()
        setLoginStateView()
        setSettingServerView()
        setTestView()
        updatePasswordView()
        // These debug rows are always hidden, whatever the build.
        viewDataBinding.clearSurprisePopupView.visibility = View.GONE
        viewDataBinding.debugFirebaseSettingView.visibility = View.GONE
    }

    private fun updatePasswordView() {
        if (isPasswordEmpty) {
            viewDataBinding.addPasswordView.visibility = View.VISIBLE
            viewDataBinding.changePasswordView.visibility = View.GONE
        } else {
            viewDataBinding.addPasswordView.visibility = View.GONE
            viewDataBinding.changePasswordView.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        setClearCacheView()
        viewDataBinding.clickHandler = this
    }

    fun setClearCacheView() {
        // The byte count is formatted by the platform, so 1536000 bytes would show as a figure
        // such as "1.5 MB" in the user's locale.
        val cacheSize = FileManager.getCacheSize()
        val formatShortFileSize = Formatter.formatFileSize(this, cacheSize)
        viewDataBinding.itemCacheView.setDetailText(formatShortFileSize)
    }

    override fun observe() {
        // Any user_info event only redraws the login and logout rows; its payload is ignored.
        LiveDataBus.with("user_info").observeStick(this, {
            setLoginStateView()
        })
        // The channel key is this class's simple name, the same string passed as keySelectRegion
        // when the country picker opens, so the picker's answer comes back here as a Region.
        LiveDataBus.with(this.javaClass.simpleName).observe(this, {
            val region = it as Region
            L.d(TAG, region.toString())
            // Shows the country's code (as the row shows it from the currency), otherwise the
            // region name.
            viewDataBinding.countrySettingView.setDetailText(region.regionAbbr ?: region.regionName)
            viewModel.updateUserCountry(region)
        })

        LiveDataBus.with("current_currency").observe(this, {
            val currency = it as Currency
            L.d(TAG, currency.toString())
            viewDataBinding.currencySettingView.setDetailText(currency.title)
            // Only a non-null title is sent to the view model, though the row text is updated
            // either way.
            currency.title?.let { currency -> viewModel.updateUserCurrency(currency) }
        })

        viewModel.currencyLiveData.observe(this, { currency ->
            viewDataBinding.countrySettingView.setDetailText(currency.countryCode)
            viewDataBinding.currencySettingView.setDetailText(currency.currency)
        })

        userProvider.observerLoginState(this) {
            setLoginStateView()
        }

        LiveDataBus.with("add_password").observe(this, {
            // The event carries true once a password has been added, so the flag flips to false
            // and the add row gives way to the change row.
            isPasswordEmpty = !(it as Boolean)
            updatePasswordView()
        })
    }

    private fun setLoginStateView() {
        if (userProvider.isLogin()) {
            viewDataBinding.logoutButton.visibility = View.VISIBLE
            viewDataBinding.loginButton.visibility = View.GONE
            viewDataBinding.deleteAccountSettingView.visibility = View.VISIBLE
        } else {
            viewDataBinding.logoutButton.visibility = View.GONE
            viewDataBinding.loginButton.visibility = View.VISIBLE
            viewDataBinding.deleteAccountSettingView.visibility = View.GONE
            // The click listener is set only while logged out. When logged in, the button is
            // hidden instead of having its listener removed.
            viewDataBinding.loginButton.setOnClickListener {
                login(
                    activity = this,
                    context = this
                )
            }
        }
    }

    private fun setAppVersionInfo() {
        val appVersionName = BaseApplication.getInstance().getAppVersionName()
        viewDataBinding.itemVersionView.setDetailText(appVersionName)
    }

    fun showClearCacheDialog() {
        // The button labelled with the yes string fills the cancel slot, so onCancelListener is
        // the path that clears the cache. The no button only closes the dialog.
        clearCacheDialog =
            BaseAlertDialog.create(
                titleRes = R.string.account_title_delete_cache,
                confirmRes = R.string.base_no,
                cancelRes = R.string.base_yes,
                onCancelListener = {
                    clearCacheDialog?.dismissAllowingStateLoss()
                    clearCache()
                }
            )
        clearCacheDialog?.show(supportFragmentManager, "clear_cache")
    }

    private fun clearCache() {
        showLoadingDialog()
        // Deletion runs on the IO dispatcher. The 1500 ms delay keeps the loading dialog up for at
        // least that long even when clearing is instant.
        lifecycleScope.launch(Dispatchers.IO) {
            FileManager.clearCache()
            delay(1500)
            // finishClearCache runs on the main thread because it works with this activity.
            withContext(Dispatchers.Main) {
                finishClearCache(this@SettingActivity)
            }
        }
    }

    fun checkVersion() {
        UpdateManager().checkUpdate(this)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the row shows the new state after the user returns from the
        // system notification settings.
        if (PushManager.getInstance().areNotificationsEnabled()) {
            viewDataBinding.notificationSettingView.setDetailText(getString(R.string.account_text_on))
        } else {
            viewDataBinding.notificationSettingView.setDetailText(getString(R.string.account_text_off))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // dismissAllowingStateLoss does not throw if the activity state has already been saved.
        clearCacheDialog?.dismissAllowingStateLoss()
    }

    fun onClickCountrySetting() {
        val countryId = viewModel.currencyLiveData.value?.countryId
        // The region id comes from the view model's countryId when present. Otherwise it comes
        // from the user info's country, and 0 if there is none. A countryId of 44 sends 44; with
        // no currency data and no user info, 0 is sent.
        ARouter.getInstance().build("/address/country")
            .withInt("regionId", if (viewModel.currencyLiveData.value == null || countryId == null) getUserInfo(this)?.country
                ?: 0 else countryId.toInt())
            .withString("keySelectRegion", this.javaClass.simpleName).navigation(this)
    }

    fun onClickCurrency() {
        // This may still be null when neither source has a currency, and then a null extra is
        // passed.
        val currency = viewModel.currencyLiveData.value?.currency ?: getUserInfo(this)?.currency
        ARouter.getInstance().build("/account/currency")
            .withString("currency", currency)
            .navigation(this)
    }

    fun logout() {
        viewModel.logout()
    }

    fun contactUs() {
        ARouter.getInstance().build("/account/contact").navigation(this)
    }

    fun settingNotificationPermission() {
        PushManager.getInstance().openNotificationSettingActivity(this)
    }

    fun openGooglePlayStore() {
        val dialog = RatingFeedbackDialog()
        dialog.show(supportFragmentManager, "rating_feedback")
    }

    fun addressBook() {
        ARouter.getInstance().build("/address/list").navigation(this)
    }

    fun deleteAccount() {
        startActivity(Intent(this, SelectDeleteReasonActivity::class.java))
    }

    fun changePassword() {
        // needDismiss is false here. The target depends on isPasswordEmpty: an account without a
        // password opens AddPasswordActivity, and others open the /account/password route.
        requireLogin(this, needDismiss = false) {
            if (isPasswordEmpty) {
                startActivity(Intent(this, AddPasswordActivity::class.java))
            } else {
                ARouter.getInstance().build("/account/password").navigation(this)
            }
        }
    }

    fun addPassword() {
        // Shares changePassword's login check and branching, so both rows lead to the same choice.
        changePassword()
    }

    fun myProfile() {
        ARouter.getInstance()
            .build("/account/profile")
            .navigation(this)
    }

    fun openAboutActivity() {
        startActivity(Intent(this, AboutActivity::class.java))
    }

    private fun getServerURL(): String {
        return ApiService.getInstance().getServerURL()
    }

    fun openFirebaseDebug() {
        val command = "setprop debug.firebase.analytics.app ${this.packageName}"
        // waitFor blocks the calling thread until the shell command exits, and the logged result
        // is its exit code.
        val process = Runtime.getRuntime().exec(command)
        val result = process.waitFor()
        Log.i("FA", "exec $command , waitFor = $result")

        // The toast is shown whatever exit code was returned.
        ToastUtil.show("已开启！！！")
    }

    private fun setTestView() {
        viewDataBinding.testSettingView.let {
            it.visibility = View.GONE
        }
    }

    private fun getABTestConfig(): Int {
        // When nothing has been stored yet, 2 is returned, which selects the third menu entry.
        return LocaleConfigManager.getInstance().getInt("a_b_testing", 2)
    }

    /**
     * 开发、测试代码
     */
    fun openTestSettingDialog() {
        val currentConfig = getABTestConfig()
        // The list order matches the stored values: the menu position (0, 1 or 2) is what gets
        // saved, and the entry whose value equals the current setting is marked selected.
        val menuList = listOf(
            ActionMenu("老版本", currentConfig == 0),
            ActionMenu("新版本", currentConfig == 1),
            ActionMenu("根据Firebase切换", currentConfig == 2),
        )
        val dialog = CommonBottomMenuDialog.newInstance(
            "选择A/B测试版本",
            menuList,
            object : CommonBottomMenuDialog.OnMenuClickListener {
                override fun onClickMenu(view: View, actionMenu: ActionMenu, position: Int) {
                    // Tapping the entry that is already active does nothing, so the app is not
                    // restarted needlessly.
                    if (actionMenu.selected) {
                        return
                    }
                    LocaleConfigManager.getInstance().put("a_b_testing", position)

                    viewDataBinding.testSettingView.setDetailText(actionMenu.title)
                    // The toast is queued first and the app restarts 100 ms later on the main
                    // dispatcher.
                    lifecycleScope.launch {
                        ToastUtil.show("设置成功，重启应用生效！")
                        delay(100)
                        AppManager.restartApp()
                    }
                }
            })
        dialog.show(supportFragmentManager, "server")
    }

    private fun setSettingServerView() {
        viewDataBinding.serverSettingView.let {
            it.visibility = View.GONE
        }
    }

    /**
     * 开发、测试代码
     */
    fun openServerSettingDialog() {
        val serverURL = getServerURL()
        // Each entry keeps its URL in type, and an entry is marked selected when that URL equals
        // the one ApiService uses now.
        val menuList = listOf<ActionMenu>(
            ActionMenu("本地环境", serverURL == "http://192.168.32.88/", type = "http://192.168.32.88/"),
            ActionMenu("测试环境", serverURL == "http://203.0.113.10:8002/shop/app_api/public/", type = "http://203.0.113.10:8002/shop/app_api/public/"),
            ActionMenu("生产环境", serverURL == "https://api.shop.example/version/v4/", type = "https://api.shop.example/version/v4/"),
        )
        val dialog = CommonBottomMenuDialog.newInstance(
            "选择服务器类型",
            menuList,
            object : CommonBottomMenuDialog.OnMenuClickListener {
                override fun onClickMenu(view: View, actionMenu: ActionMenu, position: Int) {
                    if (actionMenu.selected) {
                        return
                    }
                    // The URL is switched first. The online flag is true only for the production
                    // URL, so picking either other entry turns it off.
                    ApiService.getInstance().setServerURL(actionMenu.type)
                    ApiService.getInstance()
                        .setOnline(actionMenu.type == "https://api.shop.example/version/v4/")
                    viewDataBinding.serverSettingView.setDetailText(actionMenu.title)
                    // The restart happens only inside the logout callback, so the session is ended
                    // before the app comes back up on the new server.
                    viewModel.logout {
                        lifecycleScope.launch {
                            ToastUtil.show("设置成功，重启应用生效！")
                            delay(100)
                            AppManager.restartApp()
                        }
                    }
                }
            })
        dialog.show(supportFragmentManager, "server")
    }

    /**
     * 开发、测试代码
     */
    fun clearSurprisePopupCache() {
        lifecycleScope.launch {
            showLoadingDialog()
            // The clearing task runs on the IO dispatcher and reports a Boolean. The rest of this
            // coroutine runs on the main thread under lifecycleScope.
            val cleared = withContext(Dispatchers.IO) { clearSurprisePopupCacheTask() }
            if (cleared) {
                ToastUtil.show("清除成功！")
            } else {
                ToastUtil.show("清楚失败！")
            }
            // The loading dialog is dismissed after either toast, so it closes whether or not
            // clearing succeeded.
            dismissLoadingDialog()
        }
    }

    override fun getViewModelKClass(): KClass<SettingViewModel> {
        // Gives the base class the view model type that viewModel is built from.
        return SettingViewModel::class
    }
}
