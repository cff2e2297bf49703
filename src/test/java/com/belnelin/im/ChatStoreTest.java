/*
 * Opens 1003's chat with peer 1004 once both are connected, then cuts the app's socket with
 * ChatTestSupport.dropConnection. A text sent now must show as sending (发送中), be stored with
 * sentSuccessfully N and not reach the peer. Pausing and resuming the screen reconnects. The test
 * then waits for the peer to receive the text, for the row to lose its sending mark and for the
 * store to say Y. Finally it destroys and reopens the chat to find the text in the history.
 */
package com.belnelin.im;

import static com.belnelin.im.ChatTestSupport.row;
import static com.belnelin.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnelin.im.databinding.ActivitySingleChatBinding;
import com.belnelin.openfire.entity.Msg;
import com.belnelin.ui.activitys.SingleChatActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import apistub.ApiServer;

/**
 * User 1003 writes to 1004 while the connection is lost: the message is stored as unsent and goes out once
 * the chat connects again (the screen resumed); reopened, the chat shows it from the store.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatStoreTest {
    private static ApiServer server;
    private ChatTestSupport.Peer peer;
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
        if (peer != null) peer.close();
    }

    @Test
    public void unsentMessageGoesOutAfterReconnect() throws Exception {
        peer = new ChatTestSupport.Peer(1004);
        controller = ChatTestSupport.open(1003, "红娘小美", 1004);
        SingleChatActivity activity = controller.get();
        ActivitySingleChatBinding b = activity.getMBinding();

        // Automatic reconnection is turned off inside dropConnection, so only the resume below can
        // bring the connection back.
        ChatTestSupport.dropConnection();

        String text = "稍后再发-" + System.nanoTime();
        b.editTextInputMsgId.setText(text);
        b.clickSendMsgId.performClick();
        // row joins all texts of one row, so the message and the sending label are found together
        // in one string.
        waitUntil(5000, "row shown as sending", () -> row(activity, text) != null && row(activity, text).contains("发送中"));
        Msg unsent = ChatTestSupport.storedWith(ChatTestSupport.stored(ChatTestSupport.session(1004)), text);
        assertNotNull(unsent);
        assertEquals("N", unsent.getSentSuccessfully());
        // Checked right after the send, without a wait, only as a sign that nothing went out while
        // disconnected.
        assertNull(peer.find("msg_type_text", text));

        // back on the screen: it connects and signs in again, and the unsent message goes out
        controller.pause().resume();
        waitUntil(20000, "message at the peer", () -> peer.find("msg_type_text", text) != null);
        waitUntil(5000, "row marked sent", () -> !row(activity, text).contains("发送中"));
        assertEquals("Y", ChatTestSupport.storedWith(ChatTestSupport.stored(ChatTestSupport.session(1004)), text)
                .getSentSuccessfully());

        // reopened, the chat shows it from the store
        controller.pause().stop().destroy();
        // openChat rather than open: the user is still signed in, and the test only waits for the
        // history row.
        controller = ChatTestSupport.openChat(1004);
        SingleChatActivity reopened = controller.get();
        waitUntil(10000, "history", () -> row(reopened, text) != null);
    }
}
