package com.belnelin.database.services

import android.database.sqlite.SQLiteConstraintException
import com.belnelin.common.util.LogCommon
import com.belnelin.database.AppDataBase
import com.belnelin.database.dao.SessionDao
import com.belnelin.openfire.entity.Session
import com.orhanobut.hawk.Hawk
import kotlin.math.ceil

class RoomDBSessionService(private val db : AppDataBase) {

    private val TAG = RoomDBSessionService::class.java.simpleName

    fun dbSessionDao(): SessionDao {
        return db.sessionDao()
    }

    /**
     * 查询会话列表，分页查询
     * @param isGroup（Y or N）
     * @param currPage 当前页
     * @param count 每页条数
     */
    fun querySessionByPage(isGroup:String,currPage:Int,count:Int) : List<Session>? {
        val i = db.sessionDao().querySessionCount("N")?:0
        val pageCount = ceil((i/count).toDouble()).toInt()
        // Page 3 with count 10 reads rows 21 to 30 of the unread-first ordering.
        val startCount = (currPage - 1) * count
        val endCount = startCount + count
        LogCommon.d(TAG,"querySessionByPage：start->$startCount,end->$endCount")
        return db.sessionDao().querySessionByPage(getSelfUid(),isGroup,startCount,count)
    }

    /**
     * 查询所有会话
     * @param isGroup（Y or N）
     */
    fun queryAllSession(isGroup: String): List<Session>? {
        LogCommon.d(TAG,"queryAllSession：start->")
        return db.sessionDao().queryAllSession(getSelfUid(),isGroup)
    }

    /**
     * 删除 session
     */
    fun deleteSession(session: Session) : String {
        // Deletes the single or group session with this target id. Only SQLiteConstraintException is caught, so
        // other errors propagate; returns "Y" on success, otherwise the exception message.
        return try{
            db.sessionDao().deleteSession(session.targetId, session.ifGroup)
            "Y"
        }catch (e:SQLiteConstraintException){
            LogCommon.e(TAG,"messageReadBySessionId:${e.message}")
            e.message.toString()
        }
    }

    /**
     * 根据会话id，已读消息
     */
    fun messageReadBySessionId(sessionId:Int) : Boolean{
        // Marks both private and group messages of this session read. The two updates are not in
        // one transaction, so if the second throws, the first stays applied.
        return try {
            db.sessionDao().messageReadBySessionId(sessionId)
            db.sessionDao().messageGroupReadBySessionId(sessionId)
            true
        } catch (e: Exception) {
            LogCommon.e(TAG,"messageReadBySessionId:${e.message}")
            false
        }
    }

    /**
     * 查询消息未读个数
     */
    fun queryUnreadMessageCount(): Int {
        // Any failure is reported as zero unread.
        return try {
            db.sessionDao().queryUnreadMessageCount(getSelfUid())?:0
        } catch (e: Exception) {
            LogCommon.e(TAG,"messageReadBySessionId:${e.message}")
            0
        }
    }

    /**
     * 全部消息 已读
     */
    fun messageReadAll() : Boolean{
        // Marks every row in both tables read, whatever its owner or session, without a shared
        // transaction.
        return try {
            db.msgDao().messageReadAll()
            db.msgGroupDao().messageReadAll()
            true
        } catch (e: Exception) {
            LogCommon.e(TAG,"messageReadBySessionId:${e.message}")
            false
        }
    }

    /**
     * 批量插入session表
     */
    fun insertSessionBatch(sessions: List<Session>) : Boolean{
        return try {
            db.sessionDao().insertSessionBatch(sessions)
            true
        } catch (e: Exception) {
            LogCommon.e(TAG,"insertSessionBatch:${e.message}")
            false
        }
    }

    /**
     * 清空会话 session
     */
    fun deleteAllSession(ifGroup: String, call: (status: Boolean, msg:String) -> Unit = { _, _ -> }): Unit {
        try {
            db.sessionDao().deleteAllSession(ifGroup)
            call.invoke(true,"")
        } catch (e: Exception) {
            LogCommon.e(TAG,"insertSessionBatch:${e.message}")
            call.invoke(false,e.message.toString())
        }
    }


    /**
     * The Hawk value under "uid" as text, or "0" when absent; queries compare it with self_uid and
     * to_user_id.
     */
    private fun getSelfUid(): String{
        return "${Hawk.get<Long>("uid")?:0}"
    }
}
