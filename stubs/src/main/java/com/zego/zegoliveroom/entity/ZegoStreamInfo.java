// Stand-in for the Zego LiveRoom SDK entity com.zego.zegoliveroom.entity.ZegoStreamInfo (own code, written from the project's callers).
package com.zego.zegoliveroom.entity;

public class ZegoStreamInfo {
    public String userID;
    public String userName;
    public String streamID;
    public String extraInfo;

    public ZegoStreamInfo() {
    }

    public ZegoStreamInfo(String streamID, String userID, String userName, String extraInfo) {
        this.streamID = streamID;
        this.userID = userID;
        this.userName = userName;
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        return "ZegoStreamInfo{streamID=" + streamID + ", userID=" + userID + ", userName=" + userName
                + ", extraInfo=" + extraInfo + "}";
    }
}
