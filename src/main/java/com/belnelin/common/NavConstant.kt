package com.belnelin.common

/**
 * The main screen's tab names, the values NavSelected.selectedNav takes. The dynamic tab is "none"
 * (activity_main lights the dynamic tab on that value).
 */
object NavConstant {
    /** 动态 */
    const val NONE = "none"
    /** 相亲 */
    const val NAV_XIANG_QIN = "nav_xiang_qin"
    /** 牵缘 */
    const val NAV_QIAN_YUAN = "nav_qian_yuan"
    /** 消息 */
    const val NAV_MSG = "nav_msg"
    /** 我的 */
    const val NAV_MINE = "nav_mine"
}
