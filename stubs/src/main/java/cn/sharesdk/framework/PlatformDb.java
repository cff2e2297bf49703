// Stand-in for the ShareSDK class cn.sharesdk.framework.PlatformDb (sign-in service, not rebuilt).
// Own code: holds the open id of the last successful (test-made) sign-in, else null.
package cn.sharesdk.framework;

public class PlatformDb {
    String userId;

    public String getUserId() {
        return userId;
    }
}
