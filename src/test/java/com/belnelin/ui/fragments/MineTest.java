/*
 * Robolectric tests that drive MainActivity's Mine tab, and the pages it opens, against an
 * ApiServer on port 8090 that is started once for the whole class. Each test seeds Hawk with a
 * login for user 1001 through openMineTab, clicks views, and waits for asynchronous work with idle
 * or idleUntil. It then checks both the screen and user 1001's record in server.store(). Pages are
 * found by class-name tags. Permission prompts and photo picks are answered through Robolectric
 * shadows. The Store is shared and never reset, so tests read current values first, and the
 * trailing-comma test restores photoAlbum in finally.
 */
package com.belnelin.ui.fragments;

import static com.belnelin.WaitsKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.belnelin.R;
import com.belnelin.databinding.ActivityMainBinding;
import com.belnelin.databinding.FragmentNavMineBinding;
import com.belnelin.ui.activities.MainActivity;
import com.belnelin.ui.dialog.EditInformationSelDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.orhanobut.hawk.Hawk;
import com.belnelin.coremodel.datamodel.http.entities.LoginData;
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import apistub.ApiServer;

/** The Mine tab and the pages it opens, from the main screen, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Both permissions are granted together before a photo is picked, so that the page opens the
     * picker instead of asking for permission.
     */
    private static final String[] STORAGE =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * This is static and shared by every test. Changes a test makes to the Store, such as a new
     * avatar, stay for the tests that run after it.
     */
    private static ApiServer server;
    private MainActivity main;

    /**
     * This runs once before any test. The image URL that changeAvatar_fromMineTab expects in Hawk
     * carries this same port.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(8090);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A stored login of user 1001 with a stored profile named "本地", the main screen, its Mine tab. */
    private FragmentNavMineBinding openMineTab(String token) throws Exception {
        // The four Hawk entries are written before buildActivity, so they exist when the activity
        // starts. Only the token changes between tests, and "tok-wrong" is used to make the
        // profile load fail.
        Gson gson = new Gson();
        Hawk.put("login_info", gson.fromJson("{\"id\":1001,\"token\":\"" + token + "\"}", LoginData.class));
        Hawk.put("uid", 1001L);
        Hawk.put("token", token);
        Hawk.put("user_info", gson.fromJson("{\"id\":1001,\"userNickname\":\"本地\"}", UserInfoData.class));
        // setup() takes the activity through create, start and resume before the nav buttons are
        // clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding b = DataBindingUtil.bind(main.findViewById(R.id.main_fragment_container));
        // This runs the work the activity queued during setup, so the click below lands on a
        // finished screen.
        idle();
        b.navMine.performClick();
        // The Mine fragment appears later under tag "f4". The instanceof check is also false while
        // the tag is still missing.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f4") instanceof NavMineFragment);
        NavMineFragment mine = (NavMineFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
        // The fragment can be found before its view exists, and requireView would throw until it
        // does.
        idleUntil(() -> mine.getView() != null);
        return DataBindingUtil.bind(mine.requireView());
    }

    /**
     * This takes the second child (index 1) of clickModifyInfo as the name label, so it depends on
     * the layout's child order. It binds again on each call so it can be used inside idleUntil
     * lambdas.
     */
    private static String nickname(NavMineFragment mine) {
        return ((TextView) ((FragmentNavMineBinding) DataBindingUtil.bind(mine.requireView()))
                .clickModifyInfo.getChildAt(1)).getText().toString();
    }

    /**
     * This runs only the main-looper tasks queued so far. Work that finishes later, such as
     * network answers, is waited for with idleUntil.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A field missing from the record gives null from get, and calling getAsString on it throws a
     * NullPointerException.
     */
    private static String stored(String field) {
        return server.store().user(1001).get(field).getAsString();
    }

    /**
     * Pages are tagged with their full class name. The result is null once a page has been popped,
     * which the tests use to check that a page closed.
     */
    private Fragment page(Class<?> type) {
        return main.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private static String title(Fragment page) {
        return ((TextView) page.requireView().findViewById(R.id.text_title_title)).getText().toString();
    }

    /**
     * This writes a few bytes to a new temp file with a .png suffix. It differs from the
     * "/nonexistent" paths in the failure tests only in that it exists and can be read for upload.
     */
    private static File picture() throws Exception {
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        return file;
    }

    /** The picker that [row] of the edit page opens. */
    private AlertDialog select(Fragment edit, int row) {
        // The click opens an EditInformationSelDialog, which is found by its class-name tag.
        // requireDialog is cast so that its list view and buttons can be used.
        edit.requireView().findViewById(row).performClick();
        idle();
        EditInformationSelDialog dialog = (EditInformationSelDialog) page(EditInformationSelDialog.class);
        return (AlertDialog) dialog.requireDialog();
    }

    @Test
    public void mineTab_showsUser_album_entries_aboutUs() throws Exception {
        FragmentNavMineBinding b = openMineTab("tok-1001");
        NavMineFragment mine = (NavMineFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
        // The profile load replaces the stored "本地" name, so a matching nickname shows the
        // server's answer has arrived.
        idleUntil(() -> nickname(mine).equals(stored("userNickname")));
        // Each comma-separated name is one album cell, so "a.jpg,b.jpg" gives a count of 2.
        assertEquals(stored("photoAlbum").split(",").length, b.rvMineAlbum.getAdapter().getItemCount());
        // not a matchmaker: no fan group; the review mode is off: the wallet shows
        assertEquals(View.GONE, b.clickToFanGroup.getVisibility());
        assertEquals(View.VISIBLE, b.clickToWallet.getVisibility());

        // The wallet page opens on top and its back button pops it, so page() returns null
        // afterwards.
        b.clickToWallet.performClick();
        idle();
        assertEquals("我的钱包", title(page(MineWalletFragmentKt.class)));
        page(MineWalletFragmentKt.class).requireView().findViewById(R.id.click_title_go_back).performClick();
        idle();
        assertEquals(null, page(MineWalletFragmentKt.class));

        b.clickToSetting.performClick();
        idle();
        page(UserSetFragmentKt.class).requireView().findViewById(R.id.click_to_about_us).performClick();
        idle();
        Fragment about = page(UserAboutUsFragmentKt.class);
        assertEquals("version 1.0.0 build 496",
                ((TextView) about.requireView().findViewById(R.id.version)).getText().toString());
    }

    @Test
    public void reviewMode_hidesPaidEntries_failedLoad_keepsStoredUser() throws Exception {
        // This is the Hawk entry this test sets to enter the review mode its name refers to. With
        // it set, the five entries below are asserted to be GONE.
        Hawk.put("1.0", "1.0.1");
        FragmentNavMineBinding b = openMineTab("tok-wrong");
        NavMineFragment mine = (NavMineFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
        // Any toast is taken as the sign that the load with the wrong token has finished.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The failed load must leave the name from the stored user_info in place.
        assertEquals("本地", nickname(mine));
        for (View v : new View[] {b.clickToWallet, b.clickToJob, b.clickToBalance, b.clickToVip, b.clickToInvite}) {
            assertEquals(View.GONE, v.getVisibility());
        }
    }

    @Test
    public void editProfile_fieldsAndPhoto_saved_shownOnMineTab() throws Exception {
        FragmentNavMineBinding b = openMineTab("tok-1001");
        NavMineFragment mine = (NavMineFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
        idleUntil(() -> nickname(mine).equals(stored("userNickname")));
        b.clickModifyInfo.performClick();
        idle();
        Fragment edit = page(MineEditInformationKt.class);

        // List position 35 is the row that the test later expects to reach the server as height
        // 175.
        select(edit, R.id.click_height).getListView().performItemClick(null, 35, 35);
        AlertDialog name = select(edit, R.id.click_nickname);
        ((EditText) name.findViewById(android.R.id.edit)).setText("新名字");
        // The positive button sends the typed text. idle then runs what the click queued.
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        shadowOf(main.getApplication()).grantPermissions(STORAGE);
        edit.requireView().findViewById(R.id.img_avatar_1).performClick();
        idle();
        // The avatar click starts an album activity for a result, which is answered with an
        // EasyPhotos RESULT_PHOTOS list holding one Photo.
        ShadowActivity.IntentForResult album = shadowOf(main).getNextStartedActivityForResult();
        File photo = picture();
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(photo.getPath()));
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
        idle();

        // The title-bar action saves the profile. The page popping is what idleUntil waits for to
        // know the save is done.
        edit.requireView().findViewById(R.id.text_click_title_more).performClick();
        idleUntil(() -> page(MineEditInformationKt.class) == null);
        JsonObject user = server.store().user(1001);
        assertEquals(175, user.get("height").getAsInt());
        // The avatar must be a name the server recorded as uploaded, and photoAlbum must be
        // exactly that one name. This is why the Mine tab then shows a single album cell.
        String uploaded = user.get("avatar").getAsString();
        assertTrue(server.store().uploadedFiles().contains(uploaded));
        assertEquals(uploaded, user.get("photoAlbum").getAsString());
        assertEquals("新名字", user.get("userNickname").getAsString());
        idleUntil(() -> b.rvMineAlbum.getAdapter().getItemCount() == 1 && nickname(mine).equals("新名字"));
    }

    /** The storage request the page just made, answered "denied"; [ask] says whether asking again may still prompt. */
    private void deny(boolean ask) {
        // The rationale flag set for each permission decides the path. False together with a
        // denial takes the "do not ask again" path, and true takes the plain refusal path.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        for (String p : request.requestedPermissions) shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(p, ask);
        // The denial is built for every requested permission and delivered straight to the
        // activity, because in this test nothing else answers the request.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // what the system's answer clears too, so that the page may ask again
        ReflectionHelpers.setField(main, "mHasCurrentPermissionsRequest", false);
        idle();
    }

    @Test
    public void neverAsk_and_uploadFailure_keepPage() throws Exception {
        // The avatar is read before anything changes, so the last assertion proves that the failed
        // upload left it as it was.
        String avatar = stored("avatar");
        openMineTab("tok-1001").clickModifyInfo.performClick();
        idle();
        Fragment edit = page(MineEditInformationKt.class);
        edit.requireView().findViewById(R.id.img_avatar_2).performClick();
        idle();
        // The first denial comes with the rationale flag off, so the page shows its "ask manually"
        // toast.
        deny(false);
        assertEquals("您已禁止访问本地存储，请手动开启权限", ShadowToast.getTextOfLatestToast());

        shadowOf(main.getApplication()).grantPermissions(STORAGE);
        edit.requireView().findViewById(R.id.img_avatar_2).performClick();
        idle();
        ArrayList<Photo> picked = new ArrayList<>();
        // The path does not exist, so the upload started by saving must fail.
        picked.add(new Photo(new File("/nonexistent/gone.png").getPath()));
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
        idle();
        edit.requireView().findViewById(R.id.text_click_title_more).performClick();
        // String.valueOf keeps the lambda from throwing while there is no toast yet. startsWith
        // allows the message to carry more text after the fixed part.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("有文件未上传成功！"));
        // The edit page must stay open after the failed upload.
        assertNotNull(page(MineEditInformationKt.class));
        assertEquals(avatar, stored("avatar"));
    }

    @Test
    public void changeAvatar_fromMineTab() throws Exception {
        FragmentNavMineBinding b = openMineTab("tok-1001");
        NavMineFragment mine = (NavMineFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
        idleUntil(() -> nickname(mine).equals(stored("userNickname")));
        // Both values are read before the pick, to compare against once the upload lands.
        String avatar = stored("avatar");
        String album = stored("photoAlbum");
        shadowOf(main.getApplication()).grantPermissions(STORAGE);
        b.ivOpenAlbum.performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The Mine tab uses the system ACTION_PICK instead of EasyPhotos, so it is answered with a
        // file Uri in the result data.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        idleUntil(() -> !stored("avatar").equals(avatar));
        String uploaded = stored("avatar");
        assertTrue(server.store().uploadedFiles().contains(uploaded));
        // The new name is put first. For example, an album "x.jpg,y.jpg" becomes "N,x.jpg,y.jpg",
        // and the count below becomes 3.
        assertEquals(uploaded + "," + album, stored("photoAlbum"));
        int count = album.split(",").length + 1;
        idleUntil(() -> b.rvMineAlbum.getAdapter().getItemCount() == count);
        // The cached user_info in Hawk holds the full image URL, not the bare stored name.
        assertEquals("http://127.0.0.1:8090/img/" + uploaded, Hawk.<UserInfoData>get("user_info").getAvatar());
    }

    @Test
    public void changeAvatar_albumStoredWithATrailingCommaKeepsItsFivePhotos() throws Exception {
        // The album is saved here and put back in finally, because the Store is shared with later
        // tests.
        String album = stored("photoAlbum");
        // The album holds five names followed by a trailing comma.
        server.store().user(1001).addProperty("photoAlbum", "a.jpg,b.jpg,c.jpg,d.jpg,e.jpg,");
        try {
            FragmentNavMineBinding b = openMineTab("tok-1001");
            NavMineFragment mine = (NavMineFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
            idleUntil(() -> nickname(mine).equals(stored("userNickname")));
            String avatar = stored("avatar");
            shadowOf(main.getApplication()).grantPermissions(STORAGE);
            b.ivOpenAlbum.performClick();
            idle();
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picture())));
            idleUntil(() -> !stored("avatar").equals(avatar));
            // The empty piece after the trailing comma must not survive. The result is the new
            // name followed by exactly a.jpg to e.jpg.
            assertEquals(stored("avatar") + ",a.jpg,b.jpg,c.jpg,d.jpg,e.jpg", stored("photoAlbum"));
        } finally {
            server.store().user(1001).addProperty("photoAlbum", album);
        }
    }

    @Test
    public void denied_neverAsk_uploadFailure() throws Exception {
        String avatar = stored("avatar");
        FragmentNavMineBinding b = openMineTab("tok-1001");
        b.ivOpenAlbum.performClick();
        idle();
        // With the rationale flag on, this denial is a plain refusal. The second denial, with the
        // flag off, gives the "never ask" message.
        deny(true);
        assertEquals("授权失败！", ShadowToast.getTextOfLatestToast());
        b.ivOpenAlbum.performClick();
        idle();
        deny(false);
        assertEquals("您已禁止访问相册权限，请手动打开权限！", ShadowToast.getTextOfLatestToast());

        shadowOf(main.getApplication()).grantPermissions(STORAGE);
        b.ivOpenAlbum.performClick();
        idle();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("/nonexistent/gone.png"))));
        // The upload shows a progress dialog tagged "mProgressDialog". Waiting for it to go shows
        // the failed request has ended.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("mProgressDialog") == null);
        // The short sleep and the extra idle let any late answer arrive before the test checks
        // that the avatar is unchanged and no dialog came back.
        Thread.sleep(300);
        idle();
        assertEquals(avatar, stored("avatar"));
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("mProgressDialog"));
    }

    @Test
    public void systemMessages_fromMessagesTab() throws Exception {
        openMineTab("tok-1001");
        // openMineTab returns the Mine fragment's binding, so the activity's own binding is made
        // again here to reach the messages button.
        ActivityMainBinding b = DataBindingUtil.bind(main.findViewById(R.id.main_fragment_container));
        b.navMsg.performClick();
        // The messages tab appears under tag "f3".
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f3") != null);
        main.getSupportFragmentManager().findFragmentByTag("f3").requireView()
                .findViewById(R.id.click_to_sys_msg).performClick();
        idle();
        Fragment sys = page(SystemMessageFragment.class);
        assertEquals("系统消息", title(sys));
        sys.requireView().findViewById(R.id.click_title_go_back).performClick();
        idle();
        assertEquals(null, page(SystemMessageFragment.class));
    }
}
