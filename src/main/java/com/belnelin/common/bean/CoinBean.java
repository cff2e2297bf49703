/*
 * Holds one recharge option as Gson fills it; there are no setters, so its values come only from
 * the parsed answer, and a field the answer omits stays null.
 */
package com.belnelin.common.bean;

import java.io.Serializable;

/**
 * One recharge option (API Recharge.coinList): its id, the price and the coins it buys, all as
 * strings.
 */
public class CoinBean implements Serializable {

    private String id;
    private String money;
    private String coin;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getCoin() {
        return coin;
    }
}
