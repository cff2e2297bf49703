/*
 * Sends one chat message over XMPP, either one-to-one through SmackManager or to a group through
 * SmackMultiChatManager, depending on the isGroup flag. run() does the work synchronously on the
 * calling thread. A one-to-one send is marked as sent in the Room database and then announced on
 * EventBus; a group send is announced straight away. Failures are only logged.
 */
package com.belnelin.openfire.smack.util;

import android.util.Base64;

import com.belnelin.common.util.LogCommon;
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.belnelin.database.common.RoomDBHelp;
import com.belnelin.openfire.entity.EventBusMsgSendSuccess;
import com.belnelin.openfire.entity.Msg;
import com.belnelin.openfire.entity.MsgGroup;
import com.belnelin.openfire.smack.SmackManager;
import com.belnelin.openfire.smack.SmackMultiChatManager;
import com.orhanobut.hawk.Hawk;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.chat.Chat;

/**
 * 功能描述：向XMPP服务器发送消息。<br>
 */
public class SendMessageRunnable {
    private static final String TAG=SendMessageRunnable.class.getSimpleName();
    private Msg msg;
    private MsgGroup msgGroup;

    private String toId;
    private String msgType;
    /**
     * "N" selects a one-to-one send from msg and "Y" a group send from msgGroup; any other value
     * sends nothing.
     */
    private  String isGroup;

    private Chat mChat;

    public SendMessageRunnable(Msg msg, MsgGroup msgGroup, String toId, String msgType, String isGroup) {
        this.msg = msg;
        this.msgGroup = msgGroup;
        this.toId = toId;
        this.msgType = msgType;
        this.isGroup = isGroup;
    }

    public void run() {
        sendMessage(toId);
    }


    private void sendMessage(String toUser) {
        UserInfoData userInfo = Hawk.get("user_info");
        try {
            String content="";
            if ("N".equals(isGroup)) {
                // For voice messages the content holds a file path. It is replaced by the Base64
                // text of the file bytes before serializing, so the receiver gets the audio itself
                // and not a local path.
                if ("msg_type_voice".equals(msg.getMsgType())){

                    try {
                        LogCommon.d(TAG,"语音消息，对内容编码前：" + msg.getContent());
                        File file = new File(msg.getContent());
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        int len = -1;
                        // Reads in 1 KB chunks; a 2500-byte file arrives as reads of 1024, 1024
                        // and 452 bytes before read() returns -1.
                        byte[] buffer = new byte[1024];
                        try (FileInputStream fis = new FileInputStream(file)) {
                            while ((len = fis.read(buffer)) != -1) {
                                bos.write(buffer, 0, len);
                            }
                        }
                        bos.flush();
                        bos.close();
                        //把这个字节数组转换，转成base64编码
                        byte[] bytes = bos.toByteArray();
                        msg.setContent(Base64.encodeToString(bytes,Base64.DEFAULT));
                        LogCommon.d(TAG,"语音消息，对内容编码后：" + msg.getContent());


                    }catch (Exception e){
                        LogCommon.e(TAG,"语音消息，对内容编码失败：" + e.getMessage());
                        // An unreadable file stops the whole send: nothing goes out and the
                        // message is never marked as sent.
                        return;
                    }

                }


                // Serialized after the encoding step, so the JSON carries the Base64 audio. The
                // caller's Msg object keeps that encoded content afterwards.
                content = msg.toJson();
                LogCommon.d(TAG, content);
                // The recipient address is the user id plus the same domain literal that
                // SERVER_NAME uses.
                mChat = SmackManager.getInstance().createChat(toUser + "@203.0.113.10");
                mChat.sendMessage(content);
                // The sent flag is only written once sendMessage() returns without throwing; the
                // EventBus notice is posted inside the callback, after the database update.
                RoomDBHelp.INSTANCE.modifyMsgSentSuccessfully(msg.getUniqueMsgID(), modified -> {
                    LogCommon.d(TAG, "消息发送成功，修改发送成功的标记:" + modified);
                    EventBus.getDefault().post(new EventBusMsgSendSuccess(msg));
                    return null;
                });
            } else if ("Y".equals(isGroup)) {
                // Group sends skip the database update, and the success event carries a new Msg
                // that holds only the unique id.
                content = msgGroup.toJson();
                SmackMultiChatManager.INSTANCE.sendMessage(toId, content);
                Msg sent = new Msg();
                sent.setUniqueMsgID(msgGroup.getUniqueMsgID());
                EventBus.getDefault().post(new EventBusMsgSendSuccess(sent));
            }
        } catch (Exception e) {
            // Any send failure ends here with no failure event, so listeners only ever learn about
            // successes.
            LogCommon.e(TAG, "sendMessage:"+e.getMessage());
            e.printStackTrace();
        }
    }

}
