/*
 * Decides when to offer the in-app rating dialog and keeps the counters behind that decision in
 * LocaleConfigManager. The object's init loads the first-run time, last-shown time, show count and
 * version code into fields. startAppReview waits, calls check to apply the version-change and
 * new-year resets, then asks isShowDialogAvailability and shows RateDialog on the main thread.
 * Showing the dialog stamps the time and raises the count. Dismissing it passes a behavior to
 * recordUserBehavior, which tags the current page and posts it through ReviewRepository.
 */
package com.yz.review

import android.content.Intent
import android.net.Uri
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.application.AppManager
import com.yz.base.application.BaseApplication
import com.yz.base.application.getActivity
import com.yz.base.application.getFragment
import com.yz.base.utils.format
import com.yz.config.LocaleConfigManager
import com.yz.log.L
import com.yz.review.bean.ReviewUserBehavior
import com.yz.review.rate.RateDialog
import com.yz.router.providers.IMainProvider
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ReviewManager {

    private const val TAG = "ReviewManager"

    /**
     * Cap on reviewCount. Both dialog types need the count to be below it, so only counts 0, 1 and
     * 2 allow a show.
     */
    private const val MAX_COUNT = 3

    private const val KEY_FIRST_RUN_TIMESTAMP = "first_run_timestamp"
    /**
     * Each field mirrors the stored key declared above it. Every update method writes the field
     * and its key together, so memory and storage hold the same value.
     */
    private var firstRunTimestamp: Long = 0
    private const val KEY_REVIEW_TIMESTAMP = "review_timestamp"
    private var lastReviewTimestamp: Long = 0
    private const val KEY_REVIEW_COUNT = "review_count"
    private var reviewCount: Int = 0
    private const val KEY_REVIEW_VERSION_CODE = "review_version_code"
    private var lastReviewVersionCode: Int = 0

    /**
     * 开启评分弹窗的类型
     */
    const val TYPE_VIEW = 0
    const val TYPE_PAY = 1
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(TYPE_VIEW, TYPE_PAY)
    annotation class ReviewType

    /**
     * Default wait used by startAppReview, read from build config on first use.
     */
    private val delayViewTime: Long by lazy(LazyThreadSafetyMode.NONE) {
        BuildConfig.DELAY_TIME_FOR_REVIEW_DIALOG
    }

    private val daysForOverUpdate: Long by lazy(LazyThreadSafetyMode.NONE) {
        BuildConfig.DAYS_FOR_OVER_UPDATE
    }

    /**
     * Runs once, on first access to the object, so every method sees the stored values from then
     * on.
     */
    init {
        firstRunTimestamp =
                LocaleConfigManager.instance.getLong(KEY_FIRST_RUN_TIMESTAMP)
        lastReviewTimestamp =
                LocaleConfigManager.instance.getLong(
                    KEY_REVIEW_TIMESTAMP
                )
        reviewCount =
                LocaleConfigManager.instance.getInt(KEY_REVIEW_COUNT)
        lastReviewVersionCode =
                LocaleConfigManager.instance.getInt(KEY_REVIEW_VERSION_CODE)

        // A non-positive stored value means no first run was recorded yet, so the current time
        // becomes the first run and is saved. The day threshold in isShowDialogAvailability counts
        // from this time.
        if (firstRunTimestamp <= 0) {
            firstRunTimestamp = Calendar.getInstance().timeInMillis
            LocaleConfigManager.instance.put(
                KEY_FIRST_RUN_TIMESTAMP,
                firstRunTimestamp
            )
        }
        L.i(TAG, "firstRunTimestamp = ${Date(firstRunTimestamp).format()}")
        L.i(TAG, "lastReviewTimestamp = ${Date(lastReviewTimestamp).format()}")
        L.i(TAG, "lastReviewVersionCode = $lastReviewVersionCode")
        L.i(TAG, "reviewCount = $reviewCount")
    }

    /**
     * Called with 0 to clear the last-shown time, which leaves the count alone. Called with a real
     * time when the dialog is shown, which also adds one to reviewCount; e.g. count 1 and a call
     * with now gives count 2 and lastReviewTimestamp = now.
     */
    private fun updateReviewTimestamp(timeStamp: Long = 0) {
        if (timeStamp > 0) {
            updateReviewCount(reviewCount + 1)
        }
        lastReviewTimestamp = timeStamp
        LocaleConfigManager.instance.put(
            KEY_REVIEW_TIMESTAMP,
            lastReviewTimestamp
        )
    }

    private fun updateReviewCount(count: Int = 0) {
        reviewCount = count
        LocaleConfigManager.instance.put(KEY_REVIEW_COUNT, reviewCount)
    }

    /**
     * Stores the running app's version code, so check resets the timestamp only once per version.
     */
    private fun updateReviewVersionCode() {
        lastReviewVersionCode = BaseApplication.getInstance().appVersionCode
        LocaleConfigManager.instance.put(
            KEY_REVIEW_VERSION_CODE,
            lastReviewVersionCode
        )
    }

    /**
     * Returns whether the dialog may show now. check should run first so its resets are applied.
     * The guard window is 120 days in milliseconds, the same window check uses.
     */
    internal fun isShowDialogAvailability(@ReviewType type: Int): Boolean {
        if (lastReviewTimestamp > 0
            && Calendar.getInstance()
                .timeInMillis - lastReviewTimestamp < 120 * 24 * 60 * 60 * 1000L
        ) {
            // 距离上次评论不足四个月
            return false
        }
        // TYPE_PAY skips the day threshold and the page rule; it needs only a cleared timestamp
        // and a count under MAX_COUNT.
        if (type == TYPE_VIEW) {
            // The dialog is offered while the count is below MAX_COUNT, and once daysForOverUpdate
            // days have passed since the first run.
            val availability = lastReviewTimestamp == 0L
                    && reviewCount < MAX_COUNT
                    && Calendar.getInstance()
                .timeInMillis - firstRunTimestamp >= TimeUnit.DAYS.toMillis(daysForOverUpdate)
            if (availability) {
                // 首页Tab显示时，只有刚好显示商品详情或者商品列表页面才满足条件
                val topActivity = AppManager.topActivity
                // With no top activity, the page rule is skipped and the plain availability is
                // returned.
                if (topActivity != null) {
                    val topActivityName = topActivity.javaClass.simpleName

                    if (topActivityName == getActivitySimpleName("/goods/detail") ||
                        topActivityName == getActivitySimpleName("/goods/activity_list")
                    ) {
                        return true
                    }
                    // On the main activity, the main provider's canShowReviewDialog decides.
                    if (topActivityName == getActivitySimpleName("/main/main")) {
                        val iMainProvider =
                                ARouter.getInstance()
                                    .build("/main/provider")
                                    .navigation() as IMainProvider
                        return iMainProvider.canShowReviewDialog()
                    }
                    // Any other top activity blocks the dialog.
                    return false
                }
            }
            return availability
        } else {
            // 支付成功之后
            return lastReviewTimestamp == 0L && reviewCount < MAX_COUNT
        }
    }

    /**
     * Each call starts its own IO scope, which is not tied to any lifecycle. check runs before the
     * availability test, and only the dialog is moved to the main thread.
     */
    fun startAppReview(@ReviewType type: Int = TYPE_VIEW, delayTimeMills: Long = delayViewTime) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(delayTimeMills)
            check()
            if (isShowDialogAvailability(type)) {
                withContext(Dispatchers.Main) {
                    showRateDialog()
                }
            }
        }
    }

    /**
     * Sets pageName from the top screen, then posts the behavior. A top activity outside the
     * listed routes returns without posting. With no top activity, or a main-activity tab other
     * than the two listed, the behavior is posted with pageName as given.
     */
    fun recordUserBehavior(behavior: ReviewUserBehavior) {
        val topActivity = AppManager.topActivity
        if (topActivity != null) {
            val topActivityName = topActivity.javaClass.simpleName
            if (topActivityName == getActivitySimpleName("/goods/detail")) {
                behavior.pageName = "\u8be6\u60c5\u9875"
            } else if (topActivityName == getActivitySimpleName("/goods/activity_list")) {
                behavior.pageName = "\u5217\u8868\u9875"
            } else if (topActivityName == getActivitySimpleName("/bag/pay_result")) {
                behavior.pageName = "\u4e0b\u5355\u6210\u529f\u9875"
            } else if (topActivityName == getActivitySimpleName("/main/main")) {
                val iMainProvider =
                        ARouter.getInstance()
                            .build("/main/provider")
                            .navigation() as IMainProvider
                // The second item of currentPage is the visible fragment, which may be null.
                val currentPage = iMainProvider.currentPage.second
                currentPage?.let {
                    if (it.javaClass.simpleName == getFragmentSimpleName("/home/home")) {
                        behavior.pageName = "\u9996\u9875"
                    } else if (it.javaClass.simpleName == getFragmentSimpleName("/goods/newin")) {
                        behavior.pageName = "\u5217\u8868\u9875"
                    }
                }
            } else {
                return
            }
        }
        // collect drives the flow so the request runs; its results are dropped.
        CoroutineScope(Dispatchers.IO).launch {
            ReviewRepository()
                .feedbackAnalytics(behavior).collect()
        }
    }

    /**
     * Resolves an ARouter path to its activity class name. It gives null when the path doesn't
     * resolve, and then every comparison against it is false.
     */
    private fun getActivitySimpleName(path: String): String? {
        return ARouter.getInstance().getActivity(path)?.simpleName
    }

    private fun getFragmentSimpleName(path: String): String? {
        return ARouter.getInstance().getFragment(path)?.simpleName
    }

    /**
     * Applies the reset rules before availability is tested. Inside the 120-day window it does
     * nothing.
     */
    internal fun check() {
        if (lastReviewTimestamp > 0
            && Calendar.getInstance()
                .timeInMillis - lastReviewTimestamp < 120 * 24 * 60 * 60 * 1000L
        ) {
            // 距离上次评论不足四个月
            return
        }
        // 版本更新时，check
        if (lastReviewVersionCode != BaseApplication.getInstance().appVersionCode) {
            // A new version code clears lastReviewTimestamp to 0 without touching the count. This
            // reopens both dialog types if the count is still below MAX_COUNT.
            updateReviewVersionCode()
            updateReviewTimestamp()
        }
        // 跨年时，check
        if (lastReviewTimestamp > 0) {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val lastYear = Calendar.getInstance().let {
                it.timeInMillis = lastReviewTimestamp
                it.get(Calendar.YEAR)
            }
            // A last show in an earlier calendar year resets reviewCount to 0 but keeps the
            // timestamp. E.g. a show in December with count 2, checked more than 120 days later in
            // the next year, gives count 0.
            if (currentYear != lastYear) {
                L.i(
                    TAG,
                    "lastReviewYear = $lastYear, currentYear = $currentYear"
                )
                updateReviewCount()
            }
        }
        L.i(TAG, "firstRunTimestamp = ${Date(firstRunTimestamp).format()}")
        L.i(TAG, "lastReviewTimestamp = ${Date(lastReviewTimestamp).format()}")
        L.i(TAG, "lastReviewVersionCode = $lastReviewVersionCode")
        L.i(TAG, "reviewCount = $reviewCount")
    }

    /**
     * Opens the store page directly; no dialog is shown and no counters change.
     */
    fun startAppReviewByPlayStore(){
        openGooglePlayStore()
    }

    /**
     * Skipped while a global dialog is up. Otherwise, after the try block, the time is stamped and
     * the count raised, whether or not an AppCompatActivity was there to show the dialog.
     */
    internal fun showRateDialog() {
        if (AppManager.isShowingGlobalDialog) {
            return
        }

        try {
            val rateDialog = RateDialog()
            AppManager.topActivity?.let { act ->
                if (act is AppCompatActivity) {
                    rateDialog.setOnRateDismissListener(object :
                        RateDialog.OnRateDismissListener {
                        override fun onRateDismiss(behavior: ReviewUserBehavior) {
                            recordUserBehavior(behavior)
                        }
                    })
                    // If the activity is not resumed, launchWhenResumed defers the show until it
                    // is. The block is dropped if lifecycleScope is cancelled first.
                    if (act.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        rateDialog.show(
                            act.supportFragmentManager,
                            "rate_dialog"
                        )
                    } else {
                        act.lifecycleScope.launchWhenResumed {
                            rateDialog.show(
                                act.supportFragmentManager,
                                "rate_dialog"
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
           e.printStackTrace()
        }
        // 更新弹窗显示时间
        updateReviewTimestamp(Calendar.getInstance().timeInMillis)
    }

    /**
     * Builds the Play Store web URL for this app's package and views it from the top activity.
     * Errors such as having no handler are printed, and nothing happens without a top activity.
     */
    private fun openGooglePlayStore() {
        val appPackageName = BaseApplication.getInstance().packageName
        try {
            AppManager.topActivity?.let { act ->
                act.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
