package com.belnelin.service

import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.viewmodel.entities.LiveBlindEntity

import io.reactivex.Observable

import retrofit2.http.GET

/** The blind-date tab's call: the live rooms on air now. */
interface BlindDateApi {
    @GET("appApi?service=Live.liveList")
    fun liveList(): Observable<CommonResultEntity<LiveBlindEntity>>
}
