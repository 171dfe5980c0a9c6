/*
 * Holds the shopping bag screen's state and turns each BagData snapshot into the flat list of rows
 * the page renders, publishing it through parentDataLiveData along with the order total. Bag
 * snapshots come from the repository cache, network loads, the "bag_data" bus channel and balance
 * or points changes, and all of these go through generatePageDataStructure, which stores the
 * snapshot that the read-only properties expose. Free gift data is fetched separately and kept in
 * freeGiftData. The row builder starts that fetch when gifts are enabled and clears it when the
 * items total changes, and refreshes and some deletions drop it too. Cart edits show a loading
 * dialog and reload the bag on success. The favorites list is a local copy that is either patched
 * in place or reloaded, depending on the selected tab.
 */
package com.yz.bag

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import com.yz.bag.bean.BagBaseInfo
import com.yz.bag.bean.BagData
import com.yz.bag.bean.DeductInfo
import com.yz.bag.bean.FreeGiftData
import com.yz.bag.bean.GiftStatus
import com.yz.bag.bean.OrderTotal
import com.yz.bag.bean.RestockingList
import com.yz.bag.binder.BagItemViewType
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsListWrapper
import com.yz.goods.dialog.AddToCartFailDialog
import com.yz.goods.wishlist.WishlistRepository
import com.yz.network.ResponseData
import com.yz.network.exception.BusinessException
import com.yz.router.bean.DynamicURL
import com.yz.router.providers.isLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

class BagViewModel : BaseViewModel<BagFragment, BagRepository>() {

    /**
     * Values for currentSelectState; loadMyFavoritesList only fetches when the state equals
     * TYPE_FAVORITES.
     */
    companion object {
        const val TYPE_RECOMMEND = 1 //为你推荐
        const val TYPE_FAVORITES = 2 //我的收藏
    }

    /**
     * Last snapshot given to generatePageDataStructure. It is null before the first load, and then
     * every getter below returns null or its default.
     */
    private var bagData: BagData? = null

    val useBalanceNumber: String? get() {
        return bagData?.baseInfo?.surplusInfo?.usedSurplusNumber
    }

    val usePointsNumber: Int? get() {
        return bagData?.baseInfo?.integralInfo?.usedIntegralNumber
    }

    val couponCode: String? get() {
        return bagData?.baseInfo?.validCoupons?.hbSn
    }

    val multipleCouponId: Int? get() {
        return bagData?.baseInfo?.validCoupons?.multipleId
    }

    val bagBaseInfo: BagBaseInfo? get() {
        return bagData?.baseInfo
    }

    /**
     * Defaults to true while no bag is loaded.
     */
    val paymentEnable get() = bagData?.checkoutEnable ?: true  //是否能结算，不能结算时提示checkoutNotEnableMsg
    val checkNotEnableMessage: String? get() {
        // Gives a message only when a loaded bag disallows checkout; otherwise null, including
        // before the first load.
        return if (bagData != null && !bagData!!.checkoutEnable) bagData!!.checkoutNotEnableMsg else null
    }

    /**
     * Set on each rebuild to the chosen total, or to null when the bag is empty.
     */
    val orderTotalLiveData = MutableLiveData<OrderTotal?>()

    /**
     * Created on first use without synchronisation; only loadMyFavoritesList reads it.
     */
    private val wishlistRepository: WishlistRepository by lazy(LazyThreadSafetyMode.NONE) {
        WishlistRepository()
    }

    /**
     * True when all four goods lists are null or empty; stays true until the first snapshot
     * arrives.
     */
    var isEmpty: Boolean = true
        private set
    /**
     * Sent with every changeCartCoupon call; rebuilds set it to true when the total is zero or the
     * whole balance is used.
     */
    private var useDefaultBalance = true

    override fun initRepository() {
        setRepository(BagRepository())
        // Observes the bag_data bus with the page as owner, so snapshots posted elsewhere rebuild
        // this list; nothing is subscribed if pageView is null at this point.
        pageView?.apply {
            LiveDataBus.with<BagData>("bag_data").observe(this) {
                generatePageDataStructure(it)
            }
        }
    }

    //------------------------以下袋子数据------------------------
    override fun loadData() {
        // Cached data is shown first, then refreshed from the network with no loading indicator.
        // With no cache, or if the cache read fails, the load uses the full-page loading view
        // instead.
        launch({
            repository.getCartDataFromCache()
        }, {
            if (it == null) {
                loadBagData(BaseViewModel.LoadingStyle.STYLE_VIEW)
            } else {
                pageView?.showContent()
                //先显示缓存
                generatePageDataStructure(it)
                loadBagData()
            }
        }, { _, error ->
            error?.printStackTrace()
            loadBagData(BaseViewModel.LoadingStyle.STYLE_VIEW)
        })
        //请求推荐列表数据
        loadRecommendGoodsList()
    }

    /**
     * 生成页面数据结构
     * 购物车数据、推荐数据
     */
    private fun generatePageDataStructure(bagData: BagData?) {
        // Formatted items total of the previous snapshot, read before it is replaced, so that a
        // change in the total can trigger a gift reload below.
        val preItemsTotal = this.bagData?.baseInfo?.itemsTotal?.valueFormated
        this.bagData = bagData
        isEmpty = bagData?.outOfStockList.isNullOrEmpty()
                && bagData?.normalGoodsList.isNullOrEmpty()
                && bagData?.multipleList.isNullOrEmpty()
                && bagData?.comboGoodsList.isNullOrEmpty()
        val bagBaseInfo = bagData?.baseInfo
        // cartOrderTotal wins over orderTotal and is written back, so bagBaseInfo readers see
        // the same total that orderTotalLiveData publishes.
        val orderTotal = bagBaseInfo?.cartOrderTotal ?: bagBaseInfo?.orderTotal
        this.bagData?.baseInfo?.orderTotal = orderTotal
        if (bagBaseInfo != null) {
            // A positive cartSaveAmount2 replaces the saved amount and its formatted text; zero or
            // a negative value keeps the originals.
            if (bagBaseInfo.cartSaveAmount2 > 0) {
                bagBaseInfo.cartSaveAmount = bagBaseInfo.cartSaveAmount2
                bagBaseInfo.cartSaveAmountFormated = bagBaseInfo.cartSaveAmountFormated2
            }
        }

        // Missing values count as 0.0. Example: a total of "0.00" parses to 0.0 and matches; a
        // used balance of 12.5 against an account balance of 12.5 also matches. An unparseable
        // total falls through to the balance check.
        if (orderTotal?.value?.toDoubleOrNull() == 0.0) {
            useDefaultBalance = true
        } else if (bagData?.baseInfo?.surplusInfo?.usedSurplusNumber?.toDoubleOrNull() ?: 0.0 == bagData?.baseInfo?.surplusInfo?.accountBalanceNumber ?: 0.0) {
            //使用默认余额的点击逻辑判断，已使用的余额与余额总额相等，使用默认余额
            useDefaultBalance = true
        }

        // An empty bag publishes null rather than a stale total.
        orderTotalLiveData.value = if (isEmpty) null else orderTotal
        // Re-marks the cached gifts against the new bag's goods.
        updateAddedToCartState()
        val result = mutableListOf<Any>()
        // Row order is fee upgrade, gift status, multiple groups, combos, normal goods, restock
        // block, deduction info, base info, then the recommend header and list. An empty bag gets
        // only the Empty row before the recommend rows.
        if (isEmpty) {
            result.add(BagItemViewType.Empty())
        } else {
            bagData?.apply {
                // The fee upgrade row appears only if its message is non-empty.
                val feeUpgradeInfo = if (baseInfo?.feeUpgradeInfo?.message.isNullOrEmpty()) null else baseInfo?.feeUpgradeInfo
                var giftStatus: GiftStatus? = null
                var isOpenFreeGiftValue = View.GONE
                var isOpenSurprisePriceValue = View.GONE
                // The gift row exists when either flag is positive. Without cached gift data, it
                // uses the flags alone and starts a silent fetch. With cached data, each flag is
                // also hidden when its list is empty. Example: isOpenFreeGift 1,
                // isOpenSurprisePrice 0 and empty freeGifts give GONE for both.
                if (isOpenFreeGift > 0 || isOpenSurprisePrice > 0) {
                    isOpenFreeGiftValue = getVisibility(isOpenFreeGift)
                    isOpenSurprisePriceValue = getVisibility(isOpenSurprisePrice)
                    val freeGiftData = this@BagViewModel.freeGiftData
                    if (freeGiftData == null) {
                        loadFreeGiftData(BaseViewModel.LoadingStyle.STYLE_NONE)
                    } else {
                        if (freeGiftData.freeGifts.isNullOrEmpty()) {
                            isOpenFreeGiftValue = View.GONE
                        }
                        if (freeGiftData.surpriseGifts.isNullOrEmpty()) {
                            isOpenSurprisePriceValue = View.GONE
                        }
                        //金额变化重新获取数据
                        if (baseInfo?.itemsTotal?.valueFormated != preItemsTotal) {
                            // The gifts are fetched again (or come from a fetch under way), so the
                            // gift row's counts follow the new bag. This build still uses the old
                            // lists for visibility.
                            this@BagViewModel.freeGiftData = null
                            loadFreeGiftData(BaseViewModel.LoadingStyle.STYLE_NONE)
                        }
                    }
                    giftStatus = GiftStatus(catName, isOpenFreeGiftValue, isOpenSurprisePriceValue, url)
                }

                feeUpgradeInfo?.apply {
                    result.add(this)
                }
                giftStatus?.apply {
                    result.add(this)
                }
                // Groups and combos whose inner list is null or empty are skipped, so no empty
                // section is drawn.
                multipleList?.forEach { multipleInfo ->
                    if (!multipleInfo.list.isNullOrEmpty())
                        result.add(multipleInfo)
                }
                comboGoodsList?.forEach { comboGoods ->
                    if (!comboGoods.list.isNullOrEmpty())
                        result.add(comboGoods) //套装插入
                }
                // Normal goods are added only when the list is an ArrayList; any other List type
                // adds nothing here.
                if (!normalGoodsList.isNullOrEmpty() && normalGoodsList is ArrayList) {
                    result.addAll(normalGoodsList) //商品信息列表插入
                }
                if (!outOfStockList.isNullOrEmpty()) {
                    // All out-of-stock goods go into a single RestockingList row.
                    val restockingList = RestockingList(outOfStockList)
                    result.add(restockingList) //缺货列表插入
                }
                if (baseInfo != null) {
                    //只有预售商品时，标记优惠券仅含预售商品
                    baseInfo.apply {
                        // The flag is set on the snapshot's own validCoupons and is never cleared
                        // here.
                        if (!preRecIds.isNullOrEmpty() && norRecIds.isNullOrEmpty()) {
                            validCoupons?.isOnlyPreOrderGoods = true
                        }
                    }
                    // The same baseInfo feeds two rows: one wrapped in DeductInfo and one as the
                    // raw object.
                    result.add(DeductInfo(baseInfo)) //抵扣信息插入
                    result.add(baseInfo) //商品合计、抵用券、优惠金额等插入
                }
            }
        }

        // Uses whatever the recommend data holds at rebuild time. A recommend response that
        // arrives later only updates recommendListLiveData and does not rebuild this list.
        val goodsList = recommendListLiveData.value?.goodsList
        if (!goodsList.isNullOrEmpty()) {
            result.add(BagItemViewType.Recommend()) //为你推荐插入
            result.add(recommendListLiveData.value!!) //为你推荐列表插入
        }
        // LiveData value assignment has to happen on the main thread.
        parentDataLiveData.value = result
    }

    /**
     * A positive flag maps to VISIBLE; zero or a negative value maps to GONE.
     */
    private fun getVisibility(value: Int): Int {
        return if (value > 0) View.VISIBLE else View.GONE
    }

    /**
     * Full row list for the page, replaced wholesale on every rebuild.
     */
    val parentDataLiveData: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>()

    //加载袋子状态  successAction执行成功后回调
    fun loadBagData(style: BaseViewModel.LoadingStyle = BaseViewModel.LoadingStyle.STYLE_NONE, successAction: (() -> Unit)? = null) {
        //加载中，再次请求时，先取消
        if (loadBagJob?.isActive == true) { //安全调用符判空
            loadBagJob?.cancel()
        }
        loadBagJob = launch({
            repository.getCartData()
        }, {
            //请求成功
            generatePageDataStructure(it)
            // The cart badge is recomputed from the same response after the rebuild;
            // successAction, such as a delete toast, runs last.
            totalCartGoodsNumber(it)
            successAction?.invoke()
        }, loadingStyle = style)
    }

    /**
     * Handle of the latest loadBagData request, used for the cancel check above.
     */
    private var loadBagJob: Job? = null //购物车数据任务

    /**
     * Posts to the cart bus the sum of goodsNumber over normal goods, every multiple group and
     * every combo; out-of-stock goods are not counted. A null response posts 0. Example: normal
     * goods of 2 and 1 plus a combo of 3 post 6.
     */
    private fun totalCartGoodsNumber(cartData: BagData?) {
        val liveDataBus = LiveDataBus.with<Int>("cart")
        if (cartData==null){
            liveDataBus.data = 0
            return
        }
        var total = cartData.normalGoodsList?.run {
            getTotalCount(this)
        } ?: 0
        cartData.multipleList?.forEach {
            total += if (it.list.isNullOrEmpty()) {
                0
            } else {
                getTotalCount(it.list!!)
            }
        }
        cartData.comboGoodsList?.forEach {
            total += if (it.list.isNullOrEmpty()) {
                0
            } else {
                getTotalCount(it.list!!)
            }
        }
        liveDataBus.data = total
    }

    /**
     * An empty list gives 0.
     */
    private fun getTotalCount(data: List<GoodsInfo>) = data.sumBy { it.goodsNumber }

    //------------------------以下为你推荐数据------------------------
    val recommendListLiveData: MutableLiveData<GoodsListWrapper> = MutableLiveData<GoodsListWrapper>()

    //为你推荐列表
    fun loadRecommendGoodsList() {
        // Updates only recommendListLiveData and passes no failure handler.
        launch({
            repository.getRecommendGoodsList()
        }, {
            recommendListLiveData.value = it
        })
    }

    /**
     * 赠品相关数据
     */
    val freeGiftLiveData = MutableLiveData<FreeGiftData>()

    /**
     * These gift getters read the cached freeGiftData and fall back to null or 0 while none is
     * loaded.
     */
    val freeGiftList: List<GoodsInfo>?
        get() {
            return freeGiftData?.freeGifts
        }

    val isCanGetFreeGift: Boolean?
        get() {
            return freeGiftData?.isGetFree
        }

    val surpriseGiftList: List<GoodsInfo>?
        get() {
            return freeGiftData?.surpriseGifts
        }
    val maxExchangeGoodsNumber: Int
        get() {
            return freeGiftData?.maxExchangeGoodsNumber ?: 0
        }
    val exchangedGoodsNumber: Int
        get() {
            return freeGiftData?.exchangedGoodsNumber ?: 0
        }

    //免费赠加价购url获取
    val giftURL: DynamicURL?
        get() {
            // Comes from the bag snapshot, not from the gift data.
            return bagData?.url
        }
    /**
     * Cleared by refresh, refreshByCurrency, deleting an isGift 24 item and a changed items total;
     * set only by a successful loadFreeGiftData.
     */
    private var freeGiftData: FreeGiftData? = null

    fun loadFreeGiftData(loadingStyle: BaseViewModel.LoadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG, action: (() -> Unit)? = null) {
        // A silent STYLE_NONE call is ignored while a fetch is running, so repeated rebuilds don't
        // restart it. Any other style cancels the running fetch and starts over.
        if (loadFreeGiftJob?.isActive != true || loadingStyle != BaseViewModel.LoadingStyle.STYLE_NONE) {
            loadFreeGiftJob?.cancel()
            loadFreeGiftJob = launch({
                repository.getFreeGiftList()
            }, {
                it?.apply {
                    // Null lists are stored as empty lists.
                    freeGiftData = FreeGiftData(freeGifts ?: emptyList(), surpriseGifts
                            ?: emptyList(), exchangedGoodsNumber, maxExchangeGoodsNumber)
                    // The added-to-cart flags are set before observers receive the data, and
                    // action runs after them; a null response skips all of this.
                    updateAddedToCartState()
                    freeGiftLiveData.value = freeGiftData ?: return@launch
                    action?.invoke()
                }
            }, loadingStyle = loadingStyle)
        }
    }

    /**
     * A free gift counts as added when the bag's normal goods hold the same goodsId with isGift 1
     * or 21; a surprise gift needs isGift 24. Goods in other lists are not checked. This runs
     * after both bag rebuilds and gift loads, so whichever arrives second sets the final flags.
     */
    private fun updateAddedToCartState() {
        //设置已添加状态（IsAddedToCart）
        bagData?.let { bagData ->
            freeGiftData?.apply {
                freeGifts?.forEach { freeGift ->
                    freeGift.isAddedToCart = bagData.normalGoodsList?.firstOrNull { it.goodsId == freeGift.goodsId && (it.isGift == 1 || it.isGift == 21) } != null
                }
                surpriseGifts?.forEach { surpriseGift ->
                    surpriseGift.isAddedToCart = bagData.normalGoodsList?.firstOrNull { it.goodsId == surpriseGift.goodsId && it.isGift == 24 } != null
                }
            }
        }
    }

    private var loadFreeGiftJob: Job? = null //赠品赠加价购任务


    //------------------------以下我的收藏数据------------------------
    var currentSelectState: Int = TYPE_RECOMMEND
    /**
     * Null means the list is not loaded or is stale; syncFavoritesData patches it only when it is
     * non-null.
     */
    var myFavoritesGoodsList: MutableList<GoodsInfo>? = null
    /**
     * Emits currentSelectState when the favorites content is ready to show.
     */
    val recommendStateLiveData = MutableLiveData<Int>()

    /**
     * Clears the local list first, then returns unless the favorites tab is selected. Signed-out
     * users get an empty list through action, or a state emission with the list still null.
     * Results go to action if one is given, otherwise to recommendStateLiveData. Failures are
     * ignored and leave the list null.
     */
    fun loadMyFavoritesList(loadingStyle: BaseViewModel.LoadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG, action: ((List<GoodsInfo>) -> Unit)? = null) {
        myFavoritesGoodsList = null
        if (currentSelectState != TYPE_FAVORITES) return
        if (pageView?.context?.isLogin() != true) {
            if (action != null) {
                action.invoke(emptyList())
            } else {
                recommendStateLiveData.value = currentSelectState
            }
            return
        }
        launch({
            wishlistRepository.getCollectList()
        }, onLoadSuccess = {
            myFavoritesGoodsList = it?.list?.toMutableList() ?: mutableListOf()
            if (action != null) {
                action.invoke(myFavoritesGoodsList!!)
            } else {
                recommendStateLiveData.value = currentSelectState
            }
        }, onLoadFailed = { _, _ ->
        }, loadingStyle = loadingStyle)
    }


    fun refresh() {
        // Dropping the gift data makes the next rebuild fetch it again.
        freeGiftData = null
        loadBagData(BaseViewModel.LoadingStyle.STYLE_REFRESH)
        loadRecommendGoodsList()
    }

    /**
     * Same as refresh, but the bag reload uses the default STYLE_NONE, so no loading indicator is
     * shown.
     */
    fun refreshByCurrency() {
        freeGiftData = null
        loadBagData()
        loadRecommendGoodsList()
    }

    fun updateCartGoodsCount(recordId: Int, count: Int) {
        // Success does not dismiss the dialog here; the reload that follows uses STYLE_DIALOG.
        pageView?.showLoadingDialog()
        launch({
            repository.updateCartGoodsCount(recordId, count)
        }, {
            loadBagData(BaseViewModel.LoadingStyle.STYLE_DIALOG)
        }, { msg, e ->
            pageView?.dismissLoadingDialog()
            // Error code 30001 opens the add-to-cart failure dialog with the server message; other
            // errors show it as a toast.
            if (e is BusinessException && e.errorCode == 30001) {
                AddToCartFailDialog.newInstance(msg).show()
            } else {
                ToastUtil.show(msg)
            }
        })
    }

    /**
     * 查找相似商品
     */
    val similarGoodsList = MutableLiveData<List<GoodsInfo>?>()

    fun loadSimilarGoodsList(goodsId: Int, groupGoodsId: Int) {
        launch({
            repository.getLowStockSimilarGoodsList(goodsId, groupGoodsId)
        }, {
            // A null or empty result is still published after the toast.
            if (it.isNullOrEmpty()) {
                ToastUtil.show("Find similar is empty!")
            }
            similarGoodsList.value = it
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    fun deleteCartGoods(item: GoodsInfo) {
        // Before the request runs, deleting an isGift 24 item drops all gift data, and deleting an
        // isGift 1 item only clears isGetFree. These changes stay even if the delete fails.
        when (item.isGift) {
            24 -> {
                freeGiftData = null
            }
            1 -> {
                freeGiftData?.isGetFree = false
            }
        }
        pageView?.showLoadingDialog()
        launch({
            repository.deleteCartGoods(item.cartRecordId.toString())
        }, {
            // The page is updated before the reload; the toast runs as successAction once the bag
            // has been rebuilt.
            pageView?.deleteGoodsSuccess(item)
            loadBagData(BaseViewModel.LoadingStyle.STYLE_DIALOG, DeleteCartGoodsSuccessToast)
        }, { msg, _ ->
            ToastUtil.show(msg)
            pageView?.dismissLoadingDialog()
        })
    }

    /**
     * Unlike the single-item version, this one leaves the gift data untouched.
     */
    fun deleteCartGoods(list: List<GoodsInfo>) {
        pageView?.showLoadingDialog()
        launch({
            repository.deleteCartGoods(getRecordIds(list))
        }, {
            pageView?.deleteGoodsSuccess(list)
            loadBagData(BaseViewModel.LoadingStyle.STYLE_DIALOG, DeleteCartGoodsSuccessToast)
        }, { msg, _ ->
            ToastUtil.show(msg)
            pageView?.dismissLoadingDialog()
        })
    }

    /**
     * Comma-joined record ids. Example: 12 and 34 give "12,34"; an empty list gives an empty
     * string.
     */
    private fun getRecordIds(list: List<GoodsInfo>) = list.joinToString(",") { "${it.cartRecordId}" }

    /**
     * On success, the moved goods are also added to the local favorites copy.
     */
    fun moveToFavorite(list: List<GoodsInfo>) {
        pageView?.showLoadingDialog()
        launch({
            repository.moveToCollect(getRecordIds(list))
        }, {
            pageView?.deleteGoodsSuccess(list)
            loadBagData(BaseViewModel.LoadingStyle.STYLE_DIALOG, MoveToFavoriteSuccessToast)
            syncFavoritesData(list, true)
        }, { msg, _ ->
            ToastUtil.show(msg)
            pageView?.dismissLoadingDialog()
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    fun moveToFavorite(item: GoodsInfo) {
        pageView?.showLoadingDialog()
        launch({
            repository.moveToCollect(item.cartRecordId.toString())
        }, {
            pageView?.deleteGoodsSuccess(item)
            loadBagData(BaseViewModel.LoadingStyle.STYLE_DIALOG, MoveToFavoriteSuccessToast)
            syncFavoritesData(listOf(item), true)
        }, { msg, _ ->
            ToastUtil.show(msg)
            pageView?.dismissLoadingDialog()
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)

    }

    fun collect(buttonView: CompoundButton, item: GoodsInfo, checked: Boolean) {
        launch({
            // The second argument is true when groupGoodsId is positive. On success, the local
            // favorites copy follows checked.
            repository.collectGoods(item.goodsId, item.groupGoodsId > 0, checked)
        }, {
            syncFavoritesData(listOf(item), checked)
        })
    }

    /**
     * With no list, favorites are reloaded if that tab is shown and are otherwise nulled as stale.
     * With a list, additions go to the front unless equals finds them already present, and
     * removals match by goodsId. Example: adding [A] to [B, C] gives [A, B, C].
     */
    fun syncFavoritesData(list: List<GoodsInfo>? = null, isAdd: Boolean = false) {
        if (list.isNullOrEmpty()) {
            //刷新数据
            if (currentSelectState == TYPE_FAVORITES) {
                loadMyFavoritesList(BaseViewModel.LoadingStyle.STYLE_NONE)
            } else {
                myFavoritesGoodsList = null
            }
            return
        }
        // A copy that was never loaded is not patched.
        if (myFavoritesGoodsList == null) return
        if (isAdd) {
            list?.forEach {
                if (!myFavoritesGoodsList!!.contains(it)) {
                    myFavoritesGoodsList?.add(0, it)
                }
            }
        } else {
            list?.forEach { goodsInfo ->
                myFavoritesGoodsList?.find { it.goodsId == goodsInfo.goodsId }?.apply {
                    myFavoritesGoodsList?.remove(this)
                }
            }
        }
        if (currentSelectState == TYPE_FAVORITES) {
            recommendStateLiveData.value = currentSelectState
        }
    }


    //------------------------以下优惠券-余额-积分数据------------------------
    suspend fun changeCartCoupon(hbSn: String = "", useCoupons: Int = 0, multipleId: Int = 0): Flow<ResponseData<BagData>> {
        // The caller collects the returned Flow; this view model does not rebuild from it.
        return repository.changeCartCoupon(hbSn, useCoupons, multipleId, useDefaultBalance)
    }

    fun removeCartBalance() {
        // Sends a balance of 0.0.
        changeCartBalance(0.0)
    }

    fun changeCartBalance(balance: Double) {
        launch({
            repository.changeCartBalance(balance)
        }, {
            // The response replaces the snapshot directly, with no separate reload or badge
            // update.
            generatePageDataStructure(it)
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    fun removeCartPoints() {
        // Sends 0 points.
        changeCartPoints(0)
    }

    fun changeCartPoints(points: Int) {
        launch({
            repository.changeCartPoints(points)
        }, {
            generatePageDataStructure(it)
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    //------------------------以下支付相关数据------------------------
    fun pay() {
        launch({
            repository.pay()
        }, {
            // A null payment result does nothing.
            it?.let { pageView?.payWithPayPal(it) }
        }, loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }

    /**
     * Normal goods plus only the first multiple group's goods; combos and out-of-stock goods are
     * not included. The list is built fresh on each read.
     */
    val allGoodsList: List<GoodsInfo> get() {
        val result: ArrayList<GoodsInfo> = arrayListOf()
        bagData?.apply {
            normalGoodsList?.run { result.addAll(this) }
            multipleList?.getOrNull(0)?.list?.run { result.addAll(this) }
        }
        return result
    }

    fun onAddSurprisePriceGoodsSuccess() {
        val freeGiftData = this.freeGiftData
        if (freeGiftData != null) {
            // The count is capped at the maximum. Example: 1 of 2 becomes 2, and 2 of 2 stays 2.
            // Nothing happens without cached gift data, and freeGiftLiveData is not re-emitted.
            if (freeGiftData.exchangedGoodsNumber < freeGiftData.maxExchangeGoodsNumber) {
                freeGiftData.exchangedGoodsNumber = freeGiftData.exchangedGoodsNumber + 1
            }
        }
    }
}
