/*
 * Turns each incoming single-chat stanza into a Msg and routes it. Empty, unparsable or typeless
 * bodies are dropped, with a log line at most, and the flags are reset before dispatch, so a
 * handler always sees a received, unread, sent message with no local ids.
 */
package com.belnelin.openfire.smack;

import com.belnelin.common.util.GsonUtils;
import com.belnelin.common.util.LogCommon;
import com.belnelin.openfire.entity.Msg;

import org.jivesoftware.smack.packet.Message;

/**
 * 消息管理器（处理单聊消息）: a chat message's body is a Msg as JSON; it is marked as received and unread (the
 * sender's copy says otherwise), loses the sender's row and session ids, and goes to the handler of its type.
 */
public class MessageManager {
    private static final String TAG = MessageManager.class.getSimpleName();
    /**
     * volatile so a thread that sees a non-null instance also sees it fully built, as the double
     * check in getInstance needs.
     */
    private static volatile MessageManager sInstance;

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        if (sInstance == null) {
            synchronized (MessageManager.class) {
                if (sInstance == null) {
                    sInstance = new MessageManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * @param message   the chat message
     * @param isOffline whether it was stored by the server while this user was away
     */
    public void processMessage(Message message, boolean isOffline) {
        LogCommon.d(TAG, "单聊消息处理：" + message);
        // 空消息不处理
        if (message == null || message.getBody() == null || "".equals(message.getBody())) {
            return;
        }
        Msg msg;
        try {
            // Gson throws only on malformed JSON; valid JSON that is not a Msg still parses, so
            // {"x":1} yields a Msg with a null msgType, which is dropped below.
            msg = GsonUtils.gson.fromJson(message.getBody(), Msg.class);
        } catch (Exception e) {
            LogCommon.e(TAG, "不是聊天消息：" + message.getBody());
            return;
        }
        // Also keeps the switch from throwing, since switching on a null String throws
        // NullPointerException; a body of "null" parses to null itself.
        if (msg == null || msg.getMsgType() == null) {
            return;
        }
        // Cleared so Room assigns this device's own key on insert instead of reusing the sender's
        // row id.
        msg.setId(null);
        // The sender's session id has no meaning in this database, so it is cleared before any
        // handler sees the message.
        msg.setSessionId(null);
        msg.setIfReceive("Y");
        msg.setIfHaveRead("N");
        msg.setSentSuccessfully("Y");
        switch (msg.getMsgType()) {
            case "msg_type_text":
                IMReceiveMsgHandle.INSTANCE.msgTextHandle(msg);
                break;
            case "msg_type_voice":
                IMReceiveMsgHandle.INSTANCE.msgVoiceHandle(msg);
                break;
            case "msg_type_image":
                IMReceiveMsgHandle.INSTANCE.msgImageHandle(msg);
                break;
            case "msg_type_gift":
                IMReceiveMsgHandle.INSTANCE.msgGiftHandle(msg);
                break;
            case "msg_type_apply_add_friend":
                IMReceiveMsgHandle.INSTANCE.msgAskAddFriendHandle(msg);
                break;
            case "msg_type_accept_add_friend":
                IMReceiveMsgHandle.INSTANCE.msgAcceptAddFriendHandle(msg);
                break;
            case "msg_type_news_withdrawal":
                IMReceiveMsgHandle.INSTANCE.msgRecallHandle(msg);
                break;
            // Any other type is logged and dropped, not passed on.
            default:
                LogCommon.e(TAG, "单聊未知消息类型，不作处理：" + msg.getMsgType());
        }
    }
}
