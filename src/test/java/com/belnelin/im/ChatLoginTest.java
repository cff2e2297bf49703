package com.belnelin.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belnelin.common.util.MetaUtils;
import com.belnelin.openfire.smack.SmackManager;
import com.belnelin.openfire.smack.util.IMCommon;
import com.belnelin.openfire.smack.util.LoginHelper;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/** I1: the signed-in user connects and logs in to prosody, signs out, and logs in again. */
@RunWith(RobolectricTestRunner.class)
public class ChatLoginTest {

    @Test
    public void logInSignOutLogInAgain() throws Exception {
        ChatTestSupport.ensureProsody();
        ChatTestSupport.signIn(1003, "红娘小美");

        AtomicBoolean ok = new AtomicBoolean();
        IMCommon.INSTANCE.checkConnection((success, msg) -> { if (success) ok.set(true); return Unit.INSTANCE; });
        ChatTestSupport.waitUntil(20000, "login", () -> ok.get() && LoginHelper.getUser() != null);
        XMPPTCPConnection connection = SmackManager.getInstance().getConnection();
        assertEquals("127.0.0.1", connection.getHost());
        assertEquals("1003@203.0.113.10/phone", connection.getUser());
        assertEquals("1003", LoginHelper.getUser().getUsername());
        assertEquals(true, MetaUtils.getInstance().isLoginIM());

        IMCommon.INSTANCE.signOut();
        assertFalse(connection.isConnected());
        assertNull(LoginHelper.getUser());

        AtomicBoolean again = new AtomicBoolean();
        IMCommon.INSTANCE.checkConnection((success, msg) -> { if (success) again.set(true); return Unit.INSTANCE; });
        ChatTestSupport.waitUntil(20000, "login again", () -> again.get() && LoginHelper.getUser() != null);
        assertEquals("1003@203.0.113.10/phone", SmackManager.getInstance().getConnection().getUser());
        IMCommon.INSTANCE.signOut();
    }
}
