/*
 * Runs against prosody and the API stub, both started once for the class, and signs out of XMPP
 * after each test through ChatTestSupport.close. The first test opens 1003's chat with 1001 and
 * checks the connection's host, full JID and the app's logged-in flag. It then signs out and
 * resumes the screen to see the login repeated. The second test goes through the login screen's
 * privacy dialog and WeChat button with a fresh sign-in id, follows the intent to the main screen,
 * and checks that the XMPP user is the new uid before a text exchange with seed user 1001.
 */
package com.belnelin.im;

import static com.belnelin.im.ChatTestSupport.msg;
import static com.belnelin.im.ChatTestSupport.row;
import static com.belnelin.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnelin.R;
import com.belnelin.common.util.MetaUtils;
import com.belnelin.im.databinding.ActivitySingleChatBinding;
import com.belnelin.openfire.smack.SmackManager;
import com.belnelin.openfire.smack.util.IMCommon;
import com.belnelin.openfire.smack.util.LoginHelper;
import com.belnelin.ui.activities.LoginActivityKt;
import com.belnelin.ui.activities.MainActivity;
import com.belnelin.ui.activitys.SingleChatActivity;
import com.orhanobut.hawk.Hawk;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import apistub.ApiServer;
import cn.sharesdk.framework.ShareSDK;

/**
 * Opening a chat connects to prosody at 127.0.0.1 and logs in; after a sign-out, resuming logs in again. A user
 * the login screen registers is signed in by the main screen and chats with a seed user.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLoginTest {
    private static ApiServer server;
    private ActivityController<SingleChatActivity> controller;
    private ChatTestSupport.Peer peer;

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
        if (peer != null) peer.close();
    }

    @Test
    public void logInSignOutLogInAgain() throws Exception {
        // open returns only once the chat is connected and a name shows; the name on screen is the
        // peer's, not the nickname passed for the signed-in user.
        controller = ChatTestSupport.open(1003, "红娘小美", 1001);
        assertEquals("星星", controller.get().getMBinding().textUserNameId.getText().toString());
        XMPPTCPConnection connection = SmackManager.getInstance().getConnection();
        assertEquals("127.0.0.1", connection.getHost());
        assertEquals("1003@203.0.113.10/phone", connection.getUser());
        assertEquals("1003", LoginHelper.getUser().getUsername());
        assertEquals(true, MetaUtils.getInstance().isLoginIM());

        // The two asserts right after it need signOut to have disconnected and cleared the user by
        // the time it returns.
        IMCommon.INSTANCE.signOut();
        assertFalse(connection.isConnected());
        assertNull(LoginHelper.getUser());

        // Resuming the screen is what starts the login again; the wait allows 20 s for it.
        controller.pause().resume();
        waitUntil(20000, "logged in again", () -> LoginHelper.getUser() != null);
        assertEquals("1003@203.0.113.10/phone", SmackManager.getInstance().getConnection().getUser());
    }

    @Test
    public void userRegisteredByLoginScreen_signedInByMainScreen_chatsWithSeedUser() throws Exception {
        IMCommon.INSTANCE.signOut();
        LoginActivityKt login = Robolectric.buildActivity(LoginActivityKt.class).setup().get();
        // The dialog appears during setup; its enter button is clicked before the sign-in button
        // is touched.
        waitUntil(1000, "privacy dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        // A nanoTime-based id makes the next sign-in an account not seen before, so the login
        // screen registers a new user.
        ShareSDK.setNextSignInForTest("wx-new-" + System.nanoTime());
        login.findViewById(R.id.iv_login_wx).performClick();
        AtomicReference<Intent> main = new AtomicReference<>();
        // Started intents that are not MainActivity, including ones without a component, are
        // consumed and skipped until MainActivity appears.
        waitUntil(10000, "the main screen", () -> {
            Intent next = shadowOf(login).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && MainActivity.class.getName().equals(next.getComponent().getClassName())) main.set(next);
            return main.get() != null;
        });
        // Read after the login stored it, as a Long, the type signIn in ChatTestSupport also
        // writes.
        long uid = Hawk.<Long>get("uid");
        // Built from the captured intent; its setup is what signs the new user in to XMPP.
        Robolectric.buildActivity(MainActivity.class, main.get()).setup();
        waitUntil(20000, "signed in to XMPP", () -> LoginHelper.getUser() != null);
        assertEquals(String.valueOf(uid), LoginHelper.getUser().getUsername());

        // The peer is online before the chat opens, so it is there to receive the text.
        peer = new ChatTestSupport.Peer(1001);
        controller = ChatTestSupport.openChat(1001);
        ActivitySingleChatBinding b = controller.get().getMBinding();
        waitUntil(20000, "chat connected", () -> b.progressConnecting.getVisibility() == android.view.View.GONE);
        // nanoTime suffixes make each text unique, so a match can only come from this run.
        String mine = "你好-" + System.nanoTime(), his = "欢迎-" + System.nanoTime();
        b.editTextInputMsgId.setText(mine);
        b.clickSendMsgId.performClick();
        waitUntil(10000, "text at the seed user", () -> peer.find("msg_type_text", mine) != null);
        // Addressed to the new uid, so the reply must reach the just-registered account and show
        // in the open chat.
        peer.send(uid, msg(1001, uid, "msg_type_text", his));
        waitUntil(10000, "reply shown", () -> row(controller.get(), his) != null);
    }
}
