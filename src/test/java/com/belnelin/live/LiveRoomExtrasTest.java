/*
 * Drives both live-room screens through the two devices of LiveRoomSupport: anchorGoesLive puts
 * the anchor 1003 on air in ROOM, and audienceJoins brings the audience 1002 in from its room
 * list. Before acting as a device, a test calls use() so the signed-in user and helper are that
 * device's. chat() reads a screen's chat as "nickname:content" strings taken from the
 * LiveChatAdapter data. tapGift clicks a gift through the panel's GridView. deliverBatch reaches
 * the private imCallback of a device's ZegoLiveRoom to hand it several messages at once. Balances
 * are read and set directly in the API server's store.
 */
package com.belnelin.live;

import static com.belnelin.WaitsKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.R;
import com.belnelin.adapter.RBlindDataBlindAdapter;
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.belnelin.coremodel.viewmodel.ViewModelProviders;
import com.belnelin.databinding.ActivityMainBinding;
import com.belnelin.live.adapter.LiveChatAdapter;
import com.belnelin.live.databinding.ActivityLiveAnchorBinding;
import com.belnelin.live.databinding.ActivityLiveAudienceBinding;
import com.belnelin.live.ui.activities.LiveAnchorUIActivity;
import com.belnelin.live.ui.activities.LiveAudienceUIActvity;
import com.belnelin.live.ui.dialog.BeforeInvitingGuestsDialogFragment;
import com.belnelin.live.ui.dialog.GiftDialogFragments;
import com.belnelin.live.ui.dialog.LiveInputDialogFragment;
import com.belnelin.live.util.ZGJoinLiveHelper;
import com.belnelin.live.viewmodel.LiveAnchorViewModel;
import com.belnelin.live.viewmodel.entities.LiveChatBean;
import com.belnelin.ui.activities.MainActivity;
import com.belnelin.viewmodel.entities.LiveBlindEntity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/** Room chat, gifts and the top bar with the matchmaker 1003 on air and the audience 1002 in her room, both in this process (as LiveRoomTest). */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomExtrasTest extends LiveRoomSupport {

    /**
     * The ready button is tapped only after the latest dialog has closed, and the method returns
     * once the activity holds its live info.
     */
    private LiveAnchorUIActivity anchorGoesLive() throws InterruptedException {
        View tab = blindDateTab(anchor);
        tab.findViewById(R.id.click_blind_data_start_live).performClick();
        LiveAnchorUIActivity a = started(tab, LiveAnchorUIActivity.class);
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        binding(a).readyLivingFragmentLayout.tvReadyStartLiving.performClick();
        idleUntil(() -> a.getMLiveInfo() != null);
        return a;
    }

    private LiveAudienceUIActvity audienceJoins() throws InterruptedException {
        // The anchor must already publish: the first stream of ROOM is taken, so this runs after
        // anchorGoesLive.
        String stream = ZegoLiveRoom.streamsForTest(ROOM)[0].streamID;
        View tab = blindDateTab(audience);
        RecyclerView rv = tab.findViewById(R.id.rv_blind_data_blind);
        // The room list fills from the API; its adapter data is read only once rows exist.
        idleUntil(() -> rv.getChildCount() > 0);
        List<LiveBlindEntity> rooms = ((RBlindDataBlindAdapter) rv.getAdapter()).getmDatas();
        // Every row whose room id equals ROOM is clicked; the click starts the audience screen.
        for (int i = 0; i < rooms.size(); i++) {
            if (ROOM.equals(rooms.get(i).getRoomid())) rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        LiveAudienceUIActvity au = started(tab, LiveAudienceUIActvity.class);
        // Joining counts as done once the audience's own ZegoLiveRoom plays the anchor's stream.
        idleUntil(() -> audience.helper.getZegoLiveRoom().isPlayingForTest(stream));
        return au;
    }

    /**
     * One "nickname:content" string per adapter item, in adapter order.
     */
    private static List<String> chat(RecyclerView rv) {
        List<String> lines = new ArrayList<>();
        for (LiveChatBean bean : ((LiveChatAdapter) rv.getAdapter()).getData()) lines.add(bean.getUserNiceName() + ":" + bean.getContent());
        return lines;
    }

    @Test
    public void audienceTypesChatLine_anchorSeesIt() throws Exception {
        LiveAnchorUIActivity a = anchorGoesLive();
        LiveAudienceUIActvity au = audienceJoins();
        // The audience becomes current so the line goes out as 阿杰.
        use(audience);
        binding(au).includeLivingBottomLayout.sixin2.performClick();
        // Idling the main looper commits the input dialog so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        LiveInputDialogFragment input = (LiveInputDialogFragment) au.getSupportFragmentManager().findFragmentByTag("LiveInputDialogFragment");
        input.input.setText("你好呀");
        ((ViewGroup) input.requireView()).getChildAt(1).performClick();
        // The sender's own screen must show the line as well as the anchor's.
        idleUntil(() -> chat(binding(a).rvMsgLayout).contains("阿杰:你好呀"));
        idleUntil(() -> chat(binding(au).rvMsgLayout).contains("阿杰:你好呀"));

        // and back: the anchor's line reaches the audience
        use(anchor);
        // Same flow from the anchor's side after switching the current device.
        binding(a).includeLivingBottomLayout.sixin2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        input = (LiveInputDialogFragment) a.getSupportFragmentManager().findFragmentByTag("LiveInputDialogFragment");
        input.input.setText("欢迎");
        ((ViewGroup) input.requireView()).getChildAt(1).performClick();
        idleUntil(() -> chat(binding(au).rvMsgLayout).contains("红娘小美:欢迎"));
    }

    /** The gift panel's label of the named gift (a cell of its grid). */
    private static View gift(View v, String name) {
        // Depth-first search for a TextView whose text contains the name; CheckBoxes are TextViews
        // too and are skipped.
        if (v instanceof TextView && !(v instanceof android.widget.CheckBox) && ((TextView) v).getText().toString().contains(name)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = gift(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the named gift's cell in the panel's gift grid. */
    private static void tapGift(View root, String name) {
        View cell = gift(root, name);
        while (!(cell.getParent() instanceof GridView)) cell = (View) cell.getParent();
        GridView grid = (GridView) cell.getParent();
        // The cell's child index is used as the item position.
        int position = grid.indexOfChild(cell);
        // performItemClick runs the grid's item click listener the way a tap would.
        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
    }

    private GiftDialogFragments openGifts(LiveAudienceUIActvity au) throws InterruptedException {
        binding(au).includeLivingBottomLayout.civLiveSendGift.performClick();
        // The panel is ready once its 跑车 label exists, meaning the gift list has loaded.
        idleUntil(() -> {
            Fragment f = au.getSupportFragmentManager().findFragmentByTag(GiftDialogFragments.class.getName());
            return f != null && f.getView() != null && gift(f.requireView(), "跑车") != null;
        });
        return (GiftDialogFragments) au.getSupportFragmentManager().findFragmentByTag(GiftDialogFragments.class.getName());
    }

    @Test
    public void audienceSendsGift_balanceLowers_anchorSeesLineAndAnimation() throws Exception {
        LiveAnchorUIActivity a = anchorGoesLive();
        LiveAudienceUIActvity au = audienceJoins();
        use(audience);
        // The balance is read from the server's store before the gift, so the check below is
        // relative.
        int before = server.store().user(1002).get("coin").getAsInt();
        tapGift(openGifts(au).requireView(), "跑车");   // 跑车, 100 coins, to the anchor
        // The anchor's gift animation turning visible signals that the gift arrived.
        idleUntil(() -> binding(a).giftGif.getVisibility() == View.VISIBLE);
        // One 跑车 costs 100: with 1000 coins before, 900 must remain.
        assertEquals(before - 100, server.store().user(1002).get("coin").getAsInt());
        // The anchor's chat list is the failure message; its last line must end with the gift
        // name.
        assertTrue(chat(binding(a).rvMsgLayout).toString(), chat(binding(a).rvMsgLayout).get(chat(binding(a).rvMsgLayout).size() - 1).endsWith("跑车"));
        idleUntil(() -> chat(binding(au).rvMsgLayout).get(chat(binding(au).rvMsgLayout).size() - 1).endsWith("跑车"));
        assertEquals(View.VISIBLE, binding(au).giftGif.getVisibility());

        // too little left for a castle (520): the API's answer shows and nothing is broadcast
        server.store().user(1002).addProperty("coin", 10);
        // The broadcast count before the attempt; an equal count afterwards means nothing went
        // out.
        int sent = ZegoLiveRoom.sentBigRoomMessagesForTest().size();
        tapGift(openGifts(au).requireView(), "城堡");
        idleUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, ZegoLiveRoom.sentBigRoomMessagesForTest().size());
        // The refused gift leaves the balance at 10.
        assertEquals(10, server.store().user(1002).get("coin").getAsInt());
    }

    @Test
    public void topBarCountsViewers_showsFans() throws Exception {
        LiveAnchorUIActivity a = anchorGoesLive();
        // The anchor screen's own view model, which its setup fills from the API.
        LiveAnchorViewModel vm = ViewModelProviders.of(a).get(LiveAnchorViewModel.class);
        idleUntil(() -> vm.getFansList().getValue() != null && !vm.getFansList().getValue().isEmpty());
        // The first fan's avatar is the seed path served under the API server's /img/ address.
        assertEquals("http://127.0.0.1:8090/img/seed/avatar1001.png", vm.getFansList().getValue().get(0).getAvatar());
        // the screen's setup also fetched her gifters (阿杰), her group's members (星星, 阿杰) and the relation
        idleUntil(() -> vm.getIntimacyList().getValue() != null && vm.getGroupActiveList().getValue() != null
                && vm.getFriendRelationShip().getValue() != null);
        // One gifter, 阿杰.
        assertEquals(1, vm.getIntimacyList().getValue().size());
        // Two group members, 星星 and 阿杰.
        assertEquals(2, vm.getGroupActiveList().getValue().size());
        LiveAudienceUIActvity au = audienceJoins();
        TextView count = binding(a).includeLivingTopLayout.tvLivingPersonCount;
        // The anchor's count shows two viewers after the audience joins.
        idleUntil(() -> "当前观众2人".equals(count.getText().toString()));
        // the viewer who joined last sees the count too
        assertEquals("当前观众2人", binding(au).includeLivingTopLayout.tvLivingPersonCount.getText().toString());
    }

    @Test
    public void charismaEntry_showsRanking() throws Exception {
        LiveAnchorUIActivity a = anchorGoesLive();
        // Waits until the charisma list shows exactly two rows.
        binding(a).includeLivingTopLayout.llLivingDharisma.performClick();
        idleUntil(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag("BlindDataCharismaFragment");
            return f != null && f.getView() != null && ((RecyclerView) f.requireView().findViewById(R.id.rv_charisma)).getChildCount() == 2;
        });
        RecyclerView rv = a.getSupportFragmentManager().findFragmentByTag("BlindDataCharismaFragment").requireView().findViewById(R.id.rv_charisma);
        // the seed's gifts: 红娘小美 received 30 coins' worth (more if another test sent her one), 阿杰 5
        assertTrue(((TextView) rv.getChildAt(0)).getText().toString().startsWith("红娘小美"));
        // The second row is exact, with two spaces between name and amount.
        assertEquals("阿杰  5", ((TextView) rv.getChildAt(1)).getText().toString());
    }

    @Test
    public void inviteGuestsBeforeGoingLive() throws Exception {
        // Same start as anchorGoesLive, but stops before going live to open the invite dialog from
        // the ready layout.
        View tab = blindDateTab(anchor);
        tab.findViewById(R.id.click_blind_data_start_live).performClick();
        LiveAnchorUIActivity a = started(tab, LiveAnchorUIActivity.class);
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        binding(a).readyLivingFragmentLayout.ivReadyAddFirend.performClick();
        idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag(BeforeInvitingGuestsDialogFragment.class.getName()) != null);
        BeforeInvitingGuestsDialogFragment dialog = (BeforeInvitingGuestsDialogFragment)
                a.getSupportFragmentManager().findFragmentByTag(BeforeInvitingGuestsDialogFragment.class.getName());
        TabLayout tabs = dialog.requireView().findViewById(com.belnelin.live.R.id.tabLayoutId);
        // Four tabs, the first being 关注.
        assertEquals(4, tabs.getTabCount());
        assertEquals("关注", tabs.getTabAt(0).getText().toString());
        // The first tab's page fragment is tagged f0; the test waits for its list to show rows.
        idleUntil(() -> dialog.getChildFragmentManager().findFragmentByTag("f0") != null
                && ((RecyclerView) dialog.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(com.belnelin.live.R.id.recyclerViewId)).getChildCount() > 0);
        RecyclerView rv = dialog.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(com.belnelin.live.R.id.recyclerViewId);
        // Eight candidates are listed.
        assertEquals(8, rv.getAdapter().getItemCount());
        // Selecting the first candidate and then starting must toast the invited list and close
        // the dialog.
        rv.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(com.belnelin.live.R.id.clickStartLiveId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("邀请的用户列表:["));
        // The dialog is either being removed or already gone from the fragment manager.
        assertTrue(dialog.isRemoving() || a.getSupportFragmentManager().findFragmentByTag(BeforeInvitingGuestsDialogFragment.class.getName()) == null);
    }

    // ---- what reaches the audience screen, and what it sends on a new start ----

    @Test
    public void audience_rotated_anchorShowsItsLineAndStaysUp() throws Exception {
        LiveAnchorUIActivity a = anchorGoesLive();
        LiveAudienceUIActvity au = audienceJoins();
        use(audience);
        // The audience stays current so the recreated screen's messages go out as 阿杰.
        au.recreate();   // still in the room: its new screen's setup message reaches the anchor
        idleUntil(() -> chat(binding(a).rvMsgLayout).contains("阿杰:嗯嗯"));
    }

    @Test
    public void audience_playsGuestStreamWithoutExtraInfo() throws Exception {
        anchorGoesLive();
        audienceJoins();
        // The user is set before the second room is built, so it acts as 1001.
        ZegoLiveRoom.setUser("1001", "星星");   // another client that publishes no extra info
        ZegoLiveRoom other = new ZegoLiveRoom();
        other.loginRoom(ROOM, 2, null);
        // Publishes with an empty extra-info string; the audience must still play the stream.
        other.startPublishing("s-1001", "", 0);
        idleUntil(() -> audience.helper.getZegoLiveRoom().isPlayingForTest("s-1001"));
    }

    @Test
    public void audience_showsEveryMessageOfABatch() throws Exception {
        anchorGoesLive();
        LiveAudienceUIActvity au = audienceJoins();
        // Two JSON messages in one batch; the check right after runs with no wait.
        deliverBatch(audience, "{\"content\":\"第一句\",\"form_username\":\"星星\"}", "{\"content\":\"第二句\",\"form_username\":\"星星\"}");
        assertTrue(chat(binding(au).rvMsgLayout).containsAll(List.of("星星:第一句", "星星:第二句")));
    }

    /** Hands [contents] to [side]'s room-message callback as one batch (the Zego stand-in delivers one at a time). */
    private void deliverBatch(Device side, String... contents) throws Exception {
        // imCallback is private; reflection reads the listener of the given device's own room.
        Field f = ZegoLiveRoom.class.getDeclaredField("imCallback");
        f.setAccessible(true);
        ZegoBigRoomMessage[] batch = new ZegoBigRoomMessage[contents.length];
        for (int i = 0; i < contents.length; i++) {
            batch[i] = new ZegoBigRoomMessage();
            batch[i].content = contents[i];
        }
        // The receiving device is made current first, as the delivery hook would do.
        use(side);
        ((IZegoIMCallback) f.get(side.helper.getZegoLiveRoom())).onRecvBigRoomMessage(ROOM, batch);
    }

    /** Two chat lines that the room delivers in one batch both show on the anchor's side. */
    @Test
    public void batchOfTwoChatLines_anchorShowsBoth() throws Exception {
        use(anchor);
        // Built directly, without going live; the batch goes to the callback held by the anchor's
        // room after this setup.
        LiveAnchorUIActivity a = Robolectric.buildActivity(LiveAnchorUIActivity.class).setup().get();
        deliverBatch(anchor, "{\"content\":\"一\",\"form_username\":\"阿杰\"}", "{\"content\":\"二\",\"form_username\":\"星星\"}");
        // Both lines appear, in batch order and with nothing else.
        assertEquals(Arrays.asList("阿杰:一", "星星:二"), chat(binding(a).rvMsgLayout));
    }
}
