/*
 * Loads two user rankings from LiveApi and publishes whichever answer arrives last as
 * liveObservableData: the guardian list of one user, page by page, and the charisma rank in a
 * single call. Both go through load, which runs the request through RxSchedulers.applySchedulers
 * and keeps its subscription in mDisposable. It shows a toast when the server refuses or the
 * request fails. The two rankings share one live data, so a late answer of one replaces the other.
 */
package com.belnelin.viewmodel

import android.app.Application
import android.widget.Toast

import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.live.service.LiveApi

import io.reactivex.Observable

/**
 * 守护榜 (the top gifters to a live user, Live.guardianList) and 魅力榜 (the top receivers, Live.charismaRank).
 * Each answered list, empty on failure, is published as liveObservableData.
 */
class CharismaViewModel(application: Application) : BaseViewModel<List<OtherUserInfoData>>(application) {
    private val TAG = CharismaViewModel::class.java.simpleName

    /** The last page asked for; 0 before the first. */
    var curPage: Int = 0

    /**
     * curPage is set before the request starts, so it names the page asked for even if that
     * request then fails.
     */
    fun loadGuardianListData(touId: Int, page: Int) {
        curPage = page
        load("guardianList", HttpRetrofitRequest.retrofit(LiveApi::class.java).guardianList(touId, page))
    }

    /** 魅力榜: the users who received the most in gifts (Live.charismaRank). */
    fun loadCharismaRankData() {
        load("charismaRank", HttpRetrofitRequest.retrofit(LiveApi::class.java).charismaRank())
    }

    /**
     * name only labels the log lines. On success the info list is published; on a refusal an empty
     * list is published. On an error nothing is published, so observers keep the previous list.
     */
    private fun load(name: String, request: Observable<CommonResultEntity<OtherUserInfoData>>) {
        mDisposable.add(request
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ result ->
                LogCommon.d(TAG, "$name:${result.data?.code} ${result.data?.msg}")
                if (!result.isSuccess) Toast.makeText(getApplication<Application>(), result.message, Toast.LENGTH_SHORT).show()
                setLiveObservableData(if (result.isSuccess) result.data?.info ?: listOf() else listOf())
            }, { error ->
                LogCommon.e(TAG, "$name:" + error.message)
                Toast.makeText(getApplication<Application>(), "查询失败!!", Toast.LENGTH_SHORT).show()
            }))
    }
}
