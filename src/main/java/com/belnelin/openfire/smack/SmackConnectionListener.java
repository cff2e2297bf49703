/*
 * Reacts to the XMPP connection's life-cycle events, and only three of them act. Authentication
 * resends stored unsent single-chat messages, a clean close clears LoginHelper's user, and a
 * successful reconnection calls SmackManager's offlineMes. Every other event is only logged.
 */
package com.belnelin.openfire.smack;

import com.belnelin.common.util.LogCommon;
import com.belnelin.database.common.RoomDBHelp;
import com.belnelin.openfire.entity.Msg;
import com.belnelin.openfire.smack.util.LoginHelper;
import com.belnelin.openfire.smack.util.MessageCommon;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;

/**
 * The chat connection's life: at every sign-in the messages stored as unsent go out again; after a lost
 * connection is back, presence is sent again (so the server delivers what came meanwhile).
 */
public class SmackConnectionListener implements ConnectionListener {
    private static final String TAG = "SmackConnectionListener";

    @Override
    public void connected(XMPPConnection connection) {
        LogCommon.d(TAG, "connected");
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        LogCommon.d(TAG, "authenticated " + connection.getUser());
        // The resumed flag is not checked, so a resumed stream resends the stored messages just as
        // a fresh sign-in does.
        resendOfflineMsg();
    }

    @Override
    public void connectionClosed() {
        LogCommon.d(TAG, "connectionClosed");
        // Only the clean close signs out LoginHelper; connectionClosedOnError leaves the user in
        // place.
        LoginHelper.clearUser();
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        LogCommon.e(TAG, "connectionClosedOnError:" + e.getMessage());
    }

    @Override
    public void reconnectionSuccessful() {
        LogCommon.d(TAG, "reconnectionSuccessful");
        SmackManager.getInstance().offlineMes();
    }

    @Override
    public void reconnectingIn(int seconds) {
        LogCommon.d(TAG, "reconnectingIn " + seconds);
    }

    @Override
    public void reconnectionFailed(Exception e) {
        LogCommon.e(TAG, "reconnectionFailed:" + e.getMessage());
    }

    /** Sends again every single-chat message stored as not sent. */
    static void resendOfflineMsg() {
        // The query answers through a callback with the stored list. Each message goes out as the
        // single-chat argument with a null group argument, the reverse of MessageGroupCommon's
        // call.
        RoomDBHelp.INSTANCE.queryAllOfflineMsg(msgs -> {
            LogCommon.d(TAG, "重新发送未发送的消息：" + msgs.size());
            for (Msg msg : msgs) {
                MessageCommon.INSTANCE.sendOfflineMsg(msg, null);
            }
            // The callback's type returns Unit on the Kotlin side, so this Java lambda must return
            // null.
            return null;
        });
    }
}
