/*
 * Binds the goods image section: a horizontally snapping image carousel with a page indicator,
 * plus either a flash-sale countdown or an activity banner image. onCreateViewHolder wires each
 * new carousel to the binder's single shared adapter, snap helper and listeners. initData cancels
 * any running countdown, resets the indicator, swaps in the new image list and picks the
 * flash-sale or banner branch. Indicator, carousel and full-screen viewer keep their positions in
 * step through the listeners. The adapter and the countdown job are binder fields, so every holder
 * this binder creates shares them.
 */
package com.yz.goods.detail.binder

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.binder.QuickStateItemBinder
import com.yz.base.extend.setImageUrl
import com.yz.base.utils.DisplayUtil
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.R
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.GoodsImageAdapter
import com.yz.goods.detail.binder.GoodsDetailViewType.GoodsImageListViewType
import com.yz.thirdlibrary.ngv.ImageViewer
import com.zhpan.indicator.IndicatorView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 商品图片列表
 */
class GoodsImageItemBinder(private val activity: GoodsDetailActivity) :
    QuickStateItemBinder<GoodsImageListViewType>() {
    /**
     * One adapter per binder, shared by every holder it creates; lazy without synchronization, so
     * it must first be touched from a single thread.
     */
    private val imageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsImageAdapter()
    }
    /**
     * Only one countdown is tracked; each bind cancels the previous one before starting another.
     */
    private var countDownJob: Job? = null

    /**
     * Setup sits here rather than in initData so the decoration, snap helper and listeners are
     * attached once per holder; attaching them on each rebind would stack duplicates.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        val imageRecyclerView: RecyclerView = baseViewHolder.getView(R.id.image_recycler_view)
        val imageIndicatorView: IndicatorView = baseViewHolder.getView(R.id.image_indicator_view)
        initImageRecyclerView(imageRecyclerView, imageIndicatorView)
        return baseViewHolder
    }

    override fun getLayoutId(): Int = R.layout.goods_layout_image_list

    override fun initData(holder: BaseViewHolder, data: GoodsImageListViewType) {
        // Cancelling first stops two loops from writing into the same countdown text.
        countDownJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        val imageIndicatorView: IndicatorView = holder.getView(R.id.image_indicator_view)
        // data.list must be non-null here or this throws.
        imageIndicatorView.setPageSize(data.list!!.size)
        imageIndicatorView.requestLayout()
        imageIndicatorView.invalidate()
        // A new list always starts on its first page, so the indicator is reset to match.
        imageIndicatorView.onPageSelected(0)
        imageAdapter.setList(data.list)

        val flashSaleLayout: LinearLayoutCompat = holder.getView(R.id.flash_sale_layout)
        if (data.flashSaleEndTime > 0L) {
            flashSaleLayout.visibility = View.VISIBLE
            val countDownView: AppCompatTextView = holder.getView(R.id.flash_sale_count_down_view)
            // The end time is in epoch seconds; an end 1000 s ahead gives remainTime 1000, and a
            // past end is clamped to 0 so "00" is shown once.
            var remainTime = data.flashSaleEndTime - System.currentTimeMillis() / 1000
            if (remainTime < 0L) {
                remainTime = 0L
            }
            countDownJob = activity.lifecycleScope.launch {
                // Runs remainTime + 1 ticks down to 0 inclusive, about one per second; the
                // activity's lifecycleScope cancels it when the activity is destroyed.
                for (i in remainTime downTo 0) {
                    val timeText = formatCountdownTime(i)
                    countDownView.text = Html.fromHtml(timeText)
                    delay(1000L)
                }
            }
        } else {
            // The activity banner is only considered when there is no flash sale.
            flashSaleLayout.visibility = View.GONE
            setActivityImage(holder)
        }
    }

    private fun setActivityImage(holder: BaseViewHolder) {
        val activityImageView = holder.getView<AppCompatImageView>(R.id.activity_image_view)
        // Reads the current LiveData value once; if goods data is not loaded yet the banner stays
        // hidden.
        val goodsDetailVo = activity.viewModel.goodsLiveData.value
        val activityInfo = goodsDetailVo?.goods?.goodsActivityInfo
        if (activityInfo?.isImageActivity == true) {
            activityImageView.visibility = View.VISIBLE
            activityImageView.setImageUrl(activityInfo.activityContent)
        } else {
            activityImageView.visibility = View.GONE
        }
    }

    /**
     * Example: 90061 s gives 1 day, then 3661 s left, shown as 01D 01H : 01M : 01S; below one day
     * the day field is dropped. The <b> tags are rendered by Html.fromHtml.
     */
    private fun formatCountdownTime(remainTimeSeconds: Long): String {
        // 1 天
        return if (remainTimeSeconds / 86400L > 0L) {
            String.format(
                "End in <b>%02d</b>D <b>%02d</b>H : <b>%02d</b>M : <b>%02d</b>S",
                remainTimeSeconds / 86400L,
                remainTimeSeconds % 86400L / 3600L,
                remainTimeSeconds % 3600L / 60L,
                remainTimeSeconds % 60L
            )
        } else {
            String.format(
                "End in <b>%02d</b>H : <b>%02d</b>M : <b>%02d</b>S",
                remainTimeSeconds % 86400L / 3600L,
                remainTimeSeconds % 3600L / 60L,
                remainTimeSeconds % 60L
            )
        }
    }

    private fun initImageRecyclerView(recyclerView: RecyclerView, imageIndicatorView: IndicatorView) {
        recyclerView.adapter = imageAdapter
        // 2 dp converted to pixels for the gap between images.
        val spacing = DisplayUtil.dip2px(recyclerView.context, 2F)
        recyclerView.addItemDecoration(CommonItemDecoration(0, spacing))
        // Makes each fling settle on exactly one image, pager style.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(recyclerView)
        // 滑动停止后同步指示器
        val imageScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The indicator is only synced once scrolling settles, using the position of
                    // the view the snap helper centred.
                    val layoutManager = recyclerView.layoutManager ?: return
                    val snapView = pagerSnapHelper.findSnapView(layoutManager) ?: return
                    imageIndicatorView.onPageSelected(layoutManager.getPosition(snapView))
                }
            }
        }
        recyclerView.addOnScrollListener(imageScrollListener)
        imageAdapter.setOnItemClickListener { _, _, position ->
            val imageList = imageAdapter.data
            // Prefers the original-resolution URL, falls back to imgUrl, and skips items that have
            // neither.
            val list = ArrayList<String>()
            imageList.forEach {
                val imgUrl = it.imgOriginal ?: it.imgUrl
                imgUrl?.let {
                    list.add(it)
                }
            }
            val imageViewer = ImageViewer.preview(
                activity,
                recyclerView,
                list,
                null,
                position
            )
            // On close the indicator jumps to the last page viewed, and each page change in the
            // viewer scrolls the carousel to match, so both stay on the same image.
            imageViewer.setOnPhotoViewerDestroyListener {
                imageIndicatorView.onPageSelected(it)
            }.setOnPageChangedListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(page: Int) {
                    recyclerView.scrollToPosition(page)
                }
            })
        }
    }

    /**
     * Tells the base binder which data class this binder handles.
     */
    override fun getDataType(): Class<GoodsImageListViewType> {
        return GoodsImageListViewType::class.java
    }
}
