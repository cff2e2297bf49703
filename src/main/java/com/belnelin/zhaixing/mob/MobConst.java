/*
 * Maps four short lowercase keys to ShareSDK platform names, filled once when the class loads;
 * lookups by any other key return null.
 */
package com.belnelin.zhaixing.mob;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class MobConst {
    public static final Map<String, String> MAP = new HashMap<>();

    static {
        MAP.put("qq", QQ.NAME);
        MAP.put("qzone", QZone.NAME);
        MAP.put("wx", Wechat.NAME);
        // Moments uses the key "wchat", while "wx" maps to plain Wechat.
        MAP.put("wchat", WechatMoments.NAME);
    }
}
