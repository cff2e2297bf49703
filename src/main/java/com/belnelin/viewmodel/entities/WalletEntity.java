/*
 * Holds the wallet's three amounts as boxed Doubles, so any of them may be null when the server
 * omits it and must be checked before arithmetic or display. It is Serializable, so it can travel
 * in an Intent or Bundle.
 */
package com.belnelin.viewmodel.entities;

import java.io.Serializable;

/**
 * The wallet page's amounts: coin is what can be withdrawn, tx_money what was withdrawn so far and
 * txing_money what is being processed.
 */
public class WalletEntity implements Serializable {
    private Double coin;
    private Double tx_money;
    private Double txing_money;

    public Double getCoin() {
        return coin;
    }

    public void setCoin(Double coin) {
        this.coin = coin;
    }

    public Double getTx_money() {
        return tx_money;
    }

    public void setTx_money(Double tx_money) {
        this.tx_money = tx_money;
    }

    public Double getTxing_money() {
        return txing_money;
    }

    public void setTxing_money(Double txing_money) {
        this.txing_money = txing_money;
    }
}
