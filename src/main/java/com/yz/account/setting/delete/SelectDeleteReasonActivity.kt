/*
 * Fills a radio group with the server's deletion reasons and sets the tips text, and on Next
 * starts DeleteAccountActivity with the checked button's text as the "reason" extra. The reasons
 * come from DeleteAccountRepository in a coroutine tied to this page's lifecycle.
 */
package com.yz.account.setting.delete

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.lifecycleScope
import com.yz.account.R
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The first step of deleting the account: what it means, and the reason, picked from the server's
 * list; Next goes on to DeleteAccountActivity with it.
 */
class SelectDeleteReasonActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.account_title_delete_account)
        val content = LayoutInflater.from(this).inflate(R.layout.account_activity_select_delete_reason, null)
        setContentViewWithToolbar(content)
        val group = content.findViewById<RadioGroup>(R.id.reason_group)
        val nextButton = content.findViewById<View>(R.id.next_button)
        // Next stays disabled until some button is checked, and nothing here disables it again.
        group.setOnCheckedChangeListener { _, _ -> nextButton.isEnabled = true }
        nextButton.setOnClickListener {
            // With nothing checked, the lookup finds no button and the tap does nothing.
            val reason = group.findViewById<AppCompatRadioButton>(group.checkedRadioButtonId)?.text ?: return@setOnClickListener
            startActivity(Intent(this, DeleteAccountActivity::class.java).putExtra("reason", reason.toString()))
        }
        lifecycleScope.launch {
            DeleteAccountRepository().getDeleteAccountReason().collect { response ->
                val info = response.data
                // A failed response, or one with no data, only shows its message; the tips and the
                // buttons stay as they were.
                if (!response.isSuccess || info == null) {
                    ToastUtil.show(response.message)
                    return@collect
                }
                content.findViewById<TextView>(R.id.tips_text_view).text = info.tips
                info.reasons?.forEach { reason ->
                    group.addView(AppCompatRadioButton(this@SelectDeleteReasonActivity).apply {
                        // Each button needs its own id so that checkedRadioButtonId can find it
                        // again when Next is tapped.
                        id = View.generateViewId()
                        text = reason.name
                    })
                }
            }
        }
    }
}
