/*
 * Binds a home-list banner row to a looping BannerViewPager whose pages show MediaSource images.
 * Each holder's pager is set up once when the holder is created: adapter, lifecycle observer,
 * indicator size and click handling, then create(). After that, convert only resizes the pager to
 * the item's height and hands it the item's block list. A tap on a page passes its MediaSource
 * back to the fragment.
 */
package com.yz.home.binder

import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.view.ExposureImageView
import com.yz.base.extend.setImageUrl
import com.yz.base.utils.DisplayUtil
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.router.bean.MediaSource
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter

class BannerItemBinder(
    private val fragment: HomeFragment
) : QuickItemBinder<HomeItemViewType.Banner>() {

    override fun getLayoutId(): Int {
        return R.layout.home_item_banner
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The cast expects the root view of home_item_banner to be a BannerViewPager; any other
        // root throws ClassCastException here and again in convert.
        val bannerView = holder.itemView as BannerViewPager<Any>
        initLooperBannerView(bannerView)
        return holder
    }

    override fun convert(holder: BaseViewHolder, data: HomeItemViewType.Banner) {
        val bannerView = holder.itemView as BannerViewPager<Any>
        // The new height is checked against the measured height, so a pager not yet measured
        // (height 0) always gets it set; requestLayout makes the new layout params take effect.
        if (bannerView.measuredHeight != data.height) {
            bannerView.layoutParams.height = data.height
            bannerView.requestLayout()
        }

        // The pages are replaced on every bind, since a recycled holder may have shown another
        // banner's list.
        bannerView.refreshData(data.block.list)
    }

    private fun initLooperBannerView(viewPager: BannerViewPager<Any>) {
        // The adapter is typed to MediaSource but cast to BaseBannerAdapter<Any> to match the
        // pager's element type, so list elements reach bindData without a type check.
        viewPager.setAdapter(object : BaseBannerAdapter<MediaSource>() {
            override fun bindData(
                holder: com.zhpan.bannerview.BaseViewHolder<MediaSource>?,
                data: MediaSource?,
                position: Int,
                pageSize: Int
            ) {
                val itemView = holder?.itemView
                // Pages whose root is not an ExposureImageView are left unbound.
                if (itemView != null && itemView is ExposureImageView) {
                    itemView.setViewExposureData(data, fragment)
                    itemView.setImageUrl(data?.imageUrl, R.drawable.ic_rectangle_place_holder)
                }
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.home_item_looper_banner_view
            }

        } as BaseBannerAdapter<Any>)
        // The pager observes the fragment's lifecycle, not the lifecycle of a single holder.
        viewPager.registerLifecycleObserver(fragment.lifecycle)
        viewPager.setIndicatorSliderWidth(
            DisplayUtil.getDimen(viewPager.context, R.dimen.dp_8),
            DisplayUtil.getDimen(viewPager.context, R.dimen.dp_8)
        )
        // The tapped element is read from the pager's current data, and anything that is not a
        // MediaSource is ignored.
        viewPager.setOnPageClickListener { _, position ->
            val mediaSource = viewPager.data[position]
            if (mediaSource is MediaSource) {
                fragment.onClickMediaSource(mediaSource)
            }
        }
        // create() runs after the adapter and every option are set, so the pager is built with
        // them.
        viewPager.create()
    }
}
