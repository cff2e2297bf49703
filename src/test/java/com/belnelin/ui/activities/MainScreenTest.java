/*
 * Tests MainActivity reached the way the splash reaches it. storeLogin writes a seed user's login
 * into Hawk, and enterMain runs EnterMainActivity.enter on a plain BaseActivity, then builds
 * MainActivity from the intent that call started. The helpers binding, tabs and checkInDialog read
 * the screen's data binding, the tab fragment classes MainViewModel publishes, and the daily
 * check-in dialog by its tag. Assertions pair what the UI shows with the ApiServer's store, and
 * that server is started once for the whole class on port 8090. The main looper is driven by hand:
 * idle after each click, and idleUntil wherever a server answer is needed.
 */
package com.belnelin.ui.activities;

import static com.belnelin.WaitsKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.R;
import com.belnelin.adapter.RYouMayAlsoLikeAdapter;
import com.belnelin.common.EnterMainActivity;
import com.belnelin.common.base.BaseActivity;
import com.belnelin.coremodel.datamodel.http.entities.LoginData;
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData;
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.belnelin.databinding.ActivityMainBinding;
import com.belnelin.ui.dialog.DailyCheckInDiaolgFragmentKt;
import com.belnelin.ui.fragments.BlindDateFragmentKt;
import com.belnelin.ui.fragments.FateFragmentKt;
import com.belnelin.ui.fragments.FirstScreenFragmentKt;
import com.belnelin.ui.fragments.FourthScreenFragmentKt;
import com.belnelin.ui.fragments.MatchmakerFragmentKt;
import com.belnelin.ui.fragments.NavDynamicFragmentKt;
import com.belnelin.ui.fragments.NavMineFragment;
import com.belnelin.ui.fragments.UserInfoFragmentKt;
import com.belnelin.ui.fragments.YouMayAlsoLikeFragmentKt;
import com.belnelin.viewmodel.MainViewModel;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;

/** The main screen as EnterMainActivity opens it, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Started once before all tests and stopped once after them, so nothing this class does resets
     * its store between tests. The sign-in of 1001 and the room of 1004 are not undone.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 8090 is also the address the youMayAlsoLike test calls directly with URL.
        server = ApiServer.start(8090);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A stored login of seed user [uid], as the splash finds it. */
    private static void storeLogin(long uid, boolean matchmaker) {
        Gson gson = new Gson();
        // login_info, uid and token are all built from uid, so they agree: 1001 gives token
        // tok-1001, the same credential the direct API calls in these tests send.
        Hawk.put("login_info", gson.fromJson("{\"id\":" + uid + ",\"token\":\"tok-" + uid + "\"}", LoginData.class));
        Hawk.put("uid", uid);
        Hawk.put("token", "tok-" + uid);
        // isMatchmaker is written as 1 or 0. With 1, matchmaker_getsMatchmakerTab sees
        // MatchmakerFragmentKt as the third tab.
        Hawk.put("user_info", gson.fromJson("{\"id\":" + uid + ",\"isMatchmaker\":" + (matchmaker ? 1 : 0) + "}", UserInfoData.class));
    }

    /** The splash's way in: EnterMainActivity.enter starts MainActivity and finishes the caller. */
    private static MainActivity enterMain() {
        // enter only needs an activity to start from and to finish, so a BaseActivity built with
        // setup serves as the caller.
        BaseActivity caller = Robolectric.buildActivity(BaseActivity.class).setup().get();
        EnterMainActivity.INSTANCE.enter(caller);
        assertTrue(caller.isFinishing());
        // The shadow records the intent instead of launching it. Building MainActivity from that
        // same intent keeps any extras enter put on it.
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs work posted to the main looper during setup, so the first loads have started before
        // the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static ActivityMainBinding binding(MainActivity main) {
        // When a binding is already attached to this root view, DataBindingUtil.bind returns it,
        // so the test reads the instance the activity updates.
        return androidx.databinding.DataBindingUtil.bind(main.findViewById(R.id.main_fragment_container));
    }

    private static List<Class<?>> tabs(MainActivity main) {
        List<Class<?>> classes = new ArrayList<>();
        // The tab fragments come from the list MainViewModel publishes. Their classes, in order,
        // show which variant each tab slot got.
        MainViewModel vm = com.belnelin.coremodel.viewmodel.ViewModelProviders.of(main).get(MainViewModel.class);
        for (Object f : vm.getLiveObservableData().getValue()) classes.add(f.getClass());
        return classes;
    }

    private static Fragment checkInDialog(MainActivity main) {
        // Null while the dialog is not shown and again after it is dismissed. The waits below test
        // for both states.
        return main.getSupportFragmentManager().findFragmentByTag(DailyCheckInDiaolgFragmentKt.class.getName());
    }

    @Test
    public void tabsInOrder_navSwitchesPageAndHighlight_checkInShownAndSigned() throws Exception {
        storeLogin(1001, false);
        MainActivity main = enterMain();
        // Slot 2 is the one the other tests see swapped: FirstScreenFragmentKt after the
        // review-mode entry, MatchmakerFragmentKt for a matchmaker.
        assertEquals(List.of(NavDynamicFragmentKt.class, BlindDateFragmentKt.class, FateFragmentKt.class,
                FourthScreenFragmentKt.class, NavMineFragment.class), tabs(main));
        ActivityMainBinding b = binding(main);
        assertEquals(5, b.viewPager2.getAdapter().getItemCount());
        assertEquals(0, b.viewPager2.getCurrentItem());
        // No nav is marked selected on entry, even though page 0 is shown.
        assertEquals("none", b.getNavSelected().getSelectedNav());

        b.navMsg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // nav_msg maps to page 3. f3 is the tag ViewPager2's FragmentStateAdapter gives the
        // fragment at item id 3.
        assertEquals(3, b.viewPager2.getCurrentItem());
        assertEquals("nav_msg", b.getNavSelected().getSelectedNav());
        assertEquals(ContextCompat.getColor(main, R.color.c_nav_sel_text_msg), b.textMsg.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(main, R.color.c_nav_unsel_text), b.textDynamic.getCurrentTextColor());
        FragmentManager fm = main.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("f3") instanceof FourthScreenFragmentKt);
        assertTrue(fm.findFragmentByTag("f3").isResumed());

        // today is not signed: the check-in dialog shows; signing in is stored by the API
        idleUntil(() -> checkInDialog(main) != null);
        Button sign = checkInDialog(main).requireView().findViewById(R.id.click_daily_check_in_sign);
        sign.performClick();
        idleUntil(() -> checkInDialog(main) == null);
        // LocalDate.toString gives the yyyy-MM-dd form, the form the store's sign-in dates are
        // checked in.
        assertTrue(server.store().signInDates(1001).contains(LocalDate.now().toString()));

        // signed: the next main screen asks again and shows no dialog
        MainActivity again = enterMain();
        MainViewModel vm = com.belnelin.coremodel.viewmodel.ViewModelProviders.of(again).get(MainViewModel.class);
        // Waiting for the info data first means the check-in query has answered. Asserting null
        // any earlier would pass even if a dialog were still to come.
        idleUntil(() -> vm.getLiveDataInfo().getValue() != null);
        assertNull(checkInDialog(again));
    }

    @Test
    public void reviewMode_swapsThirdTab_noCheckInDialog() throws Exception {
        storeLogin(1002, true);
        // The test stores 1.0.1 under the key 1.0 before entering. With that entry in place, slot
        // 2 becomes FirstScreenFragmentKt.
        Hawk.put("1.0", "1.0.1");
        MainActivity main = enterMain();
        assertEquals(FirstScreenFragmentKt.class, tabs(main).get(2));
        MainViewModel vm = com.belnelin.coremodel.viewmodel.ViewModelProviders.of(main).get(MainViewModel.class);
        idleUntil(() -> vm.getLiveDataInfo().getValue() != null);
        assertNull(checkInDialog(main));
        // No date was recorded for 1002, so the check-in was skipped rather than shown and signed.
        assertTrue(server.store().signInDates(1002).isEmpty());
    }

    @Test
    public void matchmaker_getsMatchmakerTab() {
        storeLogin(1003, true);
        MainActivity main = enterMain();
        assertEquals(MatchmakerFragmentKt.class, tabs(main).get(2));
        // navQianYuan selects slot 2. Finding f2 shows its page was created.
        binding(main).navQianYuan.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("nav_qian_yuan", binding(main).getNavSelected().getSelectedNav());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("f2"));
    }

    @Test
    public void youMayAlsoLike_cardShowsFirstLiveAnchor_pageListsLiveUsers_avatarOpensProfile() throws Exception {
        // the seed's room of 1003 is live; 1004 opens a second one
        new URL("http://127.0.0.1:8090/appApi?uid=1004&token=tok-1004&service=Live.createRoom&roomid=ZhaiXingLive-1004").openStream().close();
        storeLogin(1001, false);
        MainActivity main = enterMain();
        ActivityMainBinding b = binding(main);
        // The card shows the first live anchor's name. Waiting for it covers the list request.
        idleUntil(() -> "红娘小美".contentEquals(b.textUserName.getText()));
        assertEquals(View.VISIBLE, b.clickToYouMayAlsoLikeId.getChildAt(0).getVisibility());

        b.clickToYouMayAlsoLikeId.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = main.getSupportFragmentManager();
        RecyclerView rv = fm.findFragmentByTag(YouMayAlsoLikeFragmentKt.class.getName()).requireView().findViewById(R.id.recyclerView);
        // Two rows, one per live room.
        idleUntil(() -> rv.getChildCount() == 2);
        List<String> names = new ArrayList<>();
        for (OtherUserInfoData u : ((RYouMayAlsoLikeAdapter) rv.getAdapter()).getData()) names.add(u.getUser_nicename());
        assertEquals(List.of("红娘小美", "小林"), names);
        ImageView badge = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.activity_pho);
        // The first row's badge image loads asynchronously, so the test waits for its drawable.
        idleUntil(() -> badge.getDrawable() != null);

        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment profile = fm.findFragmentByTag(UserInfoFragmentKt.class.getName());
        // Row 1 is 1004's room, the one this test opened, so its avatar opens the profile with
        // that id.
        assertEquals(1004, profile.requireArguments().getInt("args_key_user_id"));
    }
}
