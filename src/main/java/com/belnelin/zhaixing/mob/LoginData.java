/*
 * Carries the open id that MobLoginUtil's success handler sets, on to the callback's onSuccess.
 */
package com.belnelin.zhaixing.mob;

/**
 * A third-party sign-in's result: the platform's open id of the user.
 */
public class LoginData {
    private String openID;

    public String getOpenID() {
        return openID;
    }

    public void setOpenID(String openID) {
        this.openID = openID;
    }
}
