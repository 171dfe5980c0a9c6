/*
 * Sends one feedback request through ReviewRepository behind a loading dialog and calls the
 * dialog's submitSuccess when it succeeds. The error callback here does nothing.
 */
package com.yz.review.feedback

import com.yz.base.viewmodel.BaseViewModel
import com.yz.review.ReviewRepository

class FeedbackViewModel : BaseViewModel<FeedbackDialog, ReviewRepository>() {

    override fun initRepository() {
        repository = ReviewRepository()
    }

    fun sendAppFeedback(star: Float, email: String, feedbackContent: String) {
        launch(
            { repository.sendAppFeedback(star, email, feedbackContent) },
            { pageView?.submitSuccess() },
            { _, _ -> },
            LoadingStyle.STYLE_DIALOG
        )
    }
}
