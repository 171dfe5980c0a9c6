/*
 * Saves an address through the repository, and after a successful call posts true on the
 * "add_address" bus channel and finishes the page, so that other screens listening on that channel
 * learn a save happened.
 */
package com.yz.address.add

import com.yz.address.AddressRepository
import com.yz.base.bus.LiveDataBus
import com.yz.base.viewmodel.BaseViewModel
import com.yz.router.bean.Address

/**
 * 新增收货地址
 *
 */
class AddAddressViewModel : BaseViewModel<AddAddressActivity, AddressRepository>() {

    override fun initRepository() {
        repository = AddressRepository()
    }

    fun addOrUpdateAddress(address: Address) {
        launch(loadData = {
            repository.addOrUpdateAddress(address)
        }, onLoadSuccess = {
            LiveDataBus.with("add_address").setData(true)
            pageView?.finish()
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }
}
