// Stand-in for the ShareSDK platform class cn.sharesdk.wechat.friends.Wechat (sign-in/share service, not rebuilt).
// Own code, written from the project's caller zhaixing/mob/MobConst.java: only the platform name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
