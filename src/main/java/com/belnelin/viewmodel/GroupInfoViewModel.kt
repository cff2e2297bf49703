/*
 * Loads one group with GroupServiceApi.getGroupInfo and splits the first entry of the answer
 * across two live data: the group in liveObservableData and its members in member. A missing entry
 * or a failed request only shows a toast and leaves both live data as they were.
 */
package com.belnelin.viewmodel

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.GroupInfoResult
import com.belnelin.coremodel.datamodel.http.entities.MemberData
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.GroupServiceApi

import io.reactivex.functions.Consumer

/**
 * The group info page's data (Group.groupInfo): the group goes to liveObservableData, its members to member.
 */
class GroupInfoViewModel(application: Application) : BaseViewModel<GroupInfoResult>(application), LifecycleObserver {

    private val TAG = GroupInfoViewModel::class.java.simpleName

    //群成员
    val member = MutableLiveData<List<MemberData>>()

    /**
     * 获取群资料与群成员
     */
    fun findGroupInfoData(groupId: Int) {
        mDisposable.add(HttpRetrofitRequest.retrofit(GroupServiceApi::class.java)
            .getGroupInfo(groupId)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(Consumer { result ->
                LogCommon.d(TAG, "群资料:$result")
                // Only the first entry is used. A null or empty info list is treated like a
                // refusal, and the server message is shown, or the fallback text when that message
                // is null.
                val info = result.data?.info?.firstOrNull()
                if (info == null) {
                    Toast.makeText(getApplication<Application>(), result.message ?: "查询失败!!", Toast.LENGTH_SHORT).show()
                    return@Consumer
                }
                setLiveObservableData(info)
                // member changes only when the group carries a member list, so a group without one
                // leaves the previous members in place.
                info.member?.let { member.value = it }
            }, Consumer { error ->
                LogCommon.d(TAG, "群资料:${error.message}")
                Toast.makeText(getApplication<Application>(), "查询失败!!", Toast.LENGTH_SHORT).show()
            })
        )
    }
}
