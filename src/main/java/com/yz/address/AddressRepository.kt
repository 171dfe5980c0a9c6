package com.yz.address

import com.yz.address.bean.AutoCompleteAddress
import com.yz.address.region.RegionListRepository
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.exception.BusinessException
import com.yz.router.bean.Address
import com.yz.router.bean.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

/**
 * Saving an address, and what the address form looks up: a country by id, and address suggestions
 * with their full addresses.
 */
class AddressRepository : BaseRepository() {
    private val api get() = ApiService.getInterface(AddressInterface::class)

    suspend fun addOrUpdateAddress(address: Address) = loadData { api.addOrUpdateAddress(address) }

    /** The country with countryId from the region list (cached for three days); nothing if unknown. */
    suspend fun getRegionList(countryId: Int): Flow<Region> =
        RegionListRepository().getRegionListPriority().mapNotNull { response ->
            response.data?.firstOrNull { it.regionId == countryId }
        }

    /** The suggestions for input; a failed request ends the flow with its error. */
    suspend fun getAutoCompleteList(input: String, countryId: Int, countryCode: String, location: String): Flow<List<AutoCompleteAddress>> =
        flow {
            val result = api.getAutoCompleteList(input, countryId, countryCode, location)
            if (result.code != ResponseData.CODE_SUCCESS) throw BusinessException(result.code, result.message)
            emit(result.info ?: emptyList())
        }.flowOn(Dispatchers.IO)

    /** The full address of the suggestion placeId; nothing when it cannot be had. */
    suspend fun getGeocodingInfo(input: String, placeId: String): Flow<Address> = flow {
        val result = try {
            api.getGeocodingInfo(input, placeId)
        } catch (e: Exception) {
            null
        }
        result?.info?.takeIf { result.code == ResponseData.CODE_SUCCESS }?.let { emit(it) }
    }.flowOn(Dispatchers.IO)
}
