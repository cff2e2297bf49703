package com.belnelin.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.belnelin.R;
import com.belnelin.live.ui.fragments.GuardianListFragment;
import com.belnelin.ui.activities.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import android.widget.TextView;

import apistub.ApiServer;

/** L6: the matchmaker 1003's guardian list shows the seed's gifter to her, 阿杰 (1002), in the first slot. */
@RunWith(RobolectricTestRunner.class)
public class GuardianListTest {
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
    public void showsGuardians() throws Exception {
        Hawk.put("uid", 1003L);
        Hawk.put("token", "tok-1003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt("args_key_user_id", 1003);
        GuardianListFragment fragment = new GuardianListFragment();
        fragment.setArguments(args);
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, GuardianListFragment.class.getName())
                .addToBackStack(GuardianListFragment.class.getName())
                .commitAllowingStateLoss();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && (fragment.getView() == null
                || fragment.getView().findViewById(R.id.first).getVisibility() != View.VISIBLE)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        View root = fragment.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.first).getVisibility());
        assertEquals("阿杰", ((TextView) root.findViewById(R.id.textUserName1Id)).getText().toString());
    }
}
