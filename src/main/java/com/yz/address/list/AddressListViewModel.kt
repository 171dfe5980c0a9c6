/*
 * Keeps the page's addresses in a LiveData and wraps the list, delete and set-default requests to
 * the repository in launch. The first load uses the view loading style. A delete reloads the list
 * with no loading style, and setting a default triggers no reload.
 */
package com.yz.address.list

import androidx.lifecycle.MutableLiveData
import com.yz.base.view.IBaseView
import com.yz.base.viewmodel.BaseViewModel
import com.yz.router.bean.Address

/**
 * 地址列表
 *
 */
class AddressListViewModel : BaseViewModel<IBaseView, AddressListRepository>() {

    val addressListLiveData = MutableLiveData<List<Address>>()

    override fun initRepository() {
        repository = AddressListRepository()
    }

    override fun loadData() {
        loadAddressList(LoadingStyle.STYLE_VIEW)
    }

    fun loadAddressList(loadingStyle: LoadingStyle = LoadingStyle.STYLE_NONE) {
        launch(loadData = {
            repository.getAddressList()
        }, onLoadSuccess = { addressList ->
            addressListLiveData.value = addressList
        }, loadingStyle = loadingStyle, autoSwitchUIEnable = true)
    }

    fun deleteAddress(addressId: Int) {
        launch(loadData = {
            repository.deleteAddress(addressId)
        }, onLoadSuccess = {
            loadAddressList()
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    /**
     * No success callback is passed, so addressListLiveData keeps the old default flags until the
     * list is loaded again.
     */
    fun setDefaultAddress(addressId: Int) {
        launch(loadData = {
            repository.setDefaultAddress(addressId)
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }
}
