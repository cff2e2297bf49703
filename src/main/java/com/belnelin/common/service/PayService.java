/*
 * Declares the Retrofit endpoints that create recharge orders; each call returns an RxJava
 * Observable wrapping the server's CommonResultEntity, and the request is sent only when that
 * Observable is subscribed.
 */
package com.belnelin.common.service;

import com.belnelin.coremodel.datamodel.http.entities.AliPayData;
import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity;
import com.belnelin.coremodel.datamodel.http.entities.WxPayData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PayService {

    /**
     * @param uid 用户id
     * @param money 金额
     * @param changeid 支付类型
     * @param coin 数量
     */
    @GET("appApi?service=Recharge.createAliOrder")
    Observable<CommonResultEntity<AliPayData>> createAliOrder(@Query("uid") String uid,
                                                              @Query("money") String money,
                                                              @Query("changeid") String changeid,
                                                              @Query("coin") String coin);

    /**
     * @param uid 用户id
     * @param money 金额
     * @param changeid 支付类型
     * @param coin 数量
     */
    @GET("appApi?service=Recharge.createWxOrder")
    Observable<CommonResultEntity<WxPayData>> createWxOrder(@Query("uid") String uid,
                                                            @Query("money") String money,
                                                            @Query("changeid") String changeid,
                                                            @Query("coin") String coin);


}
