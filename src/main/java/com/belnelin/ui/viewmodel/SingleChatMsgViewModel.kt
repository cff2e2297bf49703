/*
 * Holds the state behind the single chat screen. The peer's profile is fetched over HTTP into
 * liveDataUserInfo, and both friend requests and voice sends read the peer from there. History
 * comes from the Room store by session, one page further per call, into liveObservableData.
 * setDataBinding must be called first for the recording indicator, and findOthersUsrInfo must have
 * succeeded before a recording can be sent.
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
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.im.databinding.ActivitySingleChatBinding
import com.belnelin.openfire.entity.Msg
import com.belnelin.openfire.entity.Session
import com.belnelin.openfire.services.HttpApiService
import com.belnelin.openfire.smack.util.MessageCommon

/**
 * The single chat's messages and peer: the stored history (liveObservableData, a page per call, newest page
 * first), the peer's profile (liveDataUserInfo, API User.othersPage), and the sends that need more than the text
 * box: voice (press to record, release to send), image (upload, then send its URL), friend request.
 */
class SingleChatMsgViewModel(application: Application) : BaseViewModel<List<Msg>>(application), LifecycleObserver {
    val TAG: String = SingleChatMsgViewModel::class.java.simpleName

    private val mLiveDataUserInfo = MutableLiveData<OtherUserInfoData>()
    val liveDataUserInfo: LiveData<OtherUserInfoData> = mLiveDataUserInfo

    private var mBinding: ActivitySingleChatBinding? = null
    // 已加载的历史消息页数
    private var mCurrentPage = 0

    fun setDataBinding(binding: ActivitySingleChatBinding) {
        mBinding = binding
    }

    /** The session with this user (a new one, id null, when none is stored), then its next page of history. */
    fun findSingleChatMsg(othersId: Int, call: (Session) -> Unit) {
        // The session goes to call before any paging, so the screen has it even without history; a
        // session with a null id stops there, and mCurrentPage does not advance.
        RoomDBHelp.querySessionByTargetId(othersId) { session ->
            call(session)
            val sessionId = session.id ?: return@querySessionByTargetId
            // Advanced only for stored sessions, so the first page queried is 1 and each later
            // call moves one page older.
            mCurrentPage++
            RoomDBHelp.queryMsgByPage(sessionId, mCurrentPage) { msgs -> setLiveObservableData(msgs) }
        }
    }

    /**
     * Plain session lookup without paging, for callers that only need the session.
     */
    fun querySessionByTargetId(targetId: Int, call: (Session) -> Unit) {
        RoomDBHelp.querySessionByTargetId(targetId, call)
    }

    /** 获取他人信息 */
    fun findOthersUsrInfo(id: Int, activity: BaseActivity) {
        mDisposable.add(HttpRetrofitRequest.retrofit(HttpApiService::class.java)
            .getUserInfo(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ result ->
                val other = result.data?.info?.getOrNull(0)?.other_user_info
                // Only the first info entry's profile is published; a reply without one leaves
                // liveDataUserInfo unchanged and shows its message as a toast.
                if (other != null) mLiveDataUserInfo.value = other
                else ToastUtils.showShortToast(result.data?.msg)
            }, { e ->
                LogCommon.e(TAG, "findOthersUsrInfo:${e.message}")
                ToastUtils.showShortToast(e.message)
            }))
    }

    /** 申请加好友，成功后发送好友请求消息 */
    fun applyToAddFriends(otherUserInfoData: OtherUserInfoData?, call: (Msg) -> Unit) {
        // A null profile ends the call before any request.
        val other = otherUserInfoData ?: return
        // Code 0 is the only reply treated as accepted; only then is the friend request message
        // sent and passed to call.
        mDisposable.add(HttpRetrofitRequest.retrofit(HttpApiService::class.java)
            .applyToAddFriends(other.id ?: 0)
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ result ->
                if (result.data?.code == 0) MessageCommon.sendAskAddFriendMsg(other) { msg -> call(msg) }
                else ToastUtils.showShortToast(result.data?.msg)
            }, { e ->
                LogCommon.e(TAG, "applyToAddFriends:${e.message}")
                ToastUtils.showShortToast(e.message)
            }))
    }

    /** Press: record; release: send what was recorded to the peer; a cancelled touch drops it. */
    @SuppressLint("ClickableViewAccessibility")
    fun onLongClickTouchRecorderVoice(call: (Msg) -> Unit): View.OnTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mBinding?.visibleRecordingVoice?.visibility = View.VISIBLE
                RecorderAudioOrPlaying.startRecording()
            }
            MotionEvent.ACTION_UP -> {
                mBinding?.visibleRecordingVoice?.visibility = View.GONE
                val path = RecorderAudioOrPlaying.stopRecording()
                // If the peer profile is not loaded yet, the recording has already been stopped
                // but nothing is sent.
                val other = mLiveDataUserInfo.value
                if (path != null && other != null) MessageCommon.sendMsgVoice(path, other) { msg -> call(msg) }
            }
            MotionEvent.ACTION_CANCEL -> {
                mBinding?.visibleRecordingVoice?.visibility = View.GONE
                RecorderAudioOrPlaying.cancelRecording()
            }
        }
        // Consuming every event keeps the UP or CANCEL of the same gesture coming to this
        // listener.
        true
    }

    /** Uploads the picked image, then sends its address as an image message. */
    fun uploadImageAndSend(uri: Uri, activity: BaseActivity, otherUserInfoData: OtherUserInfoData, call: (Msg) -> Unit) {
        // chat_image names the cached copy; on success, SingleChatImageUploadHandler gets the
        // dialog, the activity, the peer and call.
        uploadPickedImage(uri, activity, "chat_image") { dialog -> SingleChatImageUploadHandler(dialog, activity, otherUserInfoData, call) }
    }
}
