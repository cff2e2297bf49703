/*
 * Reads a group's members one page at a time through GroupServiceApi.getGroupMemberList and
 * publishes each page as liveObservableData. curPage counts the pages already read and moves only
 * when a page arrives.
 */
package com.belnelin.viewmodel

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.LifecycleObserver

import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.MemberListData
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.GroupServiceApi

import io.reactivex.functions.Consumer

/**
 * The member list page's data (Group.groupMemberList), a page at a time: liveObservableData holds the page just
 * read, curPage its number.
 */
class MemberListViewModel(application: Application) : BaseViewModel<List<MemberListData>>(application), LifecycleObserver {

    private val TAG = MemberListViewModel::class.java.simpleName

    /**
     * Pages read so far; 0 makes the next call read the first page.
     */
    var curPage: Int = 0

    /**
     * 获取群成员列表的下一页 (curPage 0 reads the first)
     */
    fun findGroupMemberList(groupId: Int) {
        mDisposable.add(HttpRetrofitRequest.retrofit(GroupServiceApi::class.java)
            .getGroupMemberList(groupId, curPage + 1)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(Consumer { result ->
                LogCommon.d(TAG, "群成员:$result")
                // Advanced even when the page comes back empty. A failed request leaves it
                // unchanged, so the same page is asked for next time. Example: curPage 1 asks for
                // page 2 and becomes 2 once that page arrives.
                curPage += 1
                setLiveObservableData(result.data?.info ?: emptyList())
            }, Consumer { error ->
                LogCommon.d(TAG, "群成员:${error.message}")
                Toast.makeText(getApplication<Application>(), "查询失败!!", Toast.LENGTH_SHORT).show()
            })
        )
    }
}
