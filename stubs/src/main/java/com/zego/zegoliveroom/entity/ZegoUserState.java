// Stand-in for the Zego LiveRoom SDK entity com.zego.zegoliveroom.entity.ZegoUserState (own code, written from the project's callers).
package com.zego.zegoliveroom.entity;

public class ZegoUserState {
    public String userID;
    public String userName;
    /** 1 = the user entered the room, 2 = the user left it. */
    public int updateFlag;
}
