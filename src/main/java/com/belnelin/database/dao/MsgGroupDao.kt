package com.belnelin.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belnelin.openfire.entity.MsgGroup

/**
 * msgGroupDao操作类
 */
@Dao
interface MsgGroupDao{
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMsgGroup(msgGroup: MsgGroup)

    @Query(value = "select * from t_msg_group where session_id = :sessionId order by id desc limit :start,:end")
    fun queryMsgBySessionId(sessionId:Int,start:Int,end:Int):MutableList<MsgGroup>

    /**
     * Same offset and count paging as the session query, keyed on the group jid, newest first.
     */
    @Query(value = "select * from t_msg_group where chat_room_jid = :chatRoomJid order by id desc limit :start,:end")
    fun queryMsgByChatRoomJid(chatRoomJid:String,start:Int,end:Int):MutableList<MsgGroup>

    /**
     * More than one matching row means the message was stored twice.
     */
    @Query(value = "select COUNT(1) from t_msg_group where unique_msg_id = :uniqueMsgId")
    fun queryRepeatMsgGroupByUniqueMsgId(uniqueMsgId:String):Int

    @Query(value = "select * from t_msg_group where chat_room_jid = :chatRoomJid order by id desc limit 1")
    fun queryLastMsgByChatRoomJid(chatRoomJid:String):MsgGroup?

    @Query(value = "select COUNT(1) from t_msg_group where chat_room_jid = :chatRoomJid")
    fun queryMsgGroupCount(chatRoomJid:String):Int

    /**
     * Keeps only the lowest id for this uniqueMsgId by deleting the newest count-1 copies. With
     * ids 4, 7 and 9, rows 9 and 7 go; with one copy the limit is 0 and nothing is deleted.
     */
    @Query(value = "delete from t_msg_group where id in (select id from t_msg_group where unique_msg_id = :uniqueMsgId order by id desc limit (select count(1) - 1 from t_msg_group where unique_msg_id = :uniqueMsgId))")
    fun deleteRepeatLastOneMsg(uniqueMsgId:String)

    @Query(value = "delete from t_msg_group where session_id=:sessionId")
    fun deleteAllMsgGroupBySessionId(sessionId:Int)

    @Query(value = "update t_msg_group set if_have_read = 'Y' where 1 = 1")
    fun messageReadAll()

    @Query(value = "update t_msg_group set if_have_read = 'Y' where chat_room_jid = :chatRoomJid")
    fun messageReadAllByChatRoomJid(chatRoomJid: String)
}
