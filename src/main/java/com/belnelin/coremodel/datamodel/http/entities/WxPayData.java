/*
 * Holds the fields a recharge order hands to a WeChat Pay request. All of them are Strings with
 * getters only, so only field-level filling such as deserialization sets them.
 */
package com.belnelin.coremodel.datamodel.http.entities;

import com.google.gson.annotations.SerializedName;

/** A WeChat Pay recharge order (API Recharge.createWxOrder): the fields a WeChat pay request carries. */
public class WxPayData {
    private String orderid;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so Gson maps the JSON key package onto the field packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOrderid() {
        return orderid;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
