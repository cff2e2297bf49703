/*
 * Sends one-to-one chat messages of several kinds (friend request, friend acceptance, text, image,
 * voice, gift, recall) from the current user to another user. Each public entry point launches a
 * coroutine on the shared main-thread scope and calls sendMsg with a fixed type string. sendMsg
 * stores the message and its session, then hands the stored Msg first to the caller's callback and
 * then to sendOfflineMsg. sendOfflineMsg launches sendOfflineMsgJob, which runs the package-level
 * SendMessageRunnable for a single-chat Msg, a MsgGroup, or both.
 */
package com.belnelin.openfire.smack.util

import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.openfire.entity.GiftItem
import com.belnelin.openfire.entity.Msg
import com.belnelin.openfire.entity.MsgGroup
import com.belnelin.openfire.smack.IMSendMsgAndSessionHandle
import com.orhanobut.hawk.Hawk
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MessageCommon {
    private val TAG = MessageCommon::class.java.simpleName
    /**
     * Shared by every launch in this object, including the nested runnable; nothing here cancels
     * its Job, so the scope stays open.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())

    private val linkedQueue: Queue<SendMessageRunnable> = LinkedList()

    // 发送添加好友消息
    fun sendAskAddFriendMsg(
        othersUserInfo: OtherUserInfoData,
        call: (Msg) -> Unit = {}
    ) {
        coroutineScope.launch {
            // Friend-request and acceptance messages carry empty content; the type string alone
            // marks them.
            sendMsg("", othersUserInfo, null, "msg_type_apply_add_friend") { msg -> call(msg) }
        }
    }

    // 发送接受好友请求消息
    fun sendAcceptAddFriendMsg(
        othersUserInfo: OtherUserInfoData,
        call: (Msg) -> Unit = {}
    ) {
        coroutineScope.launch {
            sendMsg("", othersUserInfo, null, "msg_type_accept_add_friend") { msg -> call(msg) }
        }
    }

    // 发送文字消息
    fun sendMsgText(
        content: String,
        othersUserInfo: OtherUserInfoData,
        call: (Msg) -> Unit = {}
    ) {
        coroutineScope.launch {
            sendMsg(content, othersUserInfo, null, "msg_type_text") { msg -> call(msg) }
        }
    }

    // 发送图片消息
    fun sendMsgImage(
        content: String,
        othersUserInfo: OtherUserInfoData,
        call: (Msg) -> Unit = {}
    ) {
        coroutineScope.launch {
            sendMsg(content, othersUserInfo, null, "msg_type_image") { msg -> call(msg) }
        }
    }

    // 发送语音消息
    fun sendMsgVoice(
        content: String,
        othersUserInfo: OtherUserInfoData,
        call: (Msg) -> Unit = {}
    ) {
        coroutineScope.launch {
            sendMsg(content, othersUserInfo, null, "msg_type_voice") { msg -> call(msg) }
        }
    }

    // 发送礼物消息
    fun sendMsgGift(
        content: String,
        othersUserInfo: OtherUserInfoData,
        giftItem: GiftItem,
        call: (Msg) -> Unit = {}
    ) {
        coroutineScope.launch {
            sendMsg(content, othersUserInfo, giftItem, "msg_type_gift") { msg -> call(msg) }
        }
    }

    // 发送撤回消息
    fun recallMsg(
        uniqueMsgID: String,
        othersUserInfo: OtherUserInfoData,
        call: (Msg) -> Unit = {}
    ) {
        coroutineScope.launch {
            // For a recall, the content slot carries the unique ID of the message being withdrawn.
            sendMsg(uniqueMsgID, othersUserInfo, null, "msg_type_news_withdrawal") { msg -> call(msg) }
        }
    }

    /**
     * Either argument may be null and is then skipped; when both are given, both are sent.
     */
    fun sendOfflineMsg(msg: Msg?, msgGroup: MsgGroup?) {
        coroutineScope.launch {
            sendOfflineMsgJob(msg, msgGroup)
        }
    }

    // Stores the outgoing message and its session on the IO dispatcher
    suspend fun sendMsg(
        content: String,
        othersUserInfo: OtherUserInfoData,
        giftItem: GiftItem?,
        msgType: String,
        msgCall: (Msg) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            // The sender profile is read from Hawk on each send, so it follows whatever user_info
            // is stored at that moment.
            val userInfoData = Hawk.get<UserInfoData>("user_info")
            // The lambda gives the Msg to the caller's callback first and only then to
            // sendOfflineMsg, which starts the network send in a new coroutine.
            IMSendMsgAndSessionHandle.saveSingleChatSelfMsgAndSession(
                content,
                msgType,
                othersUserInfo,
                userInfoData,
                giftItem
            ) { msg -> msgCall(msg); sendOfflineMsg(msg, null) }
        }
    }

    // Sends each given message over XMPP on the IO dispatcher (a single-chat one to its peer, a group one to its
    // room). A message to or from a blocked user was stored as sent and does not go out.
    private suspend fun sendOfflineMsgJob(msg: Msg?, msgGroup: MsgGroup?) {
        withContext(Dispatchers.IO) {
            if (msg != null && msg.ifBlack != "Y") {
                // The fully qualified name picks the package-level SendMessageRunnable; the bare
                // name would resolve to the private nested class below. run() is called directly,
                // so the send happens inside this IO context. "N" goes with a single-chat Msg, "Y"
                // with a MsgGroup.
                com.belnelin.openfire.smack.util.SendMessageRunnable(msg, null, msg.toUserId, msg.msgType, "N").run()
            }
            if (msgGroup != null) {
                // When both arguments are given, this runs after the single-chat send, because
                // both run() calls are sequential.
                com.belnelin.openfire.smack.util.SendMessageRunnable(null, msgGroup, msgGroup.chatRoomJid, msgGroup.msgType, "Y").run()
            }
        }
    }

    interface RunnableCallback {
        fun doSendMsg()
    }

    /**
     * Holds the arguments of one send so it can be started later through doSendMsg.
     */
    private class SendMessageRunnable(
        val content: String,
        val othersUserInfo: OtherUserInfoData,
        val giftItem: GiftItem?,
        val msgCall: (Msg) -> Unit,
        val msgType: String
    ) : RunnableCallback {
        /**
         * Each call launches a new sendMsg, so calling it twice stores and sends the message
         * twice.
         */
        override fun doSendMsg() {
            coroutineScope.launch {
                sendMsg(content, othersUserInfo, giftItem, msgType) { msg ->
                    msgCall(msg)
                }
            }
        }
    }
}
