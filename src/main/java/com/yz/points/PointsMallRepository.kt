/*
 * Loads points-mall data from PointsApiInterface, and each method returns one request as a Flow of
 * ResponseData built by BaseRepository.loadData. refresh builds the flows for the four page
 * sections and merges them with combine into a single PointsMallInfo. The other methods each wrap
 * exactly one API call in the same way. The class holds no fields, so calls do not depend on one
 * another or on the order they are made in.
 */
package com.yz.points

import com.yz.base.repository.BaseRepository
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsListWrapper
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.points.bean.CheckInResult
import com.yz.points.bean.LuckDrawData
import com.yz.points.bean.PointsCheckInData
import com.yz.points.bean.PointsMallInfo
import com.yz.points.bean.RedeemCoupon
import com.yz.points.bean.RedeemCouponResult
import com.yz.points.bean.WinningRecord
import com.yz.points.bean.WinningResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class PointsMallRepository : BaseRepository() {
    suspend fun refresh(): Flow<ResponseData<PointsMallInfo>> {
        val checkIn = getCheckInData()
        val luckDraw = getLuckDrawData()
        val redeemCoupon = getRedeemCouponList()
        val redeemGoods = getRedeemGoodsList()
        // combine emits nothing until every one of the four flows has emitted at least once. After
        // that it emits again whenever any one of them emits, so one section reloading rebuilds
        // the whole PointsMallInfo.
        return combine(
            checkIn,
            luckDraw,
            redeemCoupon,
            redeemGoods
        ) { checkInData, luckDrawData, couponData, goodsData ->
            val pointsInfo = ResponseData<PointsMallInfo>()
            // The combined result only succeeds when every part succeeded
            if (checkInData.isSuccess() && luckDrawData.isSuccess() && couponData.isSuccess() && goodsData.isSuccess()
            ) {
                // Each part's data is passed on as it is and may still be null even when that part
                // succeeded, because every section type here is nullable.
                pointsInfo.data =
                    PointsMallInfo(
                        checkInData.data,
                        luckDrawData.data,
                        couponData.data,
                        goodsData.data
                    )
            } else {
                // A failure in any single part gives this fixed code and no data. The failing
                // part's own code and message are not copied over.
                pointsInfo.code = 10001
            }
            pointsInfo
        }
    }


    suspend fun getCheckInData(): Flow<ResponseData<PointsCheckInData?>> {
        return loadData {
            ApiService.getInterface(PointsApiInterface::class).getCheckInData()
        }
    }

    suspend fun getLuckDrawData(): Flow<ResponseData<LuckDrawData?>> {
        return loadData {
            ApiService.getInterface(PointsApiInterface::class).getLuckDrawData()
        }
    }

    suspend fun getRedeemCouponList(): Flow<ResponseData<MutableList<RedeemCoupon>?>> {
        return loadData {
            ApiService.getInterface(PointsApiInterface::class).getRedeemCouponList()
        }
    }

    suspend fun getRedeemGoodsList(): Flow<ResponseData<MutableList<GoodsInfo>?>> {
        return loadData {
            ApiService.getInterface(PointsApiInterface::class).getRedeemGoodsList()
        }
    }

    suspend fun getRecommendGoodsList(): Flow<ResponseData<GoodsListWrapper?>> {
        return loadData {
            ApiService.getInterface(PointsApiInterface::class).getRecommendGoodsList()
        }
    }


    suspend fun checkIn(): Flow<ResponseData<CheckInResult?>> {
        return loadData {
            ApiService.getInterface(PointsApiInterface::class).checkIn()
        }
    }

    suspend fun startLuckDraw(): Flow<ResponseData<WinningResult?>> {
        return loadData {
            ApiService.getInterface(PointsApiInterface::class).startLuckDraw()
        }
    }

    suspend fun getWinningRecords(): Flow<ResponseData<MutableList<WinningRecord>?>> {
        return loadData {
            ApiService.getInterface(PointsApiInterface::class).getWinningRecords()
        }
    }

    suspend fun redeemCoupon(coupon: RedeemCoupon): Flow<ResponseData<RedeemCouponResult?>> {
        return loadData {
            // Only the coupon's hbId is sent to the server; none of its other fields are used.
            ApiService.getInterface(PointsApiInterface::class).redeemCoupon(coupon.hbId)
        }
    }
}
