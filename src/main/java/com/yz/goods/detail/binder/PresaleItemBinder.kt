/*
 * Binds the presale section: shows or hides its layout, runs a once-per-second countdown
 * coroutine, and opens the presale introduction screen when the question view is clicked. The
 * binder keeps one countdown job, plus the PresaleInfo instance the countdown started from and the
 * monotonic time it started. Rebinding the same instance resumes the countdown from the seconds
 * already elapsed rather than restarting it, while any other instance resets the start time.
 */
package com.yz.goods.detail.binder

import android.content.Intent
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.common.utils.RuleUtil
import com.yz.goods.bean.PresaleInfo
import com.yz.goods.databinding.GoodsLayoutPreOrderBinding
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.GoodsDetailViewModel
import com.yz.goods.detail.binder.GoodsDetailViewType.PresaleInfoViewType
import com.yz.goods.preorder.PreOrderIntroductionActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 预售商品信息绑定器
 */
class PresaleItemBinder(
    private val activity: GoodsDetailActivity,
    private val viewModel: GoodsDetailViewModel
) : QuickDataBindingItemBinder<PresaleInfoViewType, GoodsLayoutPreOrderBinding>() {
    /**
     * Only one countdown is tracked; each bind cancels the previous one.
     */
    private var countDownJob: Job? = null

    /**
     * The presale info the countdown started from, and when it started.
     */
    private var countDownInfo: PresaleInfo? = null
    /**
     * Taken from elapsedRealtime, which is monotonic and unaffected by wall-clock changes.
     */
    private var countDownStartMillis = 0L

    override fun convert(
        holder: BinderDataBindingHolder<GoodsLayoutPreOrderBinding>,
        data: PresaleInfoViewType
    ) {
        // Sets the layout's data-binding variable before the manual view setup below.
        holder.dataBinding.presaleInfo = data.presaleInfo
        setPresaleInfo(holder.dataBinding, data.presaleInfo)
    }

    private fun setPresaleInfo(
        viewDataBinding: GoodsLayoutPreOrderBinding,
        presaleInfo: PresaleInfo?
    ) {
        // Cancelling first stops two loops from writing into the same text view.
        countDownJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        if (presaleInfo == null) {
            viewDataBinding.preOrderLayout.visibility = View.GONE
            return
        }
        viewDataBinding.preOrderLayout.visibility = View.VISIBLE
        // Compared by identity, so an equal but newly built object restarts timing. Example: the
        // same instance rebound 30 s later gives elapsedSeconds 30 and counts from promoteEndDate
        // - 30.
        if (countDownInfo !== presaleInfo) {
            countDownInfo = presaleInfo
            countDownStartMillis = SystemClock.elapsedRealtime()
        }
        // Integer division truncates, so 1.9 s elapsed counts as 1.
        val elapsedSeconds = ((SystemClock.elapsedRealtime() - countDownStartMillis) / 1000L).toInt()
        countDownJob = activity.lifecycleScope.launch {
            // `promoteEndDate` is the number of seconds left when the info was first bound, less the
            // seconds elapsed since. It counts down to 0 inclusive, once per second.
            for (i in (presaleInfo.promoteEndDate - elapsedSeconds).coerceAtLeast(0) downTo 0) {
                // Time formatting is delegated to RuleUtil.
                val countDownTime = RuleUtil.formatCountdownTime(i)
                viewDataBinding.countDownTimeView.text = countDownTime
                delay(1000L)
            }
        }
        // Reassigned on every bind, replacing the previous listener.
        viewDataBinding.preOrderQuestionView.setOnClickListener {
            context.startActivity(Intent(activity, PreOrderIntroductionActivity::class.java))
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodsLayoutPreOrderBinding {
        // Not attached to the parent, leaving attachment to the RecyclerView.
        val viewDataBinding = GoodsLayoutPreOrderBinding.inflate(layoutInflater, parent, false)
        return viewDataBinding
    }
}
