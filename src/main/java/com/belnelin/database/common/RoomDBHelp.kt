/*
 * Routes every session, single-message and group-message operation through one lazily built Room
 * database. work() queues each job on a single daemon thread and posts its result to the main
 * looper. Because one thread runs every job, a write queued before a read is always visible to
 * that read. The database and its three services are first touched inside a job, so they are built
 * on that thread.
 */
package com.belnelin.database.common

import android.os.Handler
import android.os.Looper
import androidx.room.Room
import com.belnelin.common.base.BaseApplication
import com.belnelin.common.util.LogCommon
import com.belnelin.database.AppDataBase
import com.belnelin.database.services.RoomDBMsgGroupService
import com.belnelin.database.services.RoomDBMsgService
import com.belnelin.database.services.RoomDBSessionService
import com.belnelin.openfire.entity.Msg
import com.belnelin.openfire.entity.MsgGroup
import com.belnelin.openfire.entity.Session
import java.util.concurrent.Executors

/**
 * The one front of the local store (sessions, single and group messages): every call runs on the store's own
 * thread, in the order made, and hands its result to the callback on the main thread. A call that fails is
 * logged and its callback not run.
 */
object RoomDBHelp {
    private val TAG = RoomDBHelp::class.java.simpleName
    private const val DB_NAME = "zhaixing_im.db"
    // 每页条数
    private const val PAGE_SIZE = 20

    /**
     * fallbackToDestructiveMigration means that a schema version with no migration path drops and
     * recreates the tables, losing stored sessions and messages.
     */
    private val db: AppDataBase by lazy {
        Room.databaseBuilder(BaseApplication.getIns(), AppDataBase::class.java, DB_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }
    private val sessionService by lazy { RoomDBSessionService(db) }
    private val msgService by lazy { RoomDBMsgService(db) }
    private val msgGroupService by lazy { RoomDBMsgGroupService(db) }

    /**
     * Being a daemon, this thread does not keep the JVM from exiting; having only one thread
     * serializes all database access.
     */
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "RoomDBHelp").apply { isDaemon = true } }
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Only Exception is caught; Errors are not handled here.
     */
    private fun <T> work(name: String, job: () -> T, call: (T) -> Unit) {
        executor.execute {
            try {
                val result = job()
                mainHandler.post { call(result) }
            } catch (e: Exception) {
                LogCommon.e(TAG, "$name:${e.message}", e)
            }
        }
    }

    /** 查询单聊会话（没有时为新会话，id 为 null） */
    fun querySessionByTargetId(targetId: Int, call: (Session) -> Unit) = querySessionByTargetId(targetId, "N", call)

    /** 查询会话，ifGroup "Y" 为群会话（群号与用户 id 可能相同） */
    fun querySessionByTargetId(targetId: Int, ifGroup: String, call: (Session) -> Unit) =
        work("querySessionByTargetId", { sessionService.dbSessionDao().querySessionByTargetId(targetId, ifGroup) ?: Session() }, call)

    /** 保存会话；回调得到存储后的会话（带 id） */
    fun insertSession(session: Session, call: (Session) -> Unit = {}) = work("insertSession", {
        // The session is inserted and then read back by targetId and ifGroup, so the callback gets
        // the stored row with its id. If the read finds nothing, the passed-in session is returned
        // as is.
        sessionService.dbSessionDao().insertSession(session)
        sessionService.dbSessionDao().querySessionByTargetId(session.targetId, session.ifGroup) ?: session
    }, call)

    fun insertSessionBatch(sessions: List<Session>, call: (Boolean) -> Unit = {}) =
        work("insertSessionBatch", { sessionService.insertSessionBatch(sessions) }, call)

    /**
     * A null result from the service becomes an empty list, and the paged queries below do the
     * same.
     */
    fun queryAllSession(ifGroup: String, call: (List<Session>) -> Unit) =
        work("queryAllSession", { sessionService.queryAllSession(ifGroup) ?: emptyList() }, call)

    /** 会话列表分页，currPage 从 1 开始 */
    fun querySessionByPage(currPage: Int, isGroup: String, call: (List<Session>) -> Unit) =
        work("querySessionByPage", { sessionService.querySessionByPage(isGroup, currPage, PAGE_SIZE) ?: emptyList() }, call)

    fun deleteSession(session: Session, call: (String) -> Unit = {}) =
        work("deleteSession", { sessionService.deleteSession(session) }, call)

    /**
     * This call skips work(). The service reports through its own (status, msg) callback, which is
     * re-posted to the main thread, and exceptions here bypass the logging that work() does.
     */
    fun deleteAllSession(ifGroup: String, call: (Boolean, String) -> Unit = { _, _ -> }) = executor.execute {
        sessionService.deleteAllSession(ifGroup) { status, msg -> mainHandler.post { call(status, msg) } }
    }

    fun messageReadBySessionId(sessionId: Int, call: (Boolean) -> Unit = {}) =
        work("messageReadBySessionId", { sessionService.messageReadBySessionId(sessionId) }, call)

    fun messageReadAll(call: (Boolean) -> Unit = {}) = work("messageReadAll", { sessionService.messageReadAll() }, call)

    fun queryUnreadMessageCount(call: (Int) -> Unit) =
        work("queryUnreadMessageCount", { sessionService.queryUnreadMessageCount() }, call)

    /**
     * The callback gets the same Msg object that was passed in, once the insert has run.
     */
    fun insertMsg(msg: Msg, call: (Msg) -> Unit = {}) = work("insertMsg", { msgService.insertMsg(msg); msg }, call)

    /** 单聊消息分页（新到旧翻页，每页内旧到新），currPage 从 1 开始 */
    fun queryMsgByPage(sessionId: Int, currPage: Int, call: (List<Msg>) -> Unit) =
        work("queryMsgByPage", { msgService.queryMsgByPage(sessionId, currPage, PAGE_SIZE) ?: emptyList() }, call)

    fun modifyMsgSentSuccessfully(uniqueMsgID: String, call: (Boolean) -> Unit = {}) =
        work("modifyMsgSentSuccessfully", { msgService.modifyMsgSentSuccessfully(uniqueMsgID) }, call)

    fun queryAllOfflineMsg(call: (List<Msg>) -> Unit) = work("queryAllOfflineMsg", { msgService.queryAllOfflineMsg() }, call)

    fun deleteOneMsg(msg: Msg, call: (Boolean) -> Unit = {}) = work("deleteOneMsg", { msgService.deleteOneMsg(msg) }, call)

    fun deleteAllMsgBySessionId(sessionId: Int, call: (Unit) -> Unit = {}) =
        work("deleteAllMsgBySessionId", { msgService.deleteAllMsgBySessionId(sessionId) }, call)

    /** 撤回：消息改为撤回类型，会话的最后一条内容改为 content */
    fun recallMsg(msg: Msg, content: String, call: (Boolean) -> Unit = {}) = work("recallMsg", {
        msgService.dbMsgDao().recallMsg(msg.uniqueMsgID)
        // The session is found by the other party. For a received message (ifReceive "Y") that is
        // the sender id; for any other value it is the receiver id parsed from text. A null or
        // non-numeric id gives 0, so toUserId "42" gives 42 and "abc" gives 0.
        val targetId = if (msg.ifReceive == "Y") msg.fromUserId ?: 0 else msg.toUserId?.toIntOrNull() ?: 0
        // Both updates run in one job, so no other call through this object runs between them. If
        // marking the recall throws, the session content is left unchanged.
        sessionService.dbSessionDao().modifyRecallMsgContent(content, targetId)
        true
    }, call)

    /**
     * 保存群消息。A message stored already (joining a room replays its history) is neither stored again nor
     * handed to call, so an open chat does not show it twice.
     */
    fun insertMsgGroup(msgGroup: MsgGroup, call: (MsgGroup) -> Unit = {}) = executor.execute {
        try {
            // The duplicate check and the insert run on the single executor thread, so two copies
            // of one message queued together cannot both pass the check.
            if (msgGroupService.dbMsgGroupDao().queryRepeatMsgGroupByUniqueMsgId(msgGroup.uniqueMsgID) > 0) return@execute
            msgGroupService.dbMsgGroupDao().insertMsgGroup(msgGroup)
            mainHandler.post { call(msgGroup) }
        } catch (e: Exception) {
            LogCommon.e(TAG, "insertMsgGroup:${e.message}", e)
        }
    }

    /**
     * currPage counts from 1, as in the other paged queries, with PAGE_SIZE rows per page.
     */
    fun queryMsgGroupByPage(chatRoomJid: String, currPage: Int, call: (List<MsgGroup>) -> Unit) =
        work("queryMsgGroupByPage", { msgGroupService.queryMsgGroupByPage(chatRoomJid, currPage, PAGE_SIZE) ?: emptyList() }, call)

    /**
     * The callback type allows null, so the result may be null when the room has no stored
     * message.
     */
    fun queryLastMsgByChatRoomJid(chatRoomJid: String, call: (MsgGroup?) -> Unit) =
        work("queryLastMsgByChatRoomJid", { msgGroupService.queryLastMsgByChatRoomJid(chatRoomJid) }, call)

    fun messageReadByChatRoomJid(chatRoomJid: String, call: (Boolean) -> Unit = {}) =
        work("messageReadByChatRoomJid", { msgGroupService.messageReadAllByChatRoomJid(chatRoomJid) }, call)

    fun deleteAllMsgGroupBySessionId(sessionId: Int, call: (Unit) -> Unit = {}) =
        work("deleteAllMsgGroupBySessionId", { msgGroupService.deleteAllMsgGroupBySessionId(sessionId) }, call)

    fun deleteRepeatMsgGroup(msgGroup: MsgGroup, call: (Boolean) -> Unit = {}) =
        work("deleteRepeatMsgGroup", { msgGroupService.deleteRepeatMsgGroup(msgGroup) }, call)
}
