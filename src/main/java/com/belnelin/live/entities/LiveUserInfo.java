/*
 * Plain serializable bean for one person in a live room: id, nickname, head and the anchor flag,
 * each with a getter and setter. There is no equals or hashCode, so as a map key each instance
 * counts by identity.
 */
package com.belnelin.live.entities;

import java.io.Serializable;

/**
 * A gift recipient in the room: the anchor (isAchor) or a guest with a stream. The list goes to
 * GiftDialogFragments as a Bundle argument, hence Serializable.
 */
public class LiveUserInfo implements Serializable {
    private String userID;
    private String userNickname;
    private String userHead;
    private boolean isAchor;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    /**
     * The accessors keep the isAchor spelling, which is why Kotlin reads it as user.isAchor.
     */
    public boolean isAchor() {
        return isAchor;
    }

    public void setAchor(boolean achor) {
        isAchor = achor;
    }

    @Override
    public String toString() {
        // Leaves out userHead, so entries that differ only there print the same.
        return "LiveUserInfo{userID=" + userID + ", userNickname=" + userNickname + ", isAchor=" + isAchor + "}";
    }
}
