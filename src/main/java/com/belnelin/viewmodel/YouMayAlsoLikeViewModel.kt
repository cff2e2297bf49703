/*
 * Fetches the users live now through BlindDateApi.liveUsers and publishes them as
 * liveObservableData. Each call to loadLiveUsers adds its subscription to mDisposable.
 */
package com.belnelin.viewmodel

import android.app.Application

import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.BlindDateApi

/** The "you may also like" page's rows: each load posts the users live now (an empty list when none). */
class YouMayAlsoLikeViewModel(application: Application) : BaseViewModel<List<OtherUserInfoData>>(application) {

    fun loadLiveUsers() {
        // A null data or info becomes an empty list. An error only prints its stack trace, so the
        // last list stays.
        mDisposable.add(
            HttpRetrofitRequest.retrofit(BlindDateApi::class.java)
                .liveUsers()
                .compose(RxSchedulers.applySchedulers())
                .subscribe({ setLiveObservableData(it.data?.info ?: emptyList()) }, { it.printStackTrace() })
        )
    }
}
