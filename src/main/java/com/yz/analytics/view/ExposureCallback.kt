package com.yz.analytics.view

/**
 * Told when a view's data first comes into sight. Returning true marks the data as reported, so
 * it is not reported again.
 */
interface ExposureCallback {
    fun onExposure(data: Any?): Boolean
}
