/*
 * Keeps only the user's sex, as a primitive int, so a bean whose sex was never set reads 0.
 */
package com.belnelin.common.bean;

import java.io.Serializable;

/**
 * The signed-in user as the live screens bind it; they read only the sex (1 male, 2 female, 0
 * unknown).
 */
public class UserBean implements Serializable {
    private int sex;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
