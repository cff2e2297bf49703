/*
 * Serves the chat tests, which run the real app against a local prosody server while driving
 * Robolectric's paused main looper. signIn writes the Hawk keys the app reads, and open and
 * openChat start SingleChatActivity. Peer is a second XMPP client on plain Smack whose received
 * list other threads fill. session and stored read the app's Room store through its callbacks,
 * while rows, row and rowBubble read what the message list shows as bracketed texts from collect.
 * All of them wait with waitUntil, and close must run after each test so the next one starts
 * signed out.
 */
package com.belnelin.im;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belnelin.common.util.GsonUtils;
import com.belnelin.database.common.RoomDBHelp;
import com.belnelin.im.databinding.ActivitySingleChatBinding;
import com.belnelin.openfire.entity.Msg;
import com.belnelin.openfire.entity.MsgUserInfoData;
import com.belnelin.openfire.entity.Session;
import com.belnelin.openfire.smack.SmackManager;
import com.belnelin.openfire.smack.util.IMCommon;
import com.belnelin.ui.activitys.SingleChatActivity;
import com.belnelin.ui.adapter.RSingleChatAdapter;

import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.orhanobut.hawk.Hawk;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

/** Chat tests' helpers: prosody up (stubs/prosody/start.sh), a signed-in app user, a peer over plain Smack. */
final class ChatTestSupport {
    static final String DOMAIN = "203.0.113.10";

    private ChatTestSupport() {
    }

    /** Starts prosody with stubs/prosody/start.sh unless something answers on 127.0.0.1:5222. */
    static void ensureProsody() throws Exception {
        // If the connection opens, something already listens and the script is skipped;
        // try-with-resources closes the probe socket at once.
        try (Socket ignored = new Socket("127.0.0.1", 5222)) {
            return;
        } catch (Exception notUp) {
            // inheritIO puts the script's output in the test log; a nonzero exit fails the calling
            // test.
            Process p = new ProcessBuilder("bash", new File("stubs/prosody/start.sh").getAbsolutePath())
                    .inheritIO().start();
            if (p.waitFor() != 0) fail("stubs/prosody/start.sh failed");
        }
    }

    /**
     * What the app keeps once a user signed in: uid (Long), token, user_info; signed out of XMPP first (a main screen
     * of an earlier test signed its own user in).
     */
    static UserInfoData signIn(long uid, String nickname) {
        IMCommon.INSTANCE.signOut();
        UserInfoData user = new UserInfoData();
        user.setId(uid);
        user.setUserNickname(nickname);
        // Stored as a Long, the type ChatLoginTest reads back with Hawk.<Long>get.
        Hawk.put("uid", uid);
        Hawk.put("token", "tok-" + uid);
        Hawk.put("user_info", user);
        return user;
    }

    /** A peer's chat: what it received (message bodies, as Msg) and what it sends (a Msg as the body). */
    static final class Peer {
        final XMPPTCPConnection connection;
        /**
         * Smack's listener thread adds to this while test threads iterate it in find, last and
         * count, so a copy-on-write list avoids concurrent modification.
         */
        final List<Msg> received = new CopyOnWriteArrayList<>();

        Peer(long uid) throws Exception {
            connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setServiceName(DOMAIN).setHost("127.0.0.1").setPort(5222).setResource("test")
                    .setSendPresence(false)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
            connection.connect();
            // Logs in with the uid as user name and the password every test account shares.
            connection.login(String.valueOf(uid), "123456");
            // Covers every chat, whether opened here or by the other side; bodies are parsed as
            // Msg JSON, and messages without a body are skipped.
            ChatManager.getInstanceFor(connection).addChatListener((chat, local) -> chat.addMessageListener((c, m) -> {
                if (m.getBody() != null) received.add(GsonUtils.gson.fromJson(m.getBody(), Msg.class));
            }));
            connection.sendStanza(new Presence(Presence.Type.available));
        }

        /** The first received message with this type whose content, gift name or id matches. */
        Msg find(String type, String match) {
            for (Msg msg : received) {
                // A match on any of the three fields counts, so the same lookup finds texts by
                // content, gifts by name and messages by id.
                if (type.equals(msg.getMsgType()) && (match.equals(msg.getContent()) || match.equals(msg.getGiftName())
                        || match.equals(msg.getUniqueMsgID()))) return msg;
            }
            return null;
        }

        /** The last received message of this type, or null. */
        Msg last(String type) {
            Msg found = null;
            // Runs to the end instead of stopping, so the latest match wins.
            for (Msg msg : received) if (type.equals(msg.getMsgType())) found = msg;
            return found;
        }

        /**
         * How many received messages have this type; 0 when none.
         */
        int count(String type) {
            int n = 0;
            for (Msg msg : received) if (type.equals(msg.getMsgType())) n++;
            return n;
        }

        Msg send(long to, Msg msg) throws Exception {
            // The whole Msg travels as JSON in the body to uid@DOMAIN; the same object is returned
            // so callers can compare its fields with what the app stored.
            ChatManager.getInstanceFor(connection).createChat(to + "@" + DOMAIN).sendMessage(GsonUtils.gson.toJson(msg));
            return msg;
        }

        void close() {
            connection.disconnect();
        }
    }

    /** A message as another app user's client sends it (sender's info inside, not yet received). */
    static Msg msg(long from, long to, String type, String content) {
        Msg msg = new Msg();
        // The sender id is narrowed to int, the type the field takes.
        msg.setFromUserId((int) from);
        msg.setToUserId(String.valueOf(to));
        msg.setMsgType(type);
        msg.setContent(content);
        msg.setIfGroup("N");
        msg.setSendTime(String.valueOf(System.currentTimeMillis()));
        // Sender plus nanoTime gives each call a new id, which recalls and find by id rely on.
        msg.setUniqueMsgID(from + "-" + System.nanoTime());
        MsgUserInfoData info = new MsgUserInfoData();
        info.setUserNickname("peer" + from);
        msg.setMsgUserInfoData(info);
        return msg;
    }

    /**
     * Signs in as self and opens the single chat with other as the app does (extra args_key_others_id), with the
     * album, camera and microphone allowed; returns once the chat is connected and shows the peer's name.
     */
    static ActivityController<SingleChatActivity> open(long self, String nickname, long other) throws Exception {
        signIn(self, nickname);
        Application app = ApplicationProvider.getApplicationContext();
        // Granted before the chat opens, so its permission checks pass without a system dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        ActivityController<SingleChatActivity> controller = openChat(other);
        ActivitySingleChatBinding b = controller.get().getMBinding();
        // The spinner gone means connected, and a non-empty title means the peer's profile has
        // arrived; open waits for both.
        waitUntil(20000, "signed in, peer's profile shown", () -> b.progressConnecting.getVisibility() == View.GONE
                && b.textUserNameId.getText().length() > 0);
        return controller;
    }

    /**
     * Closes the chat and signs out of XMPP. The chat's connection checks (IMCommon.checkConnection, a loop per
     * call) end once they see the user signed in, so the sign-out waits until they have.
     */
    static void close(ActivityController<?> controller) throws InterruptedException {
        if (controller != null) controller.pause().stop().destroy();
        // A real sleep while the main looper stands still; the 2.2 s span is what the connection
        // checks are given to see the user and stop.
        Thread.sleep(2200);
        IMCommon.INSTANCE.signOut();
    }

    /** The app's connection drops (its socket closes under it) and is not brought back by itself. */
    static void dropConnection() throws Exception {
        XMPPTCPConnection connection = SmackManager.getInstance().getConnection();
        // Turned off before the socket closes, so Smack does not reconnect by itself and the app's
        // resume is the only way back.
        ReconnectionManager.getInstanceFor(connection).disableAutomaticReconnection();
        // Reads Smack's private socket field by reflection; closing it under the connection makes
        // the loss look like a network failure.
        Field socket = XMPPTCPConnection.class.getDeclaredField("socket");
        socket.setAccessible(true);
        ((Socket) socket.get(connection)).close();
        waitUntil(5000, "connection lost", () -> !connection.isConnected());
    }

    /** Opens the single chat with this user, as the app does (extra args_key_others_id). */
    static ActivityController<SingleChatActivity> openChat(long othersId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SingleChatActivity.class)
                .putExtra(SingleChatActivity.ARGS_KEY_OTHERS_ID, (int) othersId);
        return Robolectric.buildActivity(SingleChatActivity.class, intent).setup();
    }

    /** The texts shown in the chat's message list, row by row. */
    static List<String> rows(SingleChatActivity activity) {
        return rows(activity.getMBinding().recyclerViewMsgId);
    }

    /** The texts shown in a message list, row by row. */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only children laid out right now are read, so rows scrolled out of view are absent from
        // the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder texts = new StringBuilder();
            collect(list.getChildAt(i), texts);
            rows.add(texts.toString());
        }
        return rows;
    }

    /** The first row showing this text (as one of its texts), or null. */
    static String row(SingleChatActivity activity, String text) {
        // The brackets make the match whole: a text is found only as a complete TextView text, not
        // as part of a longer one.
        for (String row : rows(activity)) if (row.contains("[" + text + "]")) return row;
        return null;
    }

    /** The row view (its bubble) of the message with this content, scrolled into view, or null. */
    static View rowBubble(SingleChatActivity activity, String text) throws InterruptedException {
        RecyclerView list = activity.getMBinding().recyclerViewMsgId;
        List<Msg> data = ((RSingleChatAdapter) list.getAdapter()).getData();
        // The loop does not stop at a match, so the list ends scrolled to the last message with
        // this content.
        for (int i = 0; i < data.size(); i++) if (text.equals(data.get(i).getContent())) list.scrollToPosition(i);
        // A condition already true still idles the looper once for 20 ms, enough for the scroll to
        // lay out the rows.
        waitUntil(1000, "layout", () -> true);
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder texts = new StringBuilder();
            collect(list.getChildAt(i), texts);
            if (texts.toString().contains("[" + text + "]")) {
                // The row must contain msg_layout_container; its first child is the bubble that is
                // returned.
                return ((ViewGroup) list.getChildAt(i).findViewById(com.belnelin.im.R.id.msg_layout_container)).getChildAt(0);
            }
        }
        return null;
    }

    static void collect(View view, StringBuilder out) {
        // Hidden subtrees are skipped; unlike AppStart's collect there is no space between texts,
        // so a row reads as [a][b].
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The stored session with this user (a new one when none), read through the app's store. */
    static Session session(int targetId) throws InterruptedException {
        AtomicReference<Session> found = new AtomicReference<>();
        // The store answers through a Kotlin callback that must return Unit; the wait drives the
        // main looper until the answer arrives.
        RoomDBHelp.INSTANCE.querySessionByTargetId(targetId, s -> { found.set(s); return Unit.INSTANCE; });
        waitUntil(5000, "session", () -> found.get() != null);
        return found.get();
    }

    /** The stored messages of a session, oldest first (first page). */
    static List<? extends Msg> stored(Session session) throws InterruptedException {
        AtomicReference<List<? extends Msg>> found = new AtomicReference<>();
        // Asks for page 1 only, so a session longer than one page is seen only in part.
        RoomDBHelp.INSTANCE.queryMsgByPage(session.getId(), 1, list -> { found.set(list); return Unit.INSTANCE; });
        waitUntil(5000, "messages", () -> found.get() != null);
        return found.get();
    }

    static Msg storedWith(List<? extends Msg> msgs, String content) {
        // Returns the first stored message whose content equals the text, or null when none does.
        for (Msg msg : msgs) if (content.equals(msg.getContent())) return msg;
        return null;
    }

    /** Runs the main looper until cond holds, failing after timeoutMs. */
    static void waitUntil(long timeoutMs, String what, BooleanSupplier cond) throws InterruptedException {
        // Each round idles before it checks, so even a true condition costs one 20 ms looper step;
        // on timeout it fails through JUnit instead of returning.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (cond.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }
}
