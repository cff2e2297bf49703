/*
 * Checks the messages tab of MainActivity for user 1002 while a bare Smack peer, user 1001, sends
 * a direct message. The main screen signs in to XMPP by itself, and the test waits for that before
 * the peer sends. badge() reads a row's unread label from its binding and returns an empty string
 * when the label is hidden, so "cleared" compares equal to empty. The test walks the received row,
 * the nav total, the group tab, opening the chat and deleting the session by long press, checking
 * the stored session at each step. After each test the peer closes, then after a pause the app
 * signs out.
 */
package com.belnelin.im;

import static com.belnelin.im.ChatTestSupport.msg;
import static com.belnelin.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.R;
import com.belnelin.adapter.RMessageAdapter;
import com.belnelin.adapter.holder.RMessageHolder;
import com.belnelin.databinding.ActivityMainBinding;
import com.belnelin.databinding.ItemMsgBinding;
import com.belnelin.openfire.entity.Session;
import com.belnelin.openfire.smack.util.IMCommon;
import com.belnelin.openfire.smack.util.LoginHelper;
import com.belnelin.ui.activities.MainActivity;
import com.belnelin.ui.activitys.SingleChatActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiServer;

/**
 * User 1002 on the main screen's messages tab (the main screen signs in to XMPP): a message 1001 sends shows in
 * its session row with the badge and in the nav's unread total; the group tab lists a session per joined group;
 * a click opens the chat and clears both; a long press deletes the session.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {
    private static ApiServer server;
    /**
     * Created by the test and closed in close(); it stays null if the test fails before creating
     * it.
     */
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
        if (peer != null) peer.close();
        Thread.sleep(1200);
        // Signs the app out after each test, so the next test class signs in again.
        IMCommon.INSTANCE.signOut();
    }

    /**
     * Reads a row's unread label; the row must be bound, because findViewHolderForAdapterPosition
     * finds only attached holders.
     */
    private static String badge(RecyclerView list, int row) {
        ItemMsgBinding b = ((RMessageHolder) list.findViewHolderForAdapterPosition(row)).getMBinding();
        return b.unreadNewsLogo.getVisibility() == View.VISIBLE ? b.unreadNewsLogo.getText().toString() : "";
    }

    @Test
    public void receivedMessageShowsWithBadge_openClears_groupRowDraws_longPressDeletes() throws Exception {
        // no chat opened: the main screen signs in to XMPP
        ChatTestSupport.signIn(1002, "阿杰");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The peer must not send before the app's XMPP user exists, or the message would not reach
        // this sign-in.
        waitUntil(20000, "signed in to XMPP", () -> LoginHelper.getUser() != null);
        ActivityMainBinding mb = DataBindingUtil.bind(main.findViewById(R.id.main_fragment_container));
        mb.navMsg.performClick();
        waitUntil(5000, "messages tab", () -> main.getSupportFragmentManager().findFragmentByTag("f3") != null);
        View tab = main.getSupportFragmentManager().findFragmentByTag("f3").requireView();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        TabLayout tabs = tab.findViewById(R.id.tab_layout);

        peer = new ChatTestSupport.Peer(1001);
        String text = "你好-" + System.nanoTime();
        peer.send(1002, msg(1001, 1002, "msg_type_text", text));
        // Exactly one session row, showing a badge of "1" for the single message.
        waitUntil(10000, "row with badge", () -> list.getChildCount() == 1 && "1".equals(badge(list, 0)));
        ItemMsgBinding row = ((RMessageHolder) list.findViewHolderForAdapterPosition(0)).getMBinding();
        assertEquals(text, row.textLastMsgContent.getText().toString());
        // The nav's unread total is set apart from the row badge, so it is waited for separately.
        waitUntil(5000, "unread total", () -> mb.unreadNewsLogo.getVisibility() == View.VISIBLE);
        assertEquals("1", mb.unreadNewsLogo.getText().toString());

        // The group tab stores a session per joined group (the API's 2001, 2002), with no last message time
        tabs.getTabAt(1).select();
        // The group tab shows a session for each group joined through the API, 2001 and 2002.
        waitUntil(5000, "group rows", () -> list.getChildCount() == 2);
        Session group = ((RMessageAdapter) list.getAdapter()).getData().get(0);
        assertEquals("Y", group.getIfGroup());
        // The order of the two group sessions is not fixed, so either id is accepted.
        assertTrue(group.getTargetId() == 2001 || group.getTargetId() == 2002);
        // Ids are four digits, so the first five characters of the room address are the id
        // followed by "@", for example "2001@".
        assertEquals(group.getTargetId() + "@", group.getGroupJid().substring(0, 5));
        tabs.getTabAt(0).select();
        // Switching back must show the single row for 1001 again before it is clicked.
        waitUntil(5000, "single rows", () -> list.getChildCount() == 1
                && ((RMessageAdapter) list.getAdapter()).getData().get(0).getTargetId() == 1001);

        // open: the chat with 1001 starts, the row and the total clear
        list.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleChatActivity.class.getName(), next.getComponent().getClassName());
        // The chat intent carries the other user's id under "args_key_others_id".
        assertEquals(1001, next.getIntExtra("args_key_others_id", 0));
        // Both the row badge and the nav total must clear; the total's label is GONE, not just
        // empty.
        waitUntil(5000, "read", () -> "".equals(badge(list, 0)) && mb.unreadNewsLogo.getVisibility() == View.GONE);
        // The stored session's unread count is reset as well, not only the view.
        assertEquals(0, ChatTestSupport.session(1001).getUnreadMessageCount());

        // long press, confirm: the session is gone from the list and the store
        list.getChildAt(0).performLongClick();
        // The long press shows a confirmation dialog; its positive button deletes the session.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(5000, "deleted", () -> list.getAdapter().getItemCount() == 0);
        // After deletion, the id check expects no stored session for 1001.
        assertNull(ChatTestSupport.session(1001).getId());
    }
}
