/*
 * Defines the Room row for one group-chat message in table t_msg_group. It holds the sender's
 * embedded profile, the target group, the text, voice and gift payloads, and "Y"/"N" flags for
 * burn-after-reading and recall. The receive handler fills sessionId from the matching Session row
 * before inserting. toJson and toString serialise the message for transport and logs.
 */
package com.belnelin.openfire.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore

import com.belnelin.common.util.GsonUtils

/**
 * fromUserId is initialised from sessionId's value at construction time, which is 0, and it does
 * not follow later sessionId assignments.
 */
@Entity(tableName = "t_msg_group")
class MsgGroup : MessageTypeRestrictions() {
    // 群成员信息
    @Embedded(prefix = "user_info_")
    var msgUserInfoData: MsgUserInfoData? = null
    // 离线消息的时间戳
    @ColumnInfo(name = "off_line_timestamp")
    var offLineTimestamp: String? = null
    // 群聊 JID
    @ColumnInfo(name = "chat_room_jid")
    var chatRoomJid: String = ""
    // 会话 ID
    @ColumnInfo(name = "session_id")
    var sessionId: Int? = 0
    // 消息发送者 ID
    @ColumnInfo(name = "from_user_id")
    var fromUserId: Int? = sessionId
    // 消息接收群 ID
    @ColumnInfo(name = "to_user_id")
    var toGroupId: String = ""
    // 消息内容
    @ColumnInfo(name = "content")
    var content: String? = ""
    // 语音

    @ColumnInfo(name = "voice_path")
    var voicePath: String = ""
    /**
     * The voice length is stored as text, not as a number.
     */
    @ColumnInfo(name = "voice_length")
    var voiceLength: String = ""
    // 礼物
    @ColumnInfo(name = "gift_name")
    var giftName: String = ""
    /**
     * Gift fields default to empty strings, so a message without a gift has no nulls in these
     * columns.
     */
    @ColumnInfo(name = "gift_icon")
    var giftIcon: String = ""
    @ColumnInfo(name = "gift_svga")
    var giftSvga: String = ""
    //阅后即焚 是否
    @ColumnInfo(name = "burn_after_reading", defaultValue = "N")
    var burnAfterReading: String? = "N"
    // 已撤回 是否
    @ColumnInfo(name = "back_is", defaultValue = "N")
    var backIs: String? = "N"

    @Ignore
    fun toJson(): String {
        // Gson serialises the object's fields, including the nested msgUserInfoData.
        return GsonUtils.gson.toJson(this)
    }

    @Ignore
    override fun toString(): String {
        // The handler logs messages with this string, so the message content and user info appear
        // in the logs.
        return "MsgGroup(chatRoomJid='$chatRoomJid', sessionId=$sessionId, fromUserId=$fromUserId, toGroupId='$toGroupId', content=$content, voicePath='$voicePath', voiceLength='$voiceLength', giftName='$giftName', giftIcon='$giftIcon', giftSvga='$giftSvga', offLineTimestamp=$offLineTimestamp, burnAfterReading=$burnAfterReading, backIs=$backIs, msgUserInfoData=$msgUserInfoData)"
    }


}
