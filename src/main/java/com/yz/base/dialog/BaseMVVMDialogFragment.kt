package com.yz.base.dialog

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.yz.base.view.IBaseView
import com.yz.base.viewmodel.BaseViewModel
import kotlin.reflect.KClass

/**
 * A bottom dialog driven by a view model (VM) it makes and attaches itself to (as V).
 */
abstract class BaseMVVMDialogFragment<V : IBaseView, B : ViewDataBinding, VM : BaseViewModel<V, *>> :
    BaseBottomDialogFragment<B>(), IBaseView {
    lateinit var viewModel: VM

    protected abstract fun getViewModelKClass(): KClass<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(getViewModelKClass().java)
        @Suppress("UNCHECKED_CAST")
        viewModel.attachUi(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.detachUi()
    }
}
