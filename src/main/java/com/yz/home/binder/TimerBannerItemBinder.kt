package com.yz.home.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.view.ExposureImageView
import com.yz.base.extend.setImageUrl
import com.yz.base.view.countdown.CountdownView
import com.yz.home.HomeFragment
import com.yz.home.R

/**
 * The countdown banner at the top of the home page: its block's first image, in the row's height,
 * with the time left to the ad's end over it. A tap opens the ad's page.
 */
class TimerBannerItemBinder(private val fragment: HomeFragment) : QuickItemBinder<HomeItemViewType.Countdown>() {

    override fun getLayoutId(): Int = R.layout.home_item_timer_image_view

    override fun convert(holder: BaseViewHolder, data: HomeItemViewType.Countdown) {
        val source = data.block.list?.firstOrNull() ?: return
        if (data.height > 0 && holder.itemView.layoutParams.height != data.height) {
            holder.itemView.layoutParams.height = data.height
            holder.itemView.requestLayout()
        }
        holder.getView<ExposureImageView>(R.id.image_view).apply {
            setImageUrl(source.imageUrl, R.drawable.ic_rectangle_place_holder)
            setViewExposureData(source, fragment)
        }
        holder.getView<CountdownView>(R.id.counter_view).apply {
            visibility = if (source.endTime > 0) View.VISIBLE else View.GONE
            if (source.endTime > 0) startTo(source.endTime)
        }
        holder.itemView.setOnClickListener { fragment.onClickMediaSource(source) }
    }
}
