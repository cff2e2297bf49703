/*
 * Adds the single-chat columns to the shared message fields; the same object is both a t_msg row
 * and, through toJson, the message body. Gson writes every field, inherited ones included, so the
 * sender's row id and session id travel too and the receiver must clear them.
 */
package com.belnelin.openfire.entity;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.belnelin.common.util.GsonUtils;

/**
 * A single-chat message, as stored in t_msg and as sent (toJson is the XMPP message body). session_id ties it to
 * its t_session row on this device; the sender's own info rides along in msgUserInfoData. For a voice message
 * content is the file path here and its Base64 bytes on the wire; for a recall it is the recalled message's id.
 */
@Entity(tableName = "t_msg")
public class Msg extends MessageTypeRestrictions {
    // 会话 ID
    @ColumnInfo(name = "session_id")
    private Integer sessionId;
    // 消息发送者 ID
    @ColumnInfo(name = "from_user_id")
    private Integer fromUserId;
    // 消息接收者 ID
    @ColumnInfo(name = "to_user_id")
    private String toUserId;
    // 消息内容
    @ColumnInfo(name = "content")
    private String content = "";
    // 语音
    @ColumnInfo(name = "voice_path")
    private String voicePath = "";
    @ColumnInfo(name = "voice_length")
    private String voiceLength = "";
    // 礼物
    @ColumnInfo(name = "gift_name")
    private String giftName = "";
    /**
     * gift_icon and gift_svga default to "" like the other strings, so a non-gift row stores empty
     * text, not null.
     */
    @ColumnInfo(name = "gift_icon")
    private String giftIcon = "";
    @ColumnInfo(name = "gift_svga")
    private String giftSvga = "";
    // 是否拉黑（任一方）
    @ColumnInfo(name = "if_black", defaultValue = "N")
    private String ifBlack = "N";
    // 发送者信息
    @Embedded(prefix = "user_info_")
    private MsgUserInfoData msgUserInfoData;

    public Integer getSessionId() {
        return sessionId;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * An Integer, while toUserId is a String, so comparing the two ids needs a conversion.
     */
    public Integer getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(Integer fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getVoiceLength() {
        return voiceLength;
    }

    public void setVoiceLength(String voiceLength) {
        this.voiceLength = voiceLength;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGiftSvga() {
        return giftSvga;
    }

    public void setGiftSvga(String giftSvga) {
        this.giftSvga = giftSvga;
    }

    /**
     * "Y"/"N" text, unlike the int black flags of MsgUserInfoData.
     */
    public String getIfBlack() {
        return ifBlack;
    }

    public void setIfBlack(String ifBlack) {
        this.ifBlack = ifBlack;
    }

    /**
     * Null when the sender left it out of the JSON, or when Room loads a row whose embedded
     * columns are all null.
     */
    public MsgUserInfoData getMsgUserInfoData() {
        return msgUserInfoData;
    }

    public void setMsgUserInfoData(MsgUserInfoData msgUserInfoData) {
        this.msgUserInfoData = msgUserInfoData;
    }

    @Ignore
    public String toJson() {
        // Serializes the whole object, Room id and sessionId included; when parsing, a key missing
        // from the body keeps its field default ("" or "N"), because Gson runs the no-arg
        // constructor.
        return GsonUtils.gson.toJson(this);
    }

    @Override
    public String toString() {
        // Leaves out the voice, gift and black fields and the embedded user info.
        return "Msg(id=" + getId() + ", sessionId=" + sessionId + ", fromUserId=" + fromUserId + ", toUserId=" + toUserId
                + ", msgType=" + getMsgType() + ", content=" + content + ", uniqueMsgID=" + getUniqueMsgID()
                + ", ifReceive=" + getIfReceive() + ", ifHaveRead=" + getIfHaveRead() + ", sentSuccessfully="
                + getSentSuccessfully() + ")";
    }
}
