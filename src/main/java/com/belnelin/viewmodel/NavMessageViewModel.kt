/*
 * Pages through locally stored message sessions, filtered by isGroup, and publishes each page.
 */
package com.belnelin.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleObserver

import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.openfire.entity.Session

class NavMessageViewModel(application: Application) : BaseViewModel<List<Session>>(application), LifecycleObserver {
    // 消息列表当前页
    var msgCurrentPage: Int = 0

    private val TAG: String = NavMessageViewModel::class.java.name

    /** 本地消息记录 */
    fun loadLocalMsgRecording(isGroup: String) {
        // 当前页++
        msgCurrentPage++
        RoomDBHelp.querySessionByPage(msgCurrentPage, isGroup) { sessions->
            // 查询完毕自动重刷UI
            LogCommon.d(TAG, "查询会话列表：$sessions")
            // Each callback publishes only the page just read. Because msgCurrentPage is raised
            // before the query, the first call reads page 1 and a second call reads page 2.
            setLiveObservableData(sessions)
        }
    }
}
