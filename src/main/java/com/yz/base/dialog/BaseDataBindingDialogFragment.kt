/*
 * Follows the same pattern as the bottom dialog but is sized by BaseDialogFragment. dataBinding is
 * set in onCreateView, and initView runs from onViewCreated after it.
 */
package com.yz.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog whose content is the data-binding layout getLayoutId names; initView sets it up.
 */
abstract class BaseDataBindingDialogFragment<B : ViewDataBinding> : BaseDialogFragment() {
    lateinit var dataBinding: B

    abstract fun getLayoutId(): Int

    open fun initView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
