/*
 * Backs the low-stock notify dialog. It loads similar goods for the dialog's item and sends the
 * email notify request, switching the dialog between loading, content, empty and failure states.
 */
package com.yz.goods.stock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.bean.GoodsInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LowStockViewModel : BaseViewModel<LowStockNotifyDialog, LowStockRepository>() {

    /**
     * This is only set on a non-empty result. After an empty load, observers keep any earlier
     * list.
     */
    val similarGoodsList = MutableLiveData<List<GoodsInfo>>()

    override fun initRepository() {
        repository = LowStockRepository()
    }

    override fun loadData() {
        // The ids come first from the dialog's goodsData, then from its own goodsId fields. They
        // fall back to 0 when the view is gone or both are null.
        val goodsId = pageView?.goodsData?.goods?.goodsId
                ?: pageView?.goodsId ?: 0
        val groupGoodsId = pageView?.goodsData?.goods?.groupGoodsId
                ?: pageView?.groupGoodsId ?: 0
        loadSimilarGoodsList(goodsId, groupGoodsId)
    }

    fun loadSimilarGoodsList(goodsId: Int, groupGoodsId: Int) {
        pageView?.showLoading()
        launch({ repository.getLowStockSimilarGoodsList(goodsId, groupGoodsId) }, {
            // A null or empty result shows the empty state and leaves similarGoodsList untouched.
            if (it.isNullOrEmpty()) pageView?.showEmpty()
            else {
                pageView?.showContent()
                similarGoodsList.value = it
            }
        }, { msg, _ ->
            ToastUtil.show(msg)
            pageView?.showFailure(msg)
        })
    }

    fun notifyEmail(subscribe: Boolean, email: String, goodsId: Int, groupGoodsId: Int) {
        viewModelScope.launch {
            // The flow is cold, so nothing runs until collect below. Emitted values are ignored.
            val notifyFlow = repository.lowStockNotify(subscribe,
                    email, goodsId, groupGoodsId)
                    .onStart { pageView?.showLoading() }
                    .onCompletion { pageView?.showContent() }
                    .catch {
                        it.message?.let { msg -> ToastUtil.show(msg) }
                    }
            notifyFlow.collect { }
        }
    }
}
