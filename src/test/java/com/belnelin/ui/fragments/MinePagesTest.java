package com.belnelin.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.belnelin.R;
import com.belnelin.adapter.CoinDicAdapter;
import com.belnelin.coremodel.datamodel.http.entities.ConfigData;
import com.belnelin.coremodel.datamodel.http.entities.LoginData;
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.belnelin.ui.activities.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/** M7-M11: the Mine pages and another user's profile, opened in MainActivity's container, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {
    private ApiServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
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
        Hawk.put("config", gson.fromJson("{\"nameCoin\":\"金币\"}", ConfigData.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** Opens a page the way the Mine tab does: added over the main screen, on the back stack. */
    private <T extends Fragment> T open(Class<T> page, Bundle args) throws Exception {
        T f = page.newInstance();
        f.setArguments(args);
        main.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment_container, f, page.getName()).addToBackStack(page.getName()).commitAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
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
        shadowOf(main.getPackageManager()).installPackage(info);
    }

    @Test
    public void coins_optionsAndBalance_rechargeUnpaidThenPaid() throws Exception {
        UserCoinFragmentKt f = open(UserCoinFragmentKt.class, new Bundle());
        RecyclerView options = f.requireView().findViewById(R.id.rv_coin_dic);
        idleUntil(() -> options.getAdapter().getItemCount() == 6 && text(f, R.id.tv_balance).equals("500"));
        assertEquals("10", ((CoinDicAdapter) options.getAdapter()).getLastCoinBean().getCoin());

        // no payment app: its toast, no order
        f.requireView().findViewById(R.id.ll_pay_type_ali).performClick();
        assertEquals("未安装支付宝", toast());
        f.requireView().findViewById(R.id.ll_pay_type_wx).performClick();
        assertEquals("未安装微信", toast());
        assertTrue(server.store().orders().isEmpty());

        // Alipay answers unpaid: the order stays open and the balance stays
        install("com.eg.android.AlipayGphone");
        f.requireView().findViewById(R.id.ll_pay_type_ali).performClick();
        idleUntil(() -> "充值失败".equals(toast()));
        assertEquals(1, server.store().orders().size());
        assertEquals(500, server.store().balance(1001));

        // WeChat: the order is made, nothing hands it to WeChat: unpaid
        install("com.tencent.mm");
        ShadowToast.reset();
        f.requireView().findViewById(R.id.ll_pay_type_wx).performClick();
        idleUntil(() -> "充值失败".equals(toast()));
        assertEquals("wx", server.store().orders().get(1).get("type").getAsString());

        // the test's own paid answer for the 60-coin option: the balance rises
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        PayTask.setNextResult(Map.of("resultStatus", "9000"));
        f.requireView().findViewById(R.id.ll_pay_type_ali).performClick();
        // the main looper stands still until the order is paid, so the app's reload comes after it
        JsonObject order = null;
        for (int i = 0; order == null && i < 500; i++, Thread.sleep(20)) {
            order = server.store().orders().stream().filter(o -> o.get("coin").getAsLong() == 60).findFirst().orElse(null);
        }
        assertTrue(server.store().markOrderPaid(order.get("orderid").getAsString()));
        idleUntil(() -> text(f, R.id.tv_balance).equals("560"));
    }
}
