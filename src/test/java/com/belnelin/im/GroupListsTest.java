/*
 * Drives MainActivity's group screens (group list, group info, member list and the join dialog)
 * against the local API server, checking each screen's text together with the server's own store.
 * page() finds a fragment by its class-name tag and returns its view only while the fragment is
 * added and has one, so the waits can poll both for a page opening and for it closing. texts()
 * flattens a view tree into bracketed strings, so a whole list compares as one string. members()
 * and the store's balance() read the server side of a join. The first test joins 2002 with coins
 * and then follows it to the session list and the joined list; the second has a user with no coins
 * refused.
 */
package com.belnelin.im;

import static com.belnelin.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.R;
import com.belnelin.adapter.RMessageAdapter;
import com.belnelin.common.base.ARouterUtil;
import com.belnelin.common.extension.FragmentExtensionKt;
import com.belnelin.databinding.ActivityMainBinding;
import com.belnelin.openfire.entity.Session;
import com.belnelin.ui.activities.MainActivity;
import com.belnelin.ui.activitys.GroupChatActivity;
import com.belnelin.ui.dialog.IsJoinBlindDateGroupDialog;
import com.belnelin.ui.fragments.GroupChatListFragmentKt;
import com.belnelin.ui.fragments.GroupInfoFragmentKt;
import com.belnelin.ui.fragments.MemberListFragmentKt;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import apistub.ApiServer;

/**
 * 星星 (1001, in group 2001) opens the groups from the messages tab's search: joined 2001, recommended 2001 and
 * 2002; 2002's info page shows the group and its member, the member list, and its join button joins (10 coins);
 * then the group tab has a session for both groups and the groups page lists both as joined.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupListsTest {
    /**
     * Shared by both tests. A join changes the server's membership and balances, and the two tests
     * use different users so neither depends on the other's changes.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(8090);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Gathers every text in the view tree through ChatTestSupport.collect; the expected strings
     * show each text wrapped in brackets.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        ChatTestSupport.collect(view, out);
        return out.toString();
    }

    /**
     * Reads the group's "members" array from the server store and takes each "user_id" as a long,
     * which is why the assertions use 1001L and 1004L.
     */
    private static Set<Long> members(int group) {
        Set<Long> ids = new HashSet<>();
        for (JsonElement m : server.store().group(group).getAsJsonArray("members")) ids.add(m.getAsJsonObject().get("user_id").getAsLong());
        return ids;
    }

    /**
     * Returns null when the fragment is missing, not added or has no view yet. The open waits
     * therefore never read an unready view, and the close waits succeed once the fragment is
     * removed.
     */
    private static View page(MainActivity main, Class<?> type) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(type.getName());
        return f == null || f.getView() == null || !f.isAdded() ? null : f.getView();
    }

    /**
     * Clicks the messages tab's search entry and returns the groups page once it is attached; the
     * second call in the test opens a fresh page.
     */
    private static View openGroups(MainActivity main, View tab) throws InterruptedException {
        tab.findViewById(R.id.click_to_search).performClick();
        waitUntil(5000, "groups page", () -> page(main, GroupChatListFragmentKt.class) != null);
        return page(main, GroupChatListFragmentKt.class);
    }

    @Test
    public void recommendedGroup_infoAndMembers_joined_listedWithSession() throws Exception {
        ChatTestSupport.signIn(1001, "星星");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding mb = DataBindingUtil.bind(main.findViewById(R.id.main_fragment_container));
        mb.navMsg.performClick();
        waitUntil(5000, "messages tab", () -> main.getSupportFragmentManager().findFragmentByTag("f3") != null);
        View tab = main.getSupportFragmentManager().findFragmentByTag("f3").requireView();

        View groups = openGroups(main, tab);
        RecyclerView joined = groups.findViewById(R.id.rv_joined_group);
        RecyclerView hot = groups.findViewById(R.id.rv_hot_group);
        // One joined group for 1001 and two recommended groups. The two lists load separately, so
        // the test waits for both counts.
        waitUntil(5000, "group rows", () -> joined.getChildCount() == 1 && hot.getChildCount() == 2);
        // The row text puts two spaces between the group name and its member count.
        assertEquals("[临沂相亲交友群  3人]", texts(joined));
        assertEquals("[临沂相亲交友群  3人][同城单身俱乐部  1人]", texts(hot));

        // the recommended 2002: its info page shows the group and its member
        hot.getChildAt(1).performClick();
        // The fragment is added before its data arrives, so the wait also requires the group name
        // to be shown.
        waitUntil(5000, "group info", () -> page(main, GroupInfoFragmentKt.class) != null
                && texts(page(main, GroupInfoFragmentKt.class)).contains("[同城单身俱乐部]"));
        View info = page(main, GroupInfoFragmentKt.class);
        // Name, member count and the 10-coin join price appear in this order on the info page.
        assertTrue(texts(info).contains("[同城单身俱乐部][1人][入群需10金币]"));
        RecyclerView avatars = info.findViewById(R.id.group_member_photo);
        waitUntil(5000, "member avatars", () -> avatars.getChildCount() == 1);
        // The avatar's content description holds the member's name.
        assertEquals("阿杰", avatars.getChildAt(0).getContentDescription());
        // The picture loads asynchronously after the row appears, so the drawable is waited for
        // separately.
        waitUntil(5000, "member avatar picture", () -> ((ImageView) avatars.getChildAt(0)).getDrawable() != null);

        info.findViewById(R.id.mem_next).performClick();
        waitUntil(5000, "member list", () -> page(main, MemberListFragmentKt.class) != null
                && texts(page(main, MemberListFragmentKt.class).findViewById(R.id.rv_member_list)).equals("[阿杰]"));
        page(main, MemberListFragmentKt.class).findViewById(R.id.member_list_go_back).performClick();
        // Going back must remove the member list, so the join button clicked next is on the info
        // page.
        waitUntil(5000, "member list closed", () -> page(main, MemberListFragmentKt.class) == null);

        // join: asked, then the stand-in holds 1001 in 2002 and took its 10 coins
        info.findViewById(R.id.bt_content).performClick();
        // The dialog is found the same way as a page, by its class-name tag.
        waitUntil(5000, "join dialog", () -> page(main, IsJoinBlindDateGroupDialog.class) != null);
        page(main, IsJoinBlindDateGroupDialog.class).findViewById(R.id.click_join_confirm).performClick();
        waitUntil(5000, "joined", () -> "加入成功!!".equals(ShadowToast.getTextOfLatestToast()));
        // Checked in the server's own store, not on screen.
        assertTrue(members(2002).contains(1001L));
        // 490 is the seeded balance minus the 10-coin price, for example 500 - 10.
        assertEquals(490, server.store().balance(1001));

        // send message opens the group's chat
        info.findViewById(R.id.send_message_button).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the joined group's id under "args_key_group_id".
        assertEquals(2002, chat.getIntExtra("args_key_group_id", 0));

        // back on the messages tab: the group tab has a session for each joined group
        info.findViewById(R.id.img_title_go_back).performClick();
        groups.findViewById(R.id.group_list_go_back).performClick();
        // The groups page must be gone before the messages tab's session list is read.
        waitUntil(5000, "back on the tab", () -> page(main, GroupChatListFragmentKt.class) == null);
        RecyclerView sessions = tab.findViewById(R.id.recyclerView);
        ((TabLayout) tab.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Set<Integer> ids = new HashSet<>();
        // the single-chat rows shown before stay until the group page arrives
        waitUntil(5000, "group sessions", () -> {
            // The lambda runs again on each poll, so the set is cleared first to keep only the
            // current data.
            ids.clear();
            for (Session s : ((RMessageAdapter) sessions.getAdapter()).getData()) if ("Y".equals(s.getIfGroup())) ids.add(s.getTargetId());
            // Both conditions are needed: until the group page arrives, the adapter still holds
            // the single-chat rows.
            return ids.size() == 2 && sessions.getChildCount() == 2;
        });
        // One group session for the already-joined 2001 and one for the newly joined 2002.
        assertEquals(Set.of(2001, 2002), ids);

        // and the groups page lists 2002 among the joined
        RecyclerView joinedNow = openGroups(main, tab).findViewById(R.id.rv_joined_group);
        waitUntil(5000, "joined rows", () -> joinedNow.getChildCount() == 2);
        // 2002 now counts 2 members, the earlier one plus 1001.
        assertEquals("[临沂相亲交友群  3人][同城单身俱乐部  2人]", texts(joinedNow));
    }

    /** The info page as the group chat's "more" opens it (by its route): 小林 (1004, no coins) can't join 2002. */
    @Test
    public void joinWithoutCoins_refused() throws Exception {
        ChatTestSupport.signIn(1004, "小林");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt(GroupInfoFragmentKt.ARGS_KEY_GROUP_ID, 2002);
        // Opens the info page by its route, with the group id in the arguments, the way the group
        // chat's "more" does.
        FragmentExtensionKt.showKtFragmentArguments(main,
                (Fragment) ARouterUtil.newFragment(ARouterUtil.PATH_GROUP_INFO), R.id.main_fragment_container, args);
        waitUntil(5000, "group info", () -> page(main, GroupInfoFragmentKt.class) != null
                && texts(page(main, GroupInfoFragmentKt.class)).contains("[同城单身俱乐部]"));
        page(main, GroupInfoFragmentKt.class).findViewById(R.id.bt_content).performClick();
        waitUntil(5000, "join dialog", () -> page(main, IsJoinBlindDateGroupDialog.class) != null);
        page(main, IsJoinBlindDateGroupDialog.class).findViewById(R.id.click_join_confirm).performClick();
        // The refusal toast replaces the success toast of the first test.
        waitUntil(5000, "refused", () -> "加入失败!!".equals(ShadowToast.getTextOfLatestToast()));
        // The server's membership and the balance of 0 are both unchanged after the refusal.
        assertFalse(members(2002).contains(1004L));
        assertEquals(0, server.store().balance(1004));
    }
}
