package com.belnelin.im;

import static com.belnelin.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belnelin.common.util.MetaUtils;
import com.belnelin.openfire.smack.SmackManager;
import com.belnelin.openfire.smack.util.IMCommon;
import com.belnelin.openfire.smack.util.LoginHelper;
import com.belnelin.ui.activitys.SingleChatActivity;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import apistub.ApiServer;

/** I1: opening a chat connects to prosody at 127.0.0.1 and logs in; after a sign-out, resuming logs in again. */
@RunWith(RobolectricTestRunner.class)
public class ChatLoginTest {
    private static ApiServer server;
    private ActivityController<SingleChatActivity> controller;

    @BeforeClass
    public static void startServers() throws Exception {
        ChatTestSupport.ensureProsody();
        server = ApiServer.start(8090);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void close() throws InterruptedException {
        ChatTestSupport.close(controller);
    }

    @Test
    public void logInSignOutLogInAgain() throws Exception {
        controller = ChatTestSupport.open(1003, "红娘小美", 1001);
        assertEquals("星星", controller.get().getMBinding().textUserNameId.getText().toString());
        XMPPTCPConnection connection = SmackManager.getInstance().getConnection();
        assertEquals("127.0.0.1", connection.getHost());
        assertEquals("1003@203.0.113.10/phone", connection.getUser());
        assertEquals("1003", LoginHelper.getUser().getUsername());
        assertEquals(true, MetaUtils.getInstance().isLoginIM());

        IMCommon.INSTANCE.signOut();
        assertFalse(connection.isConnected());
        assertNull(LoginHelper.getUser());

        controller.pause().resume();
        waitUntil(20000, "logged in again", () -> LoginHelper.getUser() != null);
        assertEquals("1003@203.0.113.10/phone", SmackManager.getInstance().getConnection().getUser());
    }
}
