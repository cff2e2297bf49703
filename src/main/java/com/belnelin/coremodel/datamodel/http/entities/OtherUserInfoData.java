/*
 * Gson fills one object per user row; the getters and setters serve data binding and the screens
 * that change a row. Boxed fields read null when the answer omits them, while uid, liked and
 * isfriend are primitives that read 0.
 */
package com.belnelin.coremodel.datamodel.http.entities;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Another user as the API sends it (User.othersPage, blacklist, rankings, friend lists): snake_case
 * names, the flags seen from the signed-in user's side. The bindings observe whole-object changes
 * only, so a change made after binding shows once notifyChange() is called.
 */
public class OtherUserInfoData extends BaseObservable implements Serializable {
    private Integer id;
    private int uid;
    /**
     * Field names follow the API's JSON keys because Gson matches fields by name, so renaming a
     * field stops it from being filled.
     */
    private String user_nicename;
    private String avatar;
    private Integer sex;
    private Integer age;
    private String signature;
    private String city_now;
    private String city_home;
    private String user_num;
    private Integer online;
    /**
     * 0 by default, so a user whose answer omits liked counts as not followed.
     */
    private int liked;
    /**
     * Its getter is isFriend(), which returns this int, not a boolean.
     */
    private int isfriend;
    private Integer islive;
    /**
     * is_black and is_blacked have getters only: Gson can fill them, but no code here changes
     * them.
     */
    private Integer is_black;
    private Integer is_blacked;
    private Integer sum_pay;
    /** Picked in the invite-guests grid; local state, never sent. */
    private transient boolean isInvite;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        // The setters change only the field; call notifyChange() afterwards for a bound row to
        // redraw.
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCity_now() {
        return city_now;
    }

    public void setCity_now(String city_now) {
        this.city_now = city_now;
    }

    public String getCity_home() {
        return city_home;
    }

    public void setCity_home(String city_home) {
        this.city_home = city_home;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public Integer getOnline() {
        return online;
    }

    public void setOnline(Integer online) {
        this.online = online;
    }

    /** 1 when the signed-in user follows this one. */
    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    /** 1 when both follow each other. */
    public int isFriend() {
        return isfriend;
    }

    /** 1 while this user has a live room open. */
    public Integer isLive() {
        // Null, not 0, when the answer omits islive; unboxing null throws NullPointerException, so
        // check for null first.
        return islive;
    }

    public Integer getIs_black() {
        return is_black;
    }

    public Integer getIs_blacked() {
        return is_blacked;
    }

    /** Coins given, in the ranking lists. */
    public Integer getSum_pay() {
        // Null when absent; unboxing it directly throws NullPointerException.
        return sum_pay;
    }

    /**
     * transient also keeps it out of Java serialization, so a copy passed as Serializable comes
     * back false.
     */
    public boolean isInvite() {
        return isInvite;
    }

    public void setInvite(boolean invite) {
        // Binding sees this change only after notifyChange().
        isInvite = invite;
    }
}
