/*
 * Holds a listed user's avatar, nickname, age and current city behind plain getters and setters.
 * It is Serializable, so it can travel in an Intent or Bundle.
 */
package com.belnelin.viewmodel.entities;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A user shown in the friends and visitors lists: avatar, nickname, age and current city. Rows
 * rebind on notifyChange().
 */
public class RecentVisitorsEntity extends BaseObservable implements Serializable {
    private String avatar;
    private String user_nicename;
    /**
     * Boxed, so an absent age stays null instead of becoming 0.
     */
    private Integer age;
    private String city_now;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getCity_now() {
        return city_now;
    }

    public void setCity_now(String city_now) {
        this.city_now = city_now;
    }
}
