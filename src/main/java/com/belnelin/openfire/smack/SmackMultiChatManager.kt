/*
 * Wraps Smack multi-user chat operations: creating a persistent, members-only room, rejoining
 * stored group sessions, listing members, granting membership and sending group messages. The
 * asynchronous operations share one lazily created MainScope. Network work in createChatRoom,
 * joinedChatRoom and authorize moves to the IO dispatcher, and its result comes back on the main
 * side to a callback or a log line. Exceptions are caught and logged, so callers see null or an
 * empty list instead. Rooms are registered with SmackGlobalListenerManager both when created and
 * when rejoined, so their incoming messages reach the same handler.
 */
package com.belnelin.openfire.smack

import com.belnelin.common.util.LogCommon
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.openfire.smack.util.SHACommon
import com.belnelin.ui.viewmodel.repository.GroupChatRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jivesoftware.smack.SmackConfiguration
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.muc.Affiliate
import org.jivesoftware.smackx.muc.DiscussionHistory
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jivesoftware.smackx.xdata.FormField
import java.util.Date
import kotlin.jvm.JvmStatic
import kotlin.lazy

/**
 *  description : Smack 多人聊天管理
 */
object SmackMultiChatManager {

    private val TAG = SmackMultiChatManager::class.java.simpleName

    /**
     * The signed-in user's uid, read on each use, so a later sign-in as another user is seen.
     */
    private val selfUid: Int get() = signedInUserId()

    /**
     * MainScope runs launched blocks on the main dispatcher under a SupervisorJob, so one failed
     * launch does not cancel the others sharing this scope.
     */
    private val coroutineScope: CoroutineScope by lazy {
        MainScope()
    }

    /**
     * 创建群聊
     * @param groupName 群聊名
     * @param subject 群主题
     * @param groupDescription 群聊描述
     */
    @JvmStatic
    fun createChatRoom(groupName: String,
                       subject: String,
                       groupDescription: String,
                       nickName: String,
                       createCall: (MultiUserChat?) -> Unit = {}
    ) {

        // Only the withContext block runs on IO; the branch that invokes createCall runs back on
        // the main dispatcher.
        coroutineScope.launch {

            // The same group name and nickname always give the same identifier, which names both
            // the room JID and the local tables created below.
            val groupIdentifier = SHACommon.digest(groupName.plus(nickName))

            val muc = withContext(Dispatchers.IO) {

                try {
                    val jid = "${groupIdentifier}@conference.203.0.113.10"

                    val multiUserChatManager = SmackManager.getInstance().multiUserChatManager
                    val muc = multiUserChatManager.getMultiUserChat(jid)

                    // The room must be created before it is configured: a newly created room stays
                    // locked until the owner submits the form at sendConfigurationForm.
                    muc.create(nickName)
                    muc.changeSubject(subject)

                    //获取该群的聊天室配置表单
                    val configForm = muc.configurationForm
                    //根据表单，创建回复信息表单
                    val form = configForm.createAnswerForm()
                    //尽量的保持原有默认的配置信息
                    for (field in configForm.fields) {
                        // Every field that is neither hidden nor missing a variable first takes
                        // the server default; the setAnswer calls below then override only the
                        // fields they name.
                        if (!FormField.Type.hidden.equals(field.type) && field.variable != null) {
                            form.setDefaultAnswer(field.variable)
                        }
                    }
                    //下面根据业务需求对各项配置进行设置
                    //是否允许成员修改主题
                    form.setAnswer("muc#roomconfig_changesubject", false)
                    form.setAnswer("muc#roomconfig_roomname", groupName)
                    form.setAnswer("muc#roomconfig_roomdesc", groupDescription)
                    //是否公共群
                    form.setAnswer("muc#roomconfig_publicroom", true)
                    //是否永久群
                    form.setAnswer("muc#roomconfig_persistentroom", true)
                    //是否为主持房间
                    form.setAnswer("muc#roomconfig_moderatedroom", true)
                    //是否会员制才可进入房间
                    form.setAnswer("muc#roomconfig_membersonly", true)
                    //是否允许邀请
                    form.setAnswer("muc#roomconfig_allowinvites", true)
                    //进入群是否需要密码
                    form.setAnswer("muc#roomconfig_passwordprotectedroom", false)
                    //是否记录聊天日志
                    form.setAnswer("muc#roomconfig_enablelogging", true)
                    form.setAnswer("x-muc#roomconfig_reservednick", true)
                    form.setAnswer("x-muc#roomconfig_canchangenick", true)
                    form.setAnswer("x-muc#roomconfig_registration", false)
                    //参与者上限
                    form.setAnswer("muc#roomconfig_maxusers", listOf("2000"))

                    //发送配置信息
                    muc.sendConfigurationForm(form)
                    //加入房间
                    muc.join(nickName)

                    //注册监听群消息
                    SmackGlobalListenerManager.addMultiChatMessageListener(muc)

                    return@withContext muc
                } catch (e: Exception) {
                    // A failure in create, configure or join ends here, and the null result skips
                    // creation of the local tables.
                    LogCommon.e(TAG, "createChatRoom:${e.message}")
                    e.printStackTrace()
                    return@withContext null
                }
            }

            // Local group tables are created only on success, and createCall waits until that
            // creation reports back.
            if (muc != null) {
                GroupChatRepository.createGroupRelatedTable(groupIdentifier) {
                    createCall.invoke(muc)
                }
            }
            else {
                createCall.invoke(muc)
            }
        }
    }

    /**
     * 读取本地群聊并加入到房间
     */
    fun readLocalGroupChatJoinedChatRoom() {
        // Each session returned for "Y" is rejoined from the time of its latest stored message.
        RoomDBHelp.queryAllSession("Y") { sessions ->
            LogCommon.d(TAG, "读取本地群聊并加入房间群数量：${sessions.size}")
            sessions.forEach { session ->
                RoomDBHelp.queryLastMsgByChatRoomJid(session.groupJid ?: "") { msgGroup ->
                    LogCommon.d(TAG, "读取本地群聊并加入房间MsgGroup：${msgGroup}")
                    // Every rejoin uses a fresh nickname built from uid and current millis, e.g.
                    // uid 42 at 5000 ms gives "42-5000". With no stored message the timestamp is
                    // now, so almost no history is requested.
                    SmackMultiChatManager.joinedChatRoom(session.groupJid ?: "", "$selfUid-${System.currentTimeMillis()}", msgGroup?.offLineTimestamp ?: System.currentTimeMillis().toString())
                }
            }
        }
    }

    /**
     * 加入多人房间
     * @param chatRoomJID 群聊 room jid
     * @param nickName 昵称
     * @param joinedCall 加入多人群回调
     * @param offLineTimestamp 离线时间戳
     */
    fun joinedChatRoom(chatRoomJID: String,
                       nickName: String,
                       offLineTimestamp: String,
                       joinedCall: (MultiUserChat?) -> Unit = {}
    ) {

        coroutineScope.launch {

            val muc = withContext(Dispatchers.IO) {
                try {
                    val muc = SmackManager.getInstance().multiUserChatManager.getMultiUserChat(chatRoomJID)
                    //只拉取离线时间之后的历史消息
                    val history = DiscussionHistory()
                    // offLineTimestamp must be decimal epoch milliseconds, e.g. "1000" asks for
                    // messages since one second after the epoch; any other text makes toLong
                    // throw, which the catch turns into a null result.
                    history.since = Date(offLineTimestamp.toLong())
                    // Listened to before joining: the history arrives right after the join's answer.
                    SmackGlobalListenerManager.addMultiChatMessageListener(muc)
                    // No password is sent, and the join waits for the server's answer for Smack's
                    // default reply timeout.
                    muc.join(nickName, null, history, SmackConfiguration.getDefaultPacketReplyTimeout().toLong())
                    return@withContext muc
                } catch (e: Exception) {
                    LogCommon.e(TAG, "joinedChatRoom:${e.message}")
                    return@withContext null
                }
            }

            // The callback gets the joined room, or null after any failure.
            joinedCall.invoke(muc)
        }
    }

    /**
     * 查询聊天室用户
     * @param chatRoomJID 群聊 room jid
     */
    fun queryChatRoomMemberList(chatRoomJID: String): List<Affiliate> {

        // Runs synchronously on the caller's thread; an empty list can mean either no members or a
        // failed query.
        return try {
            SmackManager.getInstance().multiUserChatManager.getMultiUserChat(chatRoomJID).members.apply {
                LogCommon.e(TAG, "queryChatRoomMemberList:$this")
            }
        } catch (e: Exception) {
            LogCommon.e(TAG, "queryChatRoomMemberList:${e.message}")
            arrayListOf()
        }
    }

    /**
     * 群聊授权
     * @param usrJID 要授权的用户 jid
     * @param chatRoomJID 群聊 room jid
     */
    fun authorize(usrJID: String, chatRoomJID: String) {

        coroutineScope.launch {

            val muc = withContext(Dispatchers.IO) {
                try {
                    // Gives the user member affiliation, which the members-only setting from
                    // createChatRoom requires before they can enter.
                    SmackManager.getInstance().multiUserChatManager.getMultiUserChat(chatRoomJID)?.apply { grantMembership(usrJID) }
                } catch (e: Exception) {
                    LogCommon.e(TAG, "authorize:${e.message}")
                    return@withContext null
                }
            }

            // The outcome is only logged; the caller gets no result.
            LogCommon.d(TAG, "authorize:$muc")
        }
    }

    /**
     * 发送群消息
     * @param chatRoomJID 群聊 room jid
     * @param content 消息内容
     */
    fun sendMessage(chatRoomJID: String, content: String) {

        coroutineScope.launch {

            try {
                // The message comes from the room's own createMessage, is typed groupchat and goes
                // out through the shared connection; failures are only logged.
                SmackManager.getInstance().multiUserChatManager.getMultiUserChat(chatRoomJID)
                    .let {
                        val message = it.createMessage()

                        message?.body = content
                        message?.type = Message.Type.groupchat
                        message?.let { SmackManager.getInstance().connection.sendStanza(it) }
                    }
            } catch (e: Exception) {
                LogCommon.e(TAG, "sendMessage:${e.message}")
            }
        }
    }
}
