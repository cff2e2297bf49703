/*
 * Holds the state behind the group chat screen. findGroupInfo fetches the group over HTTP, shows
 * its subject in the bound title, publishes it through liveDataGroupInfo and, once the XMPP
 * connection reports authenticated, joins its chat room. findGroupChatMsg moves the Room store one
 * page further per call and marks the room read; voice and image sends hand their results to
 * screen callbacks. setDataBinding must come first for the title and the recording indicator to
 * update.
 */
package com.belnelin.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnelin.common.base.BaseActivity
import com.belnelin.common.util.LogCommon
import com.belnelin.common.util.RecorderAudioOrPlaying
import com.belnelin.common.util.ToastUtils
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.GroupInfoData
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.im.databinding.ActivityGroupChatBinding
import com.belnelin.openfire.entity.MsgGroup
import com.belnelin.openfire.smack.SmackManager
import com.belnelin.openfire.smack.SmackMultiChatManager
import com.belnelin.openfire.smack.signedInUserId
import com.belnelin.openfire.smack.util.IMCommon
import com.belnelin.service.GroupServiceApi
import org.jivesoftware.smackx.muc.MultiUserChatManager

/**
 * The group chat's messages and group: the group's info (liveDataGroupInfo, API Group.groupInfo; its room is
 * joined, once signed in, with the history since the last stored message), the stored history (liveObservableData, a page per
 * call, newest page first), and the sends that need more than the text box: voice and image.
 */
class GroupChatMsgGroupViewModel(application: Application) : BaseViewModel<List<MsgGroup>>(application), LifecycleObserver {
    val TAG: String = GroupChatMsgGroupViewModel::class.java.simpleName

    private val mLiveDataGroupInfo = MutableLiveData<GroupInfoData>()
    val liveDataGroupInfo: LiveData<GroupInfoData> = mLiveDataGroupInfo

    private var mBinding: ActivityGroupChatBinding? = null
    // 已加载的历史消息页数
    private var mCurrentPage = 0

    fun setDataBinding(binding: ActivityGroupChatBinding) {
        mBinding = binding
    }

    /** 获取群信息，并加入群聊房间 */
    fun findGroupInfo(id: Int, activity: BaseActivity) {
        mDisposable.add(HttpRetrofitRequest.retrofit(GroupServiceApi::class.java)
            .getGroupInfo(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ result ->
                val group = result.data?.info?.getOrNull(0)?.groupInfo?.getOrNull(0)
                // Takes the first group of the first info entry; a reply without one only shows
                // its message as a toast and neither publishes nor joins.
                if (group != null) {
                    mBinding?.textUserNameId?.text = group.subject
                    mLiveDataGroupInfo.value = group
                    // Joining waits for the connection check, so an unauthenticated session skips
                    // the room for this call.
                    IMCommon.checkConnection { isAuthenticated, _ -> if (isAuthenticated) joinChatRoom(group.chatRoomJid) }
                } else ToastUtils.showShortToast(result.data?.msg)
            }, { e ->
                LogCommon.e(TAG, "findGroupInfo:${e.message}")
                ToastUtils.showShortToast(e.message)
            }))
    }

    /** Joins the room unless this connection is in it already, with the history since the last stored message. */
    private fun joinChatRoom(chatRoomJid: String) {
        val joined = try {
            MultiUserChatManager.getInstanceFor(SmackManager.getInstance().connection).getMultiUserChat(chatRoomJid).isJoined
        } catch (e: Exception) {
            LogCommon.e(TAG, "joinChatRoom:${e.message}")
            return
        }
        if (joined) return
        // With no stored message, the current time is passed in place of offLineTimestamp. The
        // nickname is the signed-in user id plus the current millis, e.g. user 42 at millis 1000
        // joins as 42-1000, so each join uses a fresh nickname.
        RoomDBHelp.queryLastMsgByChatRoomJid(chatRoomJid) { msgGroup ->
            SmackMultiChatManager.joinedChatRoom(chatRoomJid, "${signedInUserId()}-${System.currentTimeMillis()}",
                msgGroup?.offLineTimestamp ?: System.currentTimeMillis().toString())
        }
    }

    /** The next older page of the room's stored messages. */
    fun findGroupChatMsg(chatRoomJid: String) {
        // Incremented before the query, so the first call asks for page 1; nothing resets it, so
        // later calls keep moving to older pages.
        mCurrentPage++
        RoomDBHelp.queryMsgGroupByPage(chatRoomJid, mCurrentPage) { msgs ->
            RoomDBHelp.messageReadByChatRoomJid(chatRoomJid)
            setLiveObservableData(msgs)
        }
    }

    /** Press: record; release: hand the recording's path to call; a cancelled touch drops it. */
    @SuppressLint("ClickableViewAccessibility")
    fun onLongClickTouchRecorderVoice(call: (String) -> Unit): View.OnTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Shows the recording overlay and starts recording; returning true below consumes
                // every event, so the UP or CANCEL of the same gesture reaches this listener.
                mBinding?.visibleRecordingVoice?.visibility = View.VISIBLE
                RecorderAudioOrPlaying.startRecording()
            }
            MotionEvent.ACTION_UP -> {
                mBinding?.visibleRecordingVoice?.visibility = View.GONE
                // A null path from stopRecording means nothing to send, so call is skipped.
                RecorderAudioOrPlaying.stopRecording()?.let { call(it) }
            }
            MotionEvent.ACTION_CANCEL -> {
                mBinding?.visibleRecordingVoice?.visibility = View.GONE
                RecorderAudioOrPlaying.cancelRecording()
            }
        }
        true
    }

    /** Uploads the picked image, then sends its address to the group as an image message. */
    fun uploadImageAndSend(uri: Uri, activity: BaseActivity, groupInfoData: GroupInfoData, call: (MsgGroup) -> Unit) {
        // group_image names the cached copy; on success, GroupChatImageUploadHandler is built with
        // the dialog, the activity, the group info and call.
        uploadPickedImage(uri, activity, "group_image") { dialog -> GroupChatImageUploadHandler(dialog, activity, groupInfoData, call) }
    }
}
