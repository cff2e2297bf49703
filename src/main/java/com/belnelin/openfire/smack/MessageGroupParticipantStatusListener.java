/*
 * Logs three occupant events of a room at debug level; every other event keeps the empty default
 * of Smack's DefaultParticipantStatusListener.
 */
package com.belnelin.openfire.smack;

import com.belnelin.common.util.LogCommon;

import org.jivesoftware.smackx.muc.DefaultParticipantStatusListener;

/** Other occupants of a joined room coming and going: logged. */
public class MessageGroupParticipantStatusListener extends DefaultParticipantStatusListener {
    private static final String TAG = "MessageGroupParticipant";

    @Override
    public void joined(String participant) {
        LogCommon.d(TAG, "joined " + participant);
    }

    @Override
    public void left(String participant) {
        LogCommon.d(TAG, "left " + participant);
    }

    @Override
    public void kicked(String participant, String actor, String reason) {
        // Only the occupant reaches the log; actor and reason are dropped.
        LogCommon.d(TAG, "kicked " + participant);
    }
}
