package com.belnelin.im;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.orhanobut.hawk.Hawk;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

import java.io.File;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/** Chat tests' helpers: prosody up (stubs/prosody/start.sh), a signed-in app user, a peer over plain Smack. */
final class ChatTestSupport {
    static final String DOMAIN = "203.0.113.10";

    private ChatTestSupport() {
    }

    /** Starts prosody with stubs/prosody/start.sh unless something answers on 127.0.0.1:5222. */
    static void ensureProsody() throws Exception {
        try (Socket ignored = new Socket("127.0.0.1", 5222)) {
            return;
        } catch (Exception notUp) {
            Process p = new ProcessBuilder("bash", new File("stubs/prosody/start.sh").getAbsolutePath())
                    .inheritIO().start();
            if (p.waitFor() != 0) fail("stubs/prosody/start.sh failed");
        }
    }

    /** What the app keeps once a user signed in: uid (Long), token, user_info. */
    static UserInfoData signIn(long uid, String nickname) {
        UserInfoData user = new UserInfoData();
        user.setId(uid);
        user.setUserNickname(nickname);
        Hawk.put("uid", uid);
        Hawk.put("token", "tok-" + uid);
        Hawk.put("user_info", user);
        return user;
    }

    /** Another user, signed in to prosody directly through Smack (present, so messages reach it). */
    static XMPPTCPConnection peer(long uid) throws Exception {
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setServiceName(DOMAIN).setHost("127.0.0.1").setPort(5222).setResource("test")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        connection.connect();
        connection.login(String.valueOf(uid), "123456");
        return connection;
    }

    static void present(XMPPTCPConnection connection) throws Exception {
        connection.sendStanza(new Presence(Presence.Type.available));
    }

    /** Runs the main looper until cond holds, failing after timeoutMs. */
    static void waitUntil(long timeoutMs, String what, BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }
}
