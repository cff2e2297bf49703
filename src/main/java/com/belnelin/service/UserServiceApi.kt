package com.belnelin.service

import com.belnelin.common.bean.CoinBean
import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.OtherUserGiftInfoData
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoResult
import com.belnelin.coremodel.datamodel.http.entities.UserCoinData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *description:用户资料、余额 相关业务接口
 */
interface UserServiceApi {

    /**
     * 充值选项
     */
    @GET("appApi?service=Recharge.coinList")
    fun getUserCoinInfo(@Query("uid") uid: Long): Observable<CommonResultEntity<CoinBean>>

    /**
     * 用户余额
     */
    @GET("appApi?service=Recharge.userCharge")
    fun getUserBalance(@Query("uid") uid: Long): Observable<CommonResultEntity<UserCoinData>>

    /**
     * 查询单个用户信息
     */
    @GET("appApi?service=User.othersPage")
    fun getUserInfo(@Query("id") id: Int): Observable<CommonResultEntity<OtherUserInfoResult>>

    /**
     * 用户收到的礼物
     */
    @GET("appApi?service=User.receivedGifts")
    fun loadGiftReceivedByUsersData(@Query("id") id: Int): Observable<CommonResultEntity<OtherUserGiftInfoData>>
}
