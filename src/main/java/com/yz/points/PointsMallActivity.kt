/*
 * Shows a points mall screen as one two-column grid list whose rows come from the view model's
 * page-structure list, with each row class drawn by its own registered binder. A floating top bar,
 * bound to the check-in data in the first row, is laid over the content and fades in as the first
 * row scrolls away while the toolbar fades out. Loading shimmer, empty and error states go through
 * the base activity's load service, and pull-to-refresh reloads through the view model. Binders
 * call the public show and stop methods to open result dialogs or end the luck-draw spin.
 */
package com.yz.points

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.kingja.loadsir.core.LoadSir
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.AutoLinkTextView
import com.yz.base.view.BaseMVVMActivity
import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.bean.GoodsInfo
import com.yz.points.bean.CheckInResult
import com.yz.points.bean.LuckDrawData
import com.yz.points.bean.PointsCheckInData
import com.yz.points.bean.RedeemCoupon
import com.yz.points.bean.RedeemCouponResult
import com.yz.points.bean.WinningRecord
import com.yz.points.bean.WinningResult
import com.yz.points.binder.BottomRadiusShapeItemBinder
import com.yz.points.binder.CheckInItemBinder
import com.yz.points.binder.CouponItemBinder
import com.yz.points.binder.GoodsItemBinder
import com.yz.points.binder.GoodsPlaceHolderItemBinder
import com.yz.points.binder.HeaderItemBinder
import com.yz.points.binder.LuckDrawItemBinder
import com.yz.points.binder.MyCouponsItemBinder
import com.yz.points.binder.RecommendBinder
import com.yz.points.binder.ViewItemType
import com.yz.points.databinding.ActivityPointSmallBinding
import com.yz.points.databinding.PointsLayoutTopFloatViewBinding
import com.yz.points.dialog.CheckInSuccessDialog
import com.yz.points.dialog.RedeemCouponSuccessDialog
import com.yz.points.dialog.WinningRecordDialog
import com.yz.points.dialog.WinningResultDialog
import com.yz.router.providers.login
import kotlinx.coroutines.delay
import kotlin.reflect.KClass

class PointsMallActivity : BaseMVVMActivity<PointsMallActivity, ActivityPointSmallBinding, PointsMallViewModel>() {

    /**
     * A single adapter serves every row type, picking a binder by item class; its data is replaced
     * whole by each list that observe receives.
     */
    private val binderAdapter = BaseBinderAdapter()

    /**
     * Read once from the "rewards_catalogue" extra; stays true until a delivered list has its
     * first GoodsInfo at index 2 or later, so the jump happens once.
     */
    private var defaultScrollToRewardsCatalogue = false

    override fun getViewModelKClass(): KClass<PointsMallViewModel> = PointsMallViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defaultScrollToRewardsCatalogue = intent.getBooleanExtra("rewards_catalogue", false)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("Points Mall")
        val rootView = findViewById<FrameLayout>(android.R.id.content)
        // Inflated with the content frame as parent but not attached, so its layoutParams are
        // FrameLayout.LayoutParams, which the post block casts to; it starts GONE until scrolling
        // shows it.
        topFloatViewBinding = PointsLayoutTopFloatViewBinding.inflate(layoutInflater, rootView, false)
        topFloatViewBinding.root.visibility = View.GONE
        rootView.addView(topFloatViewBinding.root)
        topFloatViewBinding.loginTextView.setText(R.string.points_text_login_to_check_points)
        topFloatViewBinding.loginTextView.setAutoLinkOnClickListener(object :
            AutoLinkTextView.AutoLinkOnClickListener {
            // After login finishes, the view model refreshes so the page reloads with the user's
            // own data.
            override fun onAutoLinkTextClick(autoLinkMode: Int?, matchedText: String?) {
                login(this@PointsMallActivity) {
                    viewModel.refresh()
                }
            }
        })
        // Posted so the toolbar has been laid out and toolbar.top holds its real position; the
        // floating bar is then pinned at that same top.
        toolbar.post {
            val layoutParams = topFloatViewBinding.root.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = toolbar.top
            topFloatViewBinding.root.requestLayout()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_point_small
    }

    override fun initView() {
        super.initView()
        initParentRecyclerView()
        viewDataBinding.refreshLayout.setOnRefreshListener {
            viewModel.refresh(loadingStyle = BaseViewModel.LoadingStyle.STYLE_REFRESH)
        }
        // The load service wraps the refresh layout, so shimmer, empty and error callbacks take
        // its place on screen.
        registerLoadService(viewDataBinding.refreshLayout)
    }

    private fun initParentRecyclerView() {
        val recyclerView = viewDataBinding.parentRecyclerView
        // Two spans; the span lookup below relies on this layout manager being a
        // GridLayoutManager.
        recyclerView.initGridLayoutManager(2)
        recyclerView.adapter = binderAdapter
        val recycledViewPool = recyclerView.recycledViewPool
        // View types are assigned in registration order, starting at 1
        binderAdapter.addItemBinder(
            PointsCheckInData::class.java, CheckInItemBinder(this)
        )
        // Types 1 to 5 match the first five registrations, so each of these rows keeps at most one
        // spare view in the pool; reordering the registrations moves these limits to other rows.
        recycledViewPool.setMaxRecycledViews(1, 1)

        binderAdapter.addItemBinder(LuckDrawData::class.java, LuckDrawItemBinder(this))
        recycledViewPool.setMaxRecycledViews(2, 1)

        binderAdapter.addItemBinder(ViewItemType.MyCoupons::class.java, MyCouponsItemBinder(this))
        recycledViewPool.setMaxRecycledViews(3, 1)

        binderAdapter.addItemBinder(ViewItemType.GoodsPlaceHolder::class.java, GoodsPlaceHolderItemBinder())
        recycledViewPool.setMaxRecycledViews(4, 1)

        binderAdapter.addItemBinder(ViewItemType.Recommend::class.java, RecommendBinder(this))
        recycledViewPool.setMaxRecycledViews(5, 1)

        // These four types keep the pool's default limit.
        binderAdapter.addItemBinder(RedeemCoupon::class.java, CouponItemBinder(this))
        binderAdapter.addItemBinder(ViewItemType.Header::class.java, HeaderItemBinder(this))
        binderAdapter.addItemBinder(GoodsInfo::class.java, GoodsItemBinder(this))
        binderAdapter.addItemBinder(ViewItemType.BottomRadiusShape::class.java, BottomRadiusShapeItemBinder())

        val lm = viewDataBinding.parentRecyclerView.layoutManager as GridLayoutManager
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = binderAdapter.getItem(position)
                // Goods cards and their placeholders take one of two spans, so two sit side by
                // side; every other row takes both spans and fills the width.
                return if (item is GoodsInfo || item is ViewItemType.GoodsPlaceHolder) {
                    1
                } else {
                    2
                }
            }
        }

        // Scroll distance over which the top bar goes from hidden to fully shown.
        val maxTopMarginHeight = DisplayUtil.dip2px(this, 96f)
        viewDataBinding.parentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
                var currentFraction = 1f
                // Fraction stays 1 once row 0 is no longer first visible. With an empty list the
                // position is -1 and no view exists, which also gives 1. Example: at 96dp = 192px,
                // a first row at top -48 gives 48/192 = 0.25; at top -300 it is clamped to 1.
                if (firstVisibleItemPosition <= 0) {
                    val firstView = lm.findViewByPosition(0)
                    if (firstView == null) {
                        currentFraction = 1f
                    } else {
                        if (firstView.top >= 0) {
                            currentFraction = 0f
                        } else {
                            currentFraction = -firstView.top * 1f / maxTopMarginHeight
                            if (currentFraction > 1) {
                                currentFraction = 1f
                            }
                        }
                    }
                }
                updateTopFloatViewState(currentFraction)
            }
        })
    }

    /**
     * Cross-fades by alpha and switches visibility only at the ends: at 1 the toolbar is INVISIBLE
     * and the bar shown, at 0 the bar is GONE, and in between both stay visible.
     */
    fun updateTopFloatViewState(currentFraction: Float) {
        topFloatViewBinding.root.alpha = currentFraction
        toolbar.alpha = 1 - currentFraction
        if (currentFraction == 1f) {
            topFloatViewBinding.root.visibility = View.VISIBLE
            toolbar.visibility = View.INVISIBLE
        } else if (currentFraction == 0f) {
            topFloatViewBinding.root.visibility = View.GONE
            toolbar.visibility = View.VISIBLE
        } else {
            topFloatViewBinding.root.visibility = View.VISIBLE
            toolbar.visibility = View.VISIBLE
        }

    }

    override fun observe() {
        // The floating bar is rebound only when the first row is PointsCheckInData;
        // executePendingBindings applies the values now instead of on the next frame.
        viewModel.pageStructureLiveData.observe(this) { dataList ->
            binderAdapter.setList(dataList)
            if (dataList.isNotEmpty()) {
                val firstItem = dataList[0]
                if (firstItem is PointsCheckInData) {
                    topFloatViewBinding.setData(firstItem)
                    topFloatViewBinding.executePendingBindings()
                }
                if (defaultScrollToRewardsCatalogue) {
                    // Scrolls by position with offset 0, so the target row lands at the very top
                    // of the list.
                    val indexFirst = dataList.indexOfFirst { it is GoodsInfo }
                    // Targets the item just before the first GoodsInfo and needs that first
                    // GoodsInfo at index 2 or later. With no GoodsInfo, indexOfFirst gives -1 and
                    // nothing scrolls. The flag is cleared once the list has scrolled.
                    if (indexFirst - 1 > 0) {
                        val layoutManager =
                            viewDataBinding.parentRecyclerView.layoutManager as GridLayoutManager
                        layoutManager.scrollToPositionWithOffset(indexFirst - 1, 0)
                        defaultScrollToRewardsCatalogue = false
                    }
                }
            }
        }
    }

    /**
     * Set in initToolbar; observe, the scroll listener and updateTopFloatViewState all read it, so
     * initToolbar must run before them.
     */
    private lateinit var topFloatViewBinding: PointsLayoutTopFloatViewBinding

    /**
     * The shimmer callback is registered here because showLoading asks the load service for it by
     * class.
     */
    override fun createLoadSir(): LoadSir {
        return LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(PointsMallShimmerCallback())
            .build()
    }

    override fun showLoading() {
        mLoadService?.showCallback(PointsMallShimmerCallback::class.java)
    }

    /**
     * Ending the pull-to-refresh spinner on both failure and success keeps it from spinning after
     * any result.
     */
    override fun showFailure(message: String?) {
        finishRefresh()
        super.showFailure(message)
    }

    override fun showContent() {
        super.showContent()
        finishRefresh()
    }

    override fun finishRefresh() {
        super.finishRefresh()
        viewDataBinding.refreshLayout.finishRefresh(true)
    }

    /**
     * Each dialog is a fresh instance shown through the fragment manager under a fixed tag.
     */
    fun showCheckInSuccessDialog(result: CheckInResult) {
        val checkInSuccessDialog = CheckInSuccessDialog()
        checkInSuccessDialog.checkInResult = result
        checkInSuccessDialog.show(supportFragmentManager, "check_in_result")
    }

    fun showWinningRecords(records: List<WinningRecord>?) {
        val dialog = WinningRecordDialog()
        dialog.records = records
        dialog.show(supportFragmentManager, "winning_records")
    }

    fun showWinningResultDialog(result: WinningResult?) {
        if (result == null) return
        // Runs in lifecycleScope while the activity is resumed, so the delayed dialog waits for
        // the activity to come back and is dropped if it is destroyed.
        lifecycleScope.launchWhenResumed {
            // Waits 100 ms after the activity is resumed before building and showing the dialog.
            delay(100)
            val winningResultDialog = WinningResultDialog()
            winningResultDialog.winningResult = result
            winningResultDialog.show(supportFragmentManager, "winning_result")
        }
    }

    /**
     * Finds the first LuckDrawData row, looks up its binder by that row's view type and hands it
     * the final angle and result; returns doing nothing when no such row exists or the binder is
     * of another type.
     */
    fun stopLuckDraw(finalAngle: Float, result: WinningResult? = null) {
        val index = binderAdapter.data.indexOfFirst { it is LuckDrawData }
        if (index < 0) return
        val itemViewType = binderAdapter.getItemViewType(index)
        val binder = binderAdapter.getItemBinderOrNull(itemViewType)
        if (binder !is LuckDrawItemBinder) return
        binder.complete(finalAngle, result)
    }

    /**
     * A null result shows nothing; the coupon link is read from the view model when the dialog
     * opens.
     */
    fun showRedeemCouponResult(redeemCouponResult: RedeemCouponResult?) {
        if (redeemCouponResult != null) {
            val dialog = RedeemCouponSuccessDialog()
            dialog.redeemCouponResult = redeemCouponResult
            dialog.url = viewModel.couponUrl
            dialog.show(supportFragmentManager, "redeem_coupon_success")
        }
    }

}
