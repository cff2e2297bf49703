/*
 * Holds the columns every chat message shares; Room copies these inherited fields into each
 * subclass table such as t_msg, while this class also maps its own table. The flags are "Y"/"N"
 * strings, set to "N" both in Java and as the column default, so a fresh object and a row inserted
 * without them agree.
 */
package com.belnelin.openfire.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * What every chat message has, single (Msg) or group (MsgGroup): its key, type, time and the "Y"/"N" flags the
 * queries read (unread = if_have_read 'N' and if_receive 'Y'; unsent = sent_successfully 'N').
 */
@Entity(tableName = "t_message_type_restrictions")
public class MessageTypeRestrictions implements Serializable {
    /**
     * An Integer so it can be null: Room then treats the row as new and assigns the next id on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;
    // 消息类型 msg_type_text, msg_type_image, msg_type_voice, msg_type_gift, ...
    @ColumnInfo(name = "msg_type")
    private String msgType;
    // 是否群聊
    @ColumnInfo(name = "if_group", defaultValue = "N")
    private String ifGroup = "N";
    // 发送时间（毫秒）
    @ColumnInfo(name = "send_time")
    private String sendTime;
    // 是否已读
    @ColumnInfo(name = "if_have_read", defaultValue = "N")
    private String ifHaveRead = "N";
    // 是否是接收的消息
    @ColumnInfo(name = "if_receive", defaultValue = "N")
    private String ifReceive = "N";
    // 是否发送成功
    @ColumnInfo(name = "sent_successfully", defaultValue = "N")
    private String sentSuccessfully = "N";
    // 消息唯一ID
    @ColumnInfo(name = "unique_msg_id")
    private String uniqueMsgID;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getIfGroup() {
        return ifGroup;
    }

    /**
     * Strings rather than booleans: any value other than "Y" or "N" fits the column but matches
     * neither side of the read and sent tests.
     */
    public void setIfGroup(String ifGroup) {
        this.ifGroup = ifGroup;
    }

    public String getSendTime() {
        return sendTime;
    }

    /**
     * Milliseconds as text; compared as text, only equal-length values order like numbers, so
     * "999" sorts after "1000".
     */
    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getIfHaveRead() {
        return ifHaveRead;
    }

    public void setIfHaveRead(String ifHaveRead) {
        this.ifHaveRead = ifHaveRead;
    }

    public String getIfReceive() {
        return ifReceive;
    }

    public void setIfReceive(String ifReceive) {
        this.ifReceive = ifReceive;
    }

    public String getSentSuccessfully() {
        return sentSuccessfully;
    }

    public void setSentSuccessfully(String sentSuccessfully) {
        this.sentSuccessfully = sentSuccessfully;
    }

    public String getUniqueMsgID() {
        return uniqueMsgID;
    }

    /**
     * Survives the trip to the receiver, while MessageManager clears id on arrival.
     */
    public void setUniqueMsgID(String uniqueMsgID) {
        this.uniqueMsgID = uniqueMsgID;
    }
}
