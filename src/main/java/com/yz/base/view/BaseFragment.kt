package com.yz.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yz.analytics.AnalyticsInterface
import com.yz.analytics.logScreenViewEvent
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.loadsir.LoadingCallback
import com.yz.base.loadsir.ResponseConvertor
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.network.ResponseData
import kotlin.reflect.KClass

/**
 * A page driven by a view model (VM) it makes and attaches itself to (as V). Its data-binding
 * layout is set up by initView, then observe runs; the data is loaded when the page first comes
 * to the front. With a registered load service, the page's states show as state pages over the
 * registered view.
 */
abstract class BaseFragment<V : IBaseView, B : ViewDataBinding, VM : BaseViewModel<V, *>> : Fragment(),
    IBaseView, AnalyticsInterface {
    val TAG: String = javaClass.simpleName

    lateinit var viewDataBinding: B
    lateinit var viewModel: VM
    var mLoadService: LoadService<ResponseData<*>>? = null
    private var firstLoad = true

    /** Whether resuming reports a screen view. */
    var logScreenViewEnable = true
        @JvmName("logScreenViewEnable") set

    fun setLogScreenViewEnable(enable: Boolean) {
        logScreenViewEnable = enable
    }

    abstract fun getLayoutId(): Int

    protected abstract fun getViewModelKClass(): KClass<VM>

    open fun initView() {}

    open fun observe() {}

    /** True until the page has been in front once. */
    fun isFirstLoad() = firstLoad

    /** Returns true when the page used the back press itself. */
    open fun onBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(getViewModelKClass().java)
        @Suppress("UNCHECKED_CAST")
        viewModel.attachUi(this as V)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        val root = viewDataBinding.root
        initView()
        // A load service registered on the root wraps it, and the wrapper becomes the page's view.
        return root.parent as? View ?: root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
    }

    override fun onResume() {
        super.onResume()
        if (logScreenViewEnable) logScreenViewEvent(this)
        if (firstLoad) viewModel.loadData()
    }

    override fun onPause() {
        super.onPause()
        firstLoad = false
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.detachUi()
    }

    /** The state pages this page may show; the app's defaults unless overridden. */
    open fun createLoadSir(): LoadSir = LoadSir.getDefault()

    /** Puts target under the state pages; a tap on a state page loads the data again. */
    fun registerLoadService(target: View) {
        mLoadService = createLoadSir().register(target, Callback.OnReloadListener { viewModel.loadData() }, ResponseConvertor())
    }

    override fun showLoading() {
        mLoadService?.showCallback(LoadingCallback::class.java)
    }

    override fun showContent() {
        mLoadService?.showSuccess()
    }

    override fun showEmpty() {
        mLoadService?.showCallback(EmptyCallback::class.java)
    }

    override fun showFailure(message: String?) {
        mLoadService?.showCallback(ErrorCallback::class.java) ?: ToastUtil.show(message)
    }

    override fun showWithConvertor(responseData: ResponseData<*>) {
        mLoadService?.showWithConvertor(responseData)
    }

    override fun showLoadingDialog() {
        (activity as? BaseActivity)?.startProgressDialog()
    }

    override fun dismissLoadingDialog() {
        (activity as? BaseActivity)?.stopProgressDialog()
    }
}
