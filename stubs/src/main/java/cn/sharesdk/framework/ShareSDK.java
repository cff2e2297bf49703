// Stand-in for the ShareSDK entry class cn.sharesdk.framework.ShareSDK (sign-in service, not
// rebuilt). Own code: hands out Platform stand-ins by name; sign-in answers cancel by default.
package cn.sharesdk.framework;

public class ShareSDK {
    private static Object sNextOutcome;

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    // ---- test hooks (not SDK API; only tests call these) ----

    /** The next authorize()/showUser() on any platform answers onComplete with this open id. */
    public static synchronized void setNextSignInForTest(String openId) {
        sNextOutcome = openId;
    }

    /** The next authorize()/showUser() on any platform answers onError with this error. */
    public static synchronized void setNextSignInErrorForTest(Throwable error) {
        sNextOutcome = error;
    }

    static synchronized Object takeNextOutcome() {
        Object o = sNextOutcome;
        sNextOutcome = null;
        return o;
    }
}
