/*
 * Loads two kinds of group lists over HTTP and publishes them through LiveData: joined groups to
 * joinedGroup and recommended groups to hotGroup. A joined-group result also rewrites the locally
 * stored group sessions. All sessions flagged "Y" are deleted, one new Session per returned group
 * is inserted, and then an EventBus message with code 1 is posted. Both loaders finish the given
 * SmartRefreshLayout's refresh and load-more states on success and on error. Both add their
 * subscriptions to mDisposable from BaseViewModel.
 */
package com.belnelin.viewmodel

import android.app.Application
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.GroupChatResult
import com.belnelin.coremodel.datamodel.http.entities.HotGroupData
import com.belnelin.coremodel.datamodel.http.entities.JoinedGroupData
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.openfire.entity.EventBusMessage
import com.belnelin.openfire.entity.Session
import com.belnelin.service.HttpApi
import com.orhanobut.hawk.Hawk
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class SearchGroupChatDataViewModel(application: Application) : BaseViewModel<List<GroupChatResult>>(application), LifecycleObserver {
    private val TAG = SearchGroupChatDataViewModel::class.java.simpleName//获取类名


    /**
     * Read once on first use (the stored "uid" is a Long); when no "uid" is stored it falls back to 1, and a later
     * change to the stored uid is not seen by this instance.
     */
    private val selfId: Int by lazy {
        Hawk.get("uid", 1L).toInt()
    }

    //热门群组
    var hotGroup = MutableLiveData<List<HotGroupData>>()
    //已加入群组(LiveData)
    var joinedGroup = MutableLiveData<List<JoinedGroupData>>()

    //已加入群组
    /**
     * findJoinedGroupList asks for joinedCurPage + 1 without changing it, so at 0 it always
     * requests page 1.
     */
    var joinedCurPage: Int = 0
    /**
     * Page counter for recommended groups; this class only ever increments it, so each call moves
     * one page forward.
     */
    var recommendCurPage: Int = 0

    /**
     * 获取群组数据
     */
    fun findJoinedGroupList(smartRefreshLayout: SmartRefreshLayout) {
        // Each result replaces joinedGroup rather than being appended to it, so only the first
        // page is shown while joinedCurPage stays 0.
        mDisposable.addAll(HttpRetrofitRequest.retrofit(HttpApi::class.java)
            .findJoinedGroupList(joinedCurPage + 1)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(Consumer { result ->
                smartRefreshLayout.finishLoadMore()
                // Both states are finished whichever gesture started the call, so one method can
                // serve pull-to-refresh and load-more alike.
                smartRefreshLayout.finishRefresh()
                Log.d(TAG, "查询群聊列表:" + result)
                // If data or info is null, observers receive null.
                joinedGroup.value = result.data?.info
                // Deletion runs even when info is null; the insert then gets an empty batch, which
                // leaves no group sessions stored.
                RoomDBHelp.deleteAllSession("Y") { deleted, msg ->
                    LogCommon.d(TAG, "RoomDBHelp.deleteAllSession:${deleted} === ${msg}")
                    // When the delete fails, nothing is inserted and no event is posted, so the
                    // old group sessions remain as they were.
                    if (!deleted) {
                        return@deleteAllSession
                    }
                    LogCommon.d(TAG, "删除成功，保存新群列表:${deleted} === ${msg}")
                    val sessions = arrayListOf<Session>()
                    result.data?.info?.forEach {
                        // Each session keys the group by roomID and chatRoomJid, starts with empty
                        // last-message fields and zero unread, and is not stuck ("N").
                        val session = Session().apply {
                            this.selfUid = selfId
                            this.targetId = it.roomID
                            this.groupJid = it.chatRoomJid
                            this.ifGroup = "Y"
                            this.lastMsgType = ""
                            this.lastMsgTime = ""
                            this.lastMsgContent = ""
                            this.stickString = "N"
                            this.caogao = ""
                            this.unreadMessageCount = 0
                            this.targetUserInfo = null
                        }
                        sessions.add(session)
                    }
                    // The insert result is logged; the session list and unread total are told to read again.
                    RoomDBHelp.insertSessionBatch(sessions) { inserted ->
                        LogCommon.d(TAG, "RoomDBHelp.insertSessionBatch:${inserted}")
                        EventBus.getDefault().post(EventBusMessage(null, 1, null))
                    }
                }
            }, Consumer { error ->
                smartRefreshLayout.finishLoadMore()
                smartRefreshLayout.finishRefresh()
                Log.d(TAG, "查询群聊列表:" + error.message)
                // The toast uses the application context, so it does not depend on the calling
                // screen still existing.
                Toast.makeText(getApplication<Application>(), "查询失败!!", Toast.LENGTH_SHORT).show()
            })
        )

    }

    /**
     * 获取推荐群组数据
     */
    fun findRecommendGroupList(smartRefreshLayout: SmartRefreshLayout) {
        // The counter is raised before the request, so from 0 the first call asks for page 1 and
        // the next asks for page 2. A failed request still leaves it advanced, so a retry asks for
        // the following page.
        this.recommendCurPage += 1
        mDisposable.addAll(HttpRetrofitRequest.retrofit(HttpApi::class.java)
            .findRecommendGroupList(pageCurrent = this.recommendCurPage)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(Consumer { result ->
                smartRefreshLayout.finishLoadMore()
                smartRefreshLayout.finishRefresh()
                Log.d(TAG, "查询群聊列表:" + result)
                // Only this page's groups are published; earlier pages are replaced, not merged.
                hotGroup.value = result.data?.info
            }, Consumer { error ->
                smartRefreshLayout.finishLoadMore()
                smartRefreshLayout.finishRefresh()
                Log.d(TAG, "查询群聊列表:" + error.message)
                Toast.makeText(getApplication<Application>(), "查询失败!!", Toast.LENGTH_SHORT).show()
            })
        )

    }
}
