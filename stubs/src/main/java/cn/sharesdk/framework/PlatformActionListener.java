// Stand-in for the ShareSDK interface cn.sharesdk.framework.PlatformActionListener (sign-in service,
// not rebuilt). Own code: the minimal listener a project sign-in helper needs.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
