/*
 * Audience-side view model typed on CommonResultEntity<LiveInfo> that sends a live-user lookup
 * through LiveApi, using the same RxSchedulers and mDisposable pattern as the anchor view model.
 */
package com.belnelin.live.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.live.entities.LiveInfo
import com.belnelin.live.service.LiveApi
import io.reactivex.functions.Consumer

class LiveAudienceViewModel(application: Application) : BaseViewModel<CommonResultEntity<LiveInfo>>(application),LifecycleObserver {


    fun enterRoom(){

    }
    /**
     * Both consumers are empty, so the response and any error are dropped. Only the subscription
     * is kept in mDisposable.
     */
    fun findLiveUserInfo(mliveUserID: Int) {

        mDisposable.add(
            HttpRetrofitRequest.retrofit(LiveApi::class.java)
                .findLiveUserInfo(mliveUserID)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                    Consumer {

                    },
                    Consumer {

                    })
        )
    }
    override fun onCleared() {
        super.onCleared()
    }

}
