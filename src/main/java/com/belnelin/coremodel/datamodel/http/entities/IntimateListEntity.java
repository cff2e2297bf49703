/*
 * Holds one ranking row for data binding. The fields are boxed, so a value the answer omits reads
 * null rather than 0, and the setters do not notify, so a row changed after binding needs
 * notifyChange.
 */
package com.belnelin.coremodel.datamodel.http.entities;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * One row of a live room's intimacy ranking (Live.intimacyList): a gifter and the score of the
 * gifts sent ("socre", as the API spells it). Rows rebind on notifyChange().
 */
public class IntimateListEntity extends BaseObservable implements Serializable {
    private String avatar;
    private String user_nicename;
    private Integer sex;
    private Integer age;
    /**
     * A Double, so a score can have a fraction; null when the answer omits it.
     */
    private Double socre;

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

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Double getSocre() {
        return socre;
    }

    public void setSocre(Double socre) {
        this.socre = socre;
    }
}
