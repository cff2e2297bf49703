/*
 * Loads the first page of the blacklist through HttpApi.findBlackList and publishes it as
 * liveObservableData. Only page 1 is ever asked for.
 */
package com.belnelin.viewmodel

import android.app.Application

import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.HttpApi

/**
 * The users I put into the blacklist (API User.blackList, first page).
 */
class HeiMingDanViewModel(application: Application) : BaseViewModel<List<OtherUserInfoData>>(application) {

    private val TAG = HeiMingDanViewModel::class.java.simpleName

    /** 加载黑名单 */
    fun loadBlackList() {
        // A null data or info publishes an empty list. An error republishes the current value, or
        // an empty list if there is none, so observers are called back once per load either way.
        mDisposable.add(
            HttpRetrofitRequest.retrofit(HttpApi::class.java).findBlackList(1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe({ result ->
                    setLiveObservableData(result.data?.info ?: listOf())
                }, { error: Throwable ->
                    LogCommon.e(TAG, "黑名单:${error.message}")
                    // The list shown stays, and the refresh ends.
                    setLiveObservableData(liveObservableData.value ?: listOf())
                })
        )
    }
}
