/*
 * Each public send launches on the main-dispatcher scope and returns at once. sendMsgGroup then
 * moves to IO, reads the stored profile, has IMSendMsgGroupAndSessionHandle build the message and
 * session, and inserts the message through RoomDBHelp. Only inside the insert's callback is the
 * stored row given to call and sent. The four sends differ only in the type string and whether a
 * gift goes with it.
 */
package com.belnelin.openfire.smack.util

import com.belnelin.coremodel.datamodel.http.entities.GroupInfoData
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.openfire.entity.GiftItem
import com.belnelin.openfire.entity.MsgGroup
import com.belnelin.openfire.smack.IMSendMsgGroupAndSessionHandle
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Group sends: each message is stored with the group's session and its own row, handed to call, then sent to
 * the room over XMPP. Every public send returns at once.
 */
object MessageGroupCommon {
    /**
     * Nothing ever cancels this scope, so sends already launched carry on whatever screen started
     * them.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())

    // 发送文字消息
    fun sendMsgGroupText(content: String, groupInfoData: GroupInfoData, call: (MsgGroup) -> Unit = {}) {
        coroutineScope.launch { sendMsgGroup(content, groupInfoData, null, "msg_type_text", call) }
    }

    // 发送图片消息
    fun sendMsgGroupImage(content: String, groupInfoData: GroupInfoData, call: (MsgGroup) -> Unit = {}) {
        coroutineScope.launch { sendMsgGroup(content, groupInfoData, null, "msg_type_image", call) }
    }

    // 发送语音消息
    fun sendMsgGroupVoice(content: String, groupInfoData: GroupInfoData, call: (MsgGroup) -> Unit = {}) {
        coroutineScope.launch { sendMsgGroup(content, groupInfoData, null, "msg_type_voice", call) }
    }

    // 发送礼物消息
    fun sendMsgGroupGift(content: String, groupInfoData: GroupInfoData, giftItem: GiftItem, call: (MsgGroup) -> Unit = {}) {
        coroutineScope.launch { sendMsgGroup(content, groupInfoData, giftItem, "msg_type_gift", call) }
    }

    private suspend fun sendMsgGroup(content: String, groupInfoData: GroupInfoData, giftItem: GiftItem?, msgType: String,
                                     call: (MsgGroup) -> Unit) {
        // Only the work up to the callbacks is put on IO. call and the send run on whatever thread
        // insertMsgGroup's callback uses, which is not necessarily main.
        withContext(Dispatchers.IO) {
            // The profile is read fresh on each send, and Hawk returns null when nothing is stored
            // under "user_info"; it is passed on as it is.
            val userInfoData = Hawk.get<UserInfoData>("user_info")
            IMSendMsgGroupAndSessionHandle.saveGroupChatSelfMsgAndSession(content, msgType, groupInfoData, userInfoData, giftItem) { msgGroup ->
                RoomDBHelp.insertMsgGroup(msgGroup) {
                    call(it)
                    // Runs after call, so the caller has the stored row before it is sent. The
                    // group argument is filled and the single message is null.
                    MessageCommon.sendOfflineMsg(null, it)
                }
            }
        }
    }
}
