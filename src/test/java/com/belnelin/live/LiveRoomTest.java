/*
 * Drives both sides of a live room through the real activities. The anchor starts a room from the
 * blind-date tab, then the audience finds it in the rows and opens it. Each test checks both
 * screens, the ApiServer store and the room's streams as ZegoLiveRoom.streamsForTest lists them.
 * anchorGoesLive must run before audienceJoins, because the audience's row and the stream it waits
 * to play exist only once the anchor is live. Every asynchronous result is awaited with idleUntil
 * rather than asserted at once.
 */
package com.belnelin.live;

import static com.belnelin.WaitsKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.R;
import com.belnelin.common.base.BaseActivity;
import com.belnelin.adapter.RBlindDataBlindAdapter;
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.belnelin.databinding.ActivityMainBinding;
import com.belnelin.live.adapter.LiveChatAdapter;
import com.belnelin.live.databinding.ActivityLiveAnchorBinding;
import com.belnelin.live.databinding.ActivityLiveAudienceBinding;
import com.belnelin.live.ui.activities.LiveAnchorUIActivity;
import com.belnelin.live.ui.activities.LiveAudienceUIActvity;
import com.belnelin.live.ui.fragments.EndLivingFragment;
import com.belnelin.live.util.ZGJoinLiveHelper;
import com.belnelin.live.viewmodel.LiveAnchorViewModel;
import com.belnelin.live.viewmodel.entities.LiveChatBean;
import com.belnelin.ui.activities.MainActivity;
import com.belnelin.viewmodel.entities.LiveBlindEntity;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * The matchmaker 1003 opens a room from the blind-date tab and the audience 1002 joins it from the
 * rows, both in this process. Each side is a "device": its signed-in user in Hawk and its own
 * ZGJoinLiveHelper; the Zego stand-in makes the receiving device current before each callback.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest extends LiveRoomSupport {
    /** The anchor's way: the matchmaker's start button, the ready panel with [title], go live. */
    private LiveAnchorUIActivity anchorGoesLive(String title) throws InterruptedException {
        View tab = blindDateTab(anchor);
        View start = tab.findViewById(R.id.click_blind_data_start_live);
        // Fails fast if this user's blind-date tab does not show the start button, before any
        // click is made.
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        LiveAnchorUIActivity a = started(tab, LiveAnchorUIActivity.class);
        // Waiting for the dialog keeps the title and the go-live tap after the room login;
        // startTappedBeforeRoomLogin_goesLive covers the other order.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());   // "登录房间中..." closed on login
        binding(a).readyLivingFragmentLayout.acetReadyRoomTitle.setText(title);
        binding(a).readyLivingFragmentLayout.tvReadyStartLiving.performClick();
        // Returns only after getMLiveInfo is set, so callers such as anchorStream can read the
        // room's streams straight away.
        idleUntil(() -> a.getMLiveInfo() != null);
        return a;
    }

    private static String anchorStream() {
        // The length assert fails both when nothing is published and when a guest stream is also
        // in the room, so call this before anyone links the mic.
        ZegoStreamInfo[] streams = ZegoLiveRoom.streamsForTest(ROOM);
        assertEquals(1, streams.length);
        return streams[0].streamID;
    }

    @Test
    public void anchorSetsCoverAndTitle_goesLive_roomInBlindDateRows() throws Exception {
        View tab = blindDateTab(anchor);
        tab.findViewById(R.id.click_blind_data_start_live).performClick();
        LiveAnchorUIActivity a = started(tab, LiveAnchorUIActivity.class);
        // These steps repeat anchorGoesLive by hand because this test also sets a cover before
        // going live.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // cover: the picker's result is uploaded and becomes the room's photo
        File cover = File.createTempFile("cover", ".png");
        // The decoded bytes are written to a real temp file so that the picker result below can
        // carry a file Uri pointing at it.
        Files.write(cover.toPath(), Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0));
        binding(a).readyLivingFragmentLayout.ivReadyAddCover.performClick();
        // The cover tap starts an activity for result; its intent is taken so that receiveResult
        // answers that same request with RESULT_OK and the file's Uri.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        // The view model is looked up with the activity as owner, to read the URL the upload
        // produced.
        LiveAnchorViewModel vm = com.belnelin.coremodel.viewmodel.ViewModelProviders.of(a).get(LiveAnchorViewModel.class);
        // The upload must finish before going live, or the room would be created without the
        // uploaded URL as its photo.
        idleUntil(() -> vm.getImageUploadResUrl().getValue() != null);

        binding(a).readyLivingFragmentLayout.acetReadyRoomTitle.setText("今晚相亲");
        binding(a).readyLivingFragmentLayout.tvReadyStartLiving.performClick();
        idleUntil(() -> a.getMLiveInfo() != null);
        assertEquals(View.GONE, binding(a).flLivingReady.getVisibility());
        // The server store must hold the typed title and, as the photo, exactly the URL the view
        // model got back from the upload.
        assertEquals("今晚相亲", server.store().room(ROOM).get("title").getAsString());
        assertEquals(vm.getImageUploadResUrl().getValue(), server.store().room(ROOM).get("photo").getAsString());
        // Called only for its assert that the room now has exactly one stream.
        anchorStream();

        // another user's blind-date rows list the room
        View rows = blindDateTab(audience);
        RecyclerView rv = rows.findViewById(R.id.rv_blind_data_blind);
        idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        // The first row is taken to be this room; the asserts below fail if another room is listed
        // first.
        LiveBlindEntity room = ((RBlindDataBlindAdapter) rv.getAdapter()).getmDatas().get(0);
        assertEquals(ROOM, room.getRoomid());
        assertEquals("今晚相亲", room.getTitle());
        ImageView badge = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.activity_pho);
        // The row's image loads asynchronously, so it is waited on rather than checked at once.
        idleUntil(() -> badge.getDrawable() != null);

        // the anchor ends: the end page shows
        use(anchor);
        binding(a).includeLivingTopLayout.ivLivingClose.performClick();
        idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag(EndLivingFragment.class.getName()) != null);
        // Closing must also take the anchor's stream out of the room, leaving none.
        assertEquals(0, ZegoLiveRoom.streamsForTest(ROOM).length);
    }

    /** The audience's way in: the room's row on the audience's blind-date tab; back once the anchor's stream plays. */
    private LiveAudienceUIActvity audienceJoins(String stream) throws InterruptedException {
        View tab = blindDateTab(audience);
        RecyclerView rv = tab.findViewById(R.id.rv_blind_data_blind);
        // Waits for laid-out child views, not just an item count, because the click below needs a
        // view holder at the row's position.
        idleUntil(() -> rv.getChildCount() > 0);
        List<LiveBlindEntity> rooms = ((RBlindDataBlindAdapter) rv.getAdapter()).getmDatas();
        for (int i = 0; i < rooms.size(); i++) {
            // Every row whose room ID equals ROOM is clicked; the other rows are left alone.
            if (ROOM.equals(rooms.get(i).getRoomid())) rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        LiveAudienceUIActvity au = started(tab, LiveAudienceUIActvity.class);
        // Checked on the audience's own helper, so the method returns only once that side really
        // plays the given stream.
        idleUntil(() -> audience.helper.getZegoLiveRoom().isPlayingForTest(stream));
        return au;
    }

    private static List<String> chat(View recyclerView) {
        List<String> lines = new ArrayList<>();
        // Reads the content of every LiveChatBean in adapter order; the casts fail if the view is
        // not a RecyclerView backed by LiveChatAdapter.
        for (LiveChatBean bean : ((LiveChatAdapter) ((RecyclerView) recyclerView).getAdapter()).getData()) {
            lines.add(bean.getContent());
        }
        return lines;
    }

    @Test
    public void audienceOpensRoomFromRow_playsAnchor_seesEndPageWhenAnchorEnds() throws Exception {
        LiveAnchorUIActivity a = anchorGoesLive("一起来相亲");
        String stream = anchorStream();
        LiveAudienceUIActvity au = audienceJoins(stream);
        ActivityLiveAudienceBinding b = binding(au);
        // Once the stream plays, no dialog may still be open over the audience screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, b.ivLivingLinkMic.getVisibility());
        // List.contains compares whole lines, so each side must hold a message exactly equal to
        // the text, not merely one containing it.
        idleUntil(() -> chat(b.rvMsgLayout).contains("欢迎进入直播间"));
        idleUntil(() -> chat(binding(a).rvMsgLayout).contains("进入了直播间"));

        use(anchor);
        binding(a).includeLivingTopLayout.ivLivingClose.performClick();
        // Only the anchor taps close, so the end page on the audience side shows that the end
        // reached the other device.
        idleUntil(() -> au.getSupportFragmentManager().findFragmentByTag(EndLivingFragment.class.getName()) != null);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag(EndLivingFragment.class.getName()));

        use(audience);
        // The audience closes its own end page; that must finish its activity and stop playing the
        // anchor's stream.
        au.getSupportFragmentManager().findFragmentByTag(EndLivingFragment.class.getName()).requireView()
                .findViewById(R.id.tv_end_live_close).performClick();
        assertTrue(au.isFinishing());
        assertFalse(audience.helper.getZegoLiveRoom().isPlayingForTest(stream));
        use(anchor);
        // The anchor leaves its end page with back, which must finish its activity too.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void audienceLinksMic_anchorShowsGuestInMrSlot_switchesGender_guestOffMic_guestUnlinks() throws Exception {
        LiveAnchorUIActivity a = anchorGoesLive("连麦");
        LiveAudienceUIActvity au = audienceJoins(anchorStream());
        use(audience);
        binding(au).ivLivingLinkMic.performClick();
        idleUntil(() -> binding(a).includeLivingVideoLayout.rlUserInfoMr.getVisibility() == View.VISIBLE);
        // While linked, the audience's mic button carries the end-join string as its content
        // description.
        assertEquals(au.getString(com.belnelin.live.R.string.tx_end_join_live), binding(au).ivLivingLinkMic.getContentDescription());
        assertEquals("阿杰", binding(a).includeLivingVideoLayout.tvUserNicknameMr.getText().toString());
        String guest = null;
        // The guest's stream is the one whose user ID is 1002; guest stays null if there is none,
        // and the next assert then fails.
        for (ZegoStreamInfo s : ZegoLiveRoom.streamsForTest(ROOM)) if ("1002".equals(s.userID)) guest = s.streamID;
        assertTrue(anchor.helper.getZegoLiveRoom().isPlayingForTest(guest));

        // Mr to Ms: the guest becomes a woman on the server and is taken off the mic (by the anchor) to rejoin
        use(anchor);
        binding(a).includeLivingVideoLayout.ivLivingChangeMrToMs.performClick();
        // The gender switch is confirmed on the server first: user 1002's sex becomes 2.
        idleUntil(() -> server.store().user(1002).get("sex").getAsInt() == 2);
        // Waits for this exact log line under the activity's tag, so any other result after the
        // colon keeps it waiting until idleUntil gives up.
        idleUntil(() -> ShadowLog.getLogsForTag(LiveAnchorUIActivity.Companion.getMTag()).stream()
                .anyMatch(l -> l.msg.equals("endJoinLive 1002 in " + ROOM + ": 0")));
        idleUntil(() -> binding(a).includeLivingVideoLayout.rlUserInfoMr.getVisibility() == View.GONE);
        // After the guest is taken off the mic, only the anchor's stream is left.
        assertEquals(1, ZegoLiveRoom.streamsForTest(ROOM).length);
        assertEquals(au.getString(com.belnelin.live.R.string.tx_joinLive), binding(au).ivLivingLinkMic.getContentDescription());

        // the guest links again and unlinks by itself
        use(audience);
        binding(au).ivLivingLinkMic.performClick();
        // Relinking is asynchronous, so the label is waited on; once it flips, the room must hold
        // two streams.
        idleUntil(() -> au.getString(com.belnelin.live.R.string.tx_end_join_live).equals(binding(au).ivLivingLinkMic.getContentDescription()));
        assertEquals(2, ZegoLiveRoom.streamsForTest(ROOM).length);
        binding(au).ivLivingLinkMic.performClick();
        // The guest's own second tap unlinks it, bringing the room back to the anchor's single
        // stream.
        idleUntil(() -> ZegoLiveRoom.streamsForTest(ROOM).length == 1);
        assertEquals(au.getString(com.belnelin.live.R.string.tx_joinLive), binding(au).ivLivingLinkMic.getContentDescription());
    }

    /** Nobody signed in: the anchor screen says so and closes. */
    @Test
    public void noStoredLogin_anchorScreenSaysSoAndCloses() {
        // Both stored login keys are removed, so the activity starts with no signed-in user at
        // all.
        Hawk.delete("user_info");
        Hawk.delete("uid");
        LiveAnchorUIActivity a = Robolectric.buildActivity(LiveAnchorUIActivity.class).setup().get();
        // setup() runs the whole start cycle, and the activity must show the toast and finish on
        // its own.
        assertEquals("当前登录用户信息无效，请重新登录后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    /** Go live tapped while the room login is still on its way: the room is created all the same. */
    @Test
    public void startTappedBeforeRoomLogin_goesLive() throws Exception {
        use(anchor);
        // Built step by step without idling, so the room-login dialog is still showing when go
        // live is pressed.
        LiveAnchorUIActivity a = Robolectric.buildActivity(LiveAnchorUIActivity.class).create().start().resume().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // "登录房间中..."
        // Calls the activity's own onClick with the start view, rather than performing a click on
        // the view.
        a.onClick(binding(a).readyLivingFragmentLayout.tvReadyStartLiving);
        idleUntil(() -> a.getMLiveInfo() != null);
    }

    /** Back while live, without the close button: the anchor's stream leaves the room and her slots are let go. */
    @Test
    public void anchorBacksOutWhileLive_roomLeftAndSlotsFreed() throws Exception {
        use(anchor);
        ActivityController<LiveAnchorUIActivity> c = Robolectric.buildActivity(LiveAnchorUIActivity.class).setup();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The room title is left empty here; going live is still expected to set the live info.
        binding(c.get()).readyLivingFragmentLayout.tvReadyStartLiving.performClick();
        idleUntil(() -> c.get().getMLiveInfo() != null);
        // Back is pressed while live, and the controller then runs the rest of the teardown, so
        // the close button is never used.
        c.get().onBackPressed();
        c.pause().stop().destroy();
        assertEquals(0, ZegoLiveRoom.streamsForTest(ROOM).length);
        // Slot 1 of the anchor's helper must give no free texture view once the activity is
        // destroyed.
        assertEquals(null, anchor.helper.getFreeTextureView(1));
    }

    /** The end page made by its factory, which gives it no arguments. */
    @Test
    public void endPageFromNewInstance_shows() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view can be searched on the next line
        // without idling.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, EndLivingFragment.Companion.newInstance()).commitNow();
        assertNotNull(host.findViewById(R.id.tv_end_live_close));
    }
}
