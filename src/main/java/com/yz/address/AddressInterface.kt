package com.yz.address

import com.yz.address.bean.AutoCompleteAddress
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.router.bean.Address
import com.yz.router.bean.Region
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The address calls: countries and provinces, the user's address book, and address lookup.
 */
interface AddressInterface : ApiInterface {

    @GET("address/get_region_list")
    suspend fun getRegionList(): ResultData<List<Region>>

    @GET("address/get_list")
    suspend fun getAddressList(): ResultData<List<Address>>

    /** A new address when addressId is 0, else the saved one with that id changed. */
    @POST("address/add_or_update")
    suspend fun addOrUpdateAddress(@Body address: Address): ResultData<Address>

    @FormUrlEncoded
    @POST("address/delete")
    suspend fun deleteAddress(@Field("address_id") addressId: Int): ResultData<Any>

    @FormUrlEncoded
    @POST("address/set_default")
    suspend fun setDefaultAddress(@Field("address_id") addressId: Int): ResultData<Any>

    /** Addresses that match what was typed, nearest first when location ("lat,lng") is given. */
    @GET("address/autocomplete")
    suspend fun getAutoCompleteList(
        @Query("input") input: String,
        @Query("country_id") countryId: Int,
        @Query("country_code") countryCode: String,
        @Query("location") location: String,
    ): ResultData<List<AutoCompleteAddress>>

    /** The full address of a suggestion. */
    @GET("address/place_details")
    suspend fun getGeocodingInfo(@Query("input") input: String, @Query("place_id") placeId: String): ResultData<Address>
}
