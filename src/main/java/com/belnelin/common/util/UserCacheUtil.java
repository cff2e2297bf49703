/*
 * Asks Hawk for the user on each call and keeps no copy of its own.
 */
package com.belnelin.common.util;

import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.orhanobut.hawk.Hawk;

/**
 * The signed-in user as cached by the login (Hawk "user_info"); null when none is stored.
 */
public class UserCacheUtil {

    private static final UserCacheUtil INSTANCE = new UserCacheUtil();

    public static UserCacheUtil getInstance() {
        return INSTANCE;
    }

    public UserInfoData getUserInfo() {
        // Hawk.get takes its type from the return type; a value stored as another type fails with
        // a ClassCastException here.
        return Hawk.get("user_info");
    }
}
