// Stand-in for the ShareSDK class cn.sharesdk.framework.Platform (sign-in service, not rebuilt).
// Own code: authorize()/showUser() never reach a real platform. They answer the listener's onCancel
// on the main looper, unless a test armed ShareSDK.setNextSignInForTest / setNextSignInErrorForTest.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        answer(ACTION_AUTHORIZING);
    }

    /**
     * The account argument is ignored; ShareSDK's showUser fetches that account's profile, or the
     * signed-in user's for null.
     */
    public void showUser(String account) {
        answer(ACTION_USER_INFOR);
    }

    private void answer(final int action) {
        final Object outcome = ShareSDK.takeNextOutcome();
        new Handler(Looper.getMainLooper()).post(() -> {
            PlatformActionListener l = listener;
            if (l == null) return;
            if (outcome instanceof String) {
                db.userId = (String) outcome;
                HashMap<String, Object> res = new HashMap<>();
                res.put("id", outcome);
                l.onComplete(this, action, res);
            } else if (outcome instanceof Throwable) {
                l.onError(this, action, (Throwable) outcome);
            } else {
                l.onCancel(this, action);
            }
        });
    }
}
