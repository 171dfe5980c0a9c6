/*
 * Shows a two-button question built by one of the companion's factories. The factories store the
 * text and listeners in fields of the new dialog. initView copies them into the inflated layout
 * once the view exists. A title resource takes precedence over a plain title, and a text view left
 * empty is hidden. The buttons keep the layout's own labels unless a resource id was given.
 */
package com.yz.base.dialog

import android.view.View
import androidx.annotation.StringRes
import com.yz.base.R
import com.yz.base.databinding.BaseLayoutAlertDialogBinding

/**
 * A question with two answers: a title or a message over a cancel and a confirm button; each
 * button runs its listener with the dialog, or just closes it when it has none.
 */
class BaseAlertDialog : BaseDataBindingDialogFragment<BaseLayoutAlertDialogBinding>() {
    private var title: String? = null
    @StringRes
    private var titleRes = 0
    private var message: String? = null
    @StringRes
    private var confirmRes = 0
    @StringRes
    private var cancelRes = 0
    private var onConfirmListener: ((BaseAlertDialog) -> Unit)? = null
    private var onCancelListener: ((BaseAlertDialog) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.base_layout_alert_dialog

    override fun initView() {
        // titleRes wins over title; with neither, the text is null and the next line hides the
        // view.
        dataBinding.titleView.text = if (titleRes != 0) getString(titleRes) else title
        dataBinding.titleView.visibility = if (dataBinding.titleView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        dataBinding.messageView.text = message
        dataBinding.messageView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (confirmRes != 0) dataBinding.positiveButton.setText(confirmRes)
        if (cancelRes != 0) dataBinding.negativeButton.setText(cancelRes)
        // The Elvis reaches dismiss only when no listener is set, because invoke returns Unit,
        // which is never null. A listener that wants the dialog closed must dismiss it itself.
        dataBinding.positiveButton.setOnClickListener { onConfirmListener?.invoke(this) ?: dismissAllowingStateLoss() }
        dataBinding.negativeButton.setOnClickListener { onCancelListener?.invoke(this) ?: dismissAllowingStateLoss() }
    }

    companion object {
        /**
         * Message-only form: no title, default button labels, and cancel just closes the dialog.
         */
        fun create(message: String, onConfirmListener: (BaseAlertDialog) -> Unit): BaseAlertDialog =
            BaseAlertDialog().apply {
                this.message = message
                this.onConfirmListener = onConfirmListener
            }

        /**
         * Title-only form: no message, and confirm just closes the dialog because no confirm
         * listener is set.
         */
        fun create(
            @StringRes titleRes: Int,
            @StringRes confirmRes: Int,
            @StringRes cancelRes: Int,
            onCancelListener: (BaseAlertDialog) -> Unit,
        ): BaseAlertDialog = BaseAlertDialog().apply {
            this.titleRes = titleRes
            this.confirmRes = confirmRes
            this.cancelRes = cancelRes
            this.onCancelListener = onCancelListener
        }
    }
}
