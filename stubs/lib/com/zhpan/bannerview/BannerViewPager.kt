// Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager): a banner of pages over a
// ViewPager2 with a dot indicator. Once created, it turns to the next page every interval while
// its lifecycle is resumed (looping back to the first), and tells a page click to its listener.
package com.zhpan.bannerview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private val indicator = LinearLayout(context)
    private var adapter: BaseBannerAdapter<T>? = null
    private var onPageClickListener: OnPageClickListener? = null
    private var normalSliderWidth = dp(6)
    private var checkedSliderWidth = dp(6)
    private var looping = false

    var interval = 3000L

    /** The pages' data. */
    val data: List<T> get() = adapter?.data ?: emptyList()

    val currentItem: Int get() = viewPager.currentItem

    /**
     * This timer is the only way the stub loops, wrapping from the last page to the first; swiping
     * by hand stops at either end, unlike the library's default endless loop.
     */
    private val next = object : Runnable {
        override fun run() {
            if (data.size > 1) viewPager.currentItem = (viewPager.currentItem + 1) % data.size
            postDelayed(this, interval)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            bottomMargin = dp(8)
        })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = updateIndicator()
        })
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>) {
        this.adapter = adapter
    }

    fun setIndicatorSliderWidth(normalWidth: Int, checkedWidth: Int) {
        normalSliderWidth = normalWidth
        checkedSliderWidth = checkedWidth
    }

    fun setOnPageClickListener(listener: OnPageClickListener) {
        onPageClickListener = listener
    }

    /** Loops only while lifecycle is resumed. */
    fun registerLifecycleObserver(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> startLoop()
                Lifecycle.Event.ON_PAUSE -> stopLoop()
                else -> {}
            }
        })
    }

    /** Builds the banner with the settings made before. */
    fun create() {
        val adapter = adapter ?: throw IllegalStateException("set an adapter before create()")
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() = updateIndicator()
        })
        adapter.onPageClick = { view, position -> onPageClickListener?.onPageClick(view, position) }
        viewPager.adapter = adapter
        startLoop()
    }

    /** Shows list's pages from the first. */
    fun refreshData(list: List<T>?) {
        adapter?.setData(list)
        viewPager.setCurrentItem(0, false)
        updateIndicator()
    }

    /**
     * A touch does not pause this timer in the stub, while the library stops auto-play while the
     * banner is touched and restarts it on release.
     */
    fun startLoop() {
        looping = true
        removeCallbacks(next)
        postDelayed(next, interval)
    }

    fun stopLoop() {
        looping = false
        removeCallbacks(next)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (looping) startLoop()
    }

    private fun updateIndicator() {
        val count = data.size
        indicator.visibility = if (count > 1) View.VISIBLE else View.GONE
        while (indicator.childCount > count) indicator.removeViewAt(indicator.childCount - 1)
        while (indicator.childCount < count) indicator.addView(View(context))
        for (i in 0 until count) {
            val checked = i == viewPager.currentItem
            indicator.getChildAt(i).apply {
                background = GradientDrawable().apply {
                    cornerRadius = dp(3).toFloat()
                    setColor(if (checked) Color.WHITE else Color.argb(128, 255, 255, 255))
                }
                layoutParams = LinearLayout.LayoutParams(if (checked) checkedSliderWidth else normalSliderWidth, dp(6)).apply {
                    marginStart = dp(3)
                    marginEnd = dp(3)
                }
            }
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
