/*
 * Hosts the five-tab main screen. A bottom navigation bar drives a ViewPager2 that cannot be
 * swiped, and each page is a fragment built through an ARouter route. The selected page can be set
 * from the launching intent, from onNewIntent, or from the "navigation" LiveDataBus channel.
 * onCreate reads the intent extras, builds the navigation and the pager, then defers app-wide
 * startup work (analytics defaults, update check, review, push permission, install referrer) to
 * the main looper's first idle moment. It also runs the consent manager and passes its Google
 * consent map on to Firebase Analytics, and it shows a lazily inflated login banner on the home
 * tab for signed-out users.
 */
package com.yz.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.ktx.Firebase
import com.yz.analytics.AnalyticsInterface
import com.yz.analytics.UTMParameterManager
import com.yz.base.application.BaseApplication
import com.yz.base.bus.LiveDataBus
import com.yz.base.view.BaseDataBindingActivity
import com.yz.common.activity.ImageDialogFragmentManager
import com.yz.common.link.DynamicLink
import com.yz.common.view.setVisibility
import com.yz.config.LocaleConfigManager
import com.yz.config.RemoteConfigManager
import com.yz.log.L
import com.yz.main.databinding.MainActivityMainBinding
import com.yz.network.moshi.toJson
import com.yz.push.PushManager
import com.yz.review.ReviewManager
import com.yz.router.bean.UserInfo
import com.yz.router.providers.getUserProvider
import com.yz.router.providers.isLogin
import com.yz.router.providers.login
import com.yz.update.UpdateManager
import java.net.URLDecoder
import kotlinx.coroutines.launch
import me.majiajie.pagerbottomtabstrip.NavigationController
import net.consentmanager.sdk.CmpManager
import net.consentmanager.sdk.common.CmpError
import net.consentmanager.sdk.common.callbacks.OnCloseCallback
import net.consentmanager.sdk.common.callbacks.OnErrorCallback
import net.consentmanager.sdk.common.callbacks.OnNotOpenedCallback
import net.consentmanager.sdk.common.callbacks.OnOpenCallback
import net.consentmanager.sdk.consentlayer.model.CmpConfig
import net.consentmanager.sdk.consentlayer.model.valueObjects.ConsentStatus
import net.consentmanager.sdk.consentlayer.model.valueObjects.ConsentType
import net.consentmanager.sdk.consentmode.CmpGoogleAnalyticsInterface

/**
 * Registers itself as all four consent-layer callbacks and as the Google Analytics consent
 * receiver, so every consent event arrives on this activity.
 */
class MainActivity : BaseDataBindingActivity<MainActivityMainBinding>(),
    OnOpenCallback, OnCloseCallback, OnNotOpenedCallback, OnErrorCallback,
    CmpGoogleAnalyticsInterface {
    /**
     * Created in checkCustomerConsentStatus, which onCreate calls; reading it before then throws
     * because it is lateinit.
     */
    private lateinit var cmpManager: CmpManager

    companion object {
        /**
         * Values accepted by setCurrentItem from intents and the bus. No action string selects
         * PAGE_NEW, and any unknown string lands on home.
         */
        const val ACTION_HOME = "home"
        const val ACTION_CATEGORY = "category"
        const val ACTION_BAG = "bag"
        const val ACTION_ACCOUNT = "account"

        /**
         * Indices follow the order tabs are added in initBottomNavigation and the positions in
         * createFragment, so all three must change together. For example, the bag badge uses index
         * 3, the fourth tab added.
         */
        const val PAGE_HOME = 0
        const val PAGE_CATEGORY = 1
        const val PAGE_BAG = 3
        const val PAGE_ACCOUNT = 4
        const val PAGE_NEW = 2

        /**
         * Serialized to JSON and passed as the "params" extra when the new-in page fragment is
         * created.
         */
        val DEFAULT_NEW_IN_PARAMS: Map<String, Any> = mapOf(
            "page_type" to 3,
            "sort" to "goods_id",
            "order" to "DESC",
            "label" to "NEW IN",
            "model" to "index_new_in"
        )
    }

    /**
     * Set from the launching intent's "defaultPage" extra, applied once in initMainView, and
     * cleared in onDestroy.
     */
    var defaultPage: String? = null
    private var loginLayout: ViewGroup? = null
    private lateinit var navigationController: NavigationController

    /**
     * Held only while a referrer connection is open; the finally block in the setup callback ends
     * the connection and clears this field.
     */
    private var referrerClient: InstallReferrerClient? = null
    /**
     * Kept only while an update may still need an activity result. It is cleared when the check
     * finds no update, or after onActivityResult forwards a result.
     */
    private var updateManager: UpdateManager? = null

    /**
     * Built at field initialization, before onCreate, but not attached to the pager until
     * initContentViewPager runs.
     */
    private val fragmentAdapter = MainFragmentPageAdapter(this)

    /**
     * Reads navigationController, so it must not be called before initBottomNavigation has run.
     */
    val currentItem: Int
        get() = navigationController.selected

    /**
     * Null when the selected page's fragment has not been created yet or has been removed by the
     * pager.
     */
    val currentFragment: Fragment?
        get() = fragmentAdapter.getFragment(navigationController.selected)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var showNotificationDialog = false
        intent?.also {
            it.getStringExtra("defaultPage")?.also { page ->
                defaultPage = page
            }

            showNotificationDialog = it.getBooleanExtra("showNotificationDialog", false)
        }

        // Must run before the restore check below, because this.currentItem reads
        // navigationController, which initMainView creates.
        initMainView()

        setLogScreenViewEnable(false)

        // Null when there is no saved state, and null never equals PAGE_HOME. So this login check
        // runs only on a restore whose saved page was home while the navigation is also on home.
        val currentItem = savedInstanceState?.getInt("currentItem", PAGE_HOME)
        if ((this.currentItem == PAGE_HOME && (currentItem == PAGE_HOME))) {
            lifecycleScope.launch {
                // A missing user, or a userId of 0 or less, counts as signed out and shows the
                // banner; for example, userId 0 gives true.
                val userInfo = getUserProvider(this@MainActivity).loadUserInfo()
                setLoginLayoutVisibility((userInfo?.userId ?: 0) <= 0)
            }
        }

        if (showNotificationDialog) {
            showNotificationDialog()
        }

        // Looper.getQueue exists only from API 23, so older devices run the startup work directly
        // inside onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainLooper.queue.addIdleHandler { //允许在完全启动Activity之后执行任何cpu密集型工作
                initApplication()
                // Returning false unregisters the idle handler, so the startup work runs once.
                false
            }
        } else {
            initApplication()
        }

        // Runs on every creation, including recreation, so the consent layer is initialized each
        // time.
        checkCustomerConsentStatus()
    }

    private fun logInstallationToken(task: Task<*>) {
        if (task.isSuccessful) {
            L.i(
                "RemoteConfigManager",
                "Installation auth token: " + (task.result as InstallationTokenResult?)?.token
            )
        } else {
            L.e("RemoteConfigManager", "Unable to get Installation auth token")
        }
    }

    /**
     * Configures the consent manager singleton and wires this activity as its callbacks. It then
     * grants Firebase ad and analytics storage when either no acceptance is needed or both checked
     * vendors have consent. A missing vendor consent returns before the grant and leaves Firebase
     * consent to updateGoogleConsent.
     */
    private fun checkCustomerConsentStatus() {
        //access the singleton and configure your CMP request
        CmpConfig.apply {
            id = "YOUR_CMP_ID"
            domain = "delivery.consentmanager.net"
            appName = getString(R.string.app_name)
            language = "EN"
        }.also { cmpConfig ->
            //give manager your config and let it do its job
            cmpManager = CmpManager.createInstance(this, cmpConfig).also { cmpManager ->
                cmpManager.withGoogleAnalyticsCallback(this)
                cmpManager.setCallbacks(
                    this,  //onOpenCallback
                    this,  //onCloseCallback
                    this,  //onNotOpenedCallback
                    this,   //onErrorCallback
                    null,
                )
            }
        }

        // The returns below sit inside inline apply, so they leave checkCustomerConsentStatus
        // itself and skip the Firebase grant.
        cmpManager.apply {
            // init CMP process
            initialize(this@MainActivity)
            // When acceptance is not needed, the vendor checks are skipped and consent is granted
            // directly.
            if (needsAcceptance()) {
                // 查看用户是否同意 vendor s26
                if (!hasVendorConsent("s26")) {
                    L.d("CMP", "用户没有同意！")
                    return
                }
                // 查看用户是否同意 vendor s1
                if (!hasVendorConsent("s1")) {
                    L.d("CMP", "用户没有同意！")
                    return
                }
            }
        }
        L.d("CMP", "用户已经同意啦！")
        // 授予FireBase广告及分析存储权限
        Firebase.analytics.setConsent(
            mapOf(
                FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
            )
        )
    }

    /**
     * Translates the consent manager's map into Firebase consent types. The AD_USER_DATA and
     * AD_PERSONALIZATION entries are dropped, analytics and ad storage map one to one, and any
     * other key collapses onto AD_STORAGE, where mapKeys keeps the last such entry in iteration
     * order. For example, {ANALYTICS_STORAGE: DENIED, AD_STORAGE: GRANTED} becomes Firebase
     * analytics denied and ad storage granted.
     */
    override fun updateGoogleConsent(consentMap: Map<ConsentType, ConsentStatus>) {
        L.d("CMP", "updateGoogleConsent: $consentMap")
        Firebase.analytics.setConsent(
            consentMap.filter {
                it.key != ConsentType.AD_USER_DATA && it.key != ConsentType.AD_PERSONALIZATION
            }.mapKeys {
                when (it.key) {
                    ConsentType.ANALYTICS_STORAGE -> FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE
                    ConsentType.AD_STORAGE -> FirebaseAnalytics.ConsentType.AD_STORAGE
                    else -> FirebaseAnalytics.ConsentType.AD_STORAGE
                }
            }.mapValues {
                // The when covers both statuses, so every remaining entry gets a Firebase value.
                when (it.value) {
                    ConsentStatus.GRANTED -> FirebaseAnalytics.ConsentStatus.GRANTED
                    ConsentStatus.DENIED -> FirebaseAnalytics.ConsentStatus.DENIED
                }
            },
        )
    }

    /**
     * The consent-layer callbacks only log and change no state.
     */
    override fun onConsentLayerOpened() {
        L.d("CMP", "onConsentLayerOpened")
    }

    override fun onConsentLayerClosed() {
        L.d("CMP", "onConsentLayerClosed")
    }

    override fun onConsentLayerNotOpened() {
        L.d("CMP", "onConsentLayerNotOpened")
    }

    override fun onErrorOccurred(type: CmpError, message: String) {
        L.d("CMP", "onErrorOccurred: $message")
    }

    /**
     * Called only when the launching intent sets showNotificationDialog to true; the "turn_on" tag
     * names the dialog in the fragment manager.
     */
    private fun showNotificationDialog() {
        val dialog = TurnOnNotificationDialog()
        dialog.show(supportFragmentManager, "turn_on")
    }

    /**
     * Firebase default parameters are cleared and then replaced, so every later event carries the
     * current cid plus fixed language and site values.
     */
    private fun initApplication() {
        Firebase.analytics.setDefaultEventParameters(null)
        val bundle = Bundle().also {
            it.putString("cid", getUserProvider(this).cid)
            it.putString("site_language", "en")
            it.putString("site", "APP")
        }
        Firebase.analytics.setDefaultEventParameters(bundle)

        // 初始化UTM参数
        UTMParameterManager.getInstance().reloadUTMParameters()

        // 检查更新
        updateManager = UpdateManager().apply {
            // Drops the manager when no update is found, so onActivityResult forwards results only
            // while an update flow may be pending.
            checkUpdate(object : UpdateManager.OnUpdateListener {
                override fun onCheckUpdate(isUpdate: Boolean) {
                    if (!isUpdate) {
                        updateManager = null
                    }
                }
            })
        }

        ReviewManager.startAppReview()

        BaseApplication.getInstance().apply {
            // Re-enables the notification-permission prompt for users who just updated; it must
            // come before the permission check below.
            if (isUpdateApp()) {
                PushManager.getInstance().setRequestNotificationPermissionEnable(true)
            }

            // 启动检查推送权限
            PushManager.getInstance().startCheckPermission()

            // Referrer attribution is checked only on a fresh install; updates and later launches
            // skip it.
            if (isNewInstallApp()) {
                // 如果是应用新安装，则去检查归因
                startReferrerClient()
            }
        }

        ImageDialogFragmentManager.getInstance().checkActivity()
    }

    // Read the install referrer and handle its origin_url link
    private fun startReferrerClient() {
        // The listener reads this field back, so it must be set before startConnection.
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient!!.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                try {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {

                            // Connection established
                            L.i("ReferrerClient", "Connection established.")

                            // Any exception thrown while reading the referrer is caught below, and
                            // the finally block still closes the client.
                            val response: ReferrerDetails? = referrerClient?.installReferrer
                            response?.also { referrerDetails ->
                                val referrerUrl: String = referrerDetails.installReferrer
                                val referrerClickTime = referrerDetails.referrerClickTimestampSeconds
                                val appInstallTime = referrerDetails.installBeginTimestampSeconds

                                // A link is followed only if the click was less than 30 minutes
                                // (1800 s) ago and newer than the last click handled, so the same
                                // referrer is not opened twice. For example, with a click at 1000
                                // s and now at 2500 s, 1500 < 1800 passes; if 1000 was already
                                // stored, the strict < rejects it.
                                if (referrerClickTime > 0 && (System.currentTimeMillis() / 1000 - referrerClickTime) < 30 * 60
                                    && LocaleConfigManager.getInstance()
                                        .getLong("referrerClickTime") < referrerClickTime
                                ) {
                                    // Stored before the link is handled, so a failure during
                                    // handling still marks this click as used.
                                    LocaleConfigManager.getInstance()
                                        .put("referrerClickTime", referrerClickTime)

                                    // Takes the first "&"-separated field that starts with
                                    // origin_url and splits it on "=". For example,
                                    // "utm_source=a&origin_url=https%3A%2F%2Fx" yields
                                    // ["origin_url", "https%3A%2F%2Fx"].
                                    val referrerOriginURL = referrerUrl.split("&")
                                        .firstOrNull { it.startsWith("origin_url") }
                                        ?.split("=")
                                    // An unencoded "=" in the value gives more than two parts, so
                                    // the link is ignored; the same happens with an empty value or
                                    // no such field.
                                    if (referrerOriginURL?.size == 2 && referrerOriginURL[1].isNotEmpty()) {
                                        val originURL =
                                            URLDecoder.decode(referrerOriginURL[1])
                                        L.i("ReferrerClient", "referrerOriginURL = $originURL")
                                        DynamicLink.handleExternalLinks(originURL)
                                    }
                                }

                                L.i(
                                    "ReferrerClient",
                                    "referrerUrl = $referrerUrl, referrerClickTime = $referrerClickTime, appInstallTime = $appInstallTime"
                                )
                            }
                        }

                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> L.w(
                            "ReferrerClient",
                            "API not available on the current Play Store app."
                        )
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> L.w(
                            "ReferrerClient",
                            "Connection couldn't be established."
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs for every response code and on exceptions, so the client is released
                    // after one setup callback.
                    referrerClient?.endConnection()
                    referrerClient = null
                }
            }

            // Only logs; no reconnect is attempted.
            override fun onInstallReferrerServiceDisconnected() {
                L.w("ReferrerClient", "onInstallReferrerServiceDisconnected()")
            }
        })
    }

    override fun initToolbar() {
        hideActionBar()
    }

    /**
     * Order matters: the navigation controller must exist before the pager wires its tab listener,
     * and both must exist before defaultPage selects a page.
     */
    private fun initMainView() {
        setShouldConfirmBackPress(true)
        initBottomNavigation()
        initContentViewPager()
        initLoginLayout()
        defaultPage?.also {
            setCurrentItem(it)
        }
    }

    private fun initLoginLayout() {
        // Shows the banner only on the home page for a signed-out user; switching to any other
        // page hides it.
        viewDataBinding.content.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setLoginLayoutVisibility(position == PAGE_HOME && !isLogin(this@MainActivity))
            }
        })

        // Any posted user info hides the banner, whatever its content.
        LiveDataBus.with<UserInfo>("user_info").observe(this) {
            setLoginLayoutVisibility(false)
        }
    }

    private fun setLoginLayoutVisibility(isVisible: Boolean) {
        // The stub is inflated only when the banner first needs to be shown. Hiding it before then
        // does nothing, because loginLayout is still null.
        if (isVisible && loginLayout == null && !viewDataBinding.loginLayoutViewStub.isInflated) {
            (viewDataBinding.loginLayoutViewStub.viewStub?.inflate() as ViewGroup).also {
                loginLayout = it
                // An empty click listener makes the banner clickable, so taps on it are consumed
                // rather than reaching the page underneath.
                it.setOnClickListener { }
                it.findViewById<AppCompatButton>(R.id.login_button)?.setOnClickListener {
                    showLoginDialogFragment()
                }
            }
        }

        loginLayout?.setVisibility(isVisible)
    }

    private fun showLoginDialogFragment() {
        // The lambda passed here hides the banner once login reports back.
        login(this, this, false) {
            setLoginLayoutVisibility(false)
        }
    }

    /**
     * Handles a re-delivered intent that has a "defaultPage" extra by switching tabs directly;
     * unlike onCreate, it does not store defaultPage.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.also {
            it.getStringExtra("defaultPage")?.also { page ->
                L.i(TAG, "onNewIntent, defaultPage = $page")
                setCurrentItem(page)
            }
        }
    }

    /**
     * Both the navigation bar and the pager are updated explicitly, so they show the same index;
     * for example, "bag" selects index 3 in both.
     */
    private fun setCurrentItem(page: String) {
        val current = when (page) {
            ACTION_HOME -> PAGE_HOME
            ACTION_CATEGORY -> PAGE_CATEGORY
            ACTION_BAG -> PAGE_BAG
            ACTION_ACCOUNT -> PAGE_ACCOUNT
            else -> PAGE_HOME
        }
        navigationController.setSelect(current, false)
        viewDataBinding.content.setCurrentItem(current, false)
    }

    /**
     * Builds the five tabs in PAGE_ index order, then subscribes to the "navigation" and "cart"
     * bus channels for this activity's lifecycle.
     */
    private fun initBottomNavigation() {
        val defaultColor = ContextCompat.getColor(this, R.color.main_bottom_navigation_default)
        val checkColor = ContextCompat.getColor(this, R.color.main_bottom_navigation_checked)
        navigationController = viewDataBinding.bottomNavigation.material().apply {
            addItem(
                R.drawable.main_icon_home_normal,
                R.drawable.main_icon_home_checked,
                getString(R.string.title_home),
                checkColor
            )
            addItem(
                R.drawable.main_icon_category_normal,
                R.drawable.main_icon_category_checked,
                getString(R.string.title_category),
                checkColor
            )
            addItem(
                R.drawable.main_icon_new_normal,
                R.drawable.main_icon_new_checked,
                getString(R.string.title_new),
                checkColor
            )
            addItem(
                R.drawable.main_icon_bag_normal,
                R.drawable.main_icon_bag_checked,
                getString(R.string.title_bag),
                checkColor
            )
            addItem(
                R.drawable.main_icon_account_normal,
                R.drawable.main_icon_account_checked,
                getString(R.string.title_account),
                checkColor
            )
            setDefaultColor(defaultColor)
            setMessageBackgroundColor(
                ContextCompat.getColor(
                    this@MainActivity,
                    R.color.main_message_background_color
                )
            )
            enableAnimateLayoutChanges()
            dontTintIcon()
        }.build()

        LiveDataBus.with<String>("navigation").observe(this) { page ->
            setCurrentItem(page)
        }

        LiveDataBus.with<Int>("cart").observeStick(this) {
            // Each cart count value sets the badge on the bag tab.
            navigationController.setMessageNumber(PAGE_BAG, it)
        }
    }

    /**
     * Swiping is disabled, so the pager moves only through setCurrentItem calls.
     */
    private fun initContentViewPager() {
        viewDataBinding.content.apply {
            isUserInputEnabled = false
            adapter = fragmentAdapter
        }
        // On each tab selection, the click is reported to the fragment being left, and the pager
        // jumps without animation. Moving onto the account tab while signed out starts automatic
        // Google login; reselecting account does not, because then index equals old.
        navigationController.addSimpleTabItemSelectedListener { index, old ->
            addClickEvent(old, navigationController.getItemTitle(index))
            viewDataBinding.content.setCurrentItem(index, false)
            if (index != old && index == PAGE_ACCOUNT) {
                val userProvider = getUserProvider(this)
                if (!userProvider.isLogin()) {
                    userProvider.autoLoginGoogle(this)
                }
            }
        }
    }

    /**
     * Saves the selected tab so that onCreate can read it back from savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("currentItem", currentItem)
        super.onSaveInstanceState(outState)
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_main
    }

    /**
     * Tracks only when the fragment at position exists and implements AnalyticsInterface; the call
     * waits until that fragment is resumed.
     */
    private fun addClickEvent(position: Int, item: String) {
        fragmentAdapter.getFragment(position)?.also {
            if (it is AnalyticsInterface) {
                it.lifecycleScope.launchWhenResumed {
                    it.trackTabClick(it, item)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        defaultPage = null
    }

    inner class MainFragmentPageAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * Must match the number of tabs and the PAGE_ constants 0 to 4.
         */
        override fun getItemCount(): Int = 5

        /**
         * Every page is created from an ARouter route, and the final cast throws if a route yields
         * anything other than a Fragment. Any position not named below, which here means 4, gets
         * the account page.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                PAGE_HOME -> {
                    ARouter.getInstance().build("/home/home").navigation(this@MainActivity)
                }
                PAGE_NEW -> {
                    ARouter.getInstance().build("/goods/newin")
                        .withString("params", DEFAULT_NEW_IN_PARAMS.toJson())
                        .withBoolean("hideBack", true)
                        .navigation(this@MainActivity)
                }
                PAGE_BAG -> {
                    ARouter.getInstance().build("/bag/bag").navigation(this@MainActivity)
                }
                PAGE_CATEGORY -> {
                    // Read each time the category page is created, so a config change takes effect
                    // the next time the pager creates that fragment.
                    if (RemoteConfigManager.instance.isShowNewCategoryFragment) {
                        ARouter.getInstance().build("/category/category_new")
                            .navigation(this@MainActivity)
                    } else {
                        ARouter.getInstance().build("/category/category")
                            .navigation(this@MainActivity)
                    }
                }
                else -> {
                    ARouter.getInstance().build("/account/account").navigation(this@MainActivity)
                }
            } as Fragment
        }

        /**
         * Relies on FragmentStateAdapter tagging its fragments as "f" plus the item id. With the
         * default ids equal to positions, position 3 looks up tag "f3".
         */
        fun getFragment(position: Int): Fragment? {
            val fragmentTag = "f" + this@MainActivity.fragmentAdapter.getItemId(position)
            return supportFragmentManager.findFragmentByTag(fragmentTag)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // A cache of 5 can hold every page's view, so pages moved away from keep their
            // fragments instead of being recycled.
            recyclerView.setItemViewCacheSize(5)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        updateManager?.onActivityResult(requestCode, resultCode)
        updateManager = null
    }
}
