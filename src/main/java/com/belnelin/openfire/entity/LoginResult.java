/*
 * Reports a login either way: the first constructor gives a user with no error text, the second an
 * error text with no user.
 */
package com.belnelin.openfire.entity;

/** The outcome of SmackManager.login: the signed-in user, or no user and the reason. */
public class LoginResult {
    private User user;
    private boolean success;
    private String errorMsg;

    public LoginResult(User user, boolean success) {
        this.user = user;
        this.success = success;
    }

    /**
     * getUser returns null for results built here.
     */
    public LoginResult(boolean success, String errorMsg) {
        this.success = success;
        this.errorMsg = errorMsg;
    }

    public User getUser() {
        return user;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
