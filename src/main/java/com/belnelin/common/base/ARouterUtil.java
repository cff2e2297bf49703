/*
 * Routes to screens through ARouter: the constants are route paths, and each helper builds a
 * request for one path, adds extras or flags, and calls navigation(). A path here must match the
 * route registered on its target class.
 */
package com.belnelin.common.base;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

public class ARouterUtil {

    public static final String PATH_WALLETFGT = "/app/UserCoinFragmentKt";
    public static final String PATH_OTHERSFGT = "/app/UserInfoFragmentKt";

    public static final String PATH_REPORTDLG = "/app/ReportDialog";
    public static final String PATH_ABOUTFGT = "/about/fgt/fragment";

    public static final String PATH_EXCHANGE_COINS = "/app/ExchangeMCoinsDialogFragment";
    public static final String PATH_GROUP_MEMBER = "/app/MemberListFragmentKt";
    public static final String PATH_GROUP_MEMBER_LIST = "/app/MemberListGiveGiftFragmentKt";
    public static final String PATH_GROUP_INFO = "/app/GroupInfoFragmentKt";
    public static final String PATH_GROUP_MLB = "/app/BlindDataCharismaFragment";
    public static final String PATH_RECHARGE_DIALOG_FRAGMENT = "/live/RechargeGuestsDialogFragment";

    public static final String PATH_WXENTRYACT = "/wx/login";
    public static final String PATH_WXPAYENTRYACT = "/wx/pay";
    public static final String PATH_LOGIN = "/app/LoginActivity";
    public static final String PATH_LAUNCHER = "/app/LauncherActivity";


    /**
     * Passes msg to the login screen as the string extra "toastMsg".
     */
    public static void forwardLogin(String msg) {
        ARouter.getInstance().build(PATH_LOGIN).withString("toastMsg", msg).navigation();
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK because navigation() is called here without a context, and
     * Android needs that flag to start an activity from a non-activity context.
     */
    public static void forwardLauncher(Context context) {
        ARouter.getInstance().build(PATH_LAUNCHER).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
    }

    /**
     * Returns whatever ARouter resolves for path, typed as Object, so callers cast it to the
     * fragment type they expect.
     */
    public static Object newFragment(String path) {
        return ARouter.getInstance().build(path).navigation();
    }
}
