/*
 * Sign-in dialog with two forms. The sign-in fields are found by id in the dialog's own layout.
 * The create-account block is inflated as a binding layout into a container, with the dialog as
 * its click handler. signIn and register check their inputs locally and then both call request,
 * which collects a repository flow under the fragment's lifecycle. On success, request hands the
 * user to UserProvider.onLogin and dismisses the dialog. onCreateView must run before the other
 * methods, since they use the views it assigns.
 */
package com.yz.account.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.yz.account.AccountRepository
import com.yz.account.R
import com.yz.account.UserProvider
import com.yz.account.databinding.AccountLayoutCreateAccountBinding
import com.yz.base.dialog.BaseDialogFragment
import com.yz.base.utils.ToastUtil
import com.yz.common.utils.PatternUtil
import com.yz.network.ResponseData
import com.yz.router.bean.UserInfo
import com.yz.router.providers.getUserProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The sign-in dialog at "/account/dialog_login_guide": sign in with email and password, or create
 * an account in the create-account block. Either signs the user in with the user provider and
 * closes the dialog.
 */
class LoginGuideDialogFragment : BaseDialogFragment() {
    private val repository = AccountRepository()
    /**
     * Public and set in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createAccountBinding: AccountLayoutCreateAccountBinding
    private lateinit var emailEditText: EditText
    private lateinit var passwordEditText: EditText
    private lateinit var signInErrorView: TextView

    /**
     * Asks the base dialog for 90% width.
     */
    override fun getWidthPercent() = 0.9f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.account_dialog_login_guide, container, false)
        emailEditText = root.findViewById(R.id.sign_in_email_edit_text)
        passwordEditText = root.findViewById(R.id.sign_in_password_edit_text)
        signInErrorView = root.findViewById(R.id.sign_in_error_text_view)
        root.findViewById<View>(R.id.sign_in_button).setOnClickListener { signIn() }
        root.findViewById<View>(R.id.close_button).setOnClickListener { dismissAllowingStateLoss() }

        createAccountBinding =
            AccountLayoutCreateAccountBinding.inflate(inflater, root.findViewById<FrameLayout>(R.id.create_account_container), true)
        createAccountBinding.clickHandler = this
        // Applies the click handler at once instead of at the next frame, so a tap right after
        // opening already reaches this fragment.
        createAccountBinding.executePendingBindings()
        loadCouponTip()
        return root
    }

    private fun loadCouponTip() {
        lifecycleScope.launch {
            repository.getCouponTipMessage().collect {
                val tip = it.data?.get("coupon_tip")
                // layoutCoupon is made visible only on success with a non-empty "coupon_tip".
                // Otherwise it keeps its state from the layout, and a failure shows no message.
                if (it.isSuccess && !tip.isNullOrEmpty()) {
                    createAccountBinding.couponTipTextView.text = tip
                    createAccountBinding.layoutCoupon.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun signIn() {
        val email = emailEditText.text.toString().trim()
        val password = passwordEditText.text.toString()
        signInErrorView.visibility = View.GONE
        // The checks run in order and stop at the first failure. An invalid email combined with an
        // empty password shows only the email message.
        when {
            !PatternUtil.isEmail(email) -> showSignInError(getString(R.string.account_message_enter_valid_email))
            password.isEmpty() -> showSignInError(getString(R.string.account_message_enter_password))
            else -> request({ repository.login(email, password) }, ::showSignInError)
        }
    }

    private fun showSignInError(message: String?) {
        signInErrorView.text = message
        signInErrorView.visibility = View.VISIBLE
    }

    /** The register button of the create-account block. */
    fun register() {
        val binding = createAccountBinding
        val email = binding.editTextEmail.text.toString().trim()
        val password = binding.editTextPassword.text.toString()
        binding.errorEmailTextView.visibility = View.GONE
        // The password needs six or more characters. "abc12" (5 characters) shows the error icon
        // and turns the tips to the error colour.
        val passwordOk = password.length >= MIN_PASSWORD_LENGTH
        binding.errorIconView.visibility = if (passwordOk) View.GONE else View.VISIBLE
        binding.textPasswordTips.setTextColor(
            ContextCompat.getColor(requireContext(), if (passwordOk) R.color.textColorTertiary else R.color.account_color_error)
        )
        // A valid email with a short password starts no request and shows no message; the icon and
        // tip colour are the only feedback.
        when {
            !PatternUtil.isEmail(email) -> showRegisterError(getString(R.string.account_message_enter_valid_email))
            passwordOk -> request({ repository.register(email, password) }, ::showRegisterError)
        }
    }

    private fun showRegisterError(message: String?) {
        createAccountBinding.errorEmailTextView.text = message
        createAccountBinding.errorEmailTextView.visibility = View.VISIBLE
    }

    /** Signs the user the server answers with in, or shows the server's message. */
    private fun request(call: suspend () -> Flow<ResponseData<UserInfo>>, onError: (String?) -> Unit) {
        // If the host is not a BaseActivity, this is null and no loading dialog is shown.
        val activity = activity as? com.yz.base.view.BaseActivity
        lifecycleScope.launch {
            // onCompletion also runs when the flow fails or the scope is cancelled, so the loading
            // dialog does not stay open.
            call().onStart { activity?.showLoadingDialog() }
                .onCompletion { activity?.dismissLoadingDialog() }
                .collect {
                    val user = it.data
                    // Success needs both the success flag and a user. A success with null data
                    // goes to onError with the server's message, which may be null.
                    if (it.isSuccess && user != null) {
                        ToastUtil.show(it.message)
                        (requireContext().getUserProvider() as UserProvider).onLogin(user)
                        dismissAllowingStateLoss()
                    } else {
                        onError(it.message)
                    }
                }
        }
    }

    companion object {
        private const val MIN_PASSWORD_LENGTH = 6
    }
}
