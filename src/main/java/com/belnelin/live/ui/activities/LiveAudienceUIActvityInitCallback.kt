/*
 * Big-room message send callback that ignores every result: error code, room id and message id.
 */
package com.belnelin.live.ui.activities

import com.zego.zegoliveroom.callback.im.IZegoBigRoomMessageCallback

class LiveAudienceUIActvityInitCallback internal constructor() : IZegoBigRoomMessageCallback {
    override fun onSendBigRoomMessage(errorCode: Int, roomId: String?, messageId: String?) {

    }
}
