/*
 * On Save, sends both typed passwords, untrimmed, to AccountRepository.addPassword and shows a
 * loading dialog while the request flow runs. The message of every response is shown, and only a
 * successful one posts true on "add_password" and closes the page.
 */
package com.yz.account.setting.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.yz.account.AccountRepository
import com.yz.account.R
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Gives an account made without a password (by an emailed code or another sign-in) one; once
 * saved, "add_password" is posted true and the page closes.
 */
class AddPasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.account_title_add_password)
        val content = LayoutInflater.from(this).inflate(R.layout.activity_add_password, null)
        setContentViewWithToolbar(content)
        val password = content.findViewById<EditText>(R.id.password_edit_text)
        val confirm = content.findViewById<EditText>(R.id.confirm_password_edit_text)
        content.findViewById<View>(R.id.save_button).setOnClickListener {
            // The request runs in the page's lifecycle scope, so leaving the page cancels it.
            lifecycleScope.launch {
                // onCompletion runs on success, on failure and on cancellation, so the dialog
                // opened in onStart is dismissed in each case.
                AccountRepository().addPassword(password.text.toString(), confirm.text.toString())
                    .onStart { showLoadingDialog() }
                    .onCompletion { dismissLoadingDialog() }
                    .collect {
                        ToastUtil.show(it.message)
                        // Checking success before posting keeps listeners from hearing about a
                        // password that was not saved.
                        if (it.isSuccess) {
                            LiveDataBus.with<Boolean>("add_password").setData(true)
                            finish()
                        }
                    }
            }
        }
    }
}
