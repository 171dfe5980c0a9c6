/*
 * Binds each points-mall goods card in a RecyclerView and runs its redeem flow. A redeem tap
 * checks login and stock, then either loads full goods details to show a size chooser or asks for
 * confirmation and adds the single spec to the cart directly. Every successful add ends in
 * onAddToShoppingCartSuccess, which sends analytics, publishes the result on the "add_cart" bus,
 * shows a success dialog and refreshes the activity's view model. The item's selected flag is
 * shared state: the click handler sets it, and convert reads it to keep the button disabled.
 */
package com.yz.points.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.analytics.smart.SmartAnalytics
import com.yz.base.bus.LiveDataBus
import com.yz.base.extend.getItemByViewHolder
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseActivity
import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.bean.SizeColorList
import com.yz.goods.bean.getFirstSizeSpec
import com.yz.goods.bean.getSizeSpecCount
import com.yz.goods.dialog.BottomGoodsChooseDialog
import com.yz.goods.repository.GoodsRepository
import com.yz.points.PointsMallActivity
import com.yz.points.R
import com.yz.points.databinding.PointsBinderMallGoodsBinding
import com.yz.points.dialog.RedeemConfirmDialog
import com.yz.points.dialog.RedeemGoodsSuccessDialog
import com.yz.router.providers.isLogin
import com.yz.router.providers.requireLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 积分兑分类
 */
class GoodsItemBinder(
    private val activity: PointsMallActivity
) : QuickDataBindingItemBinder<GoodsInfo, PointsBinderMallGoodsBinding>() {

    /**
     * One repository serves both the detail load and the add-to-cart calls.
     */
    private var goodsRepository = GoodsRepository()

    //分割线距离屏幕的padding
    private val dividerPadding =
        activity.resources.getDimensionPixelSize(R.dimen.dp_6)

    //顶部padding
    private val rowTopPadding = activity.resources.getDimensionPixelSize(R.dimen.dp_16)

    /**
     * The listener is attached once per holder, and the item is looked up at click time, so a
     * recycled holder always acts on the item it currently shows.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderDataBindingHolder<PointsBinderMallGoodsBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.dataBinding.redeemButton.setOnClickListener {
            // A logged-out tap only starts login and refreshes the list afterwards; no redeem
            // happens in that tap.
            if (!isLogin(activity)) {
                requireLogin(activity, activity) {
                    activity.viewModel.refresh()
                }
                return@setOnClickListener
            }
            val item = adapter.getItemByViewHolder(holder) ?: return@setOnClickListener
            if (item is GoodsInfo) {
                // The button is disabled at once, and selected is set so that convert keeps it
                // disabled when the card is rebound.
                if (item.outOfStock > 0) {
                    ToastUtil.show(
                        "Sorry, this item is out of stock."
                    )
                    it.isEnabled = false
                    //商品无库存则过滤商品兑换
                    item.selected = true
                    return@setOnClickListener
                }
                val singleSize: SizeColorFilterInfo? = item.sizeColorList?.firstSizeSpec
                // More than one size spec, or a single spec flagged disabled, needs the chooser.
                // For example, a count of 3 goes to the detail load, and a count of 1 with
                // isDisabled 0 goes to the confirm dialog. A null sizeColorList counts as 0 and
                // also reaches the dialog, with singleSize null.
                if ((item.sizeColorList?.sizeSpecCount
                        ?: 0) > 1 || (singleSize != null && singleSize.isDisabled > 0)
                ) {
                    //有两种或两种以上的尺码或尺码不可用时，弹窗选择规格
                    loadGoodsDetailData(item)
                } else {
                    //单一尺寸，则弹出兑换弹窗直接兑换
                    RedeemConfirmDialog().apply {
                        // With no swap info the dialog shows 0 points.
                        pointNumber = item.pointsSwapInfo?.points ?: 0
                        messageResId = R.string.points_message_redeem_goods
                        onConfirmListener = object : RedeemConfirmDialog.OnConfirmListener {
                            override fun onConfirm() {
                                // The only spec is flagged as selected before the size list is
                                // passed to the add-to-cart call.
                                singleSize?.selected = true
                                directAddToCart(
                                    item.goodsId,
                                    item.groupGoodsId,
                                    item.sizeColorList,
                                    item.goodsImg
                                )
                            }

                        }
                    }.show(activity.supportFragmentManager, "redeem_confirm_goods")
                }
            }
        }
        return holder
    }

    /**
     * 加载商品详情数据
     */
    private fun loadGoodsDetailData(item: GoodsInfo) {
        // The loading dialog is hidden in onCompletion, which runs after success, error or
        // cancellation.
        activity.showLoadingDialog()
        activity.lifecycleScope.launch {
            // flowOn moves the upstream request to IO, while collect runs on the activity's
            // lifecycle scope.
            goodsRepository.getGoodsDetailInfoCombined(item.goodsId, item.groupGoodsId)
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    ToastUtil.show(e.message ?: "Failed")
                }
                .onCompletion {
                    activity.dismissLoadingDialog()
                }
                .collect {
                    if (it.isSuccess) {
                        val goodsDetailData = it.data
                        val firstSpec = goodsDetailData.getFirstSizeSpec()
                        // The same multi-size or disabled rule is checked again, this time against
                        // the loaded detail data.
                        if (goodsDetailData.getSizeSpecCount() > 1 || (firstSpec != null && firstSpec.isDisabled > 0)
                        ) {
                            showSizeSelectorView(activity, goodsDetailData)
                        } else if (goodsDetailData != null) {
                            //只有单一规格直接添加到购物车
                            firstSpec?.selected = true
                            directAddToCart(goodsDetailData)
                            // Returning here skips the dismiss below, because directAddToCart
                            // shows and hides its own loading dialog.
                            return@collect
                        }
                    } else {
                        ToastUtil.show(it.message)
                    }
                    activity.dismissLoadingDialog()
                }
        }

    }

    /**
     * Nothing is shown if the activity or data is null, or if the detail has no goods id.
     */
    private fun showSizeSelectorView(activity: BaseActivity?, data: GoodsDetailData?) {
        if (activity == null || data == null) return
        data.goods?.goodsId ?: return
        val goodsChooseDialog = BottomGoodsChooseDialog.newInstance()
        goodsChooseDialog.run {
            setGoodsDetailInfo(data)
            setButtonText(R.string.points_text_redeem)
            setAddToShoppingCartSuccessCallback {
                onAddToShoppingCartSuccess(it, data.goods?.goodsImg)
            }
            setGoodsIndex(-1)
            setListName("Rewards Catalogue")
            // The goods index, list name and type 27 match the values directAddToCart sends, so
            // both add paths report the same source.
            setGoodsType(27)
            show(activity.supportFragmentManager, "goods_choose")
            // If the activity is destroyed while the chooser is open, the chooser is dismissed
            // with state loss allowed. Because the dismiss listener removes this observer, the
            // observer lives only as long as the dialog.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismissAllowingStateLoss()
                }
            }
            setOnDismissListener {
                activity.lifecycle.removeObserver(observer)
            }
            activity.lifecycle.addObserver(observer)
        }
    }

    /**
     * The detail data is adapted to the id-based overload, with the goods id falling back to 0
     * when goods is null.
     */
    private fun directAddToCart(goodsDetailData: GoodsDetailData) {
        val goods = goodsDetailData.goods
        directAddToCart(
            goods?.goodsId ?: 0,
            goodsDetailData.groupGoodsId,
            goodsDetailData.sizeColorList,
            goods?.goodsImg,
        )
    }

    private fun directAddToCart(
        goodsId: Int,
        groupGoodsId: Int,
        goodsSpec: SizeColorList?,
        goodsImgUrl: String? = null
    ) {
        // The loading dialog appears when collection starts and is hidden on completion.
        activity.lifecycleScope.launch {
            goodsRepository.addToShoppingCart(
                goodsId, groupGoodsId, goodsSpec,
                27,
                "Rewards Catalogue",
            ).onStart {
                activity.showLoadingDialog()
            }.onCompletion {
                activity.dismissLoadingDialog()
            }.collect {
                // On failure the server message is shown as a long toast; nothing is refreshed.
                if (it.isSuccess) {
                    onAddToShoppingCartSuccess(it.data, goodsImgUrl)
                } else {
                    ToastUtil.show(it.message, Toast.LENGTH_LONG)
                }
            }
        }
    }

    /**
     * The card's tap: the adapter sets the item view's click listener after the holder is created
     * and hands it to the binder here, with the item at the holder's current position.
     */
    override fun onClick(holder: BinderDataBindingHolder<PointsBinderMallGoodsBinding>, view: View, data: GoodsInfo, position: Int) {
        // Tapping the card itself opens the goods detail route with both ids, independent of the
        // redeem flow.
        ARouter.getInstance().build("/goods/detail")
            .withInt("goodsId", data.goodsId)
            .withInt("groupGoodsId", data.groupGoodsId)
            .navigation(activity)
    }

    /**
     * 加入购物车成功回调
     */
    private fun onAddToShoppingCartSuccess(
        result: AddToCartResultData?,
        imgUrl: String?
    ) {
        // 加购埋点
        result?.smartGoods?.let {
            // The analytics event is sent only for a non-empty goods list, spread into the vararg
            // after an empty first argument.
            if (it.isNotEmpty()) {
                SmartAnalytics.getInstance().sendAddToCartEvent("", *(it.toTypedArray()))
            }
        }
        // The result is published on the "add_cart" channel only when it is non-null.
        result?.run {
            //添加购物车完毕后通知相关页面更新
            LiveDataBus.with("add_cart").setData(result)
        }
        // The success dialog and the refresh run even when result is null.
        showRedeemGoodsResult(imgUrl)
        activity.viewModel.refresh()
    }

    override fun convert(
        holder: BinderDataBindingHolder<PointsBinderMallGoodsBinding>,
        data: GoodsInfo
    ) {
        // Forces the binding to run now, so the manual view settings below are applied after it.
        holder.dataBinding.goods = data
        holder.dataBinding.executePendingBindings()
        // Logged in, the button is disabled when the item is bought or selected. Logged out, a
        // redeem value equal to "redeem" (ignoring case) makes only selected count; otherwise only
        // bought counts. For example, logged out with redeem "Redeem", bought true and selected
        // false, the button is enabled.
        val bought = data.pointsSwapInfo?.isBought ?: false
        holder.dataBinding.redeemButton.isEnabled = if (isLogin(activity)) {
            !(bought || data.selected)
        } else {
            val isRedeem =
                data.pointsSwapInfo?.redeem?.contentEquals("redeem", true) ?: false
            if (isRedeem) {
                !data.selected
            } else {
                !bought
            }
        }
        val sizes =
            data.sizeColorList?.size?.values
        // The size label is shown only when there is exactly one size value; zero or two values
        // hide it.
        if (sizes.isNullOrEmpty() || sizes.size > 1) {
            holder.dataBinding.sizeSpecView.visibility = View.GONE
        } else {
            holder.dataBinding.sizeSpecView.run {
                visibility = View.VISIBLE
                text = "Size: ${sizes[0].formatLabel}"
            }
        }
        //设置padding
        val startPos = adapter.data.indexOfFirst {
            it is GoodsInfo
        }
        if (startPos < 0) return
        holder.itemView.apply {
            val pos = holder.bindingAdapterPosition - startPos
            //top的位置
            val top = if (pos >= 2) rowTopPadding else 0
            // The outer edge gets twice dividerPadding and the inner edge gets one. For example,
            // pos 3 is a right-column card in the second row, with rowTopPadding on top.
            // setPadding is called only when the inner side or the top differs from the target.
            if (pos % 2 == 0) {//左边
                if (paddingRight != dividerPadding || paddingTop != top) {
                    setPadding(
                        dividerPadding * 2,
                        top,
                        dividerPadding,
                        paddingBottom
                    )
                }
            } else {//右边
                if (paddingLeft != dividerPadding || paddingTop != top) {
                    setPadding(
                        dividerPadding,
                        top,
                        dividerPadding * 2,
                        paddingBottom
                    )
                }
            }
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PointsBinderMallGoodsBinding {
        // The view is not attached to the parent here; the adapter attaches it.
        return PointsBinderMallGoodsBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * @description: 展示兑换商品结果
     */
    private fun showRedeemGoodsResult(imgUrl: String?) {
        // The success dialog shows the redeemed goods' image, or no image when the URL is null.
        val resultDialog = RedeemGoodsSuccessDialog().apply {
            this.imgUrl = imgUrl
        }
        resultDialog.show(activity.supportFragmentManager, "redeem_goods_success")
    }
}
