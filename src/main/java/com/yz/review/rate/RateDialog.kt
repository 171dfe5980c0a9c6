/*
 * Shows a dialog that cannot be cancelled and asks the user for a star rating. Each rating change
 * picks which layout is shown and records exposure flags in one ReviewUserBehavior. The buttons
 * set click flags on that same object. The overridden dismissAllowingStateLoss hands the object to
 * the registered listener before closing. rateNow sends the rating through a ReviewRepository flow
 * while the top activity shows a progress dialog, then opens the app's store page. Attach and
 * detach switch the AppManager global-dialog flag on and off.
 */
package com.yz.review.rate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.yz.base.application.AppManager
import com.yz.base.dialog.BaseDataBindingDialogFragment
import com.yz.base.view.BaseActivity
import com.yz.review.R
import com.yz.review.ReviewRepository
import com.yz.review.bean.ReviewUserBehavior
import com.yz.review.databinding.ReviewDialogRateBinding
import com.yz.review.feedback.FeedbackDialog
import com.yz.review.feedback.ReviewRatingBar
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RateDialog : BaseDataBindingDialogFragment<ReviewDialogRateBinding>(), ReviewRatingBar.OnRatingChangeListener {
    private var dismissListener: OnRateDismissListener? = null
    /**
     * Flags are set to 1 when a layout is shown or a button is clicked. The listener receives this
     * single instance when the dialog closes.
     */
    private val behavior = ReviewUserBehavior()

    fun setOnRateDismissListener(listener: OnRateDismissListener) {
        this.dismissListener = listener
    }

    override fun initView() {
        // With back and outside touches disabled, the dialog closes through its own handlers, and
        // those run the dismiss override that reports behavior.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dataBinding.ratingBar.setOnRatingChangeListener(this)

        // Exposes this fragment to the layout binding as its click handler.
        dataBinding.clickHandler = this
    }

    fun remindLater() {
        behavior.cancelClick = 1
        dismissAllowingStateLoss()
    }

    fun showFeedbackDialog() {
        behavior.feedbackClick = 1
        // Passes the current rating along. The feedback dialog uses the activity's fragment
        // manager because this fragment is dismissed right after showing it.
        val dialog = FeedbackDialog.getInstance(dataBinding.ratingBar.rating)
        val fm = requireActivity().supportFragmentManager
        dialog.show(fm, "feedback_dialog")
        dismissAllowingStateLoss()
    }

    fun rateNow() {
        behavior.reviewClick = 1
        val activity = AppManager.getTopActivity()
        // If the top activity is not a BaseActivity, nothing further happens: no request, no store
        // page and no dismissal, but reviewClick stays 1.
        if (activity is BaseActivity) {
            lifecycleScope.launch {
                val repo = ReviewRepository()
                val rating = dataBinding.ratingBar.rating
                // The onStart and onCompletion hooks bracket the request with the progress dialog;
                // onCompletion also runs when the flow fails or is cancelled.
                repo.sendAppFeedback(rating)
                    .onStart {
                        activity.startProgressDialog()
                    }
                    .onCompletion {
                        activity.stopProgressDialog()
                    }
                    .collect(object : FlowCollector<Any?> {
                        // The store page opens once for each emitted value, so a flow that emits
                        // nothing opens no store.
                        override suspend fun emit(value: Any?) {
                            val context = requireContext()
                            val uri = Uri.parse("market://details?id=${context.packageName}")
                            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                            // Starts the store in a fresh task that is kept out of history and
                            // recents.
                            goToMarket.addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY or
                                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            try {
                                context.startActivity(goToMarket)
                            } catch (e: ActivityNotFoundException) {
                                // No app store installed to open the link
                            }
                        }
                    })
                // Reached only after collect returns, that is, after the flow completes normally.
                dismissAllowingStateLoss()
            }
        }
    }

    fun cancel() {
        behavior.cancelClick = 1
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        // The listener is called before super, so it sees the final flags from whichever button
        // led here.
        dismissListener?.onRateDismiss(behavior)
        super.dismissAllowingStateLoss()
    }

    override fun getLayoutId() = R.layout.review_dialog_rate

    /**
     * Three bands: 0 resets to the tap prompt, above 0 up to 3 shows the low-grade layout, and
     * above 3 shows the high-grade layout. For example, 2.5 selects low and 3.5 selects high.
     */
    override fun onRatingChanged(ratingBar: ReviewRatingBar, rating: Float, fromUser: Boolean) {
        if (rating == 0f) {
            dataBinding.remindLaterButton.visibility = View.VISIBLE
            dataBinding.layoutLowGrade.visibility = View.GONE
            dataBinding.layoutHighGrade.visibility = View.GONE
            dataBinding.messageTextView.setText(R.string.review_text_tap_star_tips)
            behavior.feedbackExposure = 0
            behavior.reviewExposure = 0
        } else if (rating <= 3f) {
            if (rating < 1f) {
                // A nonzero rating below one star, such as 0.5, is raised to 1, so the low band
                // never shows less than one star.
                ratingBar.rating = 1f
            }
            dataBinding.remindLaterButton.visibility = View.GONE
            dataBinding.layoutLowGrade.visibility = View.VISIBLE
            dataBinding.layoutHighGrade.visibility = View.GONE
            dataBinding.messageTextView.setText(R.string.review_text_we_strive_tips)
            behavior.feedbackExposure = 1
            behavior.reviewExposure = 0
        } else {
            dataBinding.remindLaterButton.visibility = View.GONE
            dataBinding.layoutLowGrade.visibility = View.GONE
            dataBinding.layoutHighGrade.visibility = View.VISIBLE
            dataBinding.messageTextView.setText(R.string.review_text_help_more_tips)
            behavior.feedbackExposure = 0
            behavior.reviewExposure = 1
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The flag stays true for as long as the fragment is attached.
        AppManager.setShowingGlobalDialog(true)
    }

    override fun onDetach() {
        super.onDetach()
        AppManager.setShowingGlobalDialog(false)
    }

    interface OnRateDismissListener {
        fun onRateDismiss(behavior: ReviewUserBehavior)
    }
}
