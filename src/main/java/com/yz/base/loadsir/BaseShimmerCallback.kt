package com.yz.base.loadsir

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.kingja.loadsir.callback.Callback

/**
 * A loading page that shimmers: the placeholder layout of onCreateView inside a shimmer, which
 * runs while the page is shown.
 */
abstract class BaseShimmerCallback : Callback() {
    private var shimmerLayout: ShimmerFrameLayout? = null

    fun getShimmerLayout(): ShimmerFrameLayout? = shimmerLayout

    override fun onBuildView(context: Context): View {
        val layout = ShimmerFrameLayout(context)
        LayoutInflater.from(context).inflate(onCreateView(), layout, true)
        shimmerLayout = layout
        return layout
    }

    override fun onAttach(context: Context, view: View) {
        shimmerLayout?.startShimmer()
    }

    override fun onDetach() {
        shimmerLayout?.stopShimmer()
    }
}
