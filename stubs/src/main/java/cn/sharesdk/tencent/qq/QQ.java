// Stand-in for the ShareSDK platform class cn.sharesdk.tencent.qq.QQ (sign-in/share service, not rebuilt).
// Own code, written from the project's caller zhaixing/mob/MobConst.java: only the platform name.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
