// Stand-in for the Zego LiveRoom SDK entity com.zego.zegoliveroom.entity.ZegoBigRoomMessage (own code, written from the project's callers).
package com.zego.zegoliveroom.entity;

public class ZegoBigRoomMessage {
    public String content;
    public String fromUserID;
    public String fromUserName;
    public String messageID;
    public int type;
    public int category;

    @Override
    public String toString() {
        return "ZegoBigRoomMessage{type=" + type + ", category=" + category + ", from=" + fromUserID
                + ", content=" + content + "}";
    }
}
