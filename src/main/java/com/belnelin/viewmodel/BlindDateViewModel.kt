/*
 * Fetches the blind-date live rooms through BlindDateApi.liveList and publishes them as
 * liveObservableData. Each call to loadLiveList starts one request and keeps its subscription in
 * mDisposable.
 */
package com.belnelin.viewmodel

import android.app.Application

import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.BlindDateApi
import com.belnelin.viewmodel.entities.LiveBlindEntity

/** The blind-date tab's rooms: each load posts the rooms on air now (an empty list when none). */
class BlindDateViewModel(application: Application) : BaseViewModel<List<LiveBlindEntity>>(application) {

    fun loadLiveList() {
        // A null data or info becomes an empty list, so observers always get a list on success. An
        // error only prints its stack trace and publishes nothing, so the last list stays.
        mDisposable.add(
            HttpRetrofitRequest.retrofit(BlindDateApi::class.java)
                .liveList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe({ setLiveObservableData(it.data?.info ?: emptyList()) }, { it.printStackTrace() })
        )
    }
}
