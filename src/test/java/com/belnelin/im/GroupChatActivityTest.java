/*
 * Drives the group chat screen end to end under Robolectric, with user 1001 in the app and user
 * 1002 joined to room 2001 over a bare Smack connection as the other member. joinPeer decodes each
 * room message body from JSON into a MsgGroup and appends it to a shared list, and the tests poll
 * that list through last(). stored() reads page 1 of the room's messages back from the local
 * database, so what the screen shows and what was persisted are both checked. Each test signs in
 * 1001, opens GroupChatActivity and exchanges messages with the peer. The @After hook closes the
 * current screen controller and the peer; the API server starts once per class and stops after all
 * tests.
 */
package com.belnelin.im;

import static com.belnelin.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belnelin.R;
import com.belnelin.common.util.GsonUtils;
import com.belnelin.common.util.MetaUtils;
import com.belnelin.database.common.RoomDBHelp;
import com.belnelin.databinding.ActivityMainBinding;
import com.belnelin.openfire.entity.MsgGroup;
import com.belnelin.openfire.entity.Session;
import com.belnelin.openfire.smack.SmackManager;
import com.belnelin.openfire.smack.util.IMCommon;
import com.belnelin.ui.activities.MainActivity;
import com.belnelin.ui.activitys.GroupChatActivity;
import com.belnelin.ui.adapter.RGroupChatAdapter;
import com.google.android.material.tabs.TabLayout;

import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import apistub.ApiServer;
import kotlin.Unit;

/**
 * User 1001 opens group 2001 from the messages tab's group row; 1002, a plain Smack occupant of the room,
 * sends a text that shows in the chat, and gets the text and the image 1001 sends.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatActivityTest {
    /**
     * Full room address of group 2001. groupMsg, joinPeer, stored and the join checks all key on
     * this same value.
     */
    private static final String ROOM = "2001@conference." + ChatTestSupport.DOMAIN;
    private static ApiServer server;
    /**
     * Set by joinPeer and closed in close(). It stays null if a test fails before joining, which
     * is why close() checks it.
     */
    private ChatTestSupport.Peer peer;
    /**
     * Holds whichever GroupChatActivity the test has open now. The second test reassigns it after
     * destroying the first screen, so close() only closes the latest one.
     */
    private ActivityController<GroupChatActivity> controller;

    /**
     * Runs once for the class: the servers must be up before any peer connects or any screen calls
     * the API.
     */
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
    public void close() throws Exception {
        // The screen is closed before the peer, so the app side is shut down while the room still
        // has its other member.
        ChatTestSupport.close(controller);
        if (peer != null) peer.close();
    }

    /**
     * Builds a text message in the JSON shape the app reads from room bodies. The sender id is
     * cast to int for the entity. The unique id joins the sender and nanoTime, for example
     * "1002-123456789", so messages built in one run get distinct ids.
     */
    private static MsgGroup groupMsg(long from, String content) {
        MsgGroup msg = new MsgGroup();
        msg.setFromUserId((int) from);
        msg.setToGroupId("2001");
        msg.setChatRoomJid(ROOM);
        msg.setIfGroup("Y");
        msg.setMsgType("msg_type_text");
        msg.setContent(content);
        msg.setSendTime(String.valueOf(System.currentTimeMillis()));
        msg.setUniqueMsgID(from + "-" + System.nanoTime());
        return msg;
    }

    /**
     * Returns the most recent message of the given type in arrival order, or null if none came. It
     * scans the whole list because the peer also receives earlier messages; after a text and then
     * an image, the "msg_type_text" lookup still finds the text.
     */
    private static MsgGroup last(List<MsgGroup> got, String type) {
        MsgGroup found = null;
        for (MsgGroup msg : got) if (type.equals(msg.getMsgType())) found = msg;
        return found;
    }

    /** 1002 in the room over plain Smack (without the room's history); what it receives goes to got. */
    private MultiUserChat joinPeer(List<MsgGroup> got) throws Exception {
        // Assigned to the field so close() can shut it down even if the join below throws.
        peer = new ChatTestSupport.Peer(1002);
        MultiUserChat room = MultiUserChatManager.getInstanceFor(peer.connection).getMultiUserChat(ROOM);
        // Runs on Smack's thread while the test polls the list, which is why callers pass a
        // CopyOnWriteArrayList. Messages without a body are skipped, so every entry is a decoded
        // MsgGroup.
        room.addMessageListener(m -> { if (m.getBody() != null) got.add(GsonUtils.gson.fromJson(m.getBody(), MsgGroup.class)); });
        DiscussionHistory none = new DiscussionHistory();
        // Zero stanzas of history means the list only ever holds messages sent after this join, so
        // last() cannot pick up a message from an earlier test.
        none.setMaxStanzas(0);
        // Joins under the nickname "1002-test" with no password and waits up to Smack's default
        // reply timeout.
        room.join("1002-test", null, none, SmackConfiguration.getDefaultPacketReplyTimeout());
        return room;
    }

    /**
     * The database query answers through a callback, so the result crosses threads in an
     * AtomicReference and the method polls for up to 5 s. Only page 1 is read, so the messages
     * checked must be among the newest stored for the room.
     */
    private static List<MsgGroup> stored() throws InterruptedException {
        AtomicReference<List<MsgGroup>> stored = new AtomicReference<>();
        RoomDBHelp.INSTANCE.queryMsgGroupByPage(ROOM, 1, l -> { stored.set(l); return Unit.INSTANCE; });
        waitUntil(5000, "stored", () -> stored.get() != null);
        return stored.get();
    }

    /**
     * Counts exact content matches. A message stored or shown twice yields 2, which the second
     * test relies on.
     */
    private static long count(List<MsgGroup> msgs, String content) {
        return msgs.stream().filter(m -> content.equals(m.getContent())).count();
    }

    @Test
    public void memberTextShows_textAndImageReachMember() throws Exception {
        // Thread-safe because the Smack listener appends to it while waitUntil polls it from the
        // test thread.
        List<MsgGroup> got = new CopyOnWriteArrayList<>();
        MultiUserChat room = joinPeer(got);

        // the messages tab's group row (synced from the joined groups) opens the group chat
        ChatTestSupport.signIn(1001, "星星");
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Binds the main container to reach the bottom navigation's messages button.
        ActivityMainBinding mb = DataBindingUtil.bind(main.findViewById(R.id.main_fragment_container));
        mb.navMsg.performClick();
        waitUntil(5000, "messages tab", () -> main.getSupportFragmentManager().findFragmentByTag("f3") != null);
        android.view.View tab = main.getSupportFragmentManager().findFragmentByTag("f3").requireView();
        RecyclerView sessions = tab.findViewById(R.id.recyclerView);
        ((TabLayout) tab.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second tab lists group sessions; the click below needs exactly one row, the row for
        // group 2001.
        waitUntil(5000, "group row", () -> sessions.getChildCount() == 1);
        sessions.getChildAt(0).performClick();
        // Under Robolectric the click only records the intent. The test starts the screen itself
        // from that same intent, so it gets exactly the extras the row produced.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupChatActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(GroupChatActivity.class, next).setup();
        GroupChatActivity activity = controller.get();
        TextView title = activity.findViewById(com.belnelin.im.R.id.text_user_name_id);
        RecyclerView list = activity.findViewById(com.belnelin.im.R.id.recycler_view_msg_id);
        // The title shows the group info has loaded. The join check uses the app's own connection,
        // not the peer's, so the peer's next message arrives over the live room.
        waitUntil(20000, "group info, room joined", () -> "临沂相亲交友群".equals(title.getText().toString())
                && MultiUserChatManager.getInstanceFor(SmackManager.getInstance().getConnection()).getMultiUserChat(ROOM).isJoined());

        // a member's text shows in the chat and is stored with its group session (read, as the chat is open)
        String his = "大家好-" + System.nanoTime();
        // The body is the JSON of a MsgGroup, the same format the app decodes from incoming room
        // messages.
        room.sendMessage(GsonUtils.gson.toJson(groupMsg(1002, his)));
        // Rows are matched on a bracketed field, so only a field equal to the whole message
        // matches, not one that merely contains it.
        waitUntil(10000, "member's text shown", () -> ChatTestSupport.rows(list).stream().anyMatch(r -> r.contains("[" + his + "]")));
        // Storage is asynchronous, so the store is queried again on each poll. The stored copy
        // must be flagged received and read, because the chat is open, and must carry a positive
        // session id that links it to the group session.
        waitUntil(5000, "stored read", () -> {
            try {
                return stored().stream().anyMatch(m -> his.equals(m.getContent()) && "Y".equals(m.getIfReceive())
                        && "Y".equals(m.getIfHaveRead()) && m.getSessionId() != null && m.getSessionId() > 0);
            } catch (InterruptedException e) { return false; }
        });

        // a user whose id is the group's keeps a session of their own
        Session single = new Session();
        // The same id as the group but with no group flag set. After the group send, the test
        // checks that this session's last content is unchanged.
        single.setTargetId(2001);
        single.setSelfUid(1001);
        single.setLastMsgContent("私聊");
        RoomDBHelp.INSTANCE.insertSession(single, x -> Unit.INSTANCE);

        // text typed and sent reaches the member and shows as own row
        String mine = "你好-" + System.nanoTime();
        ((EditText) activity.findViewById(com.belnelin.im.R.id.edit_text_input_msg_id)).setText(mine);
        activity.findViewById(com.belnelin.im.R.id.click_send_msg_id).performClick();
        // Only the latest text counts, since earlier texts may still be in the list.
        waitUntil(10000, "text at the member", () -> last(got, "msg_type_text") != null && mine.equals(last(got, "msg_type_text").getContent()));
        // The sender in the decoded body must be the signed-in user 1001.
        assertEquals(Integer.valueOf(1001), last(got, "msg_type_text").getFromUserId());
        waitUntil(5000, "own row", () -> ChatTestSupport.rows(list).stream().anyMatch(r -> r.contains("[" + mine + "]")));
        Session kept = ChatTestSupport.session(2001);
        // Sending in the group must not overwrite the last content of this single session.
        assertEquals("私聊", kept.getLastMsgContent());
        // Removes the session this test inserted.
        RoomDBHelp.INSTANCE.deleteSession(kept, x -> Unit.INSTANCE);

        // image picked from the album: uploaded to the API, its address sent to the room
        File picked = new File(activity.getCacheDir(), "group.png");
        // These exact bytes are compared with the uploaded file below.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 7, 8, 9};
        Files.write(picked.toPath(), bytes);
        activity.findViewById(com.belnelin.im.R.id.click_select_image_id).performClick();
        // Robolectric records the album picker's intent. receiveResult hands back a file URI as if
        // the user had picked the file.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitUntil(10000, "image at the member", () -> last(got, "msg_type_image") != null);
        String url = last(got, "msg_type_image").getContent();
        // The image message's content is an address under HOST + "img/"; for HOST + "img/a.png",
        // the name "a.png" is looked up in the server's upload directory.
        assertTrue(url, url.startsWith(MetaUtils.HOST + "img/"));
        assertArrayEquals(bytes, Files.readAllBytes(server.uploadDir().resolve(url.substring((MetaUtils.HOST + "img/").length()))));
        room.leave();
    }

    /**
     * Opening a group chat signs in, which joins the rooms of the stored group sessions, and the screen joins its
     * room, each with the history since the last stored message: what was sent while signed out shows, and the
     * replayed messages are neither stored nor shown twice.
     */
    @Test
    public void signInJoinsRoomsWithHistorySinceLastStored() throws Exception {
        // Thread-safe for the same reason as in the first test: the Smack listener appends while
        // the test polls.
        List<MsgGroup> got = new CopyOnWriteArrayList<>();
        MultiUserChat room = joinPeer(got);
        ChatTestSupport.signIn(1001, "星星");
        // Opens the screen directly with only the group id extra, without going through the
        // messages tab.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GroupChatActivity.class)
                .putExtra(GroupChatActivity.ARGS_KEY_GROUP_ID, 2001);
        controller = Robolectric.buildActivity(GroupChatActivity.class, intent).setup();
        GroupChatActivity activity = controller.get();
        waitUntil(20000, "room joined", () -> MultiUserChatManager.getInstanceFor(SmackManager.getInstance().getConnection())
                .getMultiUserChat(ROOM).isJoined());
        String mine = "在吗-" + System.nanoTime();
        ((EditText) activity.findViewById(com.belnelin.im.R.id.edit_text_input_msg_id)).setText(mine);
        activity.findViewById(com.belnelin.im.R.id.click_send_msg_id).performClick();
        // The test's own text goes first, then the peer's text, which becomes the last stored
        // message and so marks where the history request starts.
        waitUntil(10000, "text at the member", () -> last(got, "msg_type_text") != null && mine.equals(last(got, "msg_type_text").getContent()));
        String before = "早-" + System.nanoTime();
        room.sendMessage(GsonUtils.gson.toJson(groupMsg(1002, before)));
        // Waits until the peer's text is stored exactly once, so the history boundary exists
        // before the screen closes.
        waitUntil(10000, "stored", () -> { try { return count(stored(), before) == 1; } catch (InterruptedException e) { return false; } });

        // Takes the first screen through its whole lifecycle before signing out, so the next
        // screen starts from a new sign-in.
        controller.pause().stop().destroy();
        Thread.sleep(2200);
        IMCommon.INSTANCE.signOut();
        String whileOut = "晚安-" + System.nanoTime();
        // Sent while 1001 is signed out, so it can only reach the app through the room history
        // replayed on the next join.
        room.sendMessage(GsonUtils.gson.toJson(groupMsg(1002, whileOut)));

        // Reuses the same intent. Opening the screen signs in again and joins with history since
        // the last stored message.
        controller = Robolectric.buildActivity(GroupChatActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(com.belnelin.im.R.id.recycler_view_msg_id);
        waitUntil(20000, "history since the last stored", () -> ChatTestSupport.rows(list).stream().anyMatch(r -> r.contains("[" + whileOut + "]")));
        // The pause gives any further replayed messages time to arrive, so a duplicate would show
        // in the counts below.
        Thread.sleep(1500);
        waitUntil(1000, "replays", () -> true);
        // Reads the adapter's data rather than the visible rows, so items scrolled off screen are
        // counted too.
        List<MsgGroup> shown = ((RGroupChatAdapter) list.getAdapter()).getData();
        // The last stored message falls within the replayed history, so a count of 1 shows that
        // its replay was dropped rather than added again.
        assertEquals(1, count(shown, before));
        assertEquals(1, count(shown, whileOut));
        List<MsgGroup> after = stored();
        assertEquals(1, count(after, before));
        assertEquals(1, count(after, whileOut));

        // the connection drops: a text sent then is kept as an own row, and nothing fails uncaught (on a device that
        // ends the app)
        AtomicReference<Throwable> uncaught = new AtomicReference<>();
        // Robolectric runs the main looper on the test thread, so an exception thrown on the send
        // path lands in this handler instead of going unnoticed.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> uncaught.set(e));
        ChatTestSupport.dropConnection();
        String out = "断线-" + System.nanoTime();
        ((EditText) controller.get().findViewById(com.belnelin.im.R.id.edit_text_input_msg_id)).setText(out);
        controller.get().findViewById(com.belnelin.im.R.id.click_send_msg_id).performClick();
        // Even with no connection, the text must appear as the user's own row.
        waitUntil(5000, "own row", () -> ChatTestSupport.rows(list).stream().anyMatch(r -> r.contains("[" + out + "]")));
        // The toast shows the send was tried and refused because the connection is down.
        waitUntil(5000, "send tried", () -> "服务器连接失败，请先连接服务器".equals(ShadowToast.getTextOfLatestToast()));
        // The handler is reset before asserting, so it does not leak into later tests on this
        // thread.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(uncaught.get());
        room.leave();
    }
}
