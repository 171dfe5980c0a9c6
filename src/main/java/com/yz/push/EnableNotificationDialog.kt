package com.yz.push

import android.content.Intent
import android.provider.Settings
import com.yz.base.dialog.BaseDataBindingDialogFragment
import com.yz.push.databinding.PushDialogEnableNotificationBinding

/**
 * Asks the user to turn notifications on (isSale: for sale news); the button opens the app's
 * notification settings, "skip" closes the dialog.
 */
class EnableNotificationDialog : BaseDataBindingDialogFragment<PushDialogEnableNotificationBinding>() {
    var isSale = false

    override fun getLayoutId() = R.layout.push_dialog_enable_notification

    override fun initView() {
        dataBinding.isSale = isSale
        dataBinding.clickHandler = this
        dataBinding.skipText.setOnClickListener { dismissAllowingStateLoss() }
    }

    fun openNotificationSettings() {
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        )
        dismissAllowingStateLoss()
    }
}
