/*
 * Gson fills it from the login answer; @SerializedName maps login_type to loginType, and id is a
 * Long, so a missing id reads null.
 */
package com.belnelin.coremodel.datamodel.http.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A server login (API Login.localPhoneLogin / Login.wechatLogin), kept in Hawk under "login_info". */
public class LoginData implements Serializable {
    private Long id;
    private String token;
    @SerializedName("login_type")
    private String loginType;

    public Long getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getLoginType() {
        return loginType;
    }
}
