package com.yz.home.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.view.ExposureImageView
import com.yz.base.extend.setImageUrl
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.router.bean.MediaSource
import java.util.WeakHashMap

/**
 * One ad image of the home page, in its cell's height. It reports its promotion view once on screen
 * (again after each restartTracker) and a tap opens its page.
 */
class AdImageItemBinder(private val fragment: HomeFragment) : QuickItemBinder<HomeItemViewType.Ad>() {

    private val boundViews = WeakHashMap<ExposureImageView, MediaSource>()

    override fun getLayoutId(): Int = R.layout.home_item_ad_image

    override fun convert(holder: BaseViewHolder, data: HomeItemViewType.Ad) {
        val imageView = holder.itemView as ExposureImageView
        if (data.height > 0 && imageView.layoutParams.height != data.height) {
            imageView.layoutParams.height = data.height
            imageView.requestLayout()
        }
        imageView.setImageUrl(data.mediaSource.imageUrl, R.drawable.ic_rectangle_place_holder)
        imageView.setViewExposureData(data.mediaSource, fragment)
        imageView.setOnClickListener { fragment.onClickMediaSource(data.mediaSource) }
        boundViews[imageView] = data.mediaSource
    }

    /** The ads on screen report their views again. */
    fun restartTracker() = restartExposure(boundViews, fragment)
}
