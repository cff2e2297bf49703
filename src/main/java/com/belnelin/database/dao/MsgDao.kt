package com.belnelin.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belnelin.openfire.entity.Msg

/**
 * messageDao操作类
 */
@Dao
interface MsgDao{
    /**
     * A row whose key already exists is left untouched and no error is raised.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMsg(msg: Msg)

    /**
     * In SQLite 'limit a,b' skips a rows and returns at most b, so end is a row count; newest ids
     * come first.
     */
    @Query(value = "select m.* from t_msg m where session_id = :sessionId order by m.id desc limit :start,:end")
    fun queryMsgBySessionId(sessionId:Int,start:Int,end:Int):MutableList<Msg>

    @Query(value = "update t_msg set sent_successfully = 'Y' where unique_msg_id=:uniqueMsgID")
    fun updateMsgSentSuccess(uniqueMsgID:String)

    @Query(value = "SELECT * FROM t_msg WHERE sent_successfully = 'N'")
    fun queryAllOfflineMsg():List<Msg>

    @Delete(entity = Msg::class)
    fun deleteMsg(msg: Msg)

    @Query(value = "delete from t_msg where session_id=:sessionId")
    fun deleteAllMsgBySessionId(sessionId:Int)

    @Query(value = "update t_msg set if_have_read = 'Y' where 1 = 1")
    fun messageReadAll()

    @Query(value = "update t_msg set msg_type = 'msg_type_news_withdrawal' where unique_msg_id=:uniqueMsgID")
    fun recallMsg(uniqueMsgID: String)
}
