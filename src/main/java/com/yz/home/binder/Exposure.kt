package com.yz.home.binder

import com.yz.analytics.view.ExposureCallback
import com.yz.analytics.view.ExposureImageView
import com.yz.router.bean.MediaSource

/** Lets each image report its ad's view again the next time it is drawn on screen. */
internal fun restartExposure(views: Map<ExposureImageView, MediaSource>, callback: ExposureCallback) {
    views.forEach { (view, source) ->
        view.setViewExposureData(null, callback)
        view.setViewExposureData(source, callback)
        view.invalidate()
    }
}
