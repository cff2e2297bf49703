// Stand-in for the ShareSDK platform class cn.sharesdk.tencent.qzone.QZone (sign-in/share service, not rebuilt).
// Own code, written from the project's caller zhaixing/mob/MobConst.java: only the platform name.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
