/*
 * Exercises pages reached from the Mine tab (coins, certification, settings, blacklist) and other
 * users' profiles. Each test starts from a MainActivity built in start after 1001's login and a
 * config are stored in Hawk. mineEntry and settingsEntry tap through the tab and the settings page
 * and return the opened fragment by its class-name tag; profile opens a profile directly by id.
 * Each check pairs the toast or screen text with the ApiServer store: orders, balance, reports,
 * verification level or blacklist. Setup retries the port because another run may still hold 8090.
 */
package com.belnelin.ui.fragments;

import static com.belnelin.WaitsKt.idleUntil;
import static com.belnelin.ui.AdapterRangesKt.appendedRanges;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.belnelin.R;
import com.belnelin.adapter.CoinDicAdapter;
import com.belnelin.common.bean.CoinBean;
import com.belnelin.coremodel.datamodel.http.entities.ConfigData;
import com.belnelin.coremodel.datamodel.http.entities.LoginData;
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.belnelin.coremodel.viewmodel.ViewModelProviders;
import com.belnelin.databinding.ActivityMainBinding;
import com.belnelin.ui.activities.MainActivity;
import com.belnelin.ui.dialog.PutIntoBlacklistDialog;
import com.belnelin.ui.dialog.RemoveBlacklistDialog;
import com.belnelin.ui.dialog.ReportDialog;
import com.belnelin.zhaixing.pay.PayCallback;
import com.belnelin.zhaixing.pay.ali.AliPayBuilder;
import com.belnelin.viewmodel.UserCoinViewModel;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import apistub.ApiServer;

/** The Mine tab's pages and another user's profile, from MainActivity, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {
    private ApiServer server;
    /**
     * One MainActivity per test, built in start after the Hawk entries are written.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // The loop runs until a server starts. Each BindException waits 200 ms, and once i passes
        // 300 (roughly a minute of retries) the exception is rethrown.
        for (int i = 0; server == null; i++) {
            try {
                server = ApiServer.start(8090);
            } catch (java.net.BindException busy) { // another run's stand-in: wait for it
                if (i > 300) throw busy;
                Thread.sleep(200);
            }
        }
        Gson gson = new Gson();
        Hawk.put("login_info", gson.fromJson("{\"id\":1001,\"token\":\"tok-1001\"}", LoginData.class));
        Hawk.put("uid", 1001L);
        Hawk.put("token", "tok-1001");
        Hawk.put("user_info", gson.fromJson("{\"id\":1001}", UserInfoData.class));
        // Every Hawk entry, including this ConfigData with only nameCoin set, is written before
        // the activity is built.
        Hawk.put("config", gson.fromJson("{\"nameCoin\":\"金币\"}", ConfigData.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment page(Class<?> type) {
        return main.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /** The main screen's tab page [i] (0 dynamics .. 4 Mine). */
    private Fragment tab(int i) {
        // ViewPager2's FragmentStateAdapter tags page i as f followed by i. The result is null
        // until that page has been created.
        return main.getSupportFragmentManager().findFragmentByTag("f" + i);
    }

    /** Taps [entry] on the Mine tab (the fifth) and returns the page it opens. */
    private <T extends Fragment> T mineEntry(int entry, Class<T> type) throws Exception {
        ((ActivityMainBinding) DataBindingUtil.bind(main.findViewById(R.id.main_fragment_container))).navMine.performClick();
        // The Mine page is created only after the nav switches to it, so the test waits for both
        // the fragment and its view before tapping.
        idleUntil(() -> tab(4) instanceof NavMineFragment && tab(4).getView() != null);
        tab(4).requireView().findViewById(entry).performClick();
        idle();
        // type.cast passes null through, so an entry that opened nothing returns null.
        return type.cast(page(type));
    }

    /** The settings page's [entry], as the Mine tab reaches it. */
    private <T extends Fragment> T settingsEntry(int entry, Class<T> type) throws Exception {
        mineEntry(R.id.click_to_setting, UserSetFragmentKt.class).requireView().findViewById(entry).performClick();
        idle();
        return type.cast(page(type));
    }

    /** Another user's profile as RMessageHolder and RYouMayAlsoLikeHolder open it (for ids no list shows). */
    private UserInfoFragmentKt profile(int uid) {
        Bundle args = new Bundle();
        args.putInt("args_key_user_id", uid);
        UserInfoFragmentKt f = new UserInfoFragmentKt();
        f.setArguments(args);
        // Added over the container with its class-name tag and a back-stack entry.
        // page(UserInfoFragmentKt.class) finds it the same way it finds a profile opened from a
        // list.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_container, f, UserInfoFragmentKt.class.getName())
                .addToBackStack(UserInfoFragmentKt.class.getName()).commitAllowingStateLoss();
        idle();
        return f;
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Registers the package with the shadow PackageManager, so the app's check for that
        // payment app finds it installed.
        shadowOf(main.getPackageManager()).installPackage(info);
    }

    @Test
    public void coins_optionsAndBalance_rechargeUnpaidThenPaid() throws Exception {
        UserCoinFragmentKt f = mineEntry(R.id.click_to_balance, UserCoinFragmentKt.class);
        RecyclerView options = f.requireView().findViewById(R.id.rv_coin_dic);
        // Six options and a balance of 500 from the seed; the wait needs both requests answered.
        idleUntil(() -> options.getAdapter().getItemCount() == 6 && text(f, R.id.tv_balance).equals("500"));
        assertEquals("10", ((CoinDicAdapter) options.getAdapter()).getLastCoinBean().getCoin());

        // a pull down reloads the options as one list
        List<Boolean> appended = appendedRanges(options.getAdapter());
        DynamicsTest.drag(f.requireView().findViewById(R.id.smartRefreshLayout), 200);
        idleUntil(() -> !appended.isEmpty());
        assertEquals(List.of(true), appended);
        assertEquals(6, options.getAdapter().getItemCount());

        // no payment app: its toast, no order
        f.requireView().findViewById(R.id.ll_pay_type_ali).performClick();
        assertEquals("未安装支付宝", toast());
        f.requireView().findViewById(R.id.ll_pay_type_wx).performClick();
        assertEquals("未安装微信", toast());
        // Neither tap reached the server: with no payment app installed, no order exists.
        assertTrue(server.store().orders().isEmpty());

        // Alipay answers unpaid: the order stays open and the balance stays
        install("com.eg.android.AlipayGphone");
        f.requireView().findViewById(R.id.ll_pay_type_ali).performClick();
        // With no result set, PayTask answers unpaid. The order is still created and stays open,
        // and 1001's balance stays 500.
        idleUntil(() -> "充值失败".equals(toast()));
        assertEquals(1, server.store().orders().size());
        assertEquals(500, server.store().balance(1001));

        // WeChat: the order is made, nothing hands it to WeChat: unpaid
        install("com.tencent.mm");
        // The Alipay failure already left the same toast text. Without the reset, the wait below
        // would pass at once.
        ShadowToast.reset();
        f.requireView().findViewById(R.id.ll_pay_type_wx).performClick();
        idleUntil(() -> "充值失败".equals(toast()));
        // Index 0 is the Alipay order made above, and index 1 is this WeChat one.
        assertEquals("wx", server.store().orders().get(1).get("type").getAsString());

        // the test's own paid answer for the 60-coin option: the balance rises
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Position 1 is the 60-coin option. setNextResult gives the next PayTask call the paid
        // status.
        PayTask.setNextResult(Map.of("resultStatus", "9000"));
        f.requireView().findViewById(R.id.ll_pay_type_ali).performClick();
        // the main looper stands still until the order is paid, so the app's reload comes after it
        JsonObject order = null;
        // Polls the store from the test thread every 20 ms, up to 500 tries (about 10 s), until a
        // 60-coin order appears. The main looper is not idled meanwhile.
        for (int i = 0; order == null && i < 500; i++, Thread.sleep(20)) {
            order = server.store().orders().stream().filter(o -> o.get("coin").getAsLong() == 60).findFirst().orElse(null);
        }
        // markOrderPaid reports whether it found the open order. Once it is paid, 500 + 60 gives
        // the expected balance of 560.
        assertTrue(server.store().markOrderPaid(order.get("orderid").getAsString()));
        idleUntil(() -> text(f, R.id.tv_balance).equals("560"));

        // an option the server does not offer: no order (an empty answer), the payment fails
        boolean[] failed = {false};
        // AliPayBuilder is used directly with coin bean id 99, which no listed option has. The
        // server answers with no order, and onFailed runs.
        new AliPayBuilder(main).setCoinBean(new Gson().fromJson("{\"id\":\"99\",\"money\":\"1\",\"coin\":\"1\"}", CoinBean.class))
                .setPayCallback(new PayCallback() {
                    @Override public void onSuccess() { }
                    @Override public void onFailed() { failed[0] = true; }
                }).pay();
        idleUntil(() -> failed[0]);

        // closed, the page leaves nothing observing its data
        UserCoinViewModel vm = ViewModelProviders.of(f).get(UserCoinViewModel.class);
        f.requireView().findViewById(R.id.click_title_go_back).performClick();
        idle();
        // Once the page is popped, neither live data may keep an observer.
        assertFalse(vm.getLiveObservableData().hasObservers() || vm.getUserCoinDataInfo().hasObservers());
    }

    @Test
    public void certification_status_identitySubmitted_inReview() throws Exception {
        // Level 0 makes the status read unverified. The complete submission below moves the store
        // to 2.
        server.store().setVerified(1001, 0);
        CertificationCenterFragmentKt centre = mineEntry(R.id.click_to_certification, CertificationCenterFragmentKt.class);
        idleUntil(() -> text(centre, R.id.text_auth_status).equals("未认证"));
        assertEquals("未认证", text(centre, R.id.text_wx_status));
        // The phone status shows the seed user's number as it is, not a status word.
        assertEquals("13800000001", text(centre, R.id.text_phone_status));

        centre.requireView().findViewById(R.id.click_certification_identity).performClick();
        idle();
        Fragment identity = page(CertificationIdentityFragmentKt.class);
        for (int slot : new int[] {R.id.img_cer_front, R.id.img_cer_back, R.id.img_cer_hold}) {
            // submitted once with the hold photo missing: refused; the complete submission then goes through at once
            if (slot == R.id.img_cer_hold) {
                identity.requireView().findViewById(R.id.text_click_title_more).performClick();
                idleUntil(() -> String.valueOf(toast()).startsWith("有文件未上传成功"));
            }
            identity.requireView().findViewById(slot).performClick();
            // The slot tap recorded an album request. Its intent is reused to deliver one 3-byte
            // temp photo to MainActivity.
            Intent album = shadowOf(main).getNextStartedActivityForResult().intent;
            File photo = File.createTempFile("cer", ".jpg");
            Files.write(photo.toPath(), new byte[] {1, 2, 3});
            ArrayList<Photo> picked = new ArrayList<>(List.of(new Photo(photo.getPath())));
            shadowOf(main).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
        }
        identity.requireView().findViewById(R.id.text_click_title_more).performClick();
        // The centre page, still under the identity page, refreshes to the in-review status after
        // the submission.
        idleUntil(() -> text(centre, R.id.text_auth_status).equals("审核中"));
        assertEquals("认证成功", toast());
        // Either condition is accepted, because the pop may or may not have finished by this
        // point.
        assertTrue(identity.isRemoving() || !identity.isAdded());
        // Level 2 in the store goes with the in-review status shown.
        assertEquals(2, server.store().verified(1001));
    }

    @Test
    public void certification_statusUnanswered_toasts() throws Exception {
        // The server refuses an unknown token, so the status query gets no usable answer.
        Hawk.put("token", "no-such-token");
        mineEntry(R.id.click_to_certification, CertificationCenterFragmentKt.class);
        idleUntil(() -> "认证状态查询失败".equals(toast()));
    }

    @Test
    public void securityCentre_opensCancellation_backPops() throws Exception {
        SecurityCenterFragment centre = settingsEntry(R.id.click_to_security_center, SecurityCenterFragment.class);
        centre.requireView().findViewById(R.id.rv_zhuxiao).performClick();
        idle();
        Fragment cancel = page(CancelFragment.class);
        assertEquals("注销账号", text(cancel, R.id.text_title_title));
        cancel.requireView().findViewById(R.id.click_title_go_back).performClick();
        idle();
        // Each back press removes one level: the cancellation page here, the security centre next.
        assertFalse(cancel.isAdded());
        centre.requireView().findViewById(R.id.back).performClick();
        idle();
        assertFalse(centre.isAdded());
    }

    /** Opens the profile's "more" menu and taps [item]; the menu closes and shows the dialog tagged [dialog]. */
    private Fragment more(UserInfoFragmentKt profile, int item, Class<?> dialog) {
        // The menu is TitleMoreFragment, found by its class-name tag. The item tap must also close
        // it before the dialog is read.
        profile.requireView().findViewById(R.id.img_click_title_more).performClick();
        idle();
        page(TitleMoreFragment.class).requireView().findViewById(item).performClick();
        idle();
        assertNull(page(TitleMoreFragment.class));
        return page(dialog);
    }

    @Test
    public void profileWithGifts_report_block_listedInBlacklist_unblock() throws Exception {
        // from the dynamics tab's feed: the avatar of 1002's post
        RecyclerView feed = tab(0).getChildFragmentManager().findFragmentById(R.id.fragment_nav_dynamic_feed).requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> feed.getAdapter().getItemCount() == 3);
        feed.scrollToPosition(2);
        idleUntil(() -> feed.findViewHolderForAdapterPosition(2) != null);
        feed.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgAvatarId).performClick();
        idle();
        UserInfoFragmentKt profile = (UserInfoFragmentKt) page(UserInfoFragmentKt.class);
        idleUntil(() -> text(profile, R.id.tv_user_nickname).equals("阿杰"));
        RecyclerView gifts = profile.requireView().findViewById(R.id.rv_gifts_list);
        idleUntil(() -> gifts.getAdapter().getItemCount() == 1);

        Fragment report = more(profile, R.id.report, ReportDialog.class);
        ((EditText) report.requireView().findViewById(R.id.edit_report_content)).setText("骚扰");
        report.requireView().findViewById(R.id.click_dialog_confirm).performClick();
        idleUntil(() -> "举报成功".equals(toast()));
        // Index 0 is this report, the only one in the store so far.
        assertEquals("骚扰", server.store().reports().get(0).get("content").getAsString());

        Fragment put = more(profile, R.id.put_into_blacklist, PutIntoBlacklistDialog.class);
        assertEquals("确定将阿杰加入小黑屋吗？", text(put, R.id.text_put_into_blacklist));
        put.requireView().findViewById(R.id.click_dialog_confirm).performClick();
        idleUntil(() -> "拉黑成功!!".equals(toast()));
        // blacklistOf holds Long ids, hence 1002L.
        assertEquals(Set.of(1002L), server.store().blacklistOf(1001));

        UserHeiMingDanFragmentKt blacklist = settingsEntry(R.id.click_to_blacklist, UserHeiMingDanFragmentKt.class);
        RecyclerView rows = blacklist.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getChildCount() == 1);
        assertEquals("阿杰", ((TextView) rows.getChildAt(0).findViewById(R.id.text_heimingdan_nickname)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.click_remove_blacklist).performClick();
        idle();
        // The remove dialog sits in the blacklist page's child fragment manager, not the
        // activity's.
        blacklist.getChildFragmentManager().findFragmentByTag(RemoveBlacklistDialog.class.getName())
                .requireView().findViewById(R.id.click_dialog_confirm).performClick();
        idleUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("移出黑名单成功,您将正常接收对方信息!", toast());
        assertTrue(server.store().blacklistOf(1001).isEmpty());
    }

    @Test
    public void profileUnknown_blockRefused_unblockRefused_toasts() throws Exception {
        // 9999 is not a seed user, so loading the profile fails with a toast.
        profile(9999);
        idleUntil(() -> toast() != null && toast().startsWith("用户加载信息出错"));

        // my own profile: the server will not blacklist me
        UserInfoFragmentKt me = profile(1001);
        idleUntil(() -> text(me, R.id.tv_user_nickname).equals("星星"));
        more(me, R.id.put_into_blacklist, PutIntoBlacklistDialog.class)
                .requireView().findViewById(R.id.click_dialog_confirm).performClick();
        idleUntil(() -> "拉黑失败!!".equals(toast()));

        // a row already taken off the list elsewhere
        api("User.setBlack&touid=1003");
        UserHeiMingDanFragmentKt blacklist = settingsEntry(R.id.click_to_blacklist, UserHeiMingDanFragmentKt.class);
        RecyclerView rows = blacklist.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getChildCount() == 1);
        // Removed again after the row is showing. The page still lists 1003 while the server no
        // longer does, so the tap below is refused.
        api("User.removeBlack&touid=1003");
        rows.getChildAt(0).findViewById(R.id.click_remove_blacklist).performClick();
        idle();
        blacklist.getChildFragmentManager().findFragmentByTag(RemoveBlacklistDialog.class.getName())
                .requireView().findViewById(R.id.click_dialog_confirm).performClick();
        idleUntil(() -> "取消拉黑失败!!".equals(toast()));
    }

    private static void api(String call) throws Exception {
        // call is appended unescaped, so it can carry extra parameters such as &touid=1003.
        // openStream sends the GET with 1001's credentials, and close drops the answer.
        new URL("http://127.0.0.1:8090/appApi?uid=1001&token=tok-1001&service=" + call).openStream().close();
    }
}
