package com.yz.common.view

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.yz.base.extend.setImageUrl
import com.yz.common.link.DynamicLink
import com.yz.router.bean.ActivityInfoItem

/**
 * The running activity's badge, floating at the bottom end of an activity's content. A tap opens
 * the activity's page. While a bound list scrolls, the badge moves half out of sight, and comes
 * back when the list stops.
 */
class FloatingActivityView(context: Context) : FrameLayout(context) {

    private val imageView = AppCompatImageView(context)
    private var activityInfo: ActivityInfoItem? = null

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val hide = newState != RecyclerView.SCROLL_STATE_IDLE
            animate().translationX(if (hide) width / 2f else 0f).alpha(if (hide) 0.5f else 1f).setDuration(200).start()
        }
    }

    init {
        val size = (64 * resources.displayMetrics.density).toInt()
        addView(imageView, LayoutParams(size, size))
        setOnClickListener { DynamicLink.open(activityInfo?.url) }
    }

    fun setActivityInfo(info: ActivityInfoItem) {
        activityInfo = info
        imageView.setImageUrl(info.image)
    }

    fun bindingRecyclerViewScrollState(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun unbindRecyclerViewScrollState(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
    }

    /** Takes the badge off its activity. */
    fun dismiss() {
        animate().cancel()
        (parent as? ViewGroup)?.removeView(this)
    }

    companion object {
        /** Shows info's badge over activity's content. */
        fun show(activity: Activity, info: ActivityInfoItem): FloatingActivityView {
            val content = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            val margin = (16 * activity.resources.displayMetrics.density).toInt()
            return FloatingActivityView(activity).apply {
                setActivityInfo(info)
                content.addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.BOTTOM or Gravity.END
                    setMargins(margin, margin, margin, margin * 5)
                })
            }
        }
    }
}
