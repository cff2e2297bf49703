/*
 * Turns a sign-in type into a ShareSDK platform name, attaches a listener that translates the
 * platform's answer into MobCallback calls, and only then starts the request. The listener must be
 * set before showUser, or the answer would have no receiver. The onFinish that ends every path
 * lets a caller clear its busy state in one place.
 */
package com.belnelin.zhaixing.mob;

import com.belnelin.common.util.ToastUtils;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Third-party sign-in through ShareSDK: "wx" or "qq" (keys of MobConst.MAP). The callback gets onSuccess with a
 * LoginData, onError or onCancel, each followed by onFinish.
 */
public class MobLoginUtil {

    public void execute(String type, final MobCallback callback) {
        String platName = MobConst.MAP.get(type);
        // An unknown type fails at once on the calling thread, without touching ShareSDK, and
        // still ends with onFinish.
        if (platName == null) {
            callback.onError();
            callback.onFinish();
            return;
        }
        Platform platform = ShareSDK.getPlatform(platName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                LoginData data = new LoginData();
                // The open id comes from the platform's stored account (getDb), not from the res
                // map.
                data.setOpenID(plat.getDb().getUserId());
                callback.onSuccess(data);
                callback.onFinish();
            }

            @Override
            public void onError(Platform plat, int action, Throwable t) {
                // The toast is shown before the callback, so the user sees it even if the callback
                // closes the screen.
                ToastUtils.showShortToast("授权失败");
                callback.onError();
                callback.onFinish();
            }

            @Override
            public void onCancel(Platform plat, int action) {
                ToastUtils.showShortToast("授权已取消");
                callback.onCancel();
                callback.onFinish();
            }
        });
        // showUser authorizes first when needed, then answers with the user's platform id.
        platform.showUser(null);
    }
}
