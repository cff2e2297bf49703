/*
 * Four callbacks for how an operation ends: finish, success with data, error, cancel.
 */
package com.belnelin.zhaixing.mob;

public interface MobCallback {
    void onFinish();

    void onSuccess(Object data);

    void onError();

    void onCancel();
}
