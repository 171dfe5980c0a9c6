/*
 * Shows the shopping bag as one RecyclerView whose BaseBinderAdapter picks a binder by each row's
 * class, with rows supplied by BagViewModel LiveData in observe(). The order-total observer drives
 * the bottom checkout bar, the big-order message, the savings row and whether the payment buttons
 * work. It also passes the fee-upgrade info to initTopFreeFeeData, which clears or sets
 * isShouldNotShowFloatFreeFeeView; the scroll listener only updates the floating progress layout
 * while that flag is false. Delete, gift and edit dialogs are tracked through WeakReferences so a
 * repeat request can dismiss the earlier one. Checkout, PayPal, collect and move-to-favorite
 * actions check login first, and checkout and PayPal also check that ordering is enabled and log
 * analytics before handing off to the view model or the router.
 */
package com.yz.bag

import android.os.Bundle
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.kingja.loadsir.core.LoadSir
import com.yz.analytics.FacebookAnalytics
import com.yz.analytics.logCollectEvent
import com.yz.analytics.logEvent
import com.yz.analytics.riskified.RiskifiedAnalytics
import com.yz.analytics.smart.SmartAnalytics
import com.yz.bag.bean.BagBaseInfo
import com.yz.bag.bean.ComboGoodsInfo
import com.yz.bag.bean.DeductInfo
import com.yz.bag.bean.GiftStatus
import com.yz.bag.bean.MultipleList
import com.yz.bag.bean.RestockingList
import com.yz.bag.binder.BagItemViewType
import com.yz.bag.binder.CombineGoodsListBinder
import com.yz.bag.binder.DeductBinder
import com.yz.bag.binder.EmptyBagBinder
import com.yz.bag.binder.FreeFeeBinder
import com.yz.bag.binder.FreeGiftBinder
import com.yz.bag.binder.MultipleGoodsListBinder
import com.yz.bag.binder.NormalGoodsBinder
import com.yz.bag.binder.PriceInfoBinder
import com.yz.bag.binder.RecommendBinder
import com.yz.bag.binder.RecommendTextBinder
import com.yz.bag.binder.RestockingGoodsListBinder
import com.yz.bag.callback.BagShimmerCallback
import com.yz.bag.databinding.BagFragmentBagBinding
import com.yz.bag.dialog.BottomDeleteConfirmDialog
import com.yz.bag.dialog.BottomFindSimilarDialog
import com.yz.bag.dialog.BottomGoodsEditDialog
import com.yz.base.bus.LiveDataBus
import com.yz.base.extend.notifyItemChangedSafety
import com.yz.base.extend.toSpanned
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseFragment
import com.yz.base.view.recyclerview.ClassItemCallback
import com.yz.base.view.recyclerview.DefaultItemCallback
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.activity.DialogFragmentLifecycle
import com.yz.common.link.DynamicLink
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.bean.FeeUpgradeInfo
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsListWrapper
import com.yz.network.ApiService
import com.yz.pay.bean.PaymentMethod
import com.yz.router.providers.getUserProvider
import com.yz.router.providers.isLogin
import com.yz.router.providers.login
import com.yz.stubs.billing.PaymentClient
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import com.google.firebase.analytics.ktx.logEvent

/**
 * Passing this fragment as GoodsAnalyticsInterface to binders and dialogs gives them the Cart page
 * category, screen name, event category and page parameters defined at the bottom of the class.
 */
class BagFragment :
    BaseFragment<BagFragment, BagFragmentBagBinding, BagViewModel>(),
    GoodsAnalyticsInterface {

    /**
     * Filled by ARouter.inject in onCreate from the routing extras; when false, initToolbar
     * removes the navigation icon instead of wiring a back action.
     */
    @JvmField
    @Autowired
    var showBackIcon: Boolean = false

    override fun getPageCategory(): String = "Cart"

    override fun getLayoutId(): Int {
        return R.layout.bag_fragment_bag
    }

    override fun getViewModelKClass(): KClass<BagViewModel> = BagViewModel::class

    private lateinit var viewHelper: BagViewHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so showBackIcon already holds the routed value
        // when initView later calls initToolbar.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Order matters here: viewHelper must exist before initParentRecyclerView, because
     * DeductBinder and PriceInfoBinder receive it. initParentRecyclerView must run before
     * initTopFreeFeeLayout, which casts the layout manager that initLayoutManager installs.
     */
    override fun initView() {
        viewHelper = BagViewHelper(requireActivity(), childFragmentManager)
        viewDataBinding.viewHelper = viewHelper
        viewDataBinding.clickHandler = this@BagFragment
        initToolbar(viewDataBinding.toolbar)
        initParentRecyclerView()
        initTopFreeFeeLayout()
        viewDataBinding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Load-state pages (shimmer, empty, error) are drawn over the refresh layout, so the
        // toolbar and bottom bar outside it stay in place.
        registerLoadService(viewDataBinding.refreshLayout)
    }

    private fun initTopFreeFeeLayout() {
        val layoutManager = viewDataBinding.parentRecyclerView.layoutManager as LinearLayoutManager
        // Jumps so that the second-to-last row is at the top. When the recommend observer has
        // appended its title row and list, those are the last two rows, so this lands on the
        // title. With fewer than two rows there is no target, so the click does nothing.
        viewDataBinding.addButton.setOnClickListener {
            if (parentAdapter.itemCount < 2) {
                return@setOnClickListener
            }
            layoutManager.scrollToPositionWithOffset(parentAdapter.itemCount - 2, 0)
        }

        // The 8dp pixel size is used both as the scroll distance that reveals the floating layout
        // and as the inset for its grow-in animation.
        val marginTop = resources.getDimensionPixelSize(R.dimen.dp_8)
        viewDataBinding.parentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Stays true until initTopFreeFeeData finds an unfinished fee-upgrade progress, so
                // scrolling does nothing while there is no message to float.
                if (isShouldNotShowFloatFreeFeeView) {
                    return
                }

                checkShowTopFreeFeeLayout(layoutManager, marginTop)
            }
        })
    }

    /**
     * Decides visibility from the first visible row. If that row is 0, the layout shows once row 0
     * has moved more than marginTop pixels above the list's top edge. If a later row is first, the
     * layout is forced visible. A position of -1, meaning no rows, leaves it unchanged.
     */
    private fun checkShowTopFreeFeeLayout(
        layoutManager: LinearLayoutManager,
        marginTop: Int,
        isShowAnimation: Boolean = true
    ) {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisiblePosition == 0) {
            // Example: with marginTop 16 and row 0 at top -20, the offset is 20, which is more
            // than 16, so the layout shows. At top -10 the offset is 10 and it stays hidden.
            val offset = -viewDataBinding.parentRecyclerView.getChildAt(0).top
            val show = offset > marginTop
            // Returning when the state already matches keeps the animation from restarting on
            // every scroll frame.
            if (viewDataBinding.topFloatFreeFeeLayout.isVisible == show) {
                return
            }

            viewDataBinding.topFloatFreeFeeLayout.isVisible = show
            if (show && isShowAnimation) {
                viewDataBinding.parentRecyclerView.run {
                    // Example: with width 1080 and marginTop 16, the scale is (1080 - 48) / 1080 ≈
                    // 0.956. The layout grows from about 95.6% to full size over 100 ms, pivoting
                    // at its top centre.
                    val scaleX =
                        (measuredWidth.toFloat() - marginTop * 3f) / measuredWidth.toFloat()
                    val scaleY = scaleX
                    val animation = ScaleAnimation(
                        scaleX, 1f, scaleY, 1f,
                        measuredWidth / 2f, 0f
                    )
                    animation.duration = 100L
                    viewDataBinding.topFloatFreeFeeLayout.startAnimation(animation)
                }
            } else {
                // Reached when hiding, or when showing without animation, as initTopFreeFeeData
                // asks; this drops any grow-in still running.
                viewDataBinding.topFloatFreeFeeLayout.clearAnimation()
            }
        } else if (firstVisiblePosition > 0) {
            // There is no equality check here, so isVisible is set on every scroll event while row
            // 0 is off screen.
            viewDataBinding.topFloatFreeFeeLayout.isVisible = true
        }
    }

    override fun createLoadSir(): LoadSir {
        return LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(BagShimmerCallback())
            .build()
    }

    /**
     * Holds the mixed row list. The class of each row selects the binder registered in
     * initParentRecyclerView.
     */
    private val parentAdapter: BaseBinderAdapter = BaseBinderAdapter()

    /**
     * Built on first use without locking. The same instance is registered with the adapter and
     * later told to restartTracker in onResume.
     */
    private val recommendBinder by lazy(LazyThreadSafetyMode.NONE) {
        RecommendBinder(this)
    }

    /**
     * Kept as a field so deleteGoodsSuccess(list) can remove rows through the same binder that
     * draws the restocking list.
     */
    private val restockingGoodsListBinder by lazy(LazyThreadSafetyMode.NONE) {
        RestockingGoodsListBinder(this, viewModel)
    }

    /**
     * Starts true so the scroll listener is idle until the first order total with a fee-upgrade
     * progress under 100 arrives.
     */
    private var isShouldNotShowFloatFreeFeeView = true

    /**
     * Each registration maps a row class to its binder. Some registrations also pass
     * DefaultItemCallback or ClassItemCallback, which the adapter uses to compare rows of that
     * class.
     */
    private fun initParentRecyclerView() {
        viewDataBinding.parentRecyclerView.run {
            initLayoutManager()
            this.adapter = parentAdapter
            parentAdapter.run {
                addItemBinder(FeeUpgradeInfo::class.java, FreeFeeBinder())
                addItemBinder(GiftStatus::class.java, FreeGiftBinder(this@BagFragment))
                addItemBinder(
                    GoodsInfo::class.java,
                    NormalGoodsBinder(this@BagFragment)
                )
                addItemBinder(
                    MultipleList::class.java,
                    MultipleGoodsListBinder(this@BagFragment)
                )
                addItemBinder(
                    ComboGoodsInfo::class.java,
                    CombineGoodsListBinder(this@BagFragment)
                )
                addItemBinder(
                    RestockingList::class.java,
                    restockingGoodsListBinder
                )
                addItemBinder(
                    DeductInfo::class.java,
                    DeductBinder(this@BagFragment, viewHelper),
                    DefaultItemCallback()
                )
                addItemBinder(
                    BagBaseInfo::class.java,
                    PriceInfoBinder(viewHelper),
                    DefaultItemCallback()
                )
                addItemBinder(
                    BagItemViewType.Recommend::class.java,
                    RecommendTextBinder(),
                    ClassItemCallback()
                )
                addItemBinder(
                    GoodsListWrapper::class.java,
                    recommendBinder,
                    DefaultItemCallback()
                )
                addItemBinder(
                    BagItemViewType.Empty::class.java,
                    EmptyBagBinder(this@BagFragment),
                    ClassItemCallback()
                )
            }
        }
    }

    /**
     * Without showBackIcon the icon is removed and no listener is set; with it, the navigation
     * click goes to the activity's back handling.
     */
    private fun initToolbar(toolbar: Toolbar) {
        if (!showBackIcon) {
            toolbar.navigationIcon = null
        } else {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Handles the favorite toggle on a goods row. It logs the collect event and, when checking,
     * also logs the Facebook wishlist and Smart collect events. The collect request goes to the
     * view model at once if the user is logged in, or after login succeeds.
     */
    fun onCheckedChanged(
        buttonView: CompoundButton,
        item: GoodsInfo,
        isChecked: Boolean
    ) {
        // isPressed is false when the checked state is set by code, such as a row being rebound,
        // so only real taps log events and send a collect request.
        if (!buttonView.isPressed) {
            return
        }
        logCollectEvent(
            "Cart_event",
            "Cart",
            "${item.goodsName}::${item.gaGoodsSn}",
            isChecked
        )
        if (isChecked) {
            FacebookAnalytics.logAddedToWishlistEvent(
                item.gaGoodsSn ?: "",
                requireContext().getUserProvider().getCurrency(),
                item.getMatchPriceNumber()
            )
            SmartAnalytics.getInstance()
                .sendCollectEvent(getScreenName(), item.goodsId)
        }

        if (requireActivity().isLogin()) {
            viewModel.collect(buttonView, item, isChecked)
        } else {
            context?.login(this) {
                viewModel.collect(buttonView, item, isChecked)
            }
        }
    }

    /**
     * A weak reference, so holding it does not keep a closed dialog alive; it is only used to
     * dismiss an earlier dialog.
     */
    private var deleteConfirmDialogReference: WeakReference<BottomDeleteConfirmDialog>? = null
    fun showDeleteConfirmDialog(item: GoodsInfo) {
        // Dismisses any confirm dialog still open, so repeated delete taps leave just one on
        // screen.
        deleteConfirmDialogReference?.get()?.dismissAllowingStateLoss()
        val dialog = BottomDeleteConfirmDialog.newInstance(item.isChecked)
        dialog.setOnActionListener(object :
            BottomDeleteConfirmDialog.OnActionListener {
            override fun onRemove() {
                viewModel.deleteCartGoods(item)
            }

            override fun onMoveToFavorite() {
                // Moving to favorites needs an account; if the user is not logged in, the move
                // runs from the login callback.
                if (requireContext().isLogin()) {
                    viewModel.moveToFavorite(item)
                } else {
                    requireContext().login(this@BagFragment) {
                        viewModel.moveToFavorite(item)
                    }
                }
            }
        })
        // The state-loss variant lets the dialog show even after the fragment's state has been
        // saved.
        dialog.showAllowingStateLoss(childFragmentManager, "confirm")
        deleteConfirmDialogReference = WeakReference(dialog)
    }

    /**
     * The bottom bar is hidden while the shimmer placeholder covers the list.
     */
    override fun showLoading() {
        viewDataBinding.bottomButtonLayout.isVisible = false
        mLoadService?.showCallback(BagShimmerCallback::class.java)
    }

    /**
     * Calls super.showContent instead of an empty page, so the list area stays shown and only the
     * bottom bar is hidden.
     */
    override fun showEmpty() {
        viewDataBinding.bottomButtonLayout.isVisible = false
        super.showContent()
    }

    override fun showContent() {
        viewDataBinding.bottomButtonLayout.isVisible = true
        super.showContent()
    }

    override fun observe() {
        // A null total hides both the floating layout and the bottom bar. It also sets the flag
        // back to true, so scrolling cannot bring the floating layout back.
        viewModel.orderTotalLiveData.observe(this) { orderTotal ->
            if (orderTotal == null) {
                isShouldNotShowFloatFreeFeeView = true
                viewDataBinding.topFloatFreeFeeLayout.isVisible = false

                viewDataBinding.bottomButtonLayout.isVisible = false
                return@observe
            }
            viewDataBinding.bottomButtonLayout.isVisible = true

            viewDataBinding.orderTotal = orderTotal

            // The extra details come from viewModel.bagBaseInfo, not from the observed value; if
            // it is null, the big-order, savings and payment-state updates are skipped.
            viewModel.bagBaseInfo?.run {
                updateBigOrder(this)
                if (cartSaveAmount > 0) {
                    viewDataBinding.saveNameView.isVisible = true
                    viewDataBinding.saveValueView.isVisible = true
                    viewDataBinding.saveValueView.text = cartSaveAmountFormated
                } else {
                    viewDataBinding.saveNameView.isGone = true
                    viewDataBinding.saveValueView.isGone = true
                }
                // Payment is enabled only when isBigOrder is not positive and paymentEnable is
                // true. Example: isBigOrder 1 disables the buttons even when paymentEnable is
                // true.
                setPaymentEnabled(!(isBigOrder > 0 || !viewModel.paymentEnable))
            }
            // Runs even when bagBaseInfo is null, in which case null is passed and the floating
            // layout is hidden.
            initTopFreeFeeData(viewModel.bagBaseInfo?.feeUpgradeInfo)
        }

        viewModel.parentDataLiveData.observe(this, Observer {
            // setList replaces every row. The view cache is then sized to the row count so rows
            // scrolled off screen keep their views instead of being rebound.
            parentAdapter.setList(it)
            viewDataBinding.parentRecyclerView.setItemViewCacheSize(parentAdapter.itemCount)
        })

        viewModel.recommendListLiveData.observe(this) {
            // If a GoodsListWrapper row is found past position 0, only that row is rebound, with
            // currentSelectState as payload. Otherwise, if the list has any rows, a title row and
            // the new list are appended. An empty list gets nothing, so recommendations are never
            // shown alone.
            val index =
                parentAdapter.data.indexOfLast { data -> data is GoodsListWrapper }
            if (index > 0) {
                parentAdapter.notifyItemChangedSafety(
                    index,
                    viewModel.currentSelectState
                )
            } else if (parentAdapter.itemCount > 0) {
                parentAdapter.addData(BagItemViewType.Recommend())
                parentAdapter.addData(it)
                viewDataBinding.parentRecyclerView.setItemViewCacheSize(
                    parentAdapter.itemCount
                )
            }
        }
        viewModel.freeGiftLiveData.observe(this) {
            // The gift row is looked up by type. The payload 1 requests a partial rebind.
            val index = parentAdapter.data.indexOfFirst { it is GiftStatus }
            // An index of -1 from indexOfFirst yields null here, so nothing happens when there is
            // no gift row.
            parentAdapter.getItemOrNull(index)?.run {
                if (this is GiftStatus) {
                    // Empty gift sections are hidden here, but non-empty ones are not set back to
                    // visible.
                    if (it.freeGifts.isNullOrEmpty()) {
                        setFreeGiftVisibility(View.GONE)
                    }
                    if (it.surpriseGifts.isNullOrEmpty()) {
                        setSurpriseGiftVisibility(View.GONE)
                    }
                    parentAdapter.notifyItemChanged(index, 1)
                }
            }
        }
        // Null or empty results are dropped inside showFindSimilarDialog, so no dialog opens for
        // them.
        viewModel.similarGoodsList.observe(this) { data: List<GoodsInfo>? ->
            showFindSimilarDialog(data)
        }
        viewModel.recommendStateLiveData.observe(this) {
            if (parentAdapter.itemCount <= 0) {
                return@observe
            }

            // Targets the last row, where the recommend observer appends the recommend list, and
            // passes the state as payload for a partial rebind.
            parentAdapter.notifyItemChanged(parentAdapter.itemCount - 1, it)
        }

        // After a bag-wide add-to-cart event, the bag and gift data are reloaded with no loading
        // UI.
        LiveDataBus.with("add_cart")
            .observe(this) { data: Any? ->
                viewModel.loadBagData()
                viewModel.loadFreeGiftData(BaseViewModel.LoadingStyle.STYLE_NONE)
            }

        // The gift row is rebound without a payload, so it is fully redrawn after the view model
        // records the surprise-price add.
        LiveDataBus.with("add_surprise_price_goods")
            .observe(this) { isSuccess: Any? ->
                viewModel.onAddSurprisePriceGoodsSuccess()
                var index = parentAdapter.data.indexOfFirst { it is GiftStatus }
                if (index >= 0) {
                    parentAdapter.notifyItemChanged(index)
                }
            }

        // A currency change triggers a view-model refresh so the prices shown use the new
        // currency.
        LiveDataBus.with("currency")
            .observe(this) { isSuccess: Any? ->
                viewModel.refreshByCurrency()
            }
    }

    private fun initTopFreeFeeData(info: FeeUpgradeInfo?) {
        // The result becomes isShouldNotShowFloatFreeFeeView. Each path that returns true also
        // hides the layout.
        isShouldNotShowFloatFreeFeeView = if (info != null) {
            if (viewModel.isEmpty) {
                viewDataBinding.topFloatFreeFeeLayout.isGone = true
                true
            } else {
                // processNum is a fraction turned into a whole percent by truncation. Example:
                // 0.755 gives 75, which takes the shown path; 1.0 gives 100 and hides the layout;
                // 0.999 gives 99 and stays shown.
                val progress = (info.processNum * 100).toInt()
                if (progress >= 100) {
                    viewDataBinding.topFloatFreeFeeLayout.isGone = true
                    true
                } else {
                    viewDataBinding.circleProgressView.setProgress(
                        progress,
                        1000
                    )

                    viewDataBinding.buyMoreTextView.text = info.message.toSpanned()
                    val layoutManager = viewDataBinding.parentRecyclerView.layoutManager as LinearLayoutManager
                    val marginTop = resources.getDimensionPixelSize(R.dimen.dp_8)
                    // Rechecks the current scroll position without animation, so the floating
                    // layout matches the list as soon as new data lands rather than on the next
                    // scroll.
                    checkShowTopFreeFeeLayout(layoutManager, marginTop, false)
                    false
                }
            }
        } else {
            viewDataBinding.topFloatFreeFeeLayout.isGone = true
            true
        }
    }

    private fun showFindSimilarDialog(list: List<GoodsInfo>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // A new dialog is built on each call; no earlier similar-goods dialog is tracked or
        // dismissed.
        val similarDialog = BottomFindSimilarDialog.newInstance()
        similarDialog.setGoodsList(list)
        similarDialog.setTitle("Find Similar")
        similarDialog.showAllowingStateLoss(childFragmentManager, "find_similar")
    }

    private fun updateBigOrder(bagBaseInfo: BagBaseInfo) {
        // A positive isBigOrder shows the message, parsed through toSpanned so it can carry
        // markup; zero or less hides the view.
        if (bagBaseInfo.isBigOrder > 0) {
            viewDataBinding.bigOrderMessageView.isVisible = true
            viewDataBinding.bigOrderMessageView.text = bagBaseInfo.bigOrderMessage.toSpanned()
        } else {
            viewDataBinding.bigOrderMessageView.isGone = true
        }
    }

    private fun setPaymentEnabled(enabled: Boolean) {
        // When payment is disabled, the foreground mask is shown and both payment buttons stop
        // accepting clicks.
        viewDataBinding.foregroundMaskView.isGone = enabled
        viewDataBinding.paypalButton.isEnabled = enabled
        viewDataBinding.checkoutButton.isEnabled = enabled
    }

    fun onClickFreeGift() {
        logActionEvent("Free Gift::View")
        // A gift URL takes priority: it is opened as a dynamic link and the dialog path is
        // skipped.
        viewModel.giftURL?.let { giftURL ->
            DynamicLink.open(giftURL)
            return
        }

        showFreeGiftDialog()
    }

    private var freeGiftDialogReference: WeakReference<BottomGiftDialog>? = null
    /**
     * Three cases. A non-empty list opens a new dialog. An empty list shows a toast. A null list
     * means not yet loaded: any tracked dialog is dismissed, the data is loaded with a loading
     * dialog, and this method runs again from the completion callback.
     */
    private fun showFreeGiftDialog() {
        val freeGifts = viewModel.freeGiftList
        if (!freeGifts.isNullOrEmpty()) {
            val dialog = BottomGiftDialog.newInstance(true)
            dialog.setTitle(getString(R.string.bag_title_choose_free_gift))
            // Example: if any gift has isAddedToCart set, the remaining quantity is 0; if none
            // has, one gift may still be picked.
            val remainQuantity = if (freeGifts.firstOrNull { it.isAddedToCart } != null) {
                0
            } else {
                1
            }
            dialog.setRemainQuantity(remainQuantity)
            dialog.setButtonText(getString(R.string.goods_text_add_to_bag))
            dialog.setGoodsList(freeGifts)
            dialog.show(
                childFragmentManager,
                "free_gift"
            )
            freeGiftDialogReference = WeakReference(dialog)
            return
        }

        freeGiftDialogReference?.get()?.dismissAllowingStateLoss()
        freeGiftDialogReference = null
        if (freeGifts == null) {
            viewModel.loadFreeGiftData(BaseViewModel.LoadingStyle.STYLE_DIALOG) {
                showFreeGiftDialog()
            }
        } else {
            ToastUtil.show("Free Gift is empty!")
        }
    }

    fun onClickSurpriseGift() {
        logActionEvent("Surprise Price::View")
        // Uses the same gift URL as the free gift entry; when it is present, the link opens
        // instead of the surprise dialog.
        viewModel.giftURL?.let { giftURL ->
            DynamicLink.open(giftURL)
            return
        }

        showSurpriseDialog()
    }

    private var surpriseGiftDialogReference: WeakReference<BottomGiftDialog>? = null
    /**
     * Mirrors showFreeGiftDialog. A null list loads the data and retries, an empty list shows a
     * toast, and any other list opens the dialog with the exchange counts.
     */
    private fun showSurpriseDialog() {
        val surpriseGiftList = viewModel.surpriseGiftList
        if (surpriseGiftList.isNullOrEmpty()) {
            surpriseGiftDialogReference?.get()?.dismissAllowingStateLoss()
            surpriseGiftDialogReference = null
            if (surpriseGiftList == null) {
                viewModel.loadFreeGiftData(BaseViewModel.LoadingStyle.STYLE_DIALOG) {
                    showSurpriseDialog()
                }
            } else {
                ToastUtil.show("Surprise price items is empty!")
            }
            return
        }

        val dialog = BottomGiftDialog.newInstance()
        val exchangedGoodsNumber = viewModel.exchangedGoodsNumber
        val maxExchangeGoodsNumber = viewModel.maxExchangeGoodsNumber
        dialog.setTitle(
            getString(
                R.string.bag_text_enjoy_surprise_price,
                exchangedGoodsNumber,
                maxExchangeGoodsNumber
            )
        )
        // Example: with maxExchangeGoodsNumber 3 and exchangedGoodsNumber 1, the title shows 1 of
        // 3 and two more items may be added.
        dialog.setRemainQuantity(maxExchangeGoodsNumber - exchangedGoodsNumber)
        dialog.setButtonText(getString(R.string.goods_text_add_to_bag))
        dialog.setGoodsList(surpriseGiftList)
        dialog.show(
            childFragmentManager,
            "surprise_gift"
        )
        surpriseGiftDialogReference = WeakReference(dialog)
    }

    /**
     * Dialogs managed by DialogFragmentLifecycle are forbidden while this page is in front;
     * onPause allows them again.
     */
    override fun onResume() {
        DialogFragmentLifecycle.getInstance().forbidShowDialog()
        super.onResume()
        ApiService.getInstance().tryRemoveTempToken()
        // On resumes after the first load, the bag, recommendations and favorites are reloaded so
        // changes made on other screens appear.
        if (!isFirstLoad()) {
            viewModel.loadBagData()
            viewModel.loadRecommendGoodsList()
            viewModel.syncFavoritesData()
        }
        recommendBinder.restartTracker()
        RiskifiedAnalytics.getInstance().log("bag")
    }

    override fun onPause() {
        super.onPause()
        // Allowing dialogs is delayed 200 ms after pausing, posted on the root view.
        viewDataBinding.root.postDelayed({
            DialogFragmentLifecycle.getInstance().allowShowDialog()
        }, 200L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the two gift dialogs are dismissed here; the delete and edit dialog references are
        // left as they are.
        surpriseGiftDialogReference?.get()?.dismissAllowingStateLoss()
        surpriseGiftDialogReference = null

        freeGiftDialogReference?.get()?.dismissAllowingStateLoss()
        freeGiftDialogReference = null
    }

    override fun finishRefresh() {
        viewDataBinding.refreshLayout.finishRefresh()
    }

    /**
     * Checks run in order: the ordering-enabled check first, then login, where checkout runs again
     * from the login callback. Only after both pass is the checkout event logged and the checkout
     * route opened.
     */
    fun checkout() {
        if (!checkPlaceOrderEnabled()) {
            return
        }

        if (!requireContext().isLogin()) {
            requireContext().login(this, true) {
                checkout()
            }
            return
        }

        logBeginCheckEvent(getString(R.string.bag_text_checkout))

        // Balance and points are passed only as an explicit "0" when absent or zero. Example:
        // "0.00" parses to 0.0, so "0" is sent; "12.5" adds no extra at all.
        val useBalanceNumber = viewModel.useBalanceNumber
        val useBalance = useBalanceNumber?.toDoubleOrNull()
        val usePointsNumber = viewModel.usePointsNumber
        val couponCode = viewModel.couponCode

        val postcard = ARouter.getInstance().build("/bag/checkout")
        if (useBalance == null || useBalance == 0.0) {
            postcard.withString("useBalanceNumber", "0")
        }

        if (usePointsNumber == null || usePointsNumber == 0) {
            postcard.withString("usePointsNumber", "0")
        }

        // The multiple-coupon id defaults to 0 when the view model has none, but is sent only
        // together with a coupon code.
        if (couponCode != null) {
            postcard.withString("couponCode", couponCode)
            postcard.withInt("multipleId", viewModel.multipleCouponId ?: 0)
        }

        postcard.navigation(requireActivity())
    }

    /**
     * A non-null message from the view model means ordering is blocked; the message is shown as a
     * toast and the caller stops.
     */
    private fun checkPlaceOrderEnabled(): Boolean {
        viewModel.checkNotEnableMessage?.run {
            ToastUtil.show(this)
            return false
        }

        return true
    }

    /**
     * Shares the enablement check with checkout, but does not check login before asking the view
     * model to start payment.
     */
    fun paypal() {
        if (!checkPlaceOrderEnabled()) {
            return
        }

        logBeginCheckEvent("PayPal")

        viewModel.pay()
    }

    /** Hands the bag's PayPal payment to PayPal; the bag reloads once it is paid. */
    fun payWithPayPal(method: PaymentMethod) {
        // A null payCode is sent as an empty string. A successful payment reloads the bag;
        // otherwise a not-paid toast is shown.
        PaymentClient.pay(requireActivity(), method.payCode.orEmpty(), method.sumAmountFormatted) { paid ->
            if (paid) viewModel.loadBagData() else ToastUtil.show(R.string.bag_message_not_paid)
        }
    }

    fun onCountChanged(item: GoodsInfo, count: Int) {
        // The cart record id identifies the line whose quantity is updated, so two rows of the
        // same goods are kept apart.
        viewModel.updateCartGoodsCount(item.cartRecordId, count)
    }

    fun deleteGoodsSuccess(item: GoodsInfo) {
        // Removes the single row straight from the adapter without reloading the whole bag.
        parentAdapter.remove(item)
    }

    fun deleteGoodsSuccess(list: List<GoodsInfo>) {
        // Lists are removed through the restocking binder, which draws them, instead of through
        // the parent adapter.
        restockingGoodsListBinder.delete(list)
    }

    fun showEditSizeDialog(item: GoodsInfo) {
        // The loading dialog is shown before the coroutine starts; the work runs in
        // lifecycleScope, so it is cancelled if the fragment is destroyed.
        showLoadingDialog()
        lifecycleScope.launch {
            updateGoodsSpecInBackground(item, this@BagFragment)
        }
    }

    private var editGoodsDialogReference: WeakReference<BottomGoodsEditDialog>? = null
    fun showGoodsEditDialog(goodsInfo: GoodsInfo, data: GoodsDetailData) {
        // Only one edit dialog is kept. On success it closes itself and reloads the bag with a
        // loading dialog; on failure it drops the loading dialog and shows any message as a long
        // toast.
        editGoodsDialogReference?.get()?.dismissAllowingStateLoss()
        val dialog = BottomGoodsEditDialog.newInstance()
        dialog.setOldGoodsInfo(goodsInfo)
        dialog.setGoodsDetailInfo(data)
        dialog.setAnalyticsInterface(this)
        dialog.setOnUpdateListener(object : BottomGoodsEditDialog.OnUpdateListener {
            override fun onStart() {
                showLoadingDialog()
            }

            override fun onSuccess() {
                dialog.dismissAllowingStateLoss()
                viewModel.loadBagData(BaseViewModel.LoadingStyle.STYLE_DIALOG)
            }

            override fun onFailed(message: String?) {
                dismissLoadingDialog()
                message?.run {
                    ToastUtil.show(this, Toast.LENGTH_LONG)
                }
            }
        })
        dialog.show(childFragmentManager, "goods_update")
        editGoodsDialogReference = WeakReference(dialog)
    }

    private fun logBeginCheckEvent(eventLabel: String) {
        // Exceptions are caught and printed, so a logging failure does not stop checkout or PayPal
        // from going on.
        try {
            val items = ArrayList<Bundle>()
            // Only goods with outOfStock at zero or below are included, with their index in
            // allGoodsList, so indexes can skip positions. If no bundle is produced, no event is
            // sent.
            viewModel.allGoodsList.forEachIndexed { index, goodsInfo ->
                if (goodsInfo.outOfStock <= 0) {
                    val bundle = goodsInfo.convertToAnalyticsBundle(requireContext(), index)
                    if (bundle != null) {
                        items.add(bundle)
                    }
                }
            }
            if (items.isEmpty()) {
                return
            }
            val bagBaseInfo = viewModel.bagBaseInfo
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT) {
                setPageParameters(this)
                param(FirebaseAnalytics.Param.CURRENCY, requireContext().getUserProvider().getCurrency())
                bagBaseInfo?.itemsTotal?.value?.let {
                    // An item total that is not a number is logged as 0.0.
                    param(FirebaseAnalytics.Param.VALUE, it.toDoubleOrNull() ?: 0.0)
                }
                bagBaseInfo?.validCoupons?.value?.let {
                    param(FirebaseAnalytics.Param.COUPON, it)
                }
                param(
                    "event_category",
                    "Cart"
                )
                param(
                    "event_action",
                    FirebaseAnalytics.Event.BEGIN_CHECKOUT
                )
                param("CheckoutStep", "1")
                param("checkout_preference", eventLabel)
                param(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logGoodsDeleteEvent(item: GoodsInfo, index: Int) {
        try {
            // No event is sent when the goods cannot be converted to an analytics bundle.
            val bundle = item.convertToAnalyticsBundle(requireContext(), index) ?: return
            Firebase.analytics.logEvent("remove_from_cart") {
                setPageParameters(this)
                param(FirebaseAnalytics.Param.CURRENCY, requireContext().getUserProvider().getCurrency())
                param(FirebaseAnalytics.Param.VALUE, item.getMatchPriceNumber(item.goodsPrice))
                param(
                    "event_category",
                    "Cart"
                )
                param(
                    "event_action",
                    "remove_from_cart"
                )
                param(
                    "event_label",
                    "${item.goodsId}_${item.goodsName}"
                )
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openWishlistActivity() {
        ARouter.getInstance()
            .build("/goods/wishlist")
            .navigation(requireActivity())
    }

    fun startChatWindow() {
        requireContext().getUserProvider().startChatWindow()
    }

    override fun getScreenName(): String = "购物车页"

    override fun getEventCategory(): String = "Cart"

    /**
     * Adds the Cart page group values after the base class parameters, so they override any
     * same-named parameters set by the base class.
     */
    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        parametersBuilder.param("pageCategory", "Cart")
        parametersBuilder.param("page_group1", "Cart")
        parametersBuilder.param("page_group2", "Cart")
        parametersBuilder.param("page_group3", "Cart")
    }

    override fun logActionEvent(label: String, eventAction: String) {
        // Every action event from this page is sent under the Cart_event name and the Cart
        // category.
        logEvent("Cart_event", "Cart", eventAction, label)
    }
}
