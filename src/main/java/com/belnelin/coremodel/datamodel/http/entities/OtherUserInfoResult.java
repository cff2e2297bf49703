/*
 * Wraps one response body around a single OtherUserInfoData, held in the field other_user_info.
 * That field is null until it is set or filled.
 */
package com.belnelin.coremodel.datamodel.http.entities;

import java.io.Serializable;

/** The answer of User.othersPage: another user's page, the user under other_user_info. */
public class OtherUserInfoResult implements Serializable {
    private OtherUserInfoData other_user_info;

    public OtherUserInfoData getOther_user_info() {
        return other_user_info;
    }

    public void setOther_user_info(OtherUserInfoData other_user_info) {
        this.other_user_info = other_user_info;
    }
}
