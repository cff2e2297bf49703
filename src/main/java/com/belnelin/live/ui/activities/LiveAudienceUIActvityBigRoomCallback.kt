/*
 * Handles the result of sending a big-room message for an audience member's arrival. It logs the
 * error code, room id and message id. It then builds a type-3 welcome chat entry for the current
 * user from the stored user_info and uid, and inserts it into the chat of the login callback's
 * activity. The entry is inserted whatever errorCode is.
 */
package com.belnelin.live.ui.activities

import android.util.Log

import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.live.viewmodel.entities.LiveChatBean
import com.orhanobut.hawk.Hawk
import com.zego.zegoliveroom.callback.im.IZegoBigRoomMessageCallback

class LiveAudienceUIActvityBigRoomCallback internal constructor(private val loginCallback: LiveAudienceUIActvityLoginCallback) : IZegoBigRoomMessageCallback {
    override fun onSendBigRoomMessage(errorCode: Int, roomId: String?, messageId: String?) {
        Log.e(LiveAudienceUIActvity.mTag + errorCode, errorCode.toString())
        Log.e(LiveAudienceUIActvity.mTag + roomId, roomId)
        Log.e(LiveAudienceUIActvity.mTag + messageId, messageId)
        val userInfoData: UserInfoData = Hawk.get(
            "user_info"
        )
        val liveChatBean = LiveChatBean()
        liveChatBean.content = "欢迎进入直播间"
        liveChatBean.userNiceName = userInfoData.userNickname
        // Falls back to uid 1 when none is stored.
        liveChatBean.id = Hawk.get("uid", 1L).toString()
        liveChatBean.type = 3
        liveChatBean.isAnchor = false
        Log.e(LiveAudienceUIActvity.mTag, "onSendBigRoomMessage")
        loginCallback.activity.insertChat(liveChatBean)
    }

}
