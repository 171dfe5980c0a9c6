/*
 * Sends an account-deletion request with the reason and description read from the page, under a
 * dialog-style loading indicator. On success it shows a long toast, closes both deletion screens
 * and notifies the user provider of a logout. Otherwise it shows the server's message, if there is
 * one.
 */
package com.yz.account.setting.delete

import android.widget.Toast
import com.yz.account.R
import com.yz.account.UserProvider
import com.yz.base.application.AppManager
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.base.viewmodel.BaseViewModel.LoadingStyle
import com.yz.router.providers.getUserProvider

class DeleteAccountViewModel : BaseViewModel<DeleteAccountActivity, DeleteAccountRepository>() {

    override fun initRepository() {
        setRepository(DeleteAccountRepository())
    }

    fun deleteAccount() {
        // When the page is gone, reason falls back to an empty string and getDesc is skipped, so a
        // null description is passed.
        launch({ repository.deleteAccount(reason = pageView?.reason ?: "", pageView?.getDesc()) }, {
            it?.apply {
                val resultCode = get("resultCode")
                val message = get("message")?.toString()
                when (resultCode) {

                    // The equality is checked against the Double 0.0, so an Int 0 or a String "0"
                    // would not match and would fall into the else branch.
                    0.0 -> {
                        ToastUtil.show(R.string.account_text_delete_successfully, Toast.LENGTH_LONG)

                        AppManager.finish(
                            SelectDeleteReasonActivity::class.java,
                            DeleteAccountActivity::class.java
                        )
                        // 通知账号信息更新
                        pageView?.getUserProvider()?.notify(UserProvider.NOTIFY_LOGOUT)

                    }

                    else -> {
                        // A failure with no message shows nothing.
                        message?.let {
                            ToastUtil.show(it)
                        }
                    }

                }
            }
        }, null, LoadingStyle.STYLE_DIALOG)
    }

}
