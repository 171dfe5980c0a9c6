/*
 * Shows a dialog at a width factor of 0.9 with three actions: close it, start the Play Store
 * review flow, or open the feedback screen. Every button dismisses the dialog once its action has
 * been started.
 */
package com.yz.account.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.yz.account.R
import com.yz.account.setting.feedback.FeedbackActivity
import com.yz.base.application.AppManager
import com.yz.base.dialog.BaseDialogFragment
import com.yz.review.ReviewManager
import com.yz.router.providers.requireLogin

class RatingFeedbackDialog : BaseDialogFragment() {
    override fun getWidthPercent(): Float {
        return 0.9f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.account_dialog_rating_feedback, container, false)
        root.findViewById<View>(R.id.close_icon_view).setOnClickListener {
            dismissAllowingStateLoss()
        }
        root.findViewById<View>(R.id.rating_button).setOnClickListener {
            ReviewManager.startAppReviewByPlayStore()
            dismissAllowingStateLoss()
        }
        root.findViewById<View>(R.id.feedback_button).setOnClickListener {
            // Feedback page is only opened for a logged-in user
            AppManager.getTopBaseActivity()?.also { activityCtx ->
                activityCtx.requireLogin(activityCtx) {
                    activityCtx.startActivity(Intent(activityCtx, FeedbackActivity::class.java))
                }
            }
            // The dialog is dismissed right after the login check is started, so it closes even
            // when there is no top activity or the user still has to log in.
            dismissAllowingStateLoss()
        }
        return root
    }
}
