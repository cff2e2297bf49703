/*
 * Retrofit endpoints for logging in by phone number or by a third-party account. Both call appApi
 * with a different service query, pass their arguments as query parameters and emit a wrapped
 * LoginData through an RxJava Observable.
 */
package com.belnelin.service;

import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity;
import com.belnelin.coremodel.datamodel.http.entities.LoginData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoginService {
    /**
     * 接口:本机登录
     */
    @GET("appApi?service=Login.localPhoneLogin")
    Observable<CommonResultEntity<LoginData>> mobileQuickLogin(@Query("phone") String phoneNum);

    /**
     * 接口：第三方登录
     */
    @GET("appApi?service=Login.wechatLogin")
    Observable<CommonResultEntity<LoginData>> otherLogin(@Query("login_type") String type, @Query("openid") String openid);

}
