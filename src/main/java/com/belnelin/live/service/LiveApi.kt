/*
 * Declares the live-room HTTP calls for Retrofit. Every method is a GET on appApi, with the
 * service name fixed in the path's query string and each argument appended as a further query
 * parameter. Every call returns an RxJava Observable of CommonResultEntity wrapping the typed
 * payload. With Retrofit's RxJava adapter, the request is made when that Observable is subscribed.
 */
package com.belnelin.live.service

import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoResult
import com.belnelin.coremodel.datamodel.http.entities.StatusEntity
import com.belnelin.coremodel.datamodel.http.entities.UserCoinData
import com.belnelin.live.adapter.GiftEntity
import com.belnelin.live.entities.LiveInfo
import com.belnelin.live.viewmodel.entities.FriendRelationShipBean
import com.belnelin.live.viewmodel.entities.GroupActiveBean
import com.belnelin.live.viewmodel.entities.LiveBroadcasterInfo
import com.belnelin.live.viewmodel.entities.LiveFansBean
import com.belnelin.live.viewmodel.entities.LiveIntimateBean
import com.belnelin.live.viewmodel.entities.RechargeEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface LiveApi {
    /**
     * Both the target uid and the new gender go out as query values, and the payload comes back
     * typed as a plain String.
     */
    @GET("appApi?service=User.modUserGender")
    fun changeGender(
        @Query("touid") touid: Long,
        @Query("gender") gender: Int
    ): Observable<CommonResultEntity<String>>

    /**
     * The livtype key is sent with that exact spelling. Renaming the Kotlin parameter changes
     * nothing on the wire, but editing the annotation value changes the request.
     */
    @GET("appApi?service=Live.createRoom")
    fun createRoom(
        @Query("roomid") roomId: String,
        @Query("anchorid") anchorId: Long,
        @Query("title") title: String,
        @Query("livtype") livtype: Int,
        @Query("photo") photo: String
    ): Observable<CommonResultEntity<LiveInfo>>

    /**
     * p is sent exactly as given and has no default, so every caller must supply it.
     */
    @GET("appApi?service=User.UserFansList")
    fun findFansList(
        @Query("uid") uid: Long,
        @Query("p") p: Int
    ): Observable<CommonResultEntity<List<LiveFansBean>>>

    @GET("appApi?service=User.friendRelationship")
    fun findFriendRelationship(@Query("liveuid") uid: Long): Observable<CommonResultEntity<FriendRelationShipBean>>

    @GET("appApi?service=Live.groupActiveMember")
    fun findGroupActiveMember(@Query("liveuid") uid: Long): Observable<CommonResultEntity<List<GroupActiveBean>>>

    @GET("appApi?service=Live.intimacyList")
    fun findIntimacyList(
        @Query("touid") touid: Long,
        @Query("showid") showid: String,
        @Query("p") p: Int
    ): Observable<CommonResultEntity<List<LiveIntimateBean>>>

    /**
     * This calls the same User.othersPage service as getOthersInfo, but it sends no uid and
     * decodes the payload as LiveBroadcasterInfo instead of OtherUserInfoResult.
     */
    @GET("appApi?service=User.othersPage")
    fun findLiveUserInfo(@Query("id") id: Int): Observable<CommonResultEntity<LiveBroadcasterInfo>>

    @GET("appApi?service=Recharge.ChargeSearch")
    fun findMoney(): Observable<CommonResultEntity<RechargeEntity>>

    @GET("appApi?service=User.othersPage")
    fun getOthersInfo(
        @Query("id") id: Int,
        @Query("uid") uid: Long
    ): Observable<CommonResultEntity<OtherUserInfoResult>>

    /** The top gifters to liveuid, each with sum_pay. */
    @GET("appApi?service=Live.guardianList")
    fun guardianList(
        @Query("liveuid") liveuid: Int,
        @Query("p") p: Int
    ): Observable<CommonResultEntity<OtherUserInfoData>>

    /** The users who received the most in gifts, each with sum_pay. */
    @GET("appApi?service=Live.charismaRank")
    fun charismaRank(): Observable<CommonResultEntity<OtherUserInfoData>>

    @GET("appApi?service=Recharge.userCharge")
    fun getUserBalance(@Query("uid") uid: Long): Observable<CommonResultEntity<UserCoinData>>

    /**
     * liveuid is an Int here, while findFriendRelationship and findGroupActiveMember send the same
     * key as a Long.
     */
    @GET("appApi?service=Live.sendGift")
    fun liveSendGift(
        @Query("liveuid") liveuid: Int,
        @Query("stream") stream: String,
        @Query("giftid") giftid: Int,
        @Query("giftcount") giftcount: Int
    ): Observable<CommonResultEntity<StatusEntity>>

    @GET("appApi?service=Live.changeGift")
    fun queryGiftList(): Observable<CommonResultEntity<GiftEntity>>
}
