package com.belnelin.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belnelin.openfire.entity.Session

@Dao
interface SessionDao{
    /**
     * REPLACE deletes the conflicting row and inserts the new one, so every column is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSession(session: Session)

    /**
     * Sessions whose key already exists are skipped and keep their stored values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSessionBatch(sessions:List<Session>)

    @Query(value = "update t_msg set if_have_read = 'Y' where session_id = :sessionId")
    fun messageReadBySessionId(sessionId:Int)

    @Query(value = "update t_msg_group set if_have_read = 'Y' where session_id = :sessionId")
    fun messageGroupReadBySessionId(sessionId:Int)

    @Query(value = "DELETE FROM t_session WHERE target_id = :targetId AND if_group = :ifGroup")
    fun deleteSession(targetId:Int, ifGroup:String?)

    @Query(value = "DELETE FROM t_session WHERE if_group = :ifGroup")
    fun deleteAllSession(ifGroup:String) : Unit

    /**
     * The join keeps only unread, received private messages, so unread_message_count counts them
     * per session and ob equals it. Sessions with unread messages sort first, then by latest
     * message time; grouping on target_id gives one row per peer.
     */
    @Query(
        value = "SELECT s.*,COUNT(m.id) AS unread_message_count,COUNT(m.session_id) ob,COUNT(DISTINCT s.target_id) FROM t_session s " +
                "LEFT JOIN t_msg m ON s.id = m.session_id AND m.if_have_read = 'N' AND m.if_receive = 'Y' WHERE " +
                "s.if_group = :isGroup AND s.self_uid = :selfUid GROUP BY s.target_id ORDER BY ob DESC , s.last_msg_time DESC")
    fun queryAllSession(selfUid:String,isGroup:String): List<Session>?

    @Query(
        value = "SELECT s.*,COUNT(m.id) AS unread_message_count,COUNT(m.session_id) ob,COUNT(DISTINCT s.target_id) FROM t_session s " +
                "LEFT JOIN t_msg m ON s.id = m.session_id AND m.if_have_read = 'N' AND m.if_receive = 'Y' WHERE " +
                "s.if_group = :isGroup AND s.self_uid = :selfUid GROUP BY s.target_id ORDER BY ob DESC , s.last_msg_time DESC " +
                "LIMIT :start,:end")
    fun querySessionByPage(selfUid:String,isGroup:String,start:Int,end:Int): List<Session>?

    @Query(value = "SELECT COUNT(1) FROM t_session WHERE if_group = :isGroup")
    fun querySessionCount(isGroup: String): Int?

    // 单聊与群聊未读数之和
    @Query(
        value = "SELECT (SELECT COUNT(1) FROM t_msg WHERE if_have_read = 'N' AND if_receive = 'Y'  AND to_user_id = :selfUid) " +
                "+ " +
                "(SELECT COUNT(1) FROM t_msg_group WHERE if_have_read = 'N' AND if_receive = 'Y' AND chat_room_jid IN (SELECT group_jid FROM t_session WHERE self_uid = :selfUid))")
    /**
     * Each subquery yields 0 when nothing matches, so the sum is a number even with no messages.
     */
    fun queryUnreadMessageCount(selfUid: String): Int?

    @Query(
        value = "SELECT s.*,COUNT(m.id) AS unread_message_count FROM t_session s " +
                "LEFT JOIN t_msg m ON s.id = m.session_id AND m.if_have_read = 'N' AND m.if_receive = 'Y' WHERE target_id = :targetId AND s.if_group = :ifGroup GROUP BY s.id ORDER BY id ASC LIMIT 1")
    /**
     * Only t_msg feeds the unread count; a user and a group may share a target id, so ifGroup tells them apart.
     */
    fun querySessionByTargetId(targetId:Int, ifGroup:String?):Session?

    @Query(value = "update t_session set last_msg_content=:content where target_id=:targetId")
    fun modifyRecallMsgContent(content: String, targetId: Int)

}
