/*
 * Base view model that keeps a weakly held page view and a repository and runs flow-based requests
 * in viewModelScope. attachUi must run first, since it sets the lateinit view reference and calls
 * initRepository. launch applies a duplicate-request strategy through jobMap, then collects the
 * flow. Loading UI is shown when the flow starts and hidden when it completes. Results reach the
 * page and the callbacks, and a token-expired result arms a one-shot login listener that calls
 * loadData again. detachUi clears the tracked jobs, cancels every child coroutine and drops the
 * view.
 */
package com.yz.base.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yz.base.bus.LiveDataBus
import com.yz.base.repository.BaseRepository
import com.yz.base.view.IBaseView
import com.yz.network.ResponseData
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class BaseViewModel<V : IBaseView, M : BaseRepository> : ViewModel(), IBaseViewModel<V> {
    val TAG = javaClass.simpleName
    /**
     * Weak so the page is not kept alive by this object; being lateinit, getPageView, isUiAttach
     * and detachUi throw if attachUi has not run yet.
     */
    private lateinit var mUiRef: Reference<V>
    lateinit var repository: M
        @JvmName("repository") get
        @JvmName("repository") protected set

    fun getRepository(): M = repository

    protected fun setRepository(repository: M) {
        this.repository = repository
    }
    /**
     * Keyed by the class of the onLoadSuccess lambda, so calls passing lambdas of the same class
     * share one entry; filled only when strategy is not STRATEGY_IGNORE.
     */
    internal val jobMap = mutableMapOf<Class<*>, Job>()
    open fun loadData() {}
    open fun loadMoreData() {}

    enum class LoadingStyle {
        STYLE_NONE, //无加载样式
        STYLE_VIEW, //全页面加载样式，整个页面显示Loading
        STYLE_DIALOG, //加载弹框
        STYLE_REFRESH //下拉刷新或加载更多效果
    }

    companion object {
        const val STRATEGY_IGNORE = 0//不处理重复请求
        const val STRATEGY_CANCEL = 1//强制取消上次请求
        const val STRATEGY_REFUSE = 2//有进行中的请求则拒绝本次请求
    }


    //注册登录监听
    internal fun registerLoginStatus() {
        // Nothing is registered when the page is gone or has no lifecycle owner; the observer
        // removes itself after its first change, so one login reloads once.
        getPageView()?.lifecycleOwner?.let {
            //订阅登录事件，收到后重新加载数据并取消订阅
            LiveDataBus.with("login")
                .observe(it, object : Observer<Boolean> {
                    override fun onChanged(value: Boolean) {
                        loadData()
                        LiveDataBus.with("login").removeObserver(this)
                    }
                })
        }
    }

    protected fun showLoading(style: LoadingStyle) {
        when (style) {
            LoadingStyle.STYLE_VIEW -> getPageView()?.showLoading()
            LoadingStyle.STYLE_DIALOG -> getPageView()?.showLoadingDialog()
            else -> {}
        }
    }

    fun <T> launch(
        loadData: suspend () -> Flow<ResponseData<T>>,
        onLoadSuccess: (T?) -> Unit = {},
        onLoadFailed: ((String?, Throwable?) -> Unit)? = { _, _ -> },
        loadingStyle: LoadingStyle = LoadingStyle.STYLE_NONE,
        autoSwitchUIEnable: Boolean = false,
        strategy: Int = STRATEGY_IGNORE
    ): Job {
        //执行策略
        if (strategy != STRATEGY_IGNORE) {
            // With STRATEGY_REFUSE, a second call while the first job is stored returns that job
            // and starts nothing; with STRATEGY_CANCEL, the old job is removed and cancelled
            // before the new one starts.
            val job = jobMap[onLoadSuccess.javaClass]
            if (job != null) {
                when (strategy) {
                    STRATEGY_CANCEL -> {
                        jobMap.remove(onLoadSuccess.javaClass)
                        job.cancel()
                    }
                    else -> return job
                }
            }
        }

        return viewModelScope.launch {
            loadData()
                .onStart {
                    showLoading(loadingStyle)
                }
                .onCompletion {
                    // Identity check so a cancelled older job that completes late does not remove
                    // the entry of the newer job that replaced it.
                    if (strategy != STRATEGY_IGNORE && jobMap[onLoadSuccess.javaClass] === coroutineContext[Job]) {
                        jobMap.remove(onLoadSuccess.javaClass)
                    }
                    if (loadingStyle == LoadingStyle.STYLE_REFRESH) {
                        getPageView()?.finishRefresh()
                    } else if (loadingStyle == LoadingStyle.STYLE_DIALOG) {
                        getPageView()?.dismissLoadingDialog()
                    }
                }
                .collect {
                    if (loadingStyle == LoadingStyle.STYLE_VIEW || autoSwitchUIEnable) {
                        getPageView()?.showWithConvertor(it)
                    }
                    if (it.isSuccess) {
                        onLoadSuccess.invoke(it.data)
                    } else {
                        // The login listener is registered before the failure callback runs.
                        if (it.isTokenExpired)
                            registerLoginStatus()
                        onLoadFailed?.invoke(it.message, it.throwable)
                    }
                }
        }.also {
            // A job that has already finished is not stored, so no stale entry stays behind.
            if (strategy != STRATEGY_IGNORE && it.isActive) jobMap[onLoadSuccess.javaClass] = it
        }
    }


    override fun attachUi(view: V) {
        mUiRef = WeakReference(view)
        // Runs after the reference is set, so the repository setup can reach the page.
        initRepository()
    }

    override fun getPageView(): V? {
        return mUiRef.get()
    }

    override fun isUiAttach(): Boolean {
        return mUiRef.get() != null
    }

    override fun detachUi() {
        // Entries are dropped here, and their coroutines are then ended by the cancellation below.
        jobMap.clear()
        viewModelScope.coroutineContext.cancelChildren()
        mUiRef.clear()
    }

    abstract fun initRepository()
}
