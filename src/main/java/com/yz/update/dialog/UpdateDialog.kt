package com.yz.update.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.yz.base.dialog.BaseDataBindingDialogFragment
import com.yz.update.R
import com.yz.update.UpdateInfo
import com.yz.update.databinding.UpdateDialogBinding

/**
 * Tells about a new version: updating opens the app's store page; a forced update cannot be put
 * off.
 */
class UpdateDialog : BaseDataBindingDialogFragment<UpdateDialogBinding>() {
    // Kept in the arguments, which a dialog the system rebuilds keeps.
    var updateInfo: UpdateInfo?
        get() = arguments?.getSerializable("update_info") as UpdateInfo?
        set(value) {
            arguments = Bundle().apply { putSerializable("update_info", value) }
        }

    override fun getLayoutId() = R.layout.update_dialog

    override fun initView() {
        isCancelable = updateInfo?.isForceUpdate != true
        dataBinding.updateInfo = updateInfo
        dataBinding.clickHandler = this
    }

    fun remindLater() = dismissAllowingStateLoss()

    fun close() = dismissAllowingStateLoss()

    fun tryNow() = openStorePage()

    fun updateImmediately() = openStorePage()

    private fun openStorePage() {
        val packageName = requireContext().packageName
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        if (updateInfo?.isForceUpdate != true) dismissAllowingStateLoss()
    }
}
