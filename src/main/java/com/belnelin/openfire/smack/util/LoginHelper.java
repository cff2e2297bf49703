/*
 * Holds the signed-in chat user in a volatile static, so one thread's write is seen by other
 * threads' reads.
 */
package com.belnelin.openfire.smack.util;

import com.belnelin.common.util.MetaUtils;
import com.belnelin.openfire.entity.User;

/** Who is signed in to the chat server in this process. */
public final class LoginHelper {
    private static volatile User sUser;

    private LoginHelper() {
    }

    public static void saveUser(User user) {
        sUser = user;
        // The login flag follows the value: true for a user, false for null, which is how
        // clearUser turns it off.
        MetaUtils.getInstance().setLoginIM(user != null);
    }

    public static User getUser() {
        return sUser;
    }

    public static void clearUser() {
        saveUser(null);
    }
}
