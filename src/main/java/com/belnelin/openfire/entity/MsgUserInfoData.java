/*
 * Describes the other user of a chat as plain columns; embedded in Msg under the prefix
 * user_info_, each field becomes a column such as user_info_avatar in t_msg, while the class also
 * maps its own t_msg_user_info table. Flags and gender are ints, 0 until set.
 */
package com.belnelin.openfire.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The name, avatar and state of a chat user as a message or session stores it (embedded in Msg,
 * MsgGroup and Session). Gender 2 is female; the black flags are 1 when this user blocked the
 * signed-in user (ifBlacked) or was blocked by them (ifBlack).
 */
@Entity(tableName = "t_msg_user_info")
public class MsgUserInfoData implements Serializable {
    /**
     * Embedded in Msg, this id is stored as the t_msg column user_info_id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;
    // 对方用户 ID
    @ColumnInfo(name = "target_id")
    private int targetId;
    // 头像
    @ColumnInfo(name = "avatar")
    private String avatar;
    // 昵称
    @ColumnInfo(name = "user_nickname")
    private String userNickname;
    // 性别
    @ColumnInfo(name = "user_gender")
    private int userGender;
    // 年龄
    @ColumnInfo(name = "user_age")
    private int userAge;
    // 是否在线
    @ColumnInfo(name = "online")
    private int online;
    // 是否已拉黑对方
    @ColumnInfo(name = "is_black")
    private int ifBlack;
    // 是否被对方拉黑
    @ColumnInfo(name = "is_blacked")
    private int ifBlacked;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 0 until set; an int here, while Msg.toUserId is a String.
     */
    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public int getUserGender() {
        return userGender;
    }

    public void setUserGender(int userGender) {
        this.userGender = userGender;
    }

    /**
     * Stored as given; reads 0 both before it is set and for an age sent as 0.
     */
    public int getUserAge() {
        return userAge;
    }

    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    /**
     * Independent of ifBlacked, so a block in both directions shows as 1 in each.
     */
    public int getIfBlack() {
        return ifBlack;
    }

    public void setIfBlack(int ifBlack) {
        this.ifBlack = ifBlack;
    }

    public int getIfBlacked() {
        return ifBlacked;
    }

    public void setIfBlacked(int ifBlacked) {
        this.ifBlacked = ifBlacked;
    }

    @Override
    public String toString() {
        // Prints every field, so a log of it carries the avatar and nickname.
        return "MsgUserInfoData(id=" + id + ", targetId=" + targetId + ", avatar=" + avatar
                + ", userNickname=" + userNickname + ", userGender=" + userGender + ", userAge="
                + userAge + ", online=" + online + ", ifBlack=" + ifBlack + ", ifBlacked="
                + ifBlacked + ")";
    }
}
