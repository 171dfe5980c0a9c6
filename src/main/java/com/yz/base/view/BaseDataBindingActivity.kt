/*
 * onCreate inflates the layout with no parent and ties the binding to this activity's lifecycle so
 * its LiveData bindings update. It then wraps the root with the toolbar, and only after that calls
 * initView, so both exist there.
 */
package com.yz.base.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * An activity whose content is the data-binding layout getLayoutId names, under the toolbar.
 */
abstract class BaseDataBindingActivity<B : ViewDataBinding> : BaseActivity() {
    lateinit var viewDataBinding: B

    abstract fun getLayoutId(): Int

    open fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        viewDataBinding.lifecycleOwner = this
        setContentViewWithToolbar(viewDataBinding.root)
        initView()
    }
}
