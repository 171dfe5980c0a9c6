/*
 * Shows a non-cancelable bottom dialog that collects an email and a feedback text and sends them,
 * with a star rating, through FeedbackViewModel. The rating arrives through the fragment arguments
 * set in getInstance and is read in onCreate. submit() checks both fields, marks blank ones with
 * error views and disables the button, and typing in either field clears those marks again. A
 * successful send calls back submitSuccess, which shows a toast and dismisses the dialog.
 * AppManager.showingGlobalDialog is true from attach to detach.
 */
package com.yz.review.feedback

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.yz.base.application.AppManager
import com.yz.base.dialog.BaseMVVMDialogFragment
import com.yz.base.utils.ToastUtil
import com.yz.common.view.text.afterTextChanged
import com.yz.review.R
import com.yz.review.databinding.ReviewDialogFeedbackBinding
import com.yz.router.providers.getUserInfo
import com.yz.router.providers.isLogin
import kotlin.reflect.KClass

class FeedbackDialog :
    BaseMVVMDialogFragment<FeedbackDialog, ReviewDialogFeedbackBinding, FeedbackViewModel>() {

    /**
     * Stays 0f when the dialog has no arguments, and Bundle.getFloat also returns 0f when the key
     * is missing.
     */
    private var ratingStar = 0f

    override fun getLayoutId(): Int {
        return R.layout.review_dialog_feedback
    }

    override fun getViewModelKClass(): KClass<FeedbackViewModel> {
        return FeedbackViewModel::class
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppManager.showingGlobalDialog = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            ratingStar = getFloat("ratingStar")
        }
    }

    override fun initView() {
        // Back press and outside taps cannot close the dialog, so only close() and submitSuccess()
        // dismiss it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        binding.clickHandler = this
        binding.root.setBackgroundResource(R.drawable.review_shape_bottom_dialog_background)

        // The content frame stays highlighted while the field has focus or while its error text is
        // showing.
        binding.feedbackTextView.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                binding.feedbackContentView.isSelected =
                    hasFocus || binding.errorFeedbackContentView.visibility == View.VISIBLE
            }

        // A logged-in user's known email is filled in and the field is hidden
        if (requireContext().isLogin()) {
            requireActivity().getUserInfo()?.email?.run {
                if (this.isNotEmpty()) {
                    binding.emailTextView.setText(this)
                    binding.emailTextView.visibility = View.GONE
                }
            }
        }

        // submit() disables the button when a field is blank, so any edit here turns it back on
        // and clears the email error.
        binding.emailTextView.afterTextChanged {
            binding.emailTextView.isSelected = false
            binding.submitButton.isEnabled = true
            binding.errorEmailTextView.visibility = View.GONE
        }

        binding.feedbackTextView.afterTextChanged {
            binding.submitButton.isEnabled = true
            binding.errorFeedbackContentView.visibility = View.GONE
            // The image shows only while the feedback text is empty.
            if (it.isNotEmpty()) {
                binding.feedbackImageView.visibility = View.GONE
            } else {
                binding.feedbackImageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both fields are checked before returning, so both errors can show at once; a value of only
     * spaces trims to empty and counts as blank.
     */
    fun submit() {
        val email = binding.emailTextView.text.toString().trim()
        if (email.isBlank()) {
            binding.emailTextView.isSelected = true
            binding.errorEmailTextView.visibility = View.VISIBLE
        }

        val feedbackContent = binding.feedbackTextView.text.toString().trim()
        if (feedbackContent.isBlank()) {
            binding.feedbackContentView.isSelected = true
            binding.errorFeedbackContentView.visibility = View.VISIBLE
        }

        if (email.isBlank() || feedbackContent.isBlank()) {
            // The button stays off until an edit in either field turns it on again.
            binding.submitButton.isEnabled = false
            return
        }

        viewModel.sendAppFeedback(ratingStar, email, feedbackContent)
    }

    fun close() {
        // dismissAllowingStateLoss also dismisses when the host state has already been saved.
        dismissAllowingStateLoss()
    }

    fun submitSuccess() {
        ToastUtil.show(R.string.review_text_submit_successfully, Toast.LENGTH_LONG)
        dismissAllowingStateLoss()
    }

    override fun onDetach() {
        super.onDetach()
        AppManager.showingGlobalDialog = false
    }

    companion object {
        /**
         * The rating goes into the arguments Bundle, which the fragment keeps when it is
         * recreated, so onCreate can read it again.
         */
        fun getInstance(ratingStar: Float): FeedbackDialog {
            val feedbackDialog = FeedbackDialog()
            val bundle = Bundle()
            bundle.putFloat("ratingStar", ratingStar)
            feedbackDialog.arguments = bundle
            return feedbackDialog
        }
    }
}
