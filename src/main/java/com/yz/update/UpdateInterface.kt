package com.yz.update

import com.yz.network.ApiInterface
import com.yz.network.ResultData
import retrofit2.http.POST

/**
 * The newest version of the app the shop offers.
 */
interface UpdateInterface : ApiInterface {
    @POST("app/get_version")
    suspend fun getAppVersion(): ResultData<UpdateInfo>
}
