/*
 * Holds the code and the phone number from a code request. There are only getters, so nothing in
 * this class sets the fields.
 */
package com.belnelin.viewmodel.entities;

import java.io.Serializable;

/** The SMS code the server sent to a phone (API Login.getCode); the client compares what the user types with it. */
public class VerificationCodeEntity implements Serializable {
    private int random;
    private String phone;

    public int getRandom() {
        return random;
    }

    public String getPhone() {
        return phone;
    }
}
