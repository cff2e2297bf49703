/*
 * Holds shared constants: storage keys for user, login, config and location data, chat server
 * settings, payment and sharing platform identifiers, third-party package names and payment status
 * texts. Most are compile-time constants, but IMAGE_PREFIX and SMACK_SERVER_IP take their values
 * from MetaUtils at runtime. The entity classes prepend IMAGE_PREFIX to avatar paths and append
 * SMACK_GROUP_JID_SUFFIX to group names.
 */
package com.belnelin.common.util

object HawkConstant {
    /** 用户Id */
    const val USER_ID = "uid"
    /** 用户token */
    const val USER_TOKEN = "token"
    /** 用户信息 */
    const val USER_INFO = "user_info"
    /** 用户头像 */
    const val USER_HEADPIC = "user_head_pic"
    /** 用户昵称 */
    const val USER_NICKNAME = "user_nick_name"
    /** 用户账号 */
    const val USER_NO = "user_no"
    /** 用户头像链接 */
    const val USER_AVATAR  = "user_avatar"
    const val LOGIN_INFORMATION = "login_info"
    const val CONFIG = "config"

    /**
     * Has the same value "user_info" as USER_INFO, so both names refer to one key.
     */
    const val USER_INFORMATION = "user_info"



    const val JPUSH_TYPE_NONE = 0
    const val JPUSH_TYPE_LIVE = 1
    const val JPUSH_TYPE_MESSAGE = 2


    /**
     * Computed once when the object is first initialized, as MetaUtils.HOST followed by "img/", so
     * it does not change if HOST changes later.
     */
    val IMAGE_PREFIX = MetaUtils.HOST + "img/"

    const val QQ_LOGIN_WITH_PC = false

    //聊天相关
    //用户列表
    const val USER_ITEMLIST = "user_list"
    const val TARGET_USER_ID = "target_uid"

    /** XMPP 聊天 **/
    val SMACK_SERVER_IP: String get() = MetaUtils.XMPP_HOST
    const val SMACK_SERVER_NAME = "203.0.113.10"
    const val SMACK_SERVER_PORT = 5222
    const val SMACK_XMPP_CLIENT = "ws"
    const val SMACK_GROUP_JID_SUFFIX = "@conference.203.0.113.10"
    const val MULTI_CHAT_ADDRESS_SPLIT = "@conference."

    //等级
    const val CONFIG_USER_LEVEL = "user_level"
    const val CONFIG_MATCHMAKER_LEVEL = "matchmaker_level"
    const val HAS_SYSTEM_MSG = "hasSystemMsg"


    //位置相关
    const val LOCATION_LAT = "lat"
    const val LOCATION_LNG = "lng"
    const val LOCATION_PROVINCE = "province"
    const val LOCATION_CITY = "city"
    const val LOCATION_DISTRICT = "district"

    //支付方式
    const val RECHARGE_TYPE_ALI = "ali"
    const val RECHARGE_TYPE_WX = "wx"


    //第三方APP包名
    const val PACKAGE_NAME_WX = "com.tencent.mm"
    const val PACKAGE_NAME_QQ = "com.tencent.mobileqq"
    const val PACKAGE_NAME_ALI = "com.eg.android.AlipayGphone"

    // 支付状态
    const val PAY_ALL_NOT_ENABLE = "未开启支付"
    const val PAY_WX_NOT_ENABLE = "微信支付未接入"
    const val PAY_ALI_NOT_ENABLE = "支付宝未接入"


    //GIF status
    const val DOWNLOAD_GIF = "downloadGif"

    const val ANDROID_VERSION = "1.0"

    //shareSDK platform type
    const val MOB_WX_PYQ = "wchat"
    const val MOB_WX = "wx"
    const val MOB_QQ = "qq"
    const val MOB_QZONE = "qzone"
    const val MOB_PHONE = "phone"

    const val NOTIFICATION_ID = "notification_id"
}
