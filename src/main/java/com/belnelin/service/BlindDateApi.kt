/*
 * Both calls hit the same endpoint and differ only in the type the answer's data is read as, so
 * one server answer serves as both a room list and a user list.
 */
package com.belnelin.service

import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.viewmodel.entities.LiveBlindEntity

import io.reactivex.Observable

import retrofit2.http.GET

/** The blind-date tab's call: the live rooms on air now; liveUsers reads the same answer as their anchors. */
interface BlindDateApi {
    @GET("appApi?service=Live.liveList")
    fun liveList(): Observable<CommonResultEntity<LiveBlindEntity>>

    @GET("appApi?service=Live.liveList")
    fun liveUsers(): Observable<CommonResultEntity<OtherUserInfoData>>
}
