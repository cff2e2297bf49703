/*
 * Starts prosody and the API stub once for the class. The test logs in two Smack peers, 1001 and
 * 1003, before opening 1002's chat with 1001, so both are online. It sends a text, image, voice
 * and gift from 1001, then a recall of the text, then a text from 1003. After each, it polls the
 * screen rows, the stored session and the stored messages through ChatTestSupport.
 */
package com.belnelin.im;

import static com.belnelin.im.ChatTestSupport.msg;
import static com.belnelin.im.ChatTestSupport.row;
import static com.belnelin.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import com.belnelin.openfire.entity.Msg;
import com.belnelin.openfire.entity.Session;
import com.belnelin.ui.activitys.SingleChatActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Base64;
import java.util.List;

import apistub.ApiServer;

/**
 * User 1002 in the chat with 1001 receives what 1001 (a Smack client) sends: every type stored as received
 * with its session and shown on the open screen, a recall replacing its message; a message from 1003 meanwhile
 * counts as unread in its own session.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatReceiveTest {
    private static ApiServer server;
    private ChatTestSupport.Peer peer;
    private ChatTestSupport.Peer third;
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
        if (third != null) third.close();
    }

    @Test
    public void everyTypeArrivesStoredAndShown() throws Exception {
        peer = new ChatTestSupport.Peer(1001);
        third = new ChatTestSupport.Peer(1003);
        controller = ChatTestSupport.open(1002, "阿杰", 1001);
        SingleChatActivity activity = controller.get();
        // The check below expects this count plus one, so it does not depend on what the store
        // already holds for 1003.
        int unreadFrom1003 = ChatTestSupport.session(1003).getUnreadMessageCount();

        // a draft being typed stays while the text arrives
        activity.getMBinding().editTextInputMsgId.setText("草稿");
        String text = "在吗-" + System.nanoTime();
        // send returns the same Msg it serialized, so its uniqueMsgID is the one the stored copy
        // must carry.
        Msg sent = peer.send(1002, msg(1001, 1002, "msg_type_text", text));
        waitUntil(10000, "text on the screen", () -> row(activity, text) != null);
        assertEquals("草稿", activity.getMBinding().editTextInputMsgId.getText().toString());
        Session session = ChatTestSupport.session(1001);
        assertEquals(text, session.getLastMsgContent());
        Msg stored = ChatTestSupport.storedWith(ChatTestSupport.stored(session), text);
        // Y marks the stored row as received rather than sent by this user.
        assertEquals("Y", stored.getIfReceive());
        assertEquals(sent.getUniqueMsgID(), stored.getUniqueMsgID());
        // session() throws InterruptedException, which a BooleanSupplier cannot, so it is caught
        // and counted as not yet.
        waitUntil(5000, "read on the open screen", () -> {
            try { return ChatTestSupport.session(1001).getUnreadMessageCount() == 0; } catch (InterruptedException e) { return false; }
        });

        // The image points at the API stub's own seed avatar on port 8090.
        peer.send(1002, msg(1001, 1002, "msg_type_image", "http://127.0.0.1:8090/img/seed/avatar1001.png"));
        // MIME Base64 of unique bytes serves as the voice body; the assert below expects the
        // stored voice path to equal this content.
        String voice = Base64.getMimeEncoder().encodeToString(("voice-" + System.nanoTime()).getBytes());
        peer.send(1002, msg(1001, 1002, "msg_type_voice", voice));
        Msg gift = msg(1001, 1002, "msg_type_gift", "爱心");
        gift.setGiftName("爱心");
        peer.send(1002, gift);
        // Only the gift is waited on: all three go over one chat in order, so the last three
        // stored rows must be image, voice, gift.
        waitUntil(10000, "gift on the screen", () -> row(activity, "爱心") != null);
        List<? extends Msg> all = ChatTestSupport.stored(ChatTestSupport.session(1001));
        List<? extends Msg> last = all.subList(all.size() - 3, all.size());
        assertEquals("msg_type_image", last.get(0).getMsgType());
        assertEquals("msg_type_voice", last.get(1).getMsgType());
        assertEquals(last.get(1).getVoicePath(), last.get(1).getContent());
        assertEquals("msg_type_gift", last.get(2).getMsgType());

        // the peer recalls its text: the row shows the notice instead
        Msg recall = msg(1001, 1002, "msg_type_news_withdrawal", "");
        // The recall reuses the text's uniqueMsgID with empty content; the id is what ties it to
        // the row it replaces.
        recall.setUniqueMsgID(sent.getUniqueMsgID());
        peer.send(1002, recall);
        // Both halves are needed: the notice appears and the original text is gone.
        waitUntil(10000, "recall notice", () -> row(activity, "对方撤回了一条消息") != null && row(activity, text) == null);

        // a message from someone else: not on this screen, unread in its session
        String other = "晚上好-" + System.nanoTime();
        third.send(1002, msg(1003, 1002, "msg_type_text", other));
        waitUntil(10000, "unread from 1003", () -> {
            try { return ChatTestSupport.session(1003).getUnreadMessageCount() == unreadFrom1003 + 1; } catch (InterruptedException e) { return false; }
        });
        assertEquals(other, ChatTestSupport.session(1003).getLastMsgContent());
        assertEquals("N", ChatTestSupport.session(1003).getStickString()); // a new session, not the lookup's empty row
        // row answers null when no row of the open screen contains the text.
        assertEquals(null, row(activity, other));
    }
}
