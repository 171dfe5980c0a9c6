package com.yz.account

import androidx.lifecycle.MutableLiveData
import com.yz.account.bean.SettingUserInfo
import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.bean.GoodsInfo
import com.yz.router.bean.UserCenterInfo

/**
 * The Account tab's data: the user's figures, for a signed-in user whether the account has a
 * password, and the goods recommended to the user.
 */
class AccountViewModel : BaseViewModel<AccountFragment, AccountRepository>() {
    val userCenterLiveData = MutableLiveData<UserCenterInfo>()
    val settingUserInfoLiveData = MutableLiveData<SettingUserInfo?>()
    val recommendLiveData = MutableLiveData<List<GoodsInfo>>()

    override fun initRepository() {
        repository = AccountRepository()
    }

    override fun loadData() {
        loadFigures()
        launch({ repository.getRecommendGoodsList() }, { list -> list?.let { recommendLiveData.value = it } })
    }

    /** The user's figures and, for a signed-in user, whether the account has a password. */
    fun loadFigures() {
        launch({ repository.getUserCenterInfo() }, { info ->
            info?.let { userCenterLiveData.value = it }
            if (info?.isLogin == true) {
                launch({ repository.getSettingUserInfo() }, { settingUserInfoLiveData.value = it })
            } else {
                settingUserInfoLiveData.value = null
            }
        })
    }
}
