/*
 * Registers the Smack listeners that feed incoming traffic into the app's handlers.
 * addGlobalListener wires up three listeners in order: a synchronous listener for GroupIQ stanzas
 * addressed to the signed-in user, a chat listener that sends every one-to-one message to
 * MessageManager, and a group invitation listener. It then calls offlineMes. The IQ filter reads
 * connection.user, so it needs a logged-in connection. Each joined room is passed to
 * addMultiChatMessageListener, which records it by room address and attaches one shared message
 * listener that forwards to MessageGroupManager, along with participant and status listeners.
 * removeMultiChatMessageListener detaches only that message listener.
 */
package com.belnelin.openfire.smack

import com.belnelin.common.util.LogCommon
import com.belnelin.openfire.entity.GroupIQ
import org.jivesoftware.smack.MessageListener
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.chat.Chat
import org.jivesoftware.smack.chat.ChatManagerListener
import org.jivesoftware.smack.chat.ChatMessageListener
import org.jivesoftware.smack.filter.AndFilter
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.filter.ToFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.muc.MultiUserChat

/**
 * 全局监听管理
 */
object SmackGlobalListenerManager {

    private val TAG = SmackGlobalListenerManager::class.java.simpleName

    /**
     * Keyed by room address, so registering the same room again replaces the earlier entry.
     */
    private val mMultiUserChatHashMap =
        HashMap<String, MultiUserChat?>()

    /**
     * 聊天消息管理
     */
    private val mChatManagerListener =
        ChatManagerListener { chat, createdLocally ->
            chat.addMessageListener(object : ChatMessageListener {
                // Attached to every chat, whether it was created locally or by the remote party,
                // since createdLocally is not checked.
                override fun processMessage(chat: Chat?, message: Message?) {
                    MessageManager.getInstance()
                        .processMessage(message, false)
                }
            })
        }

    /**
     * 群消息监听
     */
    private val mMultiChatMessageListener = MessageListener {
        if (it != null) {
            MessageGroupManager.processMessageGroup(it)
        }
    }

    /**
     * 群消息邀请监听
     */
    private val mInvitationListener =
        MultiChatInvitationListener()

    /**
     * 自定义IQ消息监听
     */
    private val stanzaListener: StanzaListener = MyIQListener()

    /**
     * 添加全局监听方法
     */
    fun addGlobalListener() {
        addIQListener()
        addMessageListener()
        addInvitationListener()
        // Runs only after the three listeners above are registered.
        SmackManager.getInstance().offlineMes()
    }

    /**
     * IQ消息监听
     */
    private fun addIQListener() {
        val iqFilter: StanzaFilter =
            StanzaTypeFilter(GroupIQ::class.java)
        // connection.user is read at this moment, so the filter matches only IQs sent to the user
        // signed in when this runs.
        val filter: StanzaFilter = AndFilter(
            iqFilter,
            ToFilter(SmackManager.getInstance().connection.user)
        )
        SmackManager.getInstance().connection
            .addSyncStanzaListener(stanzaListener, filter)
    }

    /**
     * 消息监听管理
     */
    private fun addMessageListener() {
        SmackManager.getInstance()
            .chatManager.addChatListener(mChatManagerListener)
    }

    /**
     * 群消息邀请监听管理
     */
    private fun addInvitationListener() {
        SmackManager.getInstance().multiUserChatManager
            .addInvitationListener(mInvitationListener)
    }

    /**
     * 群消息监听管理
     */
    fun addMultiChatMessageListener(multiUserChat: MultiUserChat?) {
        if (multiUserChat == null) {
            return
        }
        val room = multiUserChat.room
        mMultiUserChatHashMap[room] = multiUserChat
        // The same listener instance serves every room, which lets removeMultiChatMessageListener
        // detach it by reference.
        multiUserChat.addMessageListener(mMultiChatMessageListener)
        // 参与人监听
        multiUserChat.addParticipantListener { presence ->
            LogCommon.d(TAG, "addParticipantListener$presence")
        }

        // 参与人状态监听
        multiUserChat.addParticipantStatusListener(MessageGroupManager.processParticipantStatusListener())
        // 用户状态监听
        multiUserChat.addUserStatusListener(MessageGroupManager.processUserStatusListener())
    }

    /**
     * 移除群聊监听
     */
    fun removeMultiChatMessageListener(multiUserChat: MultiUserChat?) {
        if (multiUserChat != null) {
            // The participant listener, the status listeners and the map entry remain after this.
            multiUserChat.removeMessageListener(mMultiChatMessageListener)
        }
    }
}
