package com.belnelin.service

import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.viewmodel.entities.SignInEntity
import io.reactivex.Observable
import retrofit2.http.GET

/**
 *description:用户 相关业务接口
 */
interface HttpApi_01218 {
    /**
     * 接口：当前用户的个人信息
     */
    @GET("appApi?service=User.getUserInfo")
    fun loadUsrInfo(): Observable<CommonResultEntity<UserInfoData>>

    /**
     * 本周签到数据
     */
    @GET("appApi?service=User.signInInfo")
    fun findSignInData(): Observable<CommonResultEntity<SignInEntity>>

    /**
     * 签到（今日已签到时 data.code 为 1）
     */
    @GET("appApi?service=User.signIn")
    fun signIn(): Observable<CommonResultEntity<Any>>
}
