/*
 * Loads the wishlist and its recommendations into two LiveData fields the activity observes, and
 * removes lines, telling the activity through removeGoodsListSuccess when a removal succeeds.
 */
package com.yz.goods.wishlist

import androidx.lifecycle.MutableLiveData
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.bean.GoodsInfo

/** The wishlist screen: the list, what is recommended beside it, and removing lines. */
class WishlistViewModel : BaseViewModel<WishlistActivity, WishlistRepository>() {
    val wishlistLiveData = MutableLiveData<List<GoodsInfo>?>()
    val recommendLiveData = MutableLiveData<List<GoodsInfo>?>()

    override fun initRepository() {
        repository = WishlistRepository()
    }

    fun loadCollectList() {
        // The full-view loading style is used only while wishlistLiveData has no value yet, so
        // later reloads keep the shown list without a loading view.
        launch({ repository.getCollectList() }, {
            wishlistLiveData.value = it?.list
            recommendLiveData.value = it?.recommendList
        }, loadingStyle = if (wishlistLiveData.value == null) LoadingStyle.STYLE_VIEW else LoadingStyle.STYLE_NONE)
    }

    fun removeCollectGoodsList(ids: String) {
        launch({ repository.removeCollectGoodsList(ids) }, {
            getPageView()?.removeGoodsListSuccess()
        }, { message, _ -> ToastUtil.show(message) }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }
}
