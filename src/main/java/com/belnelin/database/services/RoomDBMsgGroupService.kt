package com.belnelin.database.services

import com.belnelin.common.util.LogCommon
import com.belnelin.database.AppDataBase
import com.belnelin.database.dao.MsgGroupDao
import com.belnelin.openfire.entity.MsgGroup
import kotlin.math.ceil

class RoomDBMsgGroupService(private val db : AppDataBase) {

    private val TAG = RoomDBMsgGroupService::class.java.simpleName

    fun dbMsgGroupDao(): MsgGroupDao {
        return db.msgGroupDao()
    }

    /**
     * 根据会话id删除群组消息
     */
    fun deleteAllMsgGroupBySessionId(sessionId:Int){
        // Failures are only logged; the caller gets no sign whether rows were removed.
        try {
            LogCommon.d(TAG,"deleteAllMsgBySessionId:")
            db.msgGroupDao().deleteAllMsgGroupBySessionId(sessionId)
        } catch (e: Exception) {
            LogCommon.e(TAG,"deleteAllMsgBySessionId:${e.message}")
        }
    }

    /**
     * 删除消息(去重)
     */
    fun deleteRepeatMsgGroup(msgGroup: MsgGroup) : Boolean{
        // Counts first, then trims duplicates so only the earliest-inserted copy remains. Returns
        // false only when a query throws.
        return try {
            LogCommon.d(TAG,"deleteOneMsgGroup:")
            val repeat = db.msgGroupDao().queryRepeatMsgGroupByUniqueMsgId(msgGroup.getUniqueMsgID())
            if(repeat>=1){
                db.msgGroupDao().deleteRepeatLastOneMsg(msgGroup.getUniqueMsgID())
            }
            true
        } catch (e: Exception) {
            LogCommon.e(TAG,"deleteOneMsgGroup:${e.message}")
            false
        }
    }

    /**
     * 根据群jid，全部已读
     */
    fun messageReadAllByChatRoomJid(chatRoomJid:String) : Boolean{
        return try {
            LogCommon.d(TAG,"messageReadAllByChatRoomJid:")
            db.msgGroupDao().messageReadAllByChatRoomJid(chatRoomJid)
            true
        } catch (e: Exception) {
            LogCommon.e(TAG,"messageReadAllByChatRoomJid:${e.message}")
            false
        }
    }

    /**
     * 分页查询群组消息
     * @param sessionId 会话id
     * @param currPage 当前页
     * @param count 每页条数
     */
    fun queryMsgGroupByPage(sessionId:Int,currPage:Int,count:Int) : List<MsgGroup>?{
        val i = db.sessionDao().querySessionCount("N")?:0
        val pageCount = ceil((i/count).toDouble()).toInt()
        // currPage is 1-based: page 2 with count 20 gives offset 20, the 21st to 40th newest rows.
        val startCount = (currPage - 1) * count
        val endCount = startCount + count
        LogCommon.d(TAG,"queryMsgGroupByPage：start->$startCount,end->$endCount")
        val msgData = db.msgGroupDao().queryMsgBySessionId(sessionId,startCount,count)
        // The query returns newest first; reversing in place puts the page in ascending id order.
        msgData.reverse()
        return msgData
    }

    /**
     * 分页查询群组消息
     * @param chatRoomJid 群jid
     * @param currPage 当前页
     * @param count 每页条数
     */
    fun queryMsgGroupByPage(chatRoomJid:String,currPage:Int,count:Int) : List<MsgGroup>?{
        val i = db.msgGroupDao().queryMsgGroupCount(chatRoomJid)
        val pageCount = ceil((i/count).toDouble()).toInt()
        // Same paging as the session overload: offset (currPage-1)*count, count rows.
        val startCount = (currPage - 1) * count
        val endCount = startCount + count
        LogCommon.d(TAG,"queryMsgGroupByPage：start->$startCount,end->$endCount")
        val msgData = db.msgGroupDao().queryMsgByChatRoomJid(chatRoomJid,startCount,count)
        msgData.reverse()
        return msgData
    }

    /**
     * 获取最后一条数据
     * @param chatRoomJid 群jid
     */
    fun queryLastMsgByChatRoomJid(chatRoomJid: String) : MsgGroup?{
        LogCommon.d(TAG,"queryLastMsgByChatRoomJid：start->")
        return db.msgGroupDao().queryLastMsgByChatRoomJid(chatRoomJid)
    }
}
