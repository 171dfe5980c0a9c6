package com.yz.base.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.loadsir.LoadingCallback
import com.yz.base.loadsir.ResponseConvertor
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.network.ResponseData
import kotlin.reflect.KClass

/**
 * An activity driven by a view model (VM) it makes and attaches itself to (as A): after the views
 * are set up it observes the view model and has it load the page's data. With a registered load
 * service, the page's states show as state pages over the registered view.
 */
abstract class BaseMVVMActivity<A : IBaseView, B : ViewDataBinding, VM : BaseViewModel<in A, *>> :
    BaseDataBindingActivity<B>(), IBaseView {
    lateinit var viewModel: VM
    var mLoadService: LoadService<ResponseData<*>>? = null

    protected abstract fun getViewModelKClass(): KClass<VM>

    open fun observe() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(getViewModelKClass().java)
        @Suppress("UNCHECKED_CAST")
        viewModel.attachUi(this as A)
        super.onCreate(savedInstanceState)
        observe()
        initData()
        viewModel.loadData()
    }

    /** The state pages this activity may show; the app's defaults unless overridden. */
    open fun createLoadSir(): LoadSir = LoadSir.getDefault()

    /** Puts target under the state pages; a tap on a state page loads the data again. */
    fun registerLoadService(target: View) {
        mLoadService = createLoadSir().register(target, Callback.OnReloadListener { viewModel.loadData() }, ResponseConvertor())
    }

    override fun showLoading() {
        mLoadService?.showCallback(LoadingCallback::class.java) ?: super<BaseDataBindingActivity>.showLoading()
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

    override fun showLoadingDialog() = super<BaseDataBindingActivity>.showLoadingDialog()

    override fun dismissLoadingDialog() = super<BaseDataBindingActivity>.dismissLoadingDialog()

    override fun onDestroy() {
        viewModel.detachUi()
        super.onDestroy()
    }
}
