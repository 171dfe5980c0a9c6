/*
 * Inflates a data-binding layout as the dialog's content and pins the window to the bottom edge at
 * full width. onCreateView sets binding before onViewCreated calls initView, so subclasses may use
 * binding in initView but not before onCreateView.
 */
package com.yz.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog across the bottom of the screen whose content is the data-binding layout getLayoutId
 * names; initView sets it up.
 */
abstract class BaseBottomDialogFragment<B : ViewDataBinding> : DialogFragment() {
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    open fun initView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Lets LiveData used in the layout's expressions follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Window settings go in onStart, when the dialog has been created. The transparent
        // background lets the layout's own shape show, and the height wraps the content.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
