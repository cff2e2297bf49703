/*
 * Sets up the Zego live-room SDK with the stored user identity and lets the anchor broadcast
 * screen open only after that setup succeeded. initSDK reads the user id and nickname from Hawk
 * storage, registers them with ZegoLiveRoom and then starts SDK initialization. The shared
 * isInitSuccess flag is set only by the default callback, so onClickCreateRoom opens the screen
 * only after an initSDK call without a custom callback reported code 0.
 */
package com.belnelin.live.util;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.belnelin.live.R;
import com.belnelin.live.ui.activities.LiveAnchorUIActivity;
import com.orhanobut.hawk.Hawk;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;

public class ZegoLiveUtil {
    public static final String TAG = ZegoLiveUtil.class.getSimpleName();
    /**
     * Stays false until the default init callback reports success; a caller-supplied callback
     * never changes it.
     */
    private static boolean isInitSuccess = false;

    public static void initSDK(final IZegoInitSDKCompletionCallback callback) {
        ZegoLiveRoom.setTestEnv(ZegoUtil.getIsTestEnv());
        // A missing uid falls back to 0, which is still registered as the user id "0".
        Long userId = Hawk.get("uid", 0L);
        UserInfoData userInfo = Hawk.get("user_info");
        // A stored nickname wins; otherwise the nickname from the stored user info is used, or
        // null when neither exists.
        String userNickName = Hawk.get("user_nick_name", userInfo == null ? null : userInfo.getUserNickname());
        Log.e("设置userid:",""+userId);
        ZegoLiveRoom.setUser(userId.toString(), userNickName);
        IZegoInitSDKCompletionCallback zegoInitSDKCompletionCallback;
        if (callback == null) {
            zegoInitSDKCompletionCallback = new IZegoInitSDKCompletionCallback() {
                @Override
                public void onInitSDK(int errorCode) {
                    if (errorCode == 0) {
                        isInitSuccess = true;
                        Log.e(TAG, "即构sdk初始化完成");
                    } else {
                        isInitSuccess = false;
                        Log.e(TAG, "即构sdk初始化失败");
                    }
                }
            };
        } else {
            zegoInitSDKCompletionCallback = callback;
        }
        // The user must already be set above, because initialization uses it.
        ZGJoinLiveHelper.sharedInstance().getZegoLiveRoom().initSDK(ZegoUtil.getAppID(), ZegoUtil.getAppSign(), zegoInitSDKCompletionCallback);
    }

    /**
     * SDK 已初始化则进入主播开播页面，否则提示初始化失败
     *
     * @param activity
     * @param liveType
     */
    public static void onClickCreateRoom(final AppCompatActivity activity, final int liveType) {
        if (isInitSuccess) {
            LiveAnchorUIActivity.Companion.actionStart(activity, liveType);
        } else {
            Toast.makeText(activity, activity.getString(R.string.tx_init_failure), Toast.LENGTH_SHORT).show();
        }
    }
}
