/*
 * Handles incoming group-chat messages. processMessageGroup drops empty bodies and takes the delay
 * stamp if the stanza carries one, then hands off to msgGroupHandle. That handler parses the body
 * as JSON into a MsgGroup and fills in its offline timestamp. It skips messages whose sender ID
 * equals the signed-in user, and routes text and voice types to IMReceiveMsgGroupHandle. The two
 * factory methods supply fresh status listeners for each room that registers them.
 */
package com.belnelin.openfire.smack

import com.belnelin.common.util.GsonUtils
import com.belnelin.common.util.LogCommon
import com.belnelin.openfire.entity.MsgGroup
import java.text.DateFormat
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.delay.packet.DelayInformation
import org.jivesoftware.smackx.muc.ParticipantStatusListener
import org.jivesoftware.smackx.muc.UserStatusListener

/**
 * 消息群组管理器（处理群消息）
 */
object MessageGroupManager {

    private val TAG = MessageGroupManager::class.java.simpleName

    private val dateTimeFormat: DateFormat by lazy { DateFormat.getDateTimeInstance() }

    /**
     * Read on every use, so a later sign-in as another user is seen.
     */
    private val selfId: Int get() = signedInUserId()

    /**
     * 群消息处理
     */
    fun processMessageGroup(message: Message) {

        LogCommon.d(TAG, "群聊消息处理：$message")
        // 空消息不处理
        if (message.body == null || "" == message.body) {
            LogCommon.d(TAG, "SmackChatManagerListener: $message")
            return
        }

        // 获取消息离线时间戳
        val delayInformation =
            message.getExtension("urn:xmpp:delay") as DelayInformation?
        val offLineTimestamp: String? = if (delayInformation != null) {
            LogCommon.d(
                TAG, "获取历史消息时间戳：" + delayInformation.stamp.time
            )
            // The stamp becomes epoch milliseconds written as a decimal string, so a stamp at 1000
            // ms yields "1000".
            delayInformation.stamp.time.toString()
        } else {
            null
        }
        // 群消息处理
        msgGroupHandle(message, offLineTimestamp)
    }

    /**
     * 群消息处理方法
     */
    private fun msgGroupHandle(message: Message, offLineTimestamp: String?) {
        val msgGroup = GsonUtils.gson.fromJson(
            message.body,
            MsgGroup::class.java
        )

        LogCommon.d(
            TAG, "最后一条消息的时间戳：$offLineTimestamp"
        )
        // A delay stamp takes precedence over the sender's sendTime, and live messages without a
        // delay extension fall back to sendTime.
        msgGroup.offLineTimestamp = offLineTimestamp ?: msgGroup.sendTime

        // 自己发送的消息不再处理
        if (msgGroup.fromUserId != null && msgGroup.fromUserId == selfId) {
            LogCommon.d(TAG, "自己发送的消息,RETURN")
            return
        }

        // Types are matched as exact strings, and any other type is logged as an error and
        // dropped.
        when (msgGroup.msgType) {
            "msg_type_text" -> {
                LogCommon.d(
                    TAG, "（群聊）普通消息类型处理-->："
                )
                IMReceiveMsgGroupHandle.msgTextHandle(msgGroup)
            }
            "msg_type_voice" -> {
                LogCommon.d(
                    TAG, "（群聊）语音消息类型处理-->："
                )
                IMReceiveMsgGroupHandle.msgVoiceHandle(msgGroup)
            }
            else -> LogCommon.e(
                TAG,
                "群聊未知消息类型判断（普通消息），不作处理"
            )
        }
    }

    /**
     * 参与者状态监听
     */
    fun processParticipantStatusListener(): ParticipantStatusListener {
        // A new instance is built on each call, so each room gets its own listener.
        return MessageGroupParticipantStatusListener()
    }

    /**
     * 用户（群员）状态监听
     */
    fun processUserStatusListener(): UserStatusListener {
        return MessageGroupUserStatusListener()
    }

}
