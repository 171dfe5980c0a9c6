/*
 * Each call gets AddressInterface from ApiService anew through the getter and wraps the request in
 * BaseRepository.loadData, returning what that gives.
 */
package com.yz.address.list

import com.yz.address.AddressInterface
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService

/** The user's address book on the server. */
class AddressListRepository : BaseRepository() {
    private val api get() = ApiService.getInterface(AddressInterface::class)

    suspend fun getAddressList() = loadData { api.getAddressList() }

    suspend fun deleteAddress(addressId: Int) = loadData { api.deleteAddress(addressId) }

    suspend fun setDefaultAddress(addressId: Int) = loadData { api.setDefaultAddress(addressId) }
}
