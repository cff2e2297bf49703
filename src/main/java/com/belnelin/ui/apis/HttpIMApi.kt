/*
 * Retrofit endpoints for group chat creation, balance lookup and gift sending, each returned as an
 * RxJava Observable. All share the appApi path and pick the server action with the service query
 * parameter.
 */
package com.belnelin.ui.apis

import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.CommonResultStatusEntity
import com.belnelin.coremodel.datamodel.http.entities.UserCoinData
import com.belnelin.openfire.entity.GiftItem

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HttpIMApi {
    /**
     * Form-encoded POST: the group identifier goes in the body as the "name" field.
     */
    @POST("appApi?service=Group.CreateGroup")
    @FormUrlEncoded
    fun createGroupRelatedTable(@Field("name") groupIdentifier: String): Observable<CommonResultStatusEntity>

    @GET("appApi?service=Recharge.userCharge")
    fun getUserBalance(@Query("uid") uid: Int): Observable<CommonResultEntity<UserCoinData>>

    /**
     * Gift details come back as a GiftItem wrapped in the common result entity.
     */
    @GET("appApi?service=User.NoLiveSendGift")
    fun sendGift(
        @Query("toUid") toUid: Int,
        @Query("giftid") giftId: Int,
        @Query("giftcount") giftCount: Int
    ): Observable<CommonResultEntity<GiftItem>>
}
