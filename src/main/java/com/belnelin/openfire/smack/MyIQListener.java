/*
 * Logs each stanza it is registered for as its full XML; it sends no reply and changes no state.
 */
package com.belnelin.openfire.smack;

import com.belnelin.common.util.LogCommon;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.Stanza;

/** The server's custom IQ addressed to this client: logged. */
public class MyIQListener implements StanzaListener {
    private static final String TAG = "MyIQListener";

    @Override
    public void processPacket(Stanza packet) {
        LogCommon.d(TAG, "自定义IQ消息：" + packet.toXML());
    }
}
