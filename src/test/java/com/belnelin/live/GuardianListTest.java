/*
 * Signs in as 1001 through Hawk, opens MainActivity, adds the profile fragment for user 1003, taps
 * its guard row and waits for GuardianListFragment to fill its first slot. Each wait polls for up
 * to 10 seconds, first for the profile's view, then for the list fragment and its first slot.
 */
package com.belnelin.live;

import static com.belnelin.WaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnelin.R;
import com.belnelin.live.ui.fragments.GuardianListFragment;
import com.belnelin.ui.activities.MainActivity;
import com.belnelin.ui.fragments.UserInfoFragmentKt;
import com.orhanobut.hawk.Hawk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

/** The 守护 row of the matchmaker 1003's profile opens her guardian list: the seed's gifter to her, 阿杰 (1002), first. */
@RunWith(RobolectricTestRunner.class)
public class GuardianListTest {
    /**
     * Started once for the class on port 8090 and stopped after it.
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

    @Test
    public void profileGuardRow_showsGuardians() throws Exception {
        // The uid and token are written before MainActivity is built, so the screen starts signed
        // in as 1001.
        Hawk.put("uid", 1001L);
        Hawk.put("token", "tok-1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the profile as RMessageHolder and RYouMayAlsoLikeHolder open it
        Bundle args = new Bundle();
        // The profile's user is chosen by the args_key_user_id argument.
        args.putInt("args_key_user_id", 1003);
        UserInfoFragmentKt profile = new UserInfoFragmentKt();
        profile.setArguments(args);
        // The profile is added with its class name as both tag and back-stack name.
        main.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment_container, profile, UserInfoFragmentKt.class.getName())
                .addToBackStack(UserInfoFragmentKt.class.getName())
                .commitAllowingStateLoss();
        // The profile's view exists only after the transaction runs, so the test waits for it
        // before tapping.
        waitUntil(10000, () -> profile.getView() != null);
        profile.requireView().findViewById(R.id.ll_user_guard).performClick();
        // The list fragment is found by its class-name tag; a visible first slot means its data
        // has loaded.
        waitUntil(10000, () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(GuardianListFragment.class.getName());
            return f != null && f.getView() != null && f.requireView().findViewById(R.id.first).getVisibility() == View.VISIBLE;
        });
        View root = main.getSupportFragmentManager().findFragmentByTag(GuardianListFragment.class.getName()).requireView();
        // The top guardian's name is 阿杰.
        assertEquals("阿杰", ((TextView) root.findViewById(R.id.textUserName1Id)).getText().toString());
    }
}
