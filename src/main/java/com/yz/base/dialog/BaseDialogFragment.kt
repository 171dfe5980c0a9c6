package com.yz.base.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * A dialog without a title bar on a clear background, getDialogWidth wide (by default
 * getWidthPercent of the screen's width).
 */
open class BaseDialogFragment : DialogFragment() {
    open fun getWidthPercent(): Float = 0.8f

    open fun getDialogWidth(): Int = (resources.displayMetrics.widthPixels * getWidthPercent()).toInt()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
