/*
 * Publishes a fixed list of eight empty OtherUserInfoData entries as this view model's live data,
 * then stops the refresh on the caller's layout.
 */
package com.belnelin.live.viewmodel

import android.app.Application

import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ChildBeforeInvitingViewModel(application: Application):BaseViewModel<List<OtherUserInfoData>>(application) {

    fun findInvitingData(smartRefreshLayout: SmartRefreshLayout,type:Int){
        findInvitingData(smartRefreshLayout)
    }

    private fun findInvitingData(smartRefreshLayout: SmartRefreshLayout) {
        val list = ArrayList<OtherUserInfoData>()
        list.add(OtherUserInfoData())
        list.add(OtherUserInfoData())
        list.add(OtherUserInfoData())
        list.add(OtherUserInfoData())
        list.add(OtherUserInfoData())
        list.add(OtherUserInfoData())
        list.add(OtherUserInfoData())
        list.add(OtherUserInfoData())
        // The same eight placeholders are set on every call. After publishing, the given
        // SmartRefreshLayout's refresh is finished.
        setLiveObservableData(list)

        smartRefreshLayout.finishRefresh()
    }

}
