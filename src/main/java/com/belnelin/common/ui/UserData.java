package com.belnelin.common.ui;

import java.io.Serializable;

/** The user kept by MetaUtils (Hawk "userbean"). */
public class UserData implements Serializable {
}
