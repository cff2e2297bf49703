/*
 * Exercises the single chat screen in Robolectric against the API server on port 8090 and a
 * Prosody server, with a ChatTestSupport.Peer acting as the other user. Each test calls open(),
 * which connects the peer before the screen's controller is created, and close() shuts both down
 * after every test. Results are checked in three places: what reached the peer, the rows on screen
 * via row(), and the stored Session and Msg records. find() looks for a view whose whole text
 * matches exactly.
 */
package com.belnelin.im;

import static com.belnelin.im.ChatTestSupport.row;
import static com.belnelin.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnelin.common.util.RecorderAudioOrPlaying;
import com.belnelin.im.databinding.ActivitySingleChatBinding;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import apistub.ApiServer;

/** The single chat as the app opens it, user 1001 with 1002 (a Smack client): text, image, voice, gift, recall. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatActivityTest {
    /**
     * Shared by both tests: started once in startServers and stopped in stopServer.
     */
    private static ApiServer server;
    /**
     * Created for each test in open and closed in close; it stays null if a test fails before
     * open, hence the null check.
     */
    private ChatTestSupport.Peer peer;
    private ActivityController<SingleChatActivity> controller;

    @BeforeClass
    public static void startServers() throws Exception {
        // Prosody is made ready once per class, before the API server that the image addresses
        // below point at.
        ChatTestSupport.ensureProsody();
        server = ApiServer.start(8090);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void close() throws InterruptedException {
        // The screen is shut down before its peer.
        ChatTestSupport.close(controller);
        if (peer != null) peer.close();
    }

    /**
     * The peer for `other` exists before the activity is built, so it is already listening when
     * the screen starts sending.
     */
    private SingleChatActivity open(long self, String nickname, long other) throws Exception {
        peer = new ChatTestSupport.Peer(other);
        controller = ChatTestSupport.open(self, nickname, other);
        return controller.get();
    }

    @Test
    public void sendTextImageVoiceGiftAndRecall() throws Exception {
        SingleChatActivity activity = open(1001, "星星", 1002);
        ActivitySingleChatBinding b = activity.getMBinding();
        // The header shows the other user's nickname, 阿杰 for 1002.
        assertEquals("阿杰", b.textUserNameId.getText().toString());

        // text: at the peer, the row marked sent, stored with its session
        String text = "你好-" + System.nanoTime();
        // The nanoTime suffix keeps the text unique across runs, so peer.find and row match only
        // this message.
        b.editTextInputMsgId.setText(text);
        b.clickSendMsgId.performClick();
        waitUntil(10000, "text at the peer", () -> peer.find("msg_type_text", text) != null);
        // The row must exist and no longer carry the 发送中 label before the test goes on.
        waitUntil(5000, "text row sent", () -> row(activity, text) != null && !row(activity, text).contains("发送中"));
        // A successful send empties the input.
        assertEquals("", b.editTextInputMsgId.getText().toString());
        Session session = ChatTestSupport.session(1002);
        assertEquals(text, session.getLastMsgContent());
        Msg stored = ChatTestSupport.storedWith(ChatTestSupport.stored(session), text);
        // The stored record for an outgoing text keeps the sent flag Y and the receive flag N.
        assertEquals("Y", stored.getSentSuccessfully());
        assertEquals("N", stored.getIfReceive());

        // image: picked from the album, uploaded to the API, sent as its address
        File picked = new File(activity.getCacheDir(), "picked.png");
        // Only the uploaded address is checked, not the image, so a few bytes are enough.
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        b.clickSelectImageId.performClick();
        // The album pick is captured as an intent started for a result and answered with the
        // file's Uri, which runs the screen's result handling.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitUntil(10000, "image at the peer", () -> peer.last("msg_type_image") != null);
        // The image message carries the address of the upload under the API server's /img/ path.
        assertTrue(peer.last("msg_type_image").getContent().startsWith("http://127.0.0.1:8090/img/"));

        // voice: press to record (the test writes the recording), release to send
        b.clickOpenVoiceId.performClick();
        assertEquals(View.VISIBLE, b.clickLongRecorderVoice.getVisibility());
        // The recording path is read only after the press and must be non-null; its bytes are then
        // written by the test.
        b.clickLongRecorderVoice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        String recording = RecorderAudioOrPlaying.getRecordingPath();
        assertNotNull(recording);
        byte[] voice = ("voice-" + System.nanoTime()).getBytes(StandardCharsets.UTF_8);
        Files.write(new File(recording).toPath(), voice);
        b.clickLongRecorderVoice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitUntil(10000, "voice at the peer", () -> peer.last("msg_type_voice") != null);
        // The voice content arrives Base64-encoded; the MIME decoder tolerates line breaks, and
        // the bytes must equal what was written.
        assertArrayEquals(voice, Base64.getMimeDecoder().decode(peer.last("msg_type_voice").getContent()));

        // gift: the gift row from the API, paid for, sent as a gift message
        int gifts = peer.count("msg_type_gift");
        b.clickOpenGiftId.performClick();
        // The gift panel fills from the API, so the test waits for the exact label 玫瑰 1.
        waitUntil(10000, "gift row", () -> find(b.layoutExpressionPanel, "玫瑰 1") != null);
        find(b.layoutExpressionPanel, "玫瑰 1").performClick();
        waitUntil(10000, "gift at the peer", () -> peer.count("msg_type_gift") > gifts);
        assertEquals("玫瑰", peer.last("msg_type_gift").getGiftName());
        waitUntil(5000, "gift row", () -> row(activity, "玫瑰") != null);

        // recall the text: the row becomes the notice, the peer gets the recall of that message
        ChatTestSupport.rowBubble(activity, text).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The recall is matched by the stored message's unique id, not by its text.
        waitUntil(10000, "recall at the peer", () -> peer.find("msg_type_news_withdrawal", stored.getUniqueMsgID()) != null);
        // Both must hold: the notice row is present and the original text row is gone.
        waitUntil(5000, "recall notice", () -> row(activity, "你撤回了一条消息") != null && row(activity, text) == null);
    }

    @Test
    public void friendRequestAfterBalanceCheck() throws Exception {
        // 1004 is not a friend of 1001, so the screen must show the add-friend prompt.
        SingleChatActivity activity = open(1001, "星星", 1004);
        ActivitySingleChatBinding b = activity.getMBinding();
        // The prompt is looked up inside the container; null means the screen treated them as
        // friends.
        View add = b.layoutContainerId.findViewById(com.belnelin.im.R.id.click_add_friend);
        assertNotNull("the not-friends prompt", add);
        add.performClick();
        waitUntil(10000, "friend request at the peer", () -> peer.last("msg_type_apply_add_friend") != null);
        waitUntil(5000, "request notice", () -> row(activity, "你已发送好友请求") != null);
    }

    /**
     * Depth-first in child order and returning the first hit; contentEquals demands the whole
     * text, so "玫瑰" does not match a "玫瑰 1" label.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
