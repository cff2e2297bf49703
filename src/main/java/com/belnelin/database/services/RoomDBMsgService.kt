package com.belnelin.database.services

import com.belnelin.common.util.LogCommon
import com.belnelin.database.AppDataBase
import com.belnelin.database.dao.MsgDao
import com.belnelin.openfire.entity.Msg
import kotlin.math.ceil

class RoomDBMsgService(private val db : AppDataBase) {

    private val TAG = RoomDBMsgService::class.java.simpleName

    fun dbMsgDao(): MsgDao {
        return db.msgDao()
    }

    /**
     * 插入消息
     */
    fun insertMsg(msg: Msg){
        // Exceptions are logged and swallowed, so callers cannot tell a failed insert; a duplicate
        // key is ignored by the DAO.
        try {
            LogCommon.d(TAG,"insertMsg:")
            db.msgDao().insertMsg(msg)
        } catch (e: Exception) {
            LogCommon.e(TAG,"insertMsg:${e.message}")
        }
    }

    /**
     * 消息发送成功后，更新发送状态
     */
    fun modifyMsgSentSuccessfully(uniqueMsgID:String) : Boolean{
        // Returns true even when no row has this uniqueMsgID, since the update reports no
        // affected-row count.
        return try {
            LogCommon.d(TAG,"modifyMsgSentSuccessfully:")
            db.msgDao().updateMsgSentSuccess(uniqueMsgID)
            LogCommon.d(TAG,"modifyMsgSentSuccessfully:$uniqueMsgID")
            true
        } catch (e: Exception) {
            LogCommon.e(TAG,"modifyMsgSentSuccessfully:${e.message}")
            false
        }
    }

    /**
     * 查询全部离线消息
     */
    fun queryAllOfflineMsg() : List<Msg>{
        // Not wrapped in try; database errors reach the caller.
        return db.msgDao().queryAllOfflineMsg()
    }

    /**
     * 根据会话id删除消息
     */
    fun deleteAllMsgBySessionId(sessionId:Int){
        try {
            LogCommon.d(TAG,"deleteAllMsgBySessionId:")
            db.msgDao().deleteAllMsgBySessionId(sessionId)
        } catch (e: Exception) {
            LogCommon.e(TAG,"deleteAllMsgBySessionId:${e.message}")
        }
    }

    /**
     * 删除单条消息
     */
    fun deleteOneMsg(msg: Msg) : Boolean{
        return try {
            LogCommon.d(TAG,"deleteOneMsg:")
            db.msgDao().deleteMsg(msg)
            true
        } catch (e: Exception) {
            LogCommon.e(TAG,"deleteOneMsg:${e.message}")
            false
        }
    }

    /**
     * 分页查询消息
     * @param sessionId 会话id
     * @param currPage 当前页
     * @param count 每页条数
     */
    fun queryMsgByPage(sessionId:Int,currPage:Int,count:Int) : List<Msg>?{
        val i = db.sessionDao().querySessionCount("N")?:0
        val pageCount = ceil((i/count).toDouble()).toInt()
        // currPage starts at 1: page 1 with count 15 reads offset 0, 15 rows.
        val startCount = (currPage - 1) * count
        val endCount = startCount + count
        LogCommon.d(TAG,"queryMsgByPage：start->$startCount,end->$endCount")
        val msgData = db.msgDao().queryMsgBySessionId(sessionId,startCount,count)
        // Reverses in place so the page runs from oldest to newest id.
        msgData.reverse()
        return msgData
    }
}
