/*
 * Carries either an account's login credentials or its display data: the two-argument constructor
 * leaves nickname and avatar null, the three-argument one leaves the password null.
 */
package com.belnelin.openfire.entity;

/** The XMPP account signed in: its user name (the app's user id), password, and nickname and avatar. */
public class User {
    private String username;
    private String password;
    private String nickname;
    private String avatar;

    public User(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public User(String username, String nickname, String avatar) {
        this.username = username;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Only the nickname can change after construction; username, password and avatar stay fixed.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String toString() {
        // Leaves out password and avatar, so logging a User never prints the password.
        return "User(username=" + username + ", nickname=" + nickname + ")";
    }
}
