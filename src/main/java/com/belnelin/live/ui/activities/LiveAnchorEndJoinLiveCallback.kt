/*
 * Handles the SDK's end-join-live answer for one guest. It keeps the guest id from construction so
 * the log line can name it, and changes nothing else.
 */
package com.belnelin.live.ui.activities

import android.util.Log

import com.zego.zegoliveroom.callback.IZegoEndJoinLiveCallback

/**
 * Logs how ending a guest's mic went. The guest's stream-deleted notice frees the slot.
 */
internal class LiveAnchorEndJoinLiveCallback(private val targetid: Long) : IZegoEndJoinLiveCallback {
    override fun onEndJoinLive(errorCode: Int, roomID: String?) {
        Log.i(LiveAnchorUIActivity.mTag, "endJoinLive $targetid in $roomID: $errorCode")
    }
}
