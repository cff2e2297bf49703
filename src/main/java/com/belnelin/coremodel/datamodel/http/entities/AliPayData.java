/*
 * Has getters only, so its values come from the parsed answer; a field the answer omits stays
 * null.
 */
package com.belnelin.coremodel.datamodel.http.entities;

/** An Alipay recharge order (API Recharge.createAliOrder): the order string PayTask is given. */
public class AliPayData {
    private String orderid;
    private String orderInfo;

    public String getOrderid() {
        return orderid;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
