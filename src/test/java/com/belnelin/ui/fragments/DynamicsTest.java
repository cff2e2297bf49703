/*
 * Covers 1001's own post list, the release page and the dynamics tab's feed, each reached from a
 * MainActivity that main builds with a stored login. The server is restarted around every test.
 * Some tests also stop and start it midway to force a failed request, then check the toast and
 * that the UI is unchanged. Helpers open pages by fragment transaction, find pages by class-name
 * tag, fetch list rows after scrolling them into view, fake drags for refresh and load-more, and
 * hand picked photos back through MainActivity. drag is package-visible because MinePagesTest
 * reuses it.
 */
package com.belnelin.ui.fragments;

import static com.belnelin.WaitsKt.idleUntil;
import static com.belnelin.ui.AdapterRangesKt.appendedRanges;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.R;
import com.belnelin.adapter.RDynamicListAdapter;
import com.belnelin.coremodel.datamodel.http.entities.LoginData;
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.belnelin.coremodel.viewmodel.ViewModelProviders;
import com.belnelin.databinding.FragmentDynamicFriendBinding;
import com.belnelin.databinding.ItemDynamicBinding;
import com.belnelin.ui.activities.MainActivity;
import com.belnelin.ui.dialog.DeleteDynamicDialog;
import com.belnelin.viewmodel.MineDynamicViewModel;
import com.belnelin.viewmodel.entities.DynamicEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;

/** My dynamics, publishing, and the dynamics tab's feed: from MainActivity, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DynamicsTest {
    /**
     * Started before and stopped after every test, so each test begins with a newly started
     * server. Tests here toggle likes and delete posts, and later tests should not see those
     * changes.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(8090);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** MainActivity with a stored login of seed user [uid]. */
    private static MainActivity main(long uid) {
        Gson gson = new Gson();
        Hawk.put("login_info", gson.fromJson("{\"id\":" + uid + ",\"token\":\"tok-" + uid + "\"}", LoginData.class));
        Hawk.put("uid", uid);
        Hawk.put("token", "tok-" + uid);
        Hawk.put("user_info", gson.fromJson("{\"id\":" + uid + "}", UserInfoData.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the first feed and tab loads start before any test touches the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** My dynamics, opened as the Mine tab's click_to_dynamic opens it. */
    private static MineDynamicFragmentKt openMineDynamic(MainActivity main) {
        MineDynamicFragmentKt page = new MineDynamicFragmentKt();
        Bundle args = new Bundle();
        args.putInt("userid", 0);
        page.setArguments(args);
        String name = MineDynamicFragmentKt.class.getName();
        // The fragment is tagged with its class name, which is what page() looks up. The idle
        // after the commit attaches it and creates its view before requireView is used.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_container, page, name)
                .addToBackStack(name).commitAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static View row(RecyclerView rv, int position) throws InterruptedException {
        // RecyclerView creates holders only for laid-out positions, so the helper scrolls first
        // and waits for the holder. Callers fetch the row again each time because holders can be
        // rebound to other positions.
        rv.scrollToPosition(position);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Fragment page(MainActivity main, Class<?> type) {
        return main.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /** A drag of dy pixels over the pull-to-refresh layout (negative: up, i.e. load more). */
    static void drag(View v, float dy) {
        // All three events share downTime t and start at y 200. A dy of -200 ends at y 0, an
        // upward drag that loads more; a dy of 200 ends at y 400, a pull down that refreshes.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 200 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 200 + dy, 0));
    }

    @Test
    public void myDynamics_likeAndUnlike_endOfPaging_details_delete() throws Exception {
        MainActivity main = main(1001);
        MineDynamicFragmentKt page = openMineDynamic(main);
        RecyclerView rv = page.requireView().findViewById(R.id.recyclerViewDynamicId);
        RDynamicListAdapter adapter = (RDynamicListAdapter) rv.getAdapter();
        // 1001 has one post in the seed, 3002.
        idleUntil(() -> adapter.getItemCount() == 1);
        DynamicEntity mine = adapter.getmDatas().get(0);
        assertEquals(3002, (int) mine.getId());

        // like, then unlike: the server toggles, the row shows the count it answers
        row(rv, 0).findViewById(R.id.clickInputLikeId).performClick();
        // getFinClickLike changes only after the server answers, so it is the signal to wait on.
        idleUntil(mine::getFinClickLike);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().isLiked(3002, 1001));
        assertEquals("1", ((TextView) row(rv, 0).findViewById(R.id.textIsLikeId)).getText().toString());
        row(rv, 0).findViewById(R.id.clickInputLikeId).performClick();
        idleUntil(() -> !mine.getFinClickLike());
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
        assertFalse(server.store().isLiked(3002, 1001));
        assertEquals("0", ((TextView) row(rv, 0).findViewById(R.id.textIsLikeId)).getText().toString());

        // end of paging: at the list's end (the row with its photo is taller than the list), loading more asks
        // for page 2, which is empty; the list stays
        MineDynamicViewModel vm = ViewModelProviders.of(page).get(MineDynamicViewModel.class);
        rv.scrollBy(0, 10000);
        drag(page.requireView().findViewById(R.id.smartRefreshLayoutId), -200);
        // Right after the drag, curPage is already 2: the view model advances it when asking for
        // page 2. Once the empty answer arrives it goes back to 1, and the single row stays.
        assertEquals(2, vm.getCurPage());
        idleUntil(() -> vm.getCurPage() == 1);
        assertEquals(1, adapter.getItemCount());

        // details: the post over the list, its go-back closes it
        row(rv, 0).performClick();
        idleUntil(() -> page(main, DynamicDetailsFragmentKt.class) != null);
        // The details page binds as ItemDynamicBinding, the same binding class as a list row, so
        // its entity can be read directly.
        ItemDynamicBinding details = DataBindingUtil.bind(page(main, DynamicDetailsFragmentKt.class).requireView());
        assertEquals("今天的晚霞真好看", details.getEntityDynamic().getContent());
        details.clickTitleGoBack.performClick();
        idleUntil(() -> page(main, DynamicDetailsFragmentKt.class) == null);

        // a failed like says so, and the row stays unliked
        server.stop();
        row(rv, 0).findViewById(R.id.clickInputLikeId).performClick();
        idleUntil(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mine.getFinClickLike());
        assertEquals("0", ((TextView) row(rv, 0).findViewById(R.id.textIsLikeId)).getText().toString());
        // Restarted on the same port so the delete below can reach it. @After stops this new
        // instance.
        server = ApiServer.start(8090);

        // delete after asking; the list reloads to an empty first page
        row(rv, 0).findViewById(R.id.click_go_more).performClick();
        idleUntil(() -> page(main, DeleteDynamicDialog.class) != null);
        // The DialogFragment's AlertDialog is read so its positive button, the confirm, can be
        // pressed.
        AlertDialog ask = (AlertDialog) ((DialogFragment) page(main, DeleteDynamicDialog.class)).getDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait needs all three at once: 3002 is gone from the store, the adapter is empty, and
        // curPage is back to 0 after the reload.
        idleUntil(() -> server.store().dynamic(3002) == null && adapter.getItemCount() == 0 && vm.getCurPage() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** Picks [paths] in the album the release page opens; the album answers MainActivity. */
    private static void pick(MainActivity main, View release, String... paths) {
        release.findViewById(R.id.click_release_add_photo).performClick();
        // The release page starts the album for a result, and the shadow records that request.
        // EXTRA_COUNT of 9 is the most photos the album may return.
        ShadowActivity.IntentForResult album = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(9, album.intent.getIntExtra(EasyPhotosActivity.EXTRA_COUNT, 0));
        ArrayList<Photo> photos = new ArrayList<>();
        for (String p : paths) photos.add(new Photo(p));
        // The result is delivered to MainActivity with the recorded intent. The grid check below
        // shows the release page received it.
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        shadowOf(Looper.getMainLooper()).idle();
        // One grid child per picked path: two for a and b.
        assertEquals(paths.length, ((GridLayout) release.findViewById(R.id.grid_release_photos)).getChildCount());
    }

    @Test
    public void publishWithPhotos_thenListedInMyDynamics() throws Exception {
        MainActivity main = main(1001);
        MineDynamicFragmentKt page = openMineDynamic(main);
        RecyclerView rv = page.requireView().findViewById(R.id.recyclerViewDynamicId);
        RDynamicListAdapter adapter = (RDynamicListAdapter) rv.getAdapter();
        idleUntil(() -> adapter.getItemCount() == 1);
        page.requireView().findViewById(R.id.clickReleaseDynamicId).performClick();
        idleUntil(() -> page(main, DynamicReleaseFragmentKt.class) != null);
        View release = page(main, DynamicReleaseFragmentKt.class).requireView();

        // nothing written, nothing picked: nothing is sent
        release.findViewById(R.id.click_release_confirm).performClick();
        // This check runs before any request, so the toast is already there without a wait.
        assertEquals("请输入内容或选择图片", ShadowToast.getTextOfLatestToast());

        // two photos; with the server away their upload fails: told so, the page stays
        ((EditText) release.findViewById(R.id.edit_release_content)).setText("周末去看海");
        Path dir = Files.createTempDirectory("album");
        // Three bytes are enough, since the files only need to exist and be uploaded.
        String a = Files.write(dir.resolve("a.jpg"), new byte[]{1, 2, 3}).toString();
        String b = Files.write(dir.resolve("b.jpg"), new byte[]{4, 5, 6}).toString();
        pick(main, release, a, b);
        // The server is stopped after picking, so the picked photos stay and only the upload
        // fails.
        server.stop();
        release.findViewById(R.id.click_release_confirm).performClick();
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("有文件未上传成功"));
        assertNotNull(page(main, DynamicReleaseFragmentKt.class));

        // the server back but refusing the post (a stale login): told so, the page stays
        server = ApiServer.start(8090);
        // The server does not know this token, so it refuses the post with the answer token
        // invalid, which appears as the toast.
        Hawk.put("token", "no-such-token");
        release.findViewById(R.id.click_release_confirm).performClick();
        idleUntil(() -> "token invalid".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(page(main, DynamicReleaseFragmentKt.class));

        // again, signed in: uploaded, posted, the page closes and my list shows the new post first, reloaded as one page
        Hawk.put("token", "tok-1001");
        // Recording starts only now, so the list holds just the reload after posting: a single
        // entry, true.
        List<Boolean> appended = appendedRanges(adapter);
        release.findViewById(R.id.click_release_confirm).performClick();
        idleUntil(() -> page(main, DynamicReleaseFragmentKt.class) == null && adapter.getItemCount() == 2);
        assertEquals(List.of(true), appended);
        DynamicEntity posted = adapter.getmDatas().get(0);
        assertEquals("周末去看海", posted.getContent());
        // pic holds the uploaded names separated by commas. Two photos give two names, and each
        // must be among the server's uploaded files.
        String[] pics = server.store().dynamic(posted.getId()).get("pic").getAsString().split(",");
        assertEquals(2, pics.length);
        assertTrue(server.store().uploadedFiles().containsAll(List.of(pics)));
        // its row shows both photos as the stand-in serves them
        RecyclerView photos = row(rv, 0).findViewById(R.id.recycler_view_nine_pic);
        idleUntil(() -> photos.getChildCount() == 2 && ((ImageView) photos.getChildAt(0)).getDrawable() != null
                && ((ImageView) photos.getChildAt(1)).getDrawable() != null);
    }

    private static FragmentDynamicFriendBinding feed(MainActivity main) {
        // f0 is the first ViewPager2 page, the dynamics tab. The feed is a child fragment placed
        // in fragment_nav_dynamic_feed, so it is found through the tab's child fragment manager.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(tab instanceof NavDynamicFragmentKt);
        Fragment feed = tab.getChildFragmentManager().findFragmentById(R.id.fragment_nav_dynamic_feed);
        assertTrue(feed instanceof DynamicFriendsFragmentKt);
        return DataBindingUtil.bind(feed.requireView());
    }

    @Test
    public void dynamicsTab_feedAndTopics_like_avatarToProfile_sayHello() throws Exception {
        MainActivity main = main(1001);
        FragmentDynamicFriendBinding b = feed(main);
        RDynamicListAdapter adapter = (RDynamicListAdapter) b.recyclerView.getAdapter();
        // The feed and the topic list load separately, and both must have arrived.
        idleUntil(() -> adapter.getItemCount() == 3 && b.recyclerViewTopic.getVisibility() == View.VISIBLE);
        List<Integer> ids = new ArrayList<>();
        for (DynamicEntity d : adapter.getmDatas()) ids.add(d.getId());
        // This is the server's answer order. 3001, at position 2, is 1002's post, which the rest
        // of the test uses.
        assertEquals(List.of(3004, 3003, 3001), ids);
        // The empty-feed text stays hidden while posts exist. noDynamics_emptyFirstPageSaysSo
        // checks the opposite case.
        assertEquals(View.GONE, b.apptvDynamicInfo.getVisibility());

        // 1002's avatar: the stand-in's picture, not the error placeholder
        ImageView avatar = row(b.recyclerView, 2).findViewById(R.id.imgAvatarId);
        idleUntil(() -> avatar.getDrawable() != null);
        // getCreatedFromResId tells which resource made the drawable. ic_launcher would mean the
        // avatar load failed and the error image was used.
        assertNotEquals(R.mipmap.ic_launcher, shadowOf(avatar.getDrawable()).getCreatedFromResId());

        // 3001, by friend 1002, which 1001 liked: a tap takes the like back, the row shows the server's count
        DynamicEntity post = adapter.getmDatas().get(2);
        row(b.recyclerView, 2).findViewById(R.id.clickInputLikeId).performClick();
        idleUntil(() -> !post.getFinClickLike());
        assertFalse(server.store().isLiked(3001, 1001));
        assertEquals("0", ((TextView) row(b.recyclerView, 2).findViewById(R.id.textIsLikeId)).getText().toString());

        // a pull down at the top reloads the feed as one page
        row(b.recyclerView, 0);
        List<Boolean> appended = appendedRanges(adapter);
        drag(b.smartRefreshLayout, 200);
        idleUntil(() -> !appended.isEmpty());
        assertEquals(List.of(true), appended);
        assertEquals(3, adapter.getItemCount());

        row(b.recyclerView, 2).findViewById(R.id.imgAvatarId).performClick();
        idleUntil(() -> page(main, UserInfoFragmentKt.class) != null);
        assertEquals(1002, page(main, UserInfoFragmentKt.class).requireArguments().getInt("args_key_user_id"));

        row(b.recyclerView, 2).findViewById(R.id.clickSayHello_2).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        // The chat screen is matched by its class name string. The intent carries the other user's
        // id as args_key_others_id.
        assertEquals("com.belnelin.ui.activitys.SingleChatActivity", chat.getComponent().getClassName());
        assertEquals(1002, chat.getIntExtra("args_key_others_id", 0));
    }

    @Test
    public void noDynamics_emptyFirstPageSaysSo() throws Exception {
        server.stop();
        // seed.json is read relative to the working directory. Only dynamics is removed, so users
        // and topics stay.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).getAsJsonObject();
        seed.remove("dynamics");
        Path file = Files.writeString(Files.createTempFile("seed", ".json"), seed.toString(), StandardCharsets.UTF_8);
        // This overload takes the edited seed file and the host. @After stops this instance.
        server = ApiServer.start(8090, file, "127.0.0.1");
        FragmentDynamicFriendBinding b = feed(main(1001));
        // The empty text becoming visible shows the first page came back empty. Topics are still
        // loaded and shown.
        idleUntil(() -> b.apptvDynamicInfo.getVisibility() == View.VISIBLE);
        assertEquals(0, b.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.recyclerViewTopic.getVisibility());
    }
}
