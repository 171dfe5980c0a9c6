package com.yz.bag.callback

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.yz.bag.R
import com.yz.base.loadsir.BaseShimmerCallback

/** The bag's loading page: grey rows in the shape of goods rows. */
class BagShimmerCallback : BaseShimmerCallback() {
    override fun onCreateView() = R.layout.bag_layout_placeholder

    override fun copy(): Callback = BagShimmerCallback()

    override fun onReloadEvent(context: Context, view: View) = true
}
