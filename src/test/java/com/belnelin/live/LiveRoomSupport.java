/*
 * Shared base for the live-room tests: one API server for the class and two devices in one
 * process. Each Device holds a UserInfoData parsed from JSON and its own ZGJoinLiveHelper built
 * through a private constructor. use() makes a device current by setting the helper singleton
 * field sInstance and the Hawk sign-in entries to that device. setUp resets ZegoLiveRoom before
 * each test and installs a delivery hook that makes current the device owning the room a callback
 * is for, so callback code sees the right user. blindDateTab, started and binding are navigation
 * and view lookups built on that.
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
import android.util.Base64;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.belnelin.R;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import apistub.ApiServer;

/**
 * What the live-room tests share: the API stand-in, and two "devices" in this process (anchor 1003 and
 * audience 1002), each its signed-in user in Hawk and its own ZGJoinLiveHelper; the Zego stand-in makes the
 * receiving device current before each callback.
 */
public abstract class LiveRoomSupport {
    /**
     * The anchor's room id; tests match room-list entries and stream lookups against it.
     */
    protected static final String ROOM = "ZhaiXingLive-1003";
    protected static ApiServer server;

    /**
     * Filled by each Device's constructor and searched by the delivery hook; it is declared above
     * anchor and audience, because field initializers run in order and it must exist before they
     * add themselves.
     */
    protected final List<Device> devices = new ArrayList<>();
    /**
     * The device last passed to use; null until the first call.
     */
    protected Device current;
    /**
     * The anchor is sex 2 and a matchmaker; the audience is sex 1 and not.
     */
    protected final Device anchor = new Device(1003, "红娘小美", 2, true);
    protected final Device audience = new Device(1002, "阿杰", 1, false);

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(8090);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** One phone: its user and its ZGJoinLiveHelper (with its own ZegoLiveRoom). */
    protected final class Device {
        final long uid;
        final UserInfoData user;
        final ZGJoinLiveHelper helper;

        Device(long uid, String nickname, int sex, boolean matchmaker) {
            this.uid = uid;
            // The avatar is the relative seed path; the server's /img/ prefix turns 1001's into
            // the address checked by topBarCountsViewers_showsFans.
            user = new Gson().fromJson("{\"id\":" + uid + ",\"userNickname\":\"" + nickname + "\",\"sex\":" + sex
                    + ",\"age\":30,\"avatar\":\"seed/avatar" + uid + ".png\",\"provinceNow\":\"山东省\",\"cityNow\":\"临沂市\","
                    + "\"isMatchmaker\":" + (matchmaker ? 1 : 0) + "}", UserInfoData.class);
            try {
                // Each device gets its own helper instance, and so its own ZegoLiveRoom, instead
                // of the shared singleton.
                Constructor<ZGJoinLiveHelper> c = ZGJoinLiveHelper.class.getDeclaredConstructor();
                c.setAccessible(true);
                helper = c.newInstance();
            } catch (ReflectiveOperationException e) {
                // A reflection failure fails the test as an AssertionError, because a constructor
                // run from a field initializer cannot throw checked exceptions.
                throw new AssertionError(e);
            }
            devices.add(this);
        }
    }

    protected void use(Device d) {
        // Already current: the hook calls use on every delivery, and this skips rewriting the same
        // values.
        if (current == d) return;
        current = d;
        try {
            // sInstance is static, so null is passed as the target; code reading the singleton
            // then gets this device's helper.
            Field f = ZGJoinLiveHelper.class.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, d.helper);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Hawk.put("uid", d.uid);
        Hawk.put("token", "tok-" + d.uid);
        // The token is "tok-" plus the uid, and the full user record goes in too.
        Hawk.put("user_info", d.user);
    }

    @Before
    public void setUp() {
        // Resets ZegoLiveRoom before each test, then installs the delivery hook.
        ZegoLiveRoom.resetForTest();
        ZegoLiveRoom.setDeliveryHookForTest(room -> {
            // Rooms are matched by identity against each device's own ZegoLiveRoom.
            for (Device d : devices) if (d.helper.getZegoLiveRoom() == room) use(d);
        });
    }

    /** The device's main screen on its blind-date tab. */
    protected View blindDateTab(Device d) throws InterruptedException {
        // The device is made current before MainActivity is built, so the screen starts as its
        // user.
        use(d);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding b = DataBindingUtil.bind(main.findViewById(R.id.main_fragment_container));
        // The blind-date button switches the pager; its page fragment is tagged f1 and is usable
        // once its view exists.
        b.navXiangQin.performClick();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f1") != null
                && main.getSupportFragmentManager().findFragmentByTag("f1").getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag("f1").requireView();
    }

    protected static <T extends Activity> T started(View from, Class<T> type) {
        // The view's context must be the activity that started the next one; that activity's
        // intent is taken and its class checked.
        Intent next = shadowOf((Activity) from.getContext()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The new activity is built with that intent, so it gets the extras the app set.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    protected static ActivityLiveAnchorBinding binding(LiveAnchorUIActivity a) {
        // The layout is bound from its root view, found by main_fragment_container.
        return DataBindingUtil.bind(a.findViewById(R.id.main_fragment_container));
    }

    protected static ActivityLiveAudienceBinding binding(LiveAudienceUIActvity a) {
        // The audience layout is found the same way.
        return DataBindingUtil.bind(a.findViewById(R.id.main_fragment_container));
    }

}
