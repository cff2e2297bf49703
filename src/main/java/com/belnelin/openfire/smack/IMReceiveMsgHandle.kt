/*
 * Handles incoming one-to-one chat messages by type before storing them. Most handlers only log
 * and pass the message to saveOrUpdateSessionAndMsg. The voice handler first decodes the Base64
 * content into an .amr file and swaps the content for that path. The recall handler updates the
 * stored message and posts it directly. Saving runs as nested callbacks: the sender's session is
 * looked up and filled in, the session is inserted, its id is copied onto the message, the message
 * is inserted, and only then is a sticky EventBus event posted.
 */
package com.belnelin.openfire.smack

import android.util.Base64
import com.belnelin.common.util.FilePathCommon
import com.belnelin.common.util.LogCommon
import com.belnelin.common.util.RecorderAudioOrPlaying
import com.belnelin.common.util.Utils
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.im.R
import com.belnelin.openfire.entity.EventBusMessage
import com.belnelin.openfire.entity.Msg
import com.orhanobut.hawk.Hawk
import java.io.FileOutputStream
import org.greenrobot.eventbus.EventBus

object IMReceiveMsgHandle {
    private val TAG: String = IMReceiveMsgHandle::class.java.simpleName
    fun msgTextHandle(msg: Msg) {
        LogCommon.d(TAG, "进入单聊 普通消息处理->$msg")
        saveOrUpdateSessionAndMsg(msg)
    }

    fun msgVoiceHandle(msg: Msg) {
        val path = FilePathCommon.AUDIO_PATH + System.currentTimeMillis() + ".amr"
        LogCommon.d(TAG, "进入单聊 开始对语音进行解码：->" + msg.content)
        FileOutputStream(path).use { fos -> fos.write(Base64.decode(msg.content, Base64.DEFAULT)) }
        // Converts the length from milliseconds to seconds with one decimal, e.g. 2340 ms gives
        // 2.34 and then "2.3s".
        val duration = String.format("%.1fs", (RecorderAudioOrPlaying.obtainAudioLength(path) / 1000.0).toFloat())
        msg.voiceLength = duration
        // From here on, content holds the local file path instead of the Base64 data, so the
        // message is stored with the path.
        msg.content = path
        msg.voicePath = path
        LogCommon.d(TAG, "进入单聊 解码后的语音路径：->" + msg.content)
        saveOrUpdateSessionAndMsg(msg)
    }

    fun msgImageHandle(msg: Msg) {
        LogCommon.d(TAG, "进入单聊 普通消息处理->图片链接$msg")
        saveOrUpdateSessionAndMsg(msg)
    }

    fun msgGiftHandle(msg: Msg) {
        LogCommon.d(TAG, "进入单聊 普通消息处理->图片链接$msg")
        saveOrUpdateSessionAndMsg(msg)
    }

    fun msgAskAddFriendHandle(msg: Msg) {
        LogCommon.d(TAG, "进入单聊 普通消息处理->接收到好友请求$msg")
        saveOrUpdateSessionAndMsg(msg)
    }

    fun msgAcceptAddFriendHandle(msg: Msg) {
        LogCommon.d(TAG, "进入单聊 普通消息处理->接收到对方同意好友请求$msg")
        saveOrUpdateSessionAndMsg(msg)
    }


    fun msgRecallHandle(msg: Msg) {
        LogCommon.d(TAG, "进入单聊 普通消息处理->消息撤回" + msg.uniqueMsgID)
        // The stored copy is replaced with the recall text; the session preview is not updated
        // here.
        RoomDBHelp.recallMsg(msg, Utils.getString(R.string.t_chat_recall_his))
        EventBus.getDefault().postSticky(EventBusMessage<Msg>().apply {
            // Sets content on the incoming msg before it is attached to the event, so subscribers
            // see the recall text.
            msg.content = Utils.getString(R.string.t_chat_recall_his)
            this.message = msg
        })
    }


    private fun saveOrUpdateSessionAndMsg(msg: Msg) {
        LogCommon.d(TAG, "进入单聊 普通消息处理:开始查询Session->$msg")
        // A missing sender id falls back to 0 for both the lookup and targetId.
        RoomDBHelp.querySessionByTargetId(msg.fromUserId ?: 0) {
            LogCommon.d(TAG, "进入单聊 普通消息处理:开始查询Session->查询到的Session信息：->$it")
            it.ifGroup = msg.ifGroup
            it.lastMsgType = msg.msgType
            it.lastMsgTime = msg.sendTime
            it.targetUserInfo = msg.msgUserInfoData
            it.lastMsgType = msg.msgType
            it.targetId = msg.fromUserId ?: 0
            // The uid is read from Hawk storage, 0 is used when it is absent, and the Long is
            // narrowed to Int.
            it.selfUid = (Hawk.get<Long>("uid") ?: 0L).toInt()

            // Non-text types get a fixed label as the session preview; any other type, text
            // included, shows the raw content.
            when (msg.msgType) {
                "msg_type_apply_add_friend" -> {
                    it.lastMsgContent = "[好友请求]"
                }

                "msg_type_accept_add_friend" -> {
                    it.lastMsgContent = "[好友请求]"
                }

                "msg_type_image" -> {
                    it.lastMsgContent = "[图片]"
                }

                "msg_type_voice" -> {
                    it.lastMsgContent = "[语音]"
                }

                "msg_type_gift" -> {
                    it.lastMsgContent = "[礼物]"
                }

                else -> {
                    it.lastMsgContent = msg.content
                }
            }
            LogCommon.d(TAG, "进入单聊 普通消息处理:开始查询Session->修改Session信息：->$it")
            RoomDBHelp.insertSession(it) {
                LogCommon.d(TAG,
                    "进入单聊 普通消息处理:修改Msg的SessionId,与Session关联 并保存Msg：->$msg")
                // Here it is the saved session from insertSession's callback, which shadows the
                // outer one; its id links the message to the session.
                msg.sessionId = it.id
                RoomDBHelp.insertMsg(msg) {
                    LogCommon.d(TAG, "进入单聊 普通消息处理:EventBus通知事件订阅，更新信息：->")
                    // Posted only once the session and the message are saved. Sticky, so a
                    // subscriber that registers later still gets the last message.
                    EventBus.getDefault().postSticky(EventBusMessage(msg))
                }
            }
        }

    }
}
