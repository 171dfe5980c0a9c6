package com.yz.home.view

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.yz.analytics.view.ExposureImageView
import com.yz.base.extend.setImageUrl
import com.yz.base.utils.DisplayUtil
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.home.bean.HomeAdData
import com.yz.home.binder.restartExposure
import com.yz.router.bean.MediaSource
import java.util.WeakHashMap

/**
 * The ads under the home goods lists (the home data's footer block), one image a row in its
 * image's ratio. rootView is the one footer the goods list on screen shows.
 */
class HomeFooterViewHelper(private val fragment: HomeFragment) {
    lateinit var rootView: View
        private set

    private val boundViews = WeakHashMap<ExposureImageView, MediaSource>()

    fun initView() {
        rootView = fragment.layoutInflater.inflate(R.layout.home_layout_footer, null)
    }

    fun initAdData(data: HomeAdData) {
        val container = rootView as LinearLayoutCompat
        container.removeAllViews()
        boundViews.clear()
        data.footerAd?.list?.forEach { source ->
            val height = if (source.imageWidth > 0) DisplayUtil.screenWidth * source.imageHeight / source.imageWidth else ViewGroup.LayoutParams.WRAP_CONTENT
            val imageView = ExposureImageView(container.context)
            imageView.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
            imageView.setImageUrl(source.imageUrl, R.drawable.ic_rectangle_place_holder)
            imageView.setViewExposureData(source, fragment)
            imageView.setOnClickListener { fragment.onClickMediaSource(source) }
            container.addView(imageView, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            boundViews[imageView] = source
        }
    }

    /** The footer's ads report their views again. */
    fun restartTracker() = restartExposure(boundViews, fragment)
}
