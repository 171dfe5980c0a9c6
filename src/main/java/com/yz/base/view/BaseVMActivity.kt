package com.yz.base.view

import androidx.lifecycle.ViewModelProvider
import com.yz.base.viewmodel.BaseViewModel
import kotlin.reflect.KClass

/**
 * An activity with plain views driven by a view model of viewModelKClass: the subclass makes it
 * and attaches itself to it (as A) with attachViewModel() where its page needs it; it is detached
 * when the activity goes. Loading shows the progress dialog.
 */
abstract class BaseVMActivity<A : IBaseView, VM : BaseViewModel<in A, *>>(private val viewModelKClass: KClass<VM>) :
    BaseActivity(), IBaseView {
    lateinit var viewModel: VM

    protected fun attachViewModel() {
        viewModel = ViewModelProvider(this).get(viewModelKClass.java)
        @Suppress("UNCHECKED_CAST")
        viewModel.attachUi(this as A)
    }

    override fun showLoading() = super<BaseActivity>.showLoading()

    override fun showLoadingDialog() = super<BaseActivity>.showLoadingDialog()

    override fun dismissLoadingDialog() = super<BaseActivity>.dismissLoadingDialog()

    override fun onDestroy() {
        if (this::viewModel.isInitialized) viewModel.detachUi()
        super.onDestroy()
    }
}
