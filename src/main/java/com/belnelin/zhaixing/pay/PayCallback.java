/*
 * Two outcomes a payment flow reports: success or failure.
 */
package com.belnelin.zhaixing.pay;

public interface PayCallback{
    void onSuccess();

    void onFailed();
}
