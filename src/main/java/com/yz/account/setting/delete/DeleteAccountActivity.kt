/*
 * Shows the reason chosen on the previous page and a description field, and passes the delete tap
 * to DeleteAccountViewModel; reason and getDesc are the two values this page exposes.
 */
package com.yz.account.setting.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.yz.account.R
import com.yz.base.view.BaseVMActivity

/**
 * The last step of deleting the account: the chosen reason, an optional description, and the
 * button that deletes it.
 */
class DeleteAccountActivity : BaseVMActivity<DeleteAccountActivity, DeleteAccountViewModel>(DeleteAccountViewModel::class) {
    var reason: String? = null
    private lateinit var descEditText: EditText

    /**
     * The description field's text, trimmed, so a field of only spaces gives an empty string;
     * calling this before onCreate assigns descEditText throws, because the field is lateinit.
     */
    fun getDesc(): String? = descEditText.text?.toString()?.trim()

    override fun onCreate(savedInstanceState: Bundle?) {
        reason = intent.getStringExtra("reason")
        super.onCreate(savedInstanceState)
        setTitle(R.string.account_title_delete_account)
        val content = LayoutInflater.from(this).inflate(R.layout.account_activity_delete_account, null)
        setContentViewWithToolbar(content)
        content.findViewById<TextView>(R.id.reason_text_view).text = reason
        descEditText = content.findViewById(R.id.desc_edit_text)
        attachViewModel()
        content.findViewById<View>(R.id.delete_button).setOnClickListener { viewModel.deleteAccount() }
    }
}
