/*
 * Builds its whole view in code from the arguments the factories put in a bundle: a white vertical
 * panel holding the message and an OK button that dismisses. Because the content lives in
 * arguments, a dialog the fragment manager recreates shows the same message. show picks the
 * activity AppManager reports on top and does nothing when that is not a FragmentActivity.
 */
package com.yz.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.yz.base.R
import com.yz.base.application.AppManager

/**
 * A message with an OK button: a text, a string resource, or a layout resource shown as it is.
 */
class MessageAlertDialog : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val res = args.getInt(KEY_RES)
        val context = inflater.context
        // 16dp in pixels; for example, at density 2.0 this gives 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(0xFFFFFFFF.toInt())
            // A res of 0 means a plain message; otherwise the resource's type name tells a layout,
            // inflated as it is, from a string.
            if (res != 0 && resources.getResourceTypeName(res) == "layout") {
                addView(inflater.inflate(res, this, false))
            } else {
                addView(AppCompatTextView(context).apply {
                    // With no res, the message argument is shown, or no text when that is absent
                    // too.
                    text = if (res != 0) getString(res) else args.getString(KEY_MESSAGE)
                })
            }
            addView(AppCompatButton(context).apply {
                setText(android.R.string.ok)
                setOnClickListener { dismissAllowingStateLoss() }
            })
        }
    }

    /** Shows the message over the activity on top. */
    fun show() {
        (AppManager.getTopActivity() as? FragmentActivity)?.let { show(it.supportFragmentManager, TAG) }
    }

    companion object {
        private const val TAG = "message_alert"
        private const val KEY_RES = "res"
        private const val KEY_MESSAGE = "message"

        /** resId: a string or a layout. */
        fun create(resId: Int) = MessageAlertDialog().apply { arguments = bundleOf(KEY_RES to resId) }

        /**
         * Puts the text in arguments and leaves KEY_RES absent, so getInt reads it as 0.
         */
        fun create(message: String) = MessageAlertDialog().apply { arguments = bundleOf(KEY_MESSAGE to message) }
    }
}
