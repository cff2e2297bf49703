/*
 * Logs being kicked or banned from a room; every other own-status event keeps the empty default of
 * DefaultUserStatusListener.
 */
package com.belnelin.openfire.smack;

import com.belnelin.common.util.LogCommon;

import org.jivesoftware.smackx.muc.DefaultUserStatusListener;

/** This user's own standing in a joined room: logged. */
public class MessageGroupUserStatusListener extends DefaultUserStatusListener {
    private static final String TAG = "MessageGroupUserStatus";

    @Override
    public void kicked(String actor, String reason) {
        // A null actor or reason prints as "null", as Java string concatenation does.
        LogCommon.d(TAG, "kicked by " + actor + ": " + reason);
    }

    @Override
    public void banned(String actor, String reason) {
        LogCommon.d(TAG, "banned by " + actor + ": " + reason);
    }
}
