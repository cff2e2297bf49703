// Stand-in for the ShareSDK platform class cn.sharesdk.wechat.moments.WechatMoments (sign-in/share service, not rebuilt).
// Own code, written from the project's caller zhaixing/mob/MobConst.java: only the platform name.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
