/*
 * Defines the Room row for one conversation in table t_session. Each row has the owner's uid, the
 * target's id, an optional group JID, and the target's embedded name and avatar. It also keeps a
 * preview of the last message, a draft, an unread count, and "Y"/"N" flags for group and pinned
 * state. Incoming group messages find their Session by target id and copy its id into
 * MsgGroup.sessionId. That link only works once Room has assigned the id.
 */
package com.belnelin.openfire.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * Serializable lets a whole Session be passed through Java serialization.
 */
@Entity(tableName = "t_session")
class Session : Serializable {
    /**
     * id is a nullable Int, so Room treats null as unset and generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    // 用户自己的ID
    @ColumnInfo(name = "self_uid")
    var selfUid: Int = 0
    // 会话对象 ID
    @ColumnInfo(name = "target_id")
    var targetId: Int  = 0
    // 用户对应的名称、头像
    @Embedded(prefix = "prefix_session_")
    var targetUserInfo: MsgUserInfoData? = null
    // 群JID
    @ColumnInfo(name = "group_jid")
    var groupJid: String? = ""
    // 是否是群聊
    @ColumnInfo(name = "if_group", defaultValue = "N")
    var ifGroup: String? = "N"
    // 最后一条消息类型
    @ColumnInfo(name = "last_msg_type")
    var lastMsgType: String? = ""
    // 最后一条消息时间
    @ColumnInfo(name = "last_msg_time")
    var lastMsgTime: String? = ""
    // 最后一条消息内容
    @ColumnInfo(name = "last_msg_content")
    var lastMsgContent: String? = ""
    // 是否置顶
    @ColumnInfo(name = "stick", defaultValue = "N")
    var stickString: String? = "N"
    // 草稿
    @ColumnInfo(name = "caogao")
    var caogao: String? = ""
    // 未读消息数量
    @ColumnInfo(name = "unread_message_count")
    var unreadMessageCount: Int = 0

    @Ignore
    override fun toString(): String {
        // Lists every column plus the embedded target user info.
        return "Session(id=$id, selfUid=$selfUid, targetId=$targetId, groupJid=$groupJid, ifGroup=$ifGroup, lastMsgType=$lastMsgType, lastMsgTime=$lastMsgTime, lastMsgContent=$lastMsgContent, stickString=$stickString, caogao=$caogao, unreadMessageCount=$unreadMessageCount, targetUserInfo=$targetUserInfo)"
    }



}
